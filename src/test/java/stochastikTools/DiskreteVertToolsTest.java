/*
 * Unit tests for DiskreteVertTools: edge values of k, the argument order n, N, M of the
 * hypergeometric methods (Commons Math's constructor takes N, M, n), and that very large inputs
 * stay finite and return within a time limit.
 */
package stochastikTools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;

import org.junit.jupiter.api.Test;

class DiskreteVertToolsTest {

	@Test
	void raenderKGleichNUndKGleich0() {
		// With k = n only p^k remains, because (n over n) and (1-p)^0 are both 1.
		assertEquals(Math.pow(0.3, 12), DiskreteVertTools.binVert(12, 0.3, 12), 1e-20);
		assertEquals(1, DiskreteVertTools.kumuBinVert(12, 0.3, 12), 1e-15);
		// With p = 0 every trial fails, so k = 0 has probability 1.
		assertEquals(1, DiskreteVertTools.binVert(12, 0, 0), 1e-15);
		assertEquals(1, DiskreteVertTools.kumuHypGeoVert(10, 50, 30, 10), 1e-15);
		assertEquals(Math.exp(-3), DiskreteVertTools.poissonVert(3, 0), 1e-15);
		assertEquals(0.1, DiskreteVertTools.geometrischeVert(0.1, 1), 1e-15);
		assertEquals(0, DiskreteVertTools.varianzBinVert(12, 1), 0);
	}

	@Test
	void hypergeometrischReihenfolgeNNM() {
		// n = 4 aus N = 10 mit M = 3 markierten: P(k = 1) = 3·35/210
		assertEquals(0.5, DiskreteVertTools.hyperGeoVert(4, 10, 3, 1), 1e-15);
		// 4·3/10 = 1.2.
		assertEquals(1.2, DiskreteVertTools.erwartungswertHypGeoVert(4, 10, 3), 1e-15);
		// 4·0.3·0.7·(10-4)/(10-1) = 0.84·6/9 = 0.56.
		assertEquals(0.56, DiskreteVertTools.varianzHypGeoVert(4, 10, 3), 1e-15);
	}

	@Test
	void grosseEingabenBleibenEndlichUndSchnell() {
		assertEquals(0.017839, DiskreteVertTools.binVert(2000, 0.5, 1000), 1e-6);
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
			// B(100000; 0.5) is symmetric about 50000, so P(X ≤ 49999) plus half of P(X = 50000)
			// is exactly 0.5.
			assertEquals(0.5, DiskreteVertTools.kumuBinVert(100000, 0.5, 49999) + DiskreteVertTools.binVert(100000, 0.5, 50000) / 2, 1e-9);
			// A sample as large as the whole population holds all 50000 marked items, so P(X ≤
			// 100000) = 1.
			assertEquals(1, DiskreteVertTools.kumuHypGeoVert(100000, 100000, 50000, 100000), 1e-12);
			assertEquals(0.5, DiskreteVertTools.kumuHypGeoVert(99999, 100000, 50000, 49999), 0.01);
		});
		// For µ = 1e300 the probability at k = 100000 is far below the smallest double and comes
		// out as exactly 0.
		assertEquals(0, DiskreteVertTools.poissonVert(1e300, 100000), 0);
		assertEquals(0, DiskreteVertTools.kumuPoissonVert(1e300, 100000), 0);
		// For large µ the Poisson distribution is nearly symmetric about µ, so P(X ≤ µ) is close
		// to 0.5.
		assertEquals(0.5, DiskreteVertTools.kumuPoissonVert(100000, 100000), 0.01);
	}
}
