/*
 * Tests StetigeVertTools at the edges: the inverse normal at areas 0, 0.5 and 1 and as the inverse
 * of gaussPhi, normal values to 15 decimals, and the exponential methods for negative x and for
 * extreme λx.
 */
package stochastikTools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StetigeVertToolsTest {

	@Test
	void inverseAnDenRaendernUndUmkehrung() {
		// Areas 0 and 1 map to infinite x instead of throwing.
		assertEquals(Double.NEGATIVE_INFINITY, StetigeVertTools.invGaussFehlerIntegral(0, 5, 2), 0);
		assertEquals(Double.POSITIVE_INFINITY, StetigeVertTools.invGaussFehlerIntegral(1, 5, 2), 0);
		// An area of 0.5 gives the mean, here 5.
		assertEquals(5, StetigeVertTools.invGaussFehlerIntegral(0.5, 5, 2), 1e-12);
		assertEquals(-3, StetigeVertTools.invGaussFehlerIntegral(StetigeVertTools.gaussPhi(-3, 0, 1), 0, 1), 1e-9);
	}

	@Test
	void normalverteilungGenauAufFix15() {
		assertEquals(0.841344746068543, StetigeVertTools.gaussPhi(12, 10, 2), 1e-15);
		assertEquals(0.001349898031630, StetigeVertTools.gaussPhi(-3, 0, 1), 1e-15);
		// The peak density 1/√(2π) ≈ 0.398942 is divided by σ = 2.
		assertEquals(0.398942280401433 / 2, StetigeVertTools.normalVert(10, 10, 2), 1e-15);
	}

	@Test
	void exponentialNurFuerXAbNull() {
		assertEquals(0, StetigeVertTools.exponentialVert(2, -1), 0);
		assertEquals(0, StetigeVertTools.exponentialVertIntegral(-1, 2), 0);
		assertEquals(2, StetigeVertTools.exponentialVert(2, 0), 0);
		// expm1 keeps precision for tiny λx: 1 - e^(-1e-10) ≈ 1e-10 to within 1e-19, which
		// computing 1 - Math.exp would lose to rounding.
		assertEquals(1e-10, StetigeVertTools.exponentialVertIntegral(1, 1e-10), 1e-19);
		// For λx = 1e300 expm1 returns -1, so the integral is exactly 1.
		assertEquals(1, StetigeVertTools.exponentialVertIntegral(1, 1e300), 0);
	}
}
