package textFelderTools;

import javax.swing.JTextField;

/** Textfeld für eine Dezimalzahl (Komma oder Punkt, auch mit Exponent), wahlweise von min bis max */
public class MeinDoubleTextFeld extends JTextField {

	private final double min, max;
	private String letzterGuterText; // zuletzt gültige Eingabe, anfangs der Startwert

	public MeinDoubleTextFeld(String start) {
		this(start, -Double.MAX_VALUE, Double.MAX_VALUE);
	}

	public MeinDoubleTextFeld(String start, String min, String max) {
		this(start, zahl(min), zahl(max));
	}

	private MeinDoubleTextFeld(String start, double min, double max) {
		super(start);
		this.min = min;
		this.max = max;
		letzterGuterText = start;
	}

	// Ungültige Eingabe wird abgewiesen: das Feld zeigt wieder den letzten gültigen Wert
	public double getValue() {
		Double wert = zahl(getText());
		if (wert == null || wert < min || wert > max) {
			setText(letzterGuterText);
		}
		letzterGuterText = getText();
		return zahl(letzterGuterText);
	}

	// "4,0", "0.4" und "1E300" gelten unabhängig von der Locale; null, wenn keine endliche Zahl
	private static Double zahl(String text) {
		if (!text.matches("[+-]?(\\d+[.,]?\\d*|[.,]\\d+)([eE][+-]?\\d+)?")) {
			return null;
		}
		double wert = Double.parseDouble(text.replace(',', '.'));
		return Double.isFinite(wert) ? wert : null;
	}
}
