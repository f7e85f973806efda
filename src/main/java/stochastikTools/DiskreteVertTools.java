package stochastikTools;

import org.apache.commons.math3.distribution.BinomialDistribution;
import org.apache.commons.math3.distribution.HypergeometricDistribution;
import org.apache.commons.math3.distribution.PoissonDistribution;

/** Diskrete Verteilungen: Binomial-, hypergeometrische, Poisson- und geometrische Verteilung */
public class DiskreteVertTools {

	// B(n;p;k) = (n über k)·p^k·(1-p)^(n-k)
	public static double binVert(int n, double p, int k) {
		return new BinomialDistribution(n, p).probability(k);
	}

	public static double erwartungswertBinVert(int n, double p) {
		return n * p;
	}

	public static double varianzBinVert(int n, double p) {
		return n * p * (1 - p);
	}

	// P(X <= k)
	public static double kumuBinVert(int n, double p, int k) {
		return new BinomialDistribution(n, p).cumulativeProbability(k);
	}

	// H(n;N;M;k) = (M über k)·(N-M über n-k) / (N über n); n Stichprobe, N Grundgesamtheit, M markierte
	public static double hyperGeoVert(int n, int N, int M, int k) {
		return new HypergeometricDistribution(N, M, n).probability(k);
	}

	public static double erwartungswertHypGeoVert(int n, int N, int M) {
		return n * (double) M / N;
	}

	public static double varianzHypGeoVert(int n, int N, int M) {
		return n * ((double) M / N) * (1 - (double) M / N) * (N - n) / (N - 1.);
	}

	// P(X <= k)
	public static double kumuHypGeoVert(int n, int N, int M, int k) {
		return new HypergeometricDistribution(N, M, n).cumulativeProbability(k);
	}

	// P(k) = µ^k·e^(-µ) / k!
	public static double poissonVert(double mu, int k) {
		return new PoissonDistribution(mu).probability(k);
	}

	// P(X <= k)
	public static double kumuPoissonVert(double mu, int k) {
		return new PoissonDistribution(mu).cumulativeProbability(k);
	}

	// P(k) = p·(1-p)^(k-1) für k >= 1 (k-ter Versuch ist der erste Erfolg)
	public static double geometrischeVert(double p, int k) {
		return p * Math.pow(1 - p, k - 1);
	}

	public static double erwartungswertGeometrischeVert(double p) {
		return 1 / p;
	}

	public static double varianzGeometrischeVert(double p) {
		return (1 - p) / (p * p);
	}

	// P(X <= k) = 1 - (1-p)^k
	public static double kumuGeometrischeVert(double p, int k) {
		return 1 - Math.pow(1 - p, k);
	}
}
