/*
 * Tests two JTextPaneExt methods directly on a pane with no window: format applies a named style
 * either to the current selection or to a given start and length, and append puts paragraph
 * attributes only on the text it adds.
 */
package raltevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.Test;

class JTextPaneExtTest {

	/**
	 * Reads the character attributes at one offset; without a bold attribute isBold gives false.
	 */
	private static boolean fett(JTextPaneExt pane, int pos) {
		return StyleConstants.isBold(pane.getStyledDocument().getCharacterElement(pos).getAttributes());
	}

	@Test
	void formatBoldAufAuswahlUndAufBereich() {
		JTextPaneExt pane = new JTextPaneExt();
		pane.append("Hallo Welt", new SimpleAttributeSet());
		pane.setSelection(0, 4); // Zeichen 0..3
		// Because characters 0 to 3 are selected, the start 9 and length 1 are ignored: only the
		// selection turns bold and offset 9 stays plain.
		pane.format("bold", 9, 1, new SimpleAttributeSet(), false);
		assertTrue(fett(pane, 0) && fett(pane, 3));
		assertFalse(fett(pane, 4) || fett(pane, 9));

		pane.setSelection(0, 0); // ohne Auswahl gelten Start und Länge
		// Start 6 and length 4 cover "Welt", offsets 6 to 9.
		pane.format("bold", 6, 4, new SimpleAttributeSet(), false);
		assertTrue(fett(pane, 6) && fett(pane, 9));
		assertFalse(fett(pane, 5));
	}

	@Test
	void appendSetztAbsatzattributeNurAmAngefuegtenText() {
		JTextPaneExt pane = new JTextPaneExt();
		SimpleAttributeSet eingerueckt = new SimpleAttributeSet();
		StyleConstants.setLeftIndent(eingerueckt, 20f);
		pane.append("Kopf\n", new SimpleAttributeSet());
		pane.append("eins\nzwei\n", eingerueckt);
		// "Kopf\n" covers offsets 0 to 4 and "eins\n" covers 5 to 9, so offset 10 lies in "zwei":
		// the indent reaches every appended paragraph while the header keeps 0.
		assertEquals(0f, StyleConstants.getLeftIndent(pane.getStyledDocument().getParagraphElement(0).getAttributes()));
		assertEquals(20f, StyleConstants.getLeftIndent(pane.getStyledDocument().getParagraphElement(10).getAttributes()));
	}
}
