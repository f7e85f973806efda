/*
 * Checks KombinatorikTools against exact BigInteger values: the edge cases where a loop runs zero
 * times, two results too large for a long, and the rounding and exponent logic of bigIntZuWiss.
 */
package kombinatorik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

class KombinatorikToolsTest {

	@Test
	void raender() {
		// nFakBig(0) calls nPkBig(0, 0), whose loop from 1 to 0 never runs, so the product stays
		// ONE.
		assertEquals(BigInteger.ONE, KombinatorikTools.nFakBig(0));
		assertEquals(BigInteger.ONE, KombinatorikTools.binKoeffBig(7, 0));
		assertEquals(BigInteger.ONE, KombinatorikTools.binKoeffBig(7, 7));
		assertEquals(BigInteger.ONE, KombinatorikTools.nPkBig(7, 0));
		assertEquals(BigInteger.valueOf(5040), KombinatorikTools.nPkBig(7, 7));
		assertEquals(BigInteger.ONE, KombinatorikTools.nHochkBig(0, 0));
	}

	@Test
	void grosseWerteExakt() {
		assertEquals(new BigInteger("118264581564861424"), KombinatorikTools.binKoeffBig(60, 30));
		assertEquals(new BigInteger("30414093201713378043612608166064768844377641568960512000000000000"), KombinatorikTools.nFakBig(50));
	}

	@Test
	void wissenschaftlicheDarstellung() {
		assertEquals("6.2270208E+9", KombinatorikTools.bigIntZuWiss(new BigInteger("6227020800"), 20));
		assertEquals("1.000000001E+9", KombinatorikTools.bigIntZuWiss(new BigInteger("1000000001"), 20));
		// With 3 significant digits, 123500 rounds half up to 124 with scale -3, so the exponent
		// is 3 - 1 + 3 = 5.
		assertEquals("1.24E+5", KombinatorikTools.bigIntZuWiss(new BigInteger("123500"), 3));
		// A single remaining digit gets no decimal point, so the mantissa is just "5".
		assertEquals("5E+0", KombinatorikTools.bigIntZuWiss(BigInteger.valueOf(5), 20));
	}
}
