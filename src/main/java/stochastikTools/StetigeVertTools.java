package stochastikTools;

import org.apache.commons.math3.distribution.NormalDistribution;

/** Stetige Verteilungen: Normal- und Exponentialverteilung */
public class StetigeVertTools {

	// Dichte φ(x;µ;σ)
	public static double normalVert(double x, double mu, double sigma) {
		return new NormalDistribution(mu, sigma).density(x);
	}

	// P(X <= x) = Φ(x;µ;σ)
	public static double gaussPhi(double x, double mu, double sigma) {
		return new NormalDistribution(mu, sigma).cumulativeProbability(x);
	}

	// das x mit P(X <= x) = F
	public static double invGaussFehlerIntegral(double F, double mu, double sigma) {
		return new NormalDistribution(mu, sigma).inverseCumulativeProbability(F);
	}

	// Dichte λ·e^(-λx) für x >= 0
	public static double exponentialVert(double lambda, double x) {
		return x < 0 ? 0 : lambda * Math.exp(-lambda * x);
	}

	// P(X <= x) = 1 - e^(-λx) für x >= 0 (Achtung: x zuerst)
	public static double exponentialVertIntegral(double x, double lambda) {
		return x < 0 ? 0 : -Math.expm1(-lambda * x);
	}
}
