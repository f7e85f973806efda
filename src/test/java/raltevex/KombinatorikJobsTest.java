/*
 * Runs the five combinatorics jobs through the window and checks their printed layout: factorial,
 * binomial coefficient, variations without and with repetition, and combinations with repetition.
 * Large results are printed both in scientific notation and in full, and binomial forms are drawn
 * over three lines with Unicode parenthesis pieces.
 */
package raltevex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.jupiter.api.Test;

class KombinatorikJobsTest {

	@Test
	void nFakultaet() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Kombinatorik", 1);
		f.rechne("n", "5");
		// 20! is shown with its trailing zeros dropped in scientific form, then written out in
		// full after a blank line.
		Fenster.enthaelt(f.rechne("n", "20"), "5! = 120\n", "20! = 2.43290200817664E+18 = \n\n2432902008176640000\n");
	}

	@Test
	void binomialkoeffizientUndNKleinerK() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Kombinatorik", 2);
		f.rechne("n", "49", "k", "6");
		// The characters U+239B to U+23A0 form a tall parenthesis around 49 over 6; n = 3 with k =
		// 5 gives an error message instead of a result.
		Fenster.enthaelt(f.rechne("n", "3", "k", "5"), "\u239B49\u239E\n\u239C  \u239F = 13983816\n\u239D 6\u23A0\n", "n darf nicht kleiner als k sein !!");
	}

	@Test
	void variationenOhneWiederholung() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Kombinatorik", 3);
		f.rechne("n", "10", "k", "3");
		// 10!/7! = 10·9·8 = 720; for 49 and 6 the product 49·48·47·46·45·44 = 10068347520 is also
		// printed as 1.006834752E+10, with 43! below the fraction line.
		Fenster.enthaelt(f.rechne("n", "49", "k", "6"), "10!\n\u23AF\u23AF\u23AF = 720\n7!\n", "= 1.006834752E+10 = \n43!\n10068347520\n");
	}

	@Test
	void variationenMitWiederholungExponentHochgestellt() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Kombinatorik", 4);
		f.rechne("n", "2", "k", "8");
		String text = f.rechne("n", "3", "k", "4");
		// The plain text reads "28" because the exponent 8 is a separate character styled as
		// superscript, which the next check confirms one position after the "2".
		Fenster.enthaelt(text, "28 = 256\n", "34 = 81\n");
		StyledDocument doc = Fenster.edt(() -> Fenster.alle(f.frame, JTextPaneExt.class).get(0).getStyledDocument());
		assertTrue(StyleConstants.isSuperscript(doc.getCharacterElement(text.indexOf("28 =") + 1).getAttributes()));
	}

	@Test
	void kombinationenMitWiederholung() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Kombinatorik", 5);
		f.rechne("n", "6", "k", "2");
		f.rechne("n", "5", "k", "3");
		// Combinations with repetition print (n+k-1 over k): 6 and 2 give (7 over 2) = 21, 5 and 3
		// give (7 over 3) = 35, and 3 and 5 give (7 over 5) = 21.
		Fenster.enthaelt(f.rechne("n", "3", "k", "5"), "\u239B7\u239E\n\u239C \u239F = 21\n\u239D2\u23A0\n", "\u239B7\u239E\n\u239C \u239F = 35\n\u239D3\u23A0\n",
				"\u239B7\u239E\n\u239C \u239F = 21\n\u239D5\u23A0\n");
	}
}
