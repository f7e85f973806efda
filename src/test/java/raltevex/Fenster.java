/*
 * Starts the real application through its main method and operates its window the way a user
 * would, with every Swing access sent through edt so it runs on the event dispatch thread. The
 * constructor first disposes any frames left over from earlier tests, so each test works on a
 * freshly built main window. Components are found by walking the whole component tree: buttons by
 * text or tooltip, radio buttons and combo boxes by position, text fields by the label placed just
 * before them. rechne combines filling fields, clicking the compute button and reading the result
 * pane.
 */
package raltevex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/** Testhilfe: startet das Programm über main und bedient das Fenster wie ein Benutzer (auf dem EDT). */
class Fenster {

	final RalteVexGUI frame;

	Fenster() throws Exception {
		// Set before the window is built, so the results look the same whatever the default locale
		// of the machine is.
		Locale.setDefault(Locale.GERMANY); // formatD schreibt dann "0,276"
		edt(() -> {
			// Without this, frames from an earlier test in the same JVM would also be found by the
			// Frame.getFrames searches here and in FensterTest.
			for (Frame f : Frame.getFrames())
				f.dispose();
			return null;
		});
		RalteVexGUI.main(new String[0]);
		frame = edt(() -> { // main baut das Fenster mit invokeLater: danach ist es da
			for (Frame f : Frame.getFrames())
				if (f instanceof RalteVexGUI && f.isShowing())
					return (RalteVexGUI) f;
			throw new AssertionError("kein Hauptfenster");
		});
	}

	static <T> T edt(Callable<T> aktion) throws Exception {
		AtomicReference<T> erg = new AtomicReference<>();
		AtomicReference<Exception> fehler = new AtomicReference<>();
		// Checked exceptions from call are captured inside the Runnable and rethrown on the test
		// thread, so they reach the test unwrapped.
		EventQueue.invokeAndWait(() -> {
			try {
				erg.set(aktion.call());
			} catch (Exception e) {
				fehler.set(e);
			}
		});
		if (fehler.get() != null)
			throw fehler.get();
		return erg.get();
	}

	/**
	 * Collects depth first, parent before children, so list indices follow the tree order; waehle
	 * and format rely on that order.
	 */
	static <T> List<T> alle(Component c, Class<T> typ) {
		List<T> liste = new ArrayList<>();
		if (typ.isInstance(c))
			liste.add(typ.cast(c));
		if (c instanceof Container)
			for (Component kind : ((Container) c).getComponents())
				liste.addAll(alle(kind, typ));
		return liste;
	}

	// Knopf nach Text oder Tooltip
	void klick(String text) throws Exception {
		edt(() -> {
			for (AbstractButton b : alle(frame, AbstractButton.class))
				if (b.getText().contains(text) || text.equals(b.getToolTipText())) {
					b.doClick();
					return null;
				}
			throw new AssertionError("kein Knopf " + text);
		});
	}

	// Oberthema und der wievielte Radio-Button (ab 1) des Themas
	void waehle(String thema, int radio) throws Exception {
		klick(thema);
		edt(() -> {
			// The index counts every JRadioButton in the frame in tree order, with no visibility
			// filter.
			alle(frame, JRadioButton.class).get(radio - 1).doClick();
			return null;
		});
	}

	void format(String fix) throws Exception {
		edt(() -> {
			// Uses the first combo box in tree order; setSelectedItem notifies the combo box's
			// listeners just as a choice made by the user would.
			alle(frame, JComboBox.class).get(0).setSelectedItem(fix);
			return null;
		});
	}

	// Paare aus Feldname und Eingabe, z.B. "n", "5"; dann Start-Knopf; gibt den Text der Ergebnisse zurück
	String rechne(String... eingaben) throws Exception {
		edt(() -> {
			// Inputs are name/value pairs, so eingaben must have an even length.
			for (int i = 0; i < eingaben.length; i += 2)
				feld(eingaben[i]).setText(eingaben[i + 1]);
			return null;
		});
		klick("Berechnung");
		return ergebnisse();
	}

	/**
	 * Looks only at visible labels whose trimmed text is the name followed by " =", and returns
	 * the component that comes right after that label in the same parent, cast to JTextField.
	 */
	JTextField feld(String name) {
		for (JLabel l : alle(frame, JLabel.class))
			if (l.isVisible() && l.getText() != null && l.getText().trim().equals(name + " =")) {
				Container p = l.getParent();
				for (int i = 0; i < p.getComponentCount(); i++)
					if (p.getComponent(i) == l)
						return (JTextField) p.getComponent(i + 1);
			}
		throw new AssertionError("kein Feld " + name);
	}

	String ergebnisse() throws Exception {
		// The first JTextPaneExt in tree order is taken as the result pane.
		return edt(() -> alle(frame, JTextPaneExt.class).get(0).getText());
	}

	/**
	 * Each part is checked on its own, so the order of the parts does not matter, and a failure
	 * shows the whole text.
	 */
	static void enthaelt(String text, String... teile) {
		for (String teil : teile)
			assertTrue(text.contains(teil), "'" + teil + "' fehlt in:\n" + text);
	}
}
