package textFelderTools;

import javax.swing.JTextField;

/** Textfeld für eine natürliche Zahl (nur Ziffern) von min bis max */
public class MeinNatzahlTextFeld extends JTextField {

	private final int min, max;
	private String letzterGuterText; // zuletzt gültige Eingabe, anfangs der Startwert

	public MeinNatzahlTextFeld(String start, String min, String max) {
		super(start);
		this.min = Integer.parseInt(min);
		this.max = Integer.parseInt(max);
		letzterGuterText = start;
	}

	// Ungültige Eingabe wird abgewiesen: das Feld zeigt wieder den letzten gültigen Wert
	public int getValue() {
		String text = getText();
		if (!text.matches("\\d{1,9}") || Integer.parseInt(text) < min || Integer.parseInt(text) > max) {
			setText(letzterGuterText);
		}
		letzterGuterText = getText();
		return Integer.parseInt(letzterGuterText);
	}
}
