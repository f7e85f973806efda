/*
 * Drives the discrete distribution jobs through the real window via Fenster: click the topic
 * button, pick the job's radio button, fill the named fields, press the compute button and read
 * the result pane. Each run adds to the pane, so the text returned by a later rechne still
 * contains the output of earlier runs and can be checked in one go. Fields not named in a rechne
 * call keep their previous values. Numbers print with a decimal comma because Fenster sets
 * Locale.GERMANY.
 */
package raltevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class DiskreteVertJobsTest {

	@Test
	void binomialverteilung() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Diskrete", 1);
		f.rechne("n", "10", "p", "0,85", "k", "8");
		// Here σ = √(10·0,85·0,15) ≈ 1,129 and, for the second run, √(7·0,4·0,6) ≈ 1,296.
		Fenster.enthaelt(f.rechne("n", "7", "p", "0.4", "k", "4"), "B(10;0,85;8) = 0,276\nμ = 8,5   σ = 1,129\nP(X≤8) = 0,456\n",
				"B(7;0,4;4) = 0,194\nμ = 2,8   σ = 1,296\nP(X≤4) = 0,904\n");
	}

	@Test
	void falscheEingabeRechnetMitLetztemGutenWert() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Diskrete", 1);
		// All three inputs are invalid (not a number, p above its upper bound, empty k), so each
		// field reverts to its start text and the job computes B(7;0,4;4).
		Fenster.enthaelt(f.rechne("n", "abc", "p", "1,5", "k", ""), "B(7;0,4;4) = 0,194\n");
		// The reverted texts come back exactly as the start texts, so p shows "0.4" with a point
		// even under the German locale.
		assertEquals("7 0.4 4", Fenster.edt(() -> f.feld("n").getText() + " " + f.feld("p").getText() + " " + f.feld("k").getText()));
	}

	@Test
	void ausgabeformatFix0UndFix10() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Diskrete", 1);
		// Fix0 rounds every printed value to a whole number, so p = 0,85 appears as 1 in the first
		// output.
		f.format("Fix0");
		f.rechne("n", "10", "p", "0,85", "k", "8");
		// Switching to Fix10 only affects runs made after the switch; the Fix0 lines already in
		// the pane stay unchanged.
		f.format("Fix10");
		Fenster.enthaelt(f.rechne(), "B(10;1;8) = 0\nμ = 8   σ = 1\nP(X≤8) = 0\n", "B(10;0,85;8) = 0,2758966566\nμ = 8,5   σ = 1,1291589791\n");
	}

	@Test
	void hypergeometrischeVerteilung() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Diskrete", 2);
		f.rechne("n", "10", "N", "50", "M", "30", "k", "6");
		// Only n and k change in the second run; N = 50 and M = 30 carry over, giving μ = 7·30/50
		// = 4,2.
		Fenster.enthaelt(f.rechne("n", "7", "k", "4"), "Phypgeo(10;50;30;6) = 0,28\nμ = 6   σ = 1,4\nP(X≤6) = 0,635\n",
				"Phypgeo(7;50;30;4) = 0,313\nμ = 4,2   σ = 1,214\nP(X≤4) = 0,59\n");
	}

	@Test
	void hypergeometrischeMeldungenMUndNMinusM() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Diskrete", 2);
		f.rechne("n", "10", "N", "50", "M", "5", "k", "6");
		// With M = 45 and k = 2, N-M = 5 is smaller than n-k = 8, so this run prints the second
		// message.
		String text = f.rechne("M", "45", "k", "2");
		Fenster.enthaelt(text, "M = 5 ist kleiner als k = 6\n", "N-M = 5 ist kleiner als n-k = 8\n");
		// Neither run prints a probability line when its inputs are inconsistent.
		assertFalse(text.contains("Phypgeo"));
	}

	@Test
	void poissonverteilung() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Diskrete", 3);
		f.rechne("λ", "2", "k", "3");
		f.rechne("λ", "4,0", "k", "4");
		Fenster.enthaelt(f.rechne("λ", "8", "k", "10"), "Ppoiss(2;3) = 0,18\nμ = 2   σ = 1,414\nP(X≤3) = 0,857\n",
				"Ppoiss(4;4) = 0,195\nμ = 4   σ = 2\nP(X≤4) = 0,629\n", "Ppoiss(8;10) = 0,099\nμ = 8   σ = 2,828\nP(X≤10) = 0,816\n");
	}

	@Test
	void geometrischeVerteilungUndKGleich0() throws Exception {
		Fenster f = new Fenster();
		f.waehle("Diskrete", 4);
		f.rechne("p", "0,1", "k", "3");
		f.rechne("p", "0.4", "k", "4");
		// k = 0 is rejected because k counts the trial with the first success, starting at 1; p
		// stays 0,4 from the previous run. The first result is 0,1·0,9² = 0,081 with σ =
		// √(0,9/0,01) ≈ 9,487.
		Fenster.enthaelt(f.rechne("k", "0"), "Pgeo(0,1;3) = 0,081\nμ = 10   σ = 9,487\nP(X≤3) = 0,271\n",
				"Pgeo(0,4;4) = 0,086\nμ = 2,5   σ = 1,936\nP(X≤4) = 0,87\n", "k = 0 muss größer als 0 sein !");
	}
}
