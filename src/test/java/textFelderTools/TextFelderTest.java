/*
 * Tests the two text fields without a window: MeinDoubleTextFeld accepts comma or point and an
 * exponent under both the German and the US locale, and both fields fall back to their last valid
 * text on bad input. Range bounds are inclusive.
 */
package textFelderTools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class TextFelderTest {

	private static double lies(MeinDoubleTextFeld feld, String text) {
		feld.setText(text);
		return feld.getValue();
	}

	private static int lies(MeinNatzahlTextFeld feld, String text) {
		feld.setText(text);
		return feld.getValue();
	}

	@Test
	void kommaPunktUndExponentUnabhaengigVonDerLocale() {
		for (Locale locale : new Locale[] { Locale.GERMANY, Locale.US }) {
			Locale.setDefault(locale);
			// The bounds are given as strings and parsed by the same locale-independent rule as
			// the inputs.
			MeinDoubleTextFeld feld = new MeinDoubleTextFeld("4,0", "0,0000000001", "1E300");
			assertEquals(4.0, feld.getValue());
			assertEquals(0.4, lies(feld, "0.4"));
			assertEquals(0.85, lies(feld, "0,85"));
			assertEquals(1e300, lies(feld, "1E300"));
			// The one-argument constructor accepts any finite value, including negatives and
			// negative exponents.
			assertEquals(-2.5e-3, lies(new MeinDoubleTextFeld("0"), "-2,5e-3"));
		}
	}

	@Test
	void falscheEingabeGibtLetztenGutenWertZurueck() {
		MeinNatzahlTextFeld n = new MeinNatzahlTextFeld("7", "0", "100000");
		// "99999999999" has more than nine digits and fails the pattern before parseInt could
		// overflow; "100001" fails only the upper bound.
		for (String falsch : new String[] { "", "abc", "-3", "3.5", "100001", "99999999999" }) {
			assertEquals(7, lies(n, falsch));
			assertEquals("7", n.getText());
		}
		assertEquals(12, lies(n, "12"));
		// After the valid input 12, bad input falls back to 12, not to the start value 7.
		assertEquals(12, lies(n, "x"));

		MeinDoubleTextFeld p = new MeinDoubleTextFeld("0.4", "0", "1");
		// "NaN" and "1,2,3" fail the pattern, while "1.5" and "-0,1" parse but lie outside 0 to 1.
		for (String falsch : new String[] { "", "abc", "1.5", "-0,1", "NaN", "1,2,3" }) {
			assertEquals(0.4, lies(p, falsch));
			assertEquals("0.4", p.getText());
		}
		assertEquals(1e308, lies(new MeinDoubleTextFeld("1E308"), "1E309")); // unendlich
	}

	@Test
	void grenzenDesBereichsGelten() {
		MeinNatzahlTextFeld n = new MeinNatzahlTextFeld("7", "0", "100000");
		// min and max themselves are accepted, so both bounds are inclusive.
		assertEquals(0, lies(n, "0"));
		assertEquals(100000, lies(n, "100000"));
		MeinDoubleTextFeld p = new MeinDoubleTextFeld("0.4", "0", "1");
		assertEquals(0, lies(p, "0"));
		// "1,0" becomes 1.0 after the comma is replaced and equals the upper bound.
		assertEquals(1, lies(p, "1,0"));
	}
}
