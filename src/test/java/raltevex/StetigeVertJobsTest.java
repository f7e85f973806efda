/*
 * Runs the normal, inverse normal and exponential jobs through the window and checks the printed
 * results. Fix7 switches later results to seven decimals, and the German locale prints large
 * numbers with a point as thousands separator.
 */
package raltevex;

import org.junit.jupiter.api.Test;

class StetigeVertJobsTest {

	@Test
	void normalverteilung() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Stetige", 1);
		f.rechne("μ", "0", "σ", "1", "x", "1,5");
		f.format("Fix7");
		// The first run was printed before the Fix7 switch and keeps its three decimals.
		Fenster.enthaelt(f.rechne("μ", "105000", "σ", "10000", "x", "120000"), "φ(1,5) = 0,13\nμ = 0   σ = 1\nP(X≤1,5) = Φ(1,5) = 0,933\n",
				"φ(120.000) = 0,000013\nμ = 105.000   σ = 10.000\nP(X≤120.000) = Φ(120.000) = 0,9331928\n");
	}

	@Test
	void inverseNormalverteilung() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Stetige", 2);
		f.rechne("Fläche", "0.15", "μ", "105000", "σ", "10000");
		// Fläche is the area to the left of the sought x; with μ = 0 and σ = 1, an area of 0,45
		// gives -0,126.
		Fenster.enthaelt(f.rechne("Fläche", "0,45", "μ", "0", "σ", "1"), "InvNorm(0,15) = 94.635,666\n", "InvNorm(0,45) = -0,126\n");
	}

	@Test
	void exponentialverteilung() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Stetige", 3);
		f.format("Fix7");
		f.rechne("λ", "0,004", "x", "300");
		// For the exponential distribution μ and σ both equal 1/λ: 1/0,004 = 250 and 1/0,03 =
		// 33,3333333.
		Fenster.enthaelt(f.rechne("λ", "0.03", "x", "1,5"), "ExpV(0,004;300) = 0,0012048\nμ = 250   σ = 250\nP(X≤300) = 0,6988058\n",
				"ExpV(0,03;1,5) = 0,0286799\nμ = 33,3333333   σ = 33,3333333\nP(X≤1,5) = 0,0440025\n");
	}
}
