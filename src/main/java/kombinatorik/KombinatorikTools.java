package kombinatorik;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

/** Kombinatorik mit ganzen Zahlen beliebiger Größe (exakt, BigInteger) */
public class KombinatorikTools {

	// n! = 1·2·...·n ; 0! = 1
	public static BigInteger nFakBig(int n) {
		return nPkBig(n, n);
	}

	// n über k = n! / (k!·(n-k)!)
	public static BigInteger binKoeffBig(int n, int k) {
		BigInteger erg = BigInteger.ONE;
		// Jeder Zwischenwert ist selbst ein Binomialkoeffizient, die Division geht also auf.
		for (int i = 1; i <= k; i++) {
			erg = erg.multiply(BigInteger.valueOf(n - k + i)).divide(BigInteger.valueOf(i));
		}
		return erg;
	}

	// n! / (n-k)! = (n-k+1)·...·n
	public static BigInteger nPkBig(int n, int k) {
		BigInteger erg = BigInteger.ONE;
		for (int i = n - k + 1; i <= n; i++) {
			erg = erg.multiply(BigInteger.valueOf(i));
		}
		return erg;
	}

	// n hoch k
	public static BigInteger nHochkBig(int n, int k) {
		return BigInteger.valueOf(n).pow(k);
	}

	// wissenschaftliche Darstellung mit 'stellen' gültigen Ziffern, z.B. 6227020800 -> 6.2270208E+9
	public static String bigIntZuWiss(BigInteger x, int stellen) {
		BigDecimal gerundet = new BigDecimal(x).round(new MathContext(stellen)).stripTrailingZeros();
		String ziffern = gerundet.unscaledValue().abs().toString();
		int exponent = ziffern.length() - 1 - gerundet.scale();
		String mantisse = ziffern.length() > 1 ? ziffern.charAt(0) + "." + ziffern.substring(1) : ziffern;
		return (x.signum() < 0 ? "-" : "") + mantisse + "E+" + exponent;
	}
}
