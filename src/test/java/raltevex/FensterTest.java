/*
 * Checks the main window end to end: its start state, the F1 help window, copying the results to
 * the clipboard as HTML, and clearing the result pane. Each test builds a new Fenster, so the
 * application starts again from its initial selection.
 */
package raltevex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyEvent;
import java.nio.charset.StandardCharsets;

import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class FensterTest {

	@Test
	void startZeigtKombinatorikMitErstemRadioButtonUndNurN() throws Exception {
		Fenster f = new Fenster();
		assertTrue(f.frame.getTitle().contains("V1.4"));
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		assertTrue(Fenster.edt(() -> Fenster.alle(f.frame, JRadioButton.class).get(0).isSelected()));
		// Counts only the text fields that are showing: at start this is exactly one, the n field
		// of the first combinatorics job.
		assertEquals(1L, (long) Fenster.edt(() -> Fenster.alle(f.frame, JTextField.class).stream().filter(t -> t.isShowing()).count()));
		assertTrue(f.feld("n").isShowing());
	}

	@Test
	void f1OeffnetFormelfensterMitText() throws Exception {
		Fenster f = new Fenster();
		Fenster.edt(() -> {
			// The key press is posted to the system event queue rather than called directly, so it
			// goes through normal event dispatch to the window's key handling.
			Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
					new KeyEvent(f.frame, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED));
			return null;
		});
		// This edt call is queued behind the posted key event, so it runs after that event has
		// been dispatched.
		String text = Fenster.edt(() -> {
			for (Frame fr : Frame.getFrames())
				if (fr != f.frame && fr.isShowing())
					return Fenster.alle(fr, JTextPaneExt.class).get(0).getText();
			return "";
		});
		Fenster.enthaelt(text, "Permutationen:", "Lotto 6 aus 49", "P(X>=8) = B(10; 0,85, 8) + B(10; 0,85, 9) + B(10; 0,85, 10) = 0,820");
	}

	@Test
	void clipboardKnopfKopiertErgebnisseAlsHtml() throws Exception {
		Fenster f = new Fenster();
		f.rechne("n", "5");
		f.klick("Ergebnisse ins Clipboard");
		// klick waited for the click on the event dispatch thread, so the clipboard already holds
		// the copied results.
		Transferable inhalt = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
		String html = null;
		for (DataFlavor flavor : inhalt.getTransferDataFlavors())
			if (flavor.isMimeTypeEqual("text/html"))
				html = new String((byte[]) inhalt.getTransferData(flavor), StandardCharsets.UTF_8);
		Fenster.enthaelt(html, "<html>", "5! = 120");
	}

	@Test
	void loeschKnopfLeertErgebnisse() throws Exception {
		Fenster f = new Fenster();
		Fenster.enthaelt(f.rechne("n", "5"), "5! = 120");
		f.klick("Ergebnisse löschen");
		// Clearing empties the pane completely, not just down to a newline.
		assertEquals("", f.ergebnisse());
	}
}
