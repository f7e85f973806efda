/*
 * Builds a Swing window for combinatorics and probability calculations: the user picks a topic
 * with three toggle buttons, picks a formula with radio buttons, fills the matching input fields
 * and presses the start button to append a formatted result to a scrollable text pane. Selecting a
 * topic toggle rebuilds the radio-button column and the input grid, and some radio buttons rebuild
 * or hide input fields again, so both panels follow the current choice. berechneErgebnisse reads
 * the selected button, calls KombinatorikTools, DiskreteVertTools or StetigeVertTools, and writes
 * every line through app using a shared attribute set. formatD and entferneEndnullen turn doubles
 * into text with a chosen number of decimals, and F1 or the lamp button opens the formula help
 * from StochastFormeln.
 */
package raltevex;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.math.BigInteger;
import java.text.DecimalFormat;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import kombinatorik.KombinatorikTools;

import stochastikTools.DiskreteVertTools;
import stochastikTools.StetigeVertTools;

import textFelderTools.MeinDoubleTextFeld;
import textFelderTools.MeinNatzahlTextFeld;

/**
 * The frame keeps every widget in fields so that the listeners, the layout methods and
 * berechneErgebnisse can all reach them; once the constructor finishes, every further change comes
 * from listeners running on the event dispatch thread.
 */
public class RalteVexGUI extends JFrame {

	/**
	 * Shown after the program name in the window title set by the constructor.
	 */
	private static final String VERSION = "V1.4  Xy 04-2019 - 02-2021";

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) throws UnsupportedLookAndFeelException {

		// F1-Button abfangen für zusätzliche Aktion #####
		Toolkit.getDefaultToolkit().getSystemEventQueue().push(new EventQueue() {
			// Every AWT event passes through this queue. An F1 key press first opens the formula
			// and example output, and the event is then dispatched normally so the focused
			// component still receives it.
			protected void dispatchEvent(AWTEvent event) {
				if (event instanceof KeyEvent) {
					KeyEvent keyEvent = (KeyEvent) event;
					if (keyEvent.getID() == KeyEvent.KEY_PRESSED && keyEvent.getKeyCode() == KeyEvent.VK_F1) {
						// --------------------------------
						// Aktion bei Drücken von F1-Taste:
						//
						StochastFormeln ausgabe = new StochastFormeln();
						ausgabe.Formeln_Hinweise_Beispiele_schreiben();

						// --------------------------------
					}
				}
				// This override replaces the standard dispatch, so without this call no event
				// would reach any component.
				super.dispatchEvent(event);
			}
		});

		// Set before any component is created so that the frame and all its widgets use Nimbus;
		// main declares the look-and-feel exception instead of handling it.
		UIManager.setLookAndFeel(new NimbusLookAndFeel());
		// The frame is built on the event dispatch thread. If construction throws, for example
		// because an icon resource is missing, the stack trace is printed and no window is shown.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					RalteVexGUI frame = new RalteVexGUI();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Bracket pieces: each row of a printed binomial coefficient starts with a left piece and ends
	 * with the matching right piece, so the three rows stack into tall parentheses in the
	 * monospaced result text.
	 */
	final String sVEC_LEFT_UP = "\u239B"; // vector left up (nicht Times)
	final String sVEC_LEFT_MID = "\u239C"; // vector left mid
	final String sVEC_LEFT_LOW = "\u239D"; // vector left low
	final String sVEC_RIGHT_UP = "\u239E"; // vector right up
	final String sVEC_RIGHT_MID = "\u239F"; // vector right mid
	final String sVEC_RIGHT_LOW = "\u23A0"; // vector right low

	/**
	 * Further symbols used in the result lines and in the radio-button label texts.
	 */
	final String sQUADWURZEL = "\u221A";// Quadratwurzelzeichen
	final String sMAL = "\u00B7"; // Malpunkt
	final String sMUE = "\u03BC"; // griech.Buchst.Mü (My)
	final String sSIGMA = "\u03C3"; // griech.Buchst.Sigma
	final String sLAMBDA = "\u03BB"; // griech.Buchst.Lambda
	final String sBrStrich = "\u23AF"; // Brückenstrich
	final String sPHI_G = "\u03A6"; // Phi groß griech.Buchst.
	final String sPHI = "\u03C6"; // Phi klein griech.Buchst.
	final String sKLEINER_GLEICH = "\u2264"; // ≤ (kleiner gleich)
	final String sGROESSER_GLEICH = "\u2265"; // ≥ (grösser gleich)

	private JPanel contentPane;

	/**
	 * Created at declaration so the constructor can read its default FlowLayout and change the
	 * gaps.
	 */
	private JPanel pnlOrganisation = new JPanel(); // Ergebn.Ausgabeform., Löschen,Hinweise... (NORTH)
	// ..........................................................................
	JPanel pnlRadioBtnsText; // (WEST) enthält die 2 Panels pnlRadioButtons und pnlRadioText
	private JPanel pnlRadioBtns; // vor den Radio-Buttons
	private JPanel pnlRadioText; // neben den Radio-Buttons

	JPanel pnlAuswahl; // Organisationsfeld für die WEST-Panels
	JPanel pnlThema; // für Kombinatorik,disk.Vert,stet.Vert mit Toggle_Buttons
	JPanel pnlEingebenUBerechnen; // (WEST) enthält die 2 Panels pnlEingeben und pnlBerechnen
	JPanel pnlBerechnen; // (der rechte Teil) mit dem Start-Button
	JPanel pnlEingeben; // Eingabefelder

	private final ButtonGroup buttonGroupThema = new ButtonGroup(); // für 3 Toggle-Buttons (Kombinatorik, Disk. Vert., stet. Vert.)
	/**
	 * Number of topic toggle buttons; it sizes the tglbtn array and bounds the setup loop in
	 * toggleButtons_erzeugen.
	 */
	public int anzahltglbtn = 3; //
	JToggleButton[] tglbtn = new JToggleButton[anzahltglbtn]; //

	private final ButtonGroup buttonGroupWasBerechnen = new ButtonGroup(); // für Radio-Buttons (12)
	/**
	 * Starts at 12 so both arrays hold the buttons of all topics together: 5 for combinatorics, 4
	 * discrete, 3 continuous. Each topic method later overwrites it with the count it shows, which
	 * does not resize the arrays.
	 */
	public int anzahlrdbtn = 12;
	JRadioButton[] rdbtn = new JRadioButton[anzahlrdbtn]; // RadioButtons
	JLabel[] lblRadio = new JLabel[anzahlrdbtn]; // Labels für Radio-Buttons

	/**
	 * Result pane. Output is appended through app, the clipboard button hands it to
	 * copyToClipboard, and the clear button empties it.
	 */
	JTextPaneExt tPaneErgebnis = new JTextPaneExt();
	private final JScrollPane scrollPaneTabelle = new JScrollPane(tPaneErgebnis);

	JLabel lbln = new JLabel("        n = ");
	JLabel lblk = new JLabel("        k = ");
	JLabel lblp = new JLabel("        p = ");
	JLabel lblx = new JLabel("        x = ");
	/**
	 * Kept separate from lblLambda, so the Poisson and exponential inputs each have their own
	 * label and field.
	 */
	JLabel lblLambda0 = new JLabel("        " + sLAMBDA + " ="); // bei Varianten von Poisson-Vert. (an 4. Stelle)
	JLabel lblLambda = new JLabel("        " + sLAMBDA + " ="); // Lambda
	JLabel lblµ = new JLabel("        " + sMUE + " ="); // My (auch Erwartungswert gen.)
	JLabel lblSigma = new JLabel("        " + sSIGMA + " =");
	JLabel lblN = new JLabel("      N = "); // (an 2. Stelle bei hypergeom. Vert.)
	JLabel lblM = new JLabel("      M = "); // (an 4. Stelle bei hypergeom. Vert.)
	JLabel lblFlaeche = new JLabel("Fl" + "\u00E4" + "che ="); // für inv. Normgauß -> φ i
	/**
	 * The input grid has a fixed row count, and GridLayout then derives the column count from the
	 * number of children. This filler turns four children into five, which still gives two columns
	 * (label, field) instead of one.
	 */
	JLabel lblDummy = new JLabel(); // zum Auffüllen der unteren Leiste

	/**
	 * tfn, tfk, tfN and tfM hold whole numbers whose getValue results are combined as int; the
	 * other fields hold decimals.
	 */
	private MeinNatzahlTextFeld tfn; // für n (für Kombinatorik und disk. Vert.)
	private MeinNatzahlTextFeld tfk; // für k (Kombinatorik und diskrete Verteilungen)
	private MeinDoubleTextFeld tfp; // für p
	private MeinDoubleTextFeld tfLambda0; // // Poisson-Vert.
	private MeinNatzahlTextFeld tfN; // für N (hypgeom. Vert.)
	private MeinNatzahlTextFeld tfM; // für M (hypgeom. Vert.)
	private MeinDoubleTextFeld tfµ; // für µ (bzw.für Erwartungswert)
	private MeinDoubleTextFeld tfSigma; // für σ (stet. Vert.)
	private MeinDoubleTextFeld tfFlaeche; // // inv. Normgauß -> φ i
	private MeinDoubleTextFeld tfx; // Grenze für Intervalle (stet. Vert.)
	private MeinDoubleTextFeld tfLambda; // für Lambda (Exp. Vert.)

	/**
	 * Its selected index is the number of decimals passed to every formatD call.
	 */
	private final JComboBox<String> comboBoxDezimalen = new JComboBox<>();
	//

	// Layout für Start-Button

	String blue = "\"#0000FF\"";
	String height = "\"14\"";
	String times = "\"Times New Roman\"";
	/**
	 * HTML label that Swing renders as a larger first line and a bold second line.
	 */
	String btnText = "<html>" + "<font face = times color = blue size = height>" + "<big>Starte</big><br>" + "<b>Berechnung</b>" + "</font></html>";

	JButton btnBerechne = new JButton(btnText);

	// ###################### ENDE Deklarationsteil GUI-Objekte
	// #################################

	// ################ Attributdeklarationen ############################

	SimpleAttributeSet attrSet; // für JTextPane
	JTextPane tPaneIcon;

	// ##########################
	// #### KONSTRUKTOR #########
	// ##########################

	/**
	 * Create the frame.
	 */
	public RalteVexGUI() {

		// --------- GUI-Objekte JAVA Code #################################
		//

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(new Dimension(860, 700));
		this.setTitle("RalteVex (Kombinatorik und Verteilungen)  " + VERSION);

		// Centres the window on screen; it comes after setSize so the centring uses the final
		// size.
		setLocationRelativeTo(null);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);

		// A JPanel's default layout is FlowLayout, so this cast succeeds.
		FlowLayout flowLayout = (FlowLayout) pnlOrganisation.getLayout();
		flowLayout.setHgap(3);
		flowLayout.setVgap(1);
		pnlOrganisation.setBackground(new Color(240, 255, 255));
		pnlOrganisation.setPreferredSize(new Dimension(600, 43));
		contentPane.add(pnlOrganisation, BorderLayout.NORTH);

		// ..........................................
		// scrollPane enhält die Tabellen zur Darst.
		// ..........................................
		scrollPaneTabelle.setViewportBorder(new TitledBorder(null, "  Ergebnisse  ", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		// The result pane takes the centre and grows with the window, while the selection panels
		// stay on the west side.
		contentPane.add(scrollPaneTabelle, BorderLayout.CENTER);

		pnlAuswahl = new JPanel();
		contentPane.add(pnlAuswahl, BorderLayout.WEST);

		// Vertical stack in the order of the add calls below: topic toggles on top, formula radio
		// buttons in the middle, inputs and the start button at the bottom.
		pnlAuswahl.setLayout(new BoxLayout(pnlAuswahl, BoxLayout.Y_AXIS));

		// ..............................
		// ## pnlThema ##
		// des WEST-Panels: für 3
		// Toggle-Buttons
		// (Thema-Auswahl)
		// ..............................
		pnlThema = new JPanel();
		pnlThema.setForeground(new Color(0, 0, 0));
		pnlThema.setPreferredSize(new Dimension(220, 120));
		pnlThema.setBackground(new Color(255, 245, 238));

		pnlThema.setBorder(new TitledBorder(null, "  Oberthema w" + "\u00E4" + "hlen  ", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 128, 128)));
		// One column of three rows for the three topic toggles.
		pnlThema.setLayout(new GridLayout(3, 1, 0, 5));
		pnlAuswahl.add(pnlThema);

		// ........................................................................
		// ## JPanel pnlRadioBtnsText des WEST-Panels: für Radio-Buttons +
		// Texte ##
		// besteht aus den 2 Panels: pnlRadioBtns und pnlRadioText
		// Berechnung von Kombinatorik, disk.Vert., stet.Vert.)
		// ...................................................................
		pnlRadioBtnsText = new JPanel();
		pnlRadioBtnsText.setPreferredSize(new Dimension(300, 220));
		pnlRadioBtnsText.setBackground(new Color(255, 250, 250));

		pnlRadioBtnsText.setBorder(new TitledBorder(null, "  Berechnet werden soll  ", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 128, 128)));
		// Horizontal box with a narrow column of radio buttons beside a wider column of their
		// labels. Both are one-column grids filled in the same index order, so button i sits
		// beside label i.
		pnlRadioBtnsText.setLayout(new BoxLayout(pnlRadioBtnsText, BoxLayout.X_AXIS));

		// ----------------------------------------------------
		pnlAuswahl.add(pnlRadioBtnsText);
		// ----------------------------------------------------

		pnlRadioBtns = new JPanel(); // besteht aus SPALTE von RadioButtons
		pnlRadioBtns.setOpaque(false);
		// Fixed preferred widths: 25 for the button column and 270 for the label column, inside
		// the 300-wide section.
		pnlRadioBtns.setPreferredSize(new Dimension(25, 180));
		// Zero rows makes the grid grow by one row for each added button.
		pnlRadioBtns.setLayout(new GridLayout(0, 1, 0, 3));
		pnlRadioBtnsText.add(pnlRadioBtns);

		pnlRadioText = new JPanel(); // besteht aus SPALTE von Hinweistexten neben allen RadioButtons
		pnlRadioText.setOpaque(false);
		pnlRadioText.setPreferredSize(new Dimension(270, 180));
		pnlRadioText.setLayout(new GridLayout(0, 1, 0, 2));
		pnlRadioBtnsText.add(pnlRadioText);

		// .........................................................................
		// ## pnlEingebenUBerechnen des WEST-Panels: für die Textfelder usw. ##
		// besteht aus dem JPnl pnlEingeben (für die Eingabefelder) und
		// pnlBerechnen (für den Start-Button)
		// .........................................................................
		pnlEingebenUBerechnen = new JPanel();
		pnlEingebenUBerechnen.setPreferredSize(new Dimension(220, 160));
		pnlEingebenUBerechnen.setBackground(new Color(255, 255, 240));

		pnlEingebenUBerechnen
				.setBorder(new TitledBorder(null, "  Eingaben und Berechnung  ", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 128, 128)));
		pnlAuswahl.add(pnlEingebenUBerechnen);

		pnlEingebenUBerechnen.setLayout(new BoxLayout(pnlEingebenUBerechnen, BoxLayout.X_AXIS));

		pnlEingeben = new JPanel();
		pnlEingeben.setPreferredSize(new Dimension(170, 180));
		pnlEingeben.setOpaque(false);
		// Four fixed rows. With exactly four children the grid collapses to a single column, so
		// layouts that would have only two label-field pairs get lblDummy appended. Six or eight
		// children give two columns.
		pnlEingeben.setLayout(new GridLayout(4, 2, 3, 0));

		pnlEingebenUBerechnen.add(pnlEingeben); // einbetten in pnLEingebenUBerechnen (!)

		pnlBerechnen = new JPanel();
		pnlBerechnen.setOpaque(false);
		pnlBerechnen.setPreferredSize(new Dimension(110, 180));

		pnlEingebenUBerechnen.add(pnlBerechnen); // einbetten in pnLEingebenUBerechnen (!)

		pnlBerechnen.add(btnBerechne);
		btnBerechne.setHorizontalTextPosition(SwingConstants.CENTER);
		btnBerechne.setPreferredSize(new Dimension(95, 60));
		btnBerechne.setBackground(new Color(255, 218, 185));
		btnBerechne.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// All computation and output for a click happen inside this call on the event
				// dispatch thread.
				berechneErgebnisse();
			} // end actionPerformed
		}); // Ende ActionListener

		/*
		 * JPanel Organisation enthält: Ergebnis-Ausgabeformat, Lampe für
		 * Formelausgabe, Ergebnisse ins Clipboard, Löschen der Ergebnisse
		 */

		// ----------------------------------- for Schleife für Ausgabeformat
		// --------------------

		JLabel lblAusgabeformat = new JLabel("Ausgabeformat:");
		pnlOrganisation.add(lblAusgabeformat);

		// Entry i reads Fix i, so the list position equals the number of decimals.
		String[] dezimalenFeld = { "Fix0", "Fix1", "Fix2", "Fix3", "Fix4", "Fix5", "Fix6", "Fix7", "Fix8", "Fix9", "Fix10", "Fix11", "Fix12", "Fix13", "Fix14", "Fix15" };
		comboBoxDezimalen.setBackground(new Color(255, 255, 224));
		comboBoxDezimalen.setPreferredSize(new Dimension(65, 30));

		for (int i = 0; i < dezimalenFeld.length; i++) {
			comboBoxDezimalen.addItem(dezimalenFeld[i]);

		}
		// Index = Anzahl der Nachkommastellen (0 bis 15)

		comboBoxDezimalen.setSelectedIndex(3);
		pnlOrganisation.add(comboBoxDezimalen);

		JButton btnFormeln_anzeigen = new JButton();
		btnFormeln_anzeigen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Same help output as the F1 handler in main.
				StochastFormeln ausgabe = new StochastFormeln();
				ausgabe.Formeln_Hinweise_Beispiele_schreiben();

			}
		});

		btnFormeln_anzeigen.setToolTipText("Formeln, Beispiele und Hinweise");
		// Icons are loaded from the raltevex/icons folder on the classpath; a missing file stops
		// the constructor with an exception.
		btnFormeln_anzeigen.setIcon(new ImageIcon(RalteVexGUI.class.getResource("/raltevex/icons/LampeW 32x32.png")));
		pnlOrganisation.add(btnFormeln_anzeigen);
		btnFormeln_anzeigen.setPreferredSize(new Dimension(42, 42));

		JButton btnInsClipboard = new JButton();
		btnInsClipboard.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

				tPaneErgebnis.copyToClipboard(true);
			}
		});

		btnInsClipboard.setToolTipText("Ergebnisse ins Clipboard");
		btnInsClipboard.setIcon(new ImageIcon(RalteVexGUI.class.getResource("/raltevex/icons/insClipboard 32x32.png")));
		pnlOrganisation.add(btnInsClipboard);
		btnInsClipboard.setPreferredSize(new Dimension(42, 42));

		JButton btnClearAusgabe = new JButton();
		btnClearAusgabe.setVerticalAlignment(SwingConstants.TOP);
		btnClearAusgabe.setIcon(new ImageIcon(RalteVexGUI.class.getResource("/raltevex/icons/abbrechen 32x32.png")));
		btnClearAusgabe.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Empties the whole result pane, so the next calculation appends to an empty
				// document.
				tPaneErgebnis.setText("");
			}
		});

		btnClearAusgabe.setToolTipText("Ergebnisse löschen");
		btnClearAusgabe.setPreferredSize(new Dimension(42, 42));
		pnlOrganisation.add(btnClearAusgabe);

		// ##########################################################################
		// ######### Aufruf der Methoden zum Anheften von Radio- und
		// Textfelder###########
		// ##########################################################################

		toggleButtons_erzeugen();
		labels_und_Textfelder_erzeugen();
		radioButtons_erzeugen(); // erzeugt die Radio-Buttons und heftet die Kombinatorik-Auswahl an

	}

	// ################################# END Konstruktor
	// ####################################

	// ----------------------------------------------------------------
	// ------------- Start der zusätzl. Methoden für den Konstruktor -------
	// ----------------------------------------------------------------

	public void toggleButtons_erzeugen() {
		// Only the selected topic's text is bold HTML; the listeners below switch between the bold
		// and plain forms.
		tglbtn[0] = new JToggleButton("<html><b>Kombinatorik</b></html>");
		tglbtn[1] = new JToggleButton("Diskrete Verteilungen");
		tglbtn[2] = new JToggleButton("Stetige Verteilungen");

		for (int i = 0; i < anzahltglbtn; i++) {
			tglbtn[i].setSelected(false);
			tglbtn[i].setForeground(Color.BLUE);
			tglbtn[i].setBackground(Color.YELLOW);
			tglbtn[i].setFont(new Font("SansSerif", Font.PLAIN, 16));

			// The group allows only one selected topic, so choosing one also fires a deselect
			// event on the previous toggle.
			buttonGroupThema.add(tglbtn[i]); // ButtonGroup buttonGroupThema = new ButtonGroup() wurde
												// ausserhalb der Methode erzeugt und zusammengefasst

			pnlThema.add(tglbtn[i]);

		} // Ende for -Schleife

		// Startup colours of the selected topic, the same ones its listener sets on selection.
		tglbtn[0].setForeground(Color.RED);
		tglbtn[0].setBackground(Color.CYAN);

		// ----------------------------------------------------
		tglbtn[0].setSelected(true); // Default-Einstellung (bei Startbeginn)
		// ----------------------------------------------------

		// Item-Listener für Toggle-Buttons
		tglbtn[0].addItemListener(new ItemListener() { // KOMBINATORIK;
			public void itemStateChanged(ItemEvent arg0) {
				// The listener is called on both selection and deselection, so it checks the
				// button state rather than the event.
				if (tglbtn[0].isSelected()) {
					tglbtn[0].setForeground(Color.RED);
					tglbtn[0].setBackground(Color.CYAN);
					tglbtn[0].setText("<html><b>Kombinatorik</b></html>");
					// Radio buttons are attached before the text fields. The field method rebuilds
					// pnlEingeben from scratch, so it decides the final input layout even if a
					// radio listener changed the grid while the buttons were reset.
					radioButtonsKombinatorikAnPanelAnheften();
					txtFelderKombinatorikAnPanelAnheften();

				} else {
					// The deselect branch only restores the plain look; the listener of the newly
					// selected topic rebuilds the panels.
					tglbtn[0].setForeground(Color.BLUE);
					tglbtn[0].setBackground(Color.YELLOW);
					tglbtn[0].setText("Kombinatorik");
				}

			} // end of itemStateChanged
		});

		// -----------------------------------------------------------------------------
		tglbtn[1].addItemListener(new ItemListener() { // DISKRETE VERTEILUNGEN;
			public void itemStateChanged(ItemEvent arg0) {
				if (tglbtn[1].isSelected()) {
					tglbtn[1].setForeground(Color.RED);
					tglbtn[1].setBackground(Color.CYAN);
					tglbtn[1].setText("<html><b>Diskrete Verteilungen</b></html>");
					// Binomial is the default discrete choice, and
					// txtFelderDiskreteVertAnPanelAnheften lays out n, p and k to match it.
					radioButtonsDiskrVertAnPanelAnheften();
					txtFelderDiskreteVertAnPanelAnheften();
				} else {
					tglbtn[1].setForeground(Color.BLUE);
					tglbtn[1].setBackground(Color.YELLOW);
					tglbtn[1].setText("Diskrete Verteilungen");
				}
			} // end of itemStateChanged
		});

		// --------------------------------------------------------------------------------
		tglbtn[2].addItemListener(new ItemListener() { // STETIGE VERTEILUNGEN;
			public void itemStateChanged(ItemEvent arg0) {
				if (tglbtn[2].isSelected()) {
					tglbtn[2].setForeground(Color.RED);
					tglbtn[2].setBackground(Color.CYAN);
					tglbtn[2].setText("<html><b>Stetige Verteilungen</b></html>");
					// Normal distribution is the default continuous choice, matching the µ, σ, x
					// layout from txtFelderStetigeVertAnPanelAnheften.
					radioButtonsStetVertAnPanelAnheften();
					txtFelderStetigeVertAnPanelAnheften();
				} else {
					tglbtn[2].setForeground(Color.BLUE);
					tglbtn[2].setBackground(Color.YELLOW);
					tglbtn[2].setText("Stetige Verteilungen");
				}
			} // end of itemStateChanged
		});

	} // Ende der Methode toggleButtons_erzeugen

	// ----------------------------------------------------------------------------------

	public void radioButtons_erzeugen() {

		// All twelve buttons and labels are created once. The topic methods show fixed slices of
		// them: 0-4 for combinatorics, 5-8 for discrete and 9-11 for continuous distributions.
		for (int i = 0; i < rdbtn.length; i++) {
			rdbtn[i] = new JRadioButton(); //
			lblRadio[i] = new JLabel();
		}

		// Icons für Radio-Buttons einsetzen...........
		lblRadio[0].setIcon(new ImageIcon(RalteVexGUI.class.getResource("/raltevex/icons/nFakSymbol.png")));
		lblRadio[1].setIcon(new ImageIcon(RalteVexGUI.class.getResource("/raltevex/icons/BinKoeffSymbol.png")));
		lblRadio[2].setIcon(new ImageIcon(RalteVexGUI.class.getResource("/raltevex/icons/nPkSymbol.png")));
		lblRadio[3].setIcon(new ImageIcon(RalteVexGUI.class.getResource("/raltevex/icons/nVarikSymbol.png")));
		lblRadio[4].setIcon(new ImageIcon(RalteVexGUI.class.getResource("/raltevex/icons/nKombikSymbol.png")));
		// ....................................................................

		radioButtonsKombinatorikAnPanelAnheften();
		txtFelderKombinatorikAnPanelAnheften();

		// Labels 5 to 11 get their texts now, although they are added to the panel only when their
		// topic is chosen.
		lblRadio[5].setText("Binomialverteilung  B(n;p;k)");
		lblRadio[6].setText("Hypergeom. Verteilung  H(N;M;n;k)");
		lblRadio[7].setText("Poissonverteilung  P(" + sLAMBDA + ";k)");
		lblRadio[8].setText("Geometr. Verteilung  P(p;k)");

		lblRadio[9].setText("Normalverteilung  " + sPHI + "(x;" + "\u00B5" + ";" + sSIGMA + ")");
		lblRadio[10].setText("inverse Normalverteilung" + "  Inv(F;" + "\u00B5" + ";" + sSIGMA + ")");
		lblRadio[11].setText("Exponentialverteilung  ExpV(x;" + sLAMBDA + ")");

	} // Ende der Methode radioButtons_erzeugen

	// ----------------------------------------------------------------------------------

	public void labels_und_Textfelder_erzeugen() {

		// ----- n und p, k und N----
		lbln.setFont(new Font("SansSerif", Font.BOLD, 13));
		// Fields are built here rather than at declaration and must exist before any
		// AnPanelAnheften method adds them to pnlEingeben; all input labels share a bold 13-point
		// SansSerif font.
		tfn = new MeinNatzahlTextFeld("7", "0", "100000");
		lblp.setFont(new Font("SansSerif", Font.BOLD, 13));
		tfp = new MeinDoubleTextFeld("0.4", "0", "1");
		lblk.setFont(new Font("SansSerif", Font.BOLD, 13));
		tfk = new MeinNatzahlTextFeld("4", "0", "100000");
		lblN.setFont(new Font("SansSerif", Font.BOLD, 13));
		tfN = new MeinNatzahlTextFeld("50", "0", "100000");
		lblM.setFont(new Font("SansSerif", Font.BOLD, 13));
		tfM = new MeinNatzahlTextFeld("30", "0", "100000");

		lblLambda0.setFont(new Font("SansSerif", Font.BOLD, 13));
		tfLambda0 = new MeinDoubleTextFeld("4,0", "0,0000000001", "1E300"); // Wert Lambda bei Poisson Vert.
		lblLambda.setFont(new Font("SansSerif", Font.BOLD, 13));
		tfLambda = new MeinDoubleTextFeld("0,03", "0,0000000001", "1E300"); // Wert für Lambda bei Exp. Vert.
		lblµ.setFont(new Font("SansSerif", Font.BOLD, 13));
		tfµ = new MeinDoubleTextFeld("0"); // Wert für my bei stet. Vert.

		lblSigma.setFont(new Font("SansSerif", Font.BOLD, 13));
		tfSigma = new MeinDoubleTextFeld("1,0", "0,0000000001", "1E10"); // Wert für Sigma bei stet. Vert.
		lblx.setFont(new Font("SansSerif", Font.BOLD, 13));
		tfx = new MeinDoubleTextFeld("1,5"); // x für stet. Vert.

		lblFlaeche.setFont(new Font("SansSerif", Font.BOLD, 13));
		tfFlaeche = new MeinDoubleTextFeld("0,45", "0", "1,0"); // Fläche φi

	} // Ende der Methode labels_Textfelder_erzeugen

	// ----------------------------------------------------------------------------------

	public void radioButtonsKombinatorikAnPanelAnheften() {
		// Setzen der RadioButtons im pnlRadioBtns,Beschriftungstexte in pnLRadioText)
		if (pnlRadioBtns.getComponentCount() > 0) {
			// Skipped on the first call from radioButtons_erzeugen, when both columns are still
			// empty; later calls remove the previous topic's buttons and labels.
			pnlRadioBtns.removeAll();
			pnlRadioBtns.repaint();
			pnlRadioText.removeAll();
			pnlRadioText.repaint();
		}
		// Loop bound for the combinatorics slice, indices 0 to 4.
		anzahlrdbtn = 5; // ************ WICHTIG !!! ********
		// ------------------------------------------------------------

		for (int i = 0; i < anzahlrdbtn; i++) {
			// Every button of the slice is unselected and added to the shared group before a
			// default is chosen. When rdbtn[0] becomes selected, the group deselects whatever
			// button of another topic was selected before.
			rdbtn[i].setSelected(false); //
			buttonGroupWasBerechnen.add(rdbtn[i]); //
			rdbtn[i].setOpaque(false);
			pnlRadioBtns.add(rdbtn[i]); //
			pnlRadioText.add(lblRadio[i]); //
		}

		rdbtn[0].setSelected(true); // Default-Einstellung
		// ItemListener für Radio-Buttons....
		// ....................................

		rdbtn[0].addItemListener(new ItemListener() { // auf 1. Button bezogen (Fakultätsrechnung)
			public void itemStateChanged(ItemEvent arg0) {
				// Factorial needs only n, so k is hidden. Invisible children still hold their grid
				// cells, so the remaining fields do not move.
				if (rdbtn[0].isSelected()) {
					lblk.setVisible(false);
					tfk.setVisible(false);
				} else {
					lblk.setVisible(true);
					tfk.setVisible(true);

				}
				// The grid is laid out again after the visibility change.
				pnlEingeben.validate();
				pnlEingeben.repaint();

			} // end of itemStateChanged
		});

		// .....................................................................

	} // Ende der Methode radioButtonsKombinatorikAnPanelAnheften

	// ----------------------------------------------------------------------------------

	public void radioButtonsDiskrVertAnPanelAnheften() {

		// Removes the previous topic's buttons and labels from both columns.
		pnlRadioBtns.removeAll();
		pnlRadioBtns.repaint();
		pnlRadioText.removeAll();
		pnlRadioText.repaint();
		// Discrete slice: indices 5 to 8, so the loop below runs from 5 up to 5 + 4.
		anzahlrdbtn = 4; // ************ WICHTIG !!! ********
		// ------------------------------------------------------------

		for (int i = 5; i < 5 + anzahlrdbtn; i++) {
			rdbtn[i].setSelected(false); //
			buttonGroupWasBerechnen.add(rdbtn[i]); //
			rdbtn[i].setOpaque(false);
			pnlRadioBtns.add(rdbtn[i]); //
			lblRadio[i].setForeground(Color.BLUE);
			pnlRadioText.add(lblRadio[i]); //
		}

		// Binomial is preselected; its inputs n, p and k come from
		// txtFelderDiskreteVertAnPanelAnheften.
		rdbtn[5].setSelected(true); // Default-Einstellung
		// ------- rdbtn[5] ------ Binomialvert. (akt.erste Radio-Nummer!) -----------------------
		// nicht nötig
		rdbtn[6].addItemListener(new ItemListener() { // auf 2. Button bezogen (hyperg. Vert.)
			public void itemStateChanged(ItemEvent arg0) {
				// Hypergeometric has no p. p is removed and N and M are appended after k, giving
				// eight children as four rows of label-field pairs: n, k, N, M.
				if (rdbtn[6].isSelected()) {
					pnlEingeben.remove(lblp);
					pnlEingeben.remove(tfp);
					pnlEingeben.repaint();
					pnlEingeben.add(lblN);
					pnlEingeben.add(tfN);
					pnlEingeben.add(lblM);
					pnlEingeben.add(tfM);
				} else {
					// Leaving hypergeometric restores the binomial layout n, p, k; a listener on
					// the newly selected button may then change it again.
					pnlEingeben.removeAll();
					pnlEingeben.repaint();
					pnlEingeben.add(lbln);
					pnlEingeben.add(tfn);
					pnlEingeben.add(lblp);
					pnlEingeben.add(tfp);
					pnlEingeben.add(lblk);
					pnlEingeben.add(tfk);
				}
				pnlEingeben.validate();
				pnlEingeben.repaint();
			} // end of itemStateChanged
		});

		// ------------------------------------------------------------
		rdbtn[7].addItemListener(new ItemListener() { // auf 3. Button bezogen (Poisson)
			public void itemStateChanged(ItemEvent arg0) {
				// Poisson uses λ instead of n and p. The filler is appended here and again after k
				// below; the second add moves it to the end, so the grid holds λ, k and the filler
				// as five children in two columns.
				if (rdbtn[7].isSelected()) {
					pnlEingeben.removeAll();
					pnlEingeben.repaint();
					pnlEingeben.add(lblLambda0);
					pnlEingeben.add(tfLambda0);
					pnlEingeben.add(lblDummy);
				} else {
					pnlEingeben.removeAll();
					pnlEingeben.repaint();
					pnlEingeben.add(lbln);
					pnlEingeben.add(tfn);
					pnlEingeben.add(lblp);
					pnlEingeben.add(tfp);
				}
				// Both branches need k, so it is appended after either layout.
				pnlEingeben.add(lblk);
				pnlEingeben.add(tfk);
				if (rdbtn[7].isSelected())
					pnlEingeben.add(lblDummy);

				pnlEingeben.validate();
				pnlEingeben.repaint();
			} // end of itemStateChanged
		});

		// -----------------------------------------------------------------------------------------
		rdbtn[8].addItemListener(new ItemListener() { // auf 4. Button bzw. letzten bez.(Geometrische Vert.)
			public void itemStateChanged(ItemEvent arg0) {
				// Geometric needs only p and k, so n is hidden while its cell stays in place.
				if (rdbtn[8].isSelected()) {
					lbln.setVisible(false);
					tfn.setVisible(false);
				} else {
					lbln.setVisible(true);
					tfn.setVisible(true);
				}
				pnlEingeben.validate();
				pnlEingeben.repaint();

			} // end of itemStateChanged
		});
	} // Ende der Methode radioButtonsDiskrVertAnPanelAnheften

	// ----------------------------------------------------------------------------------

	public void radioButtonsStetVertAnPanelAnheften() {

		pnlRadioBtns.removeAll();
		pnlRadioBtns.repaint();
		pnlRadioText.removeAll();
		pnlRadioText.repaint();
		// Continuous slice: indices 9 to 11.
		anzahlrdbtn = 3; // ************ WICHTIG !!! ********
		// ------------------------------------------------------------

		for (int i = 9; i < 9 + anzahlrdbtn; i++) {
			rdbtn[i].setSelected(false); //
			buttonGroupWasBerechnen.add(rdbtn[i]); //
			rdbtn[i].setOpaque(false);
			pnlRadioBtns.add(rdbtn[i]); //
			lblRadio[i].setForeground(Color.BLUE);
			pnlRadioText.add(lblRadio[i]); //
		}

		rdbtn[9].setSelected(true); // Default-Einstellung

		// --------------------------------- rdbtn[9]
		// ------------------------------------------------------------
		rdbtn[9].addItemListener(new ItemListener() { // auf 1. Button bezogen (Normalverteilung)
			public void itemStateChanged(ItemEvent arg0) {
				if (rdbtn[9].isSelected()) {
					pnlEingeben.removeAll();
					pnlEingeben.repaint();
					pnlEingeben.add(lblµ);
					pnlEingeben.add(tfµ);
					pnlEingeben.add(lblSigma);
					pnlEingeben.add(tfSigma);
					pnlEingeben.add(lblx);
					pnlEingeben.add(tfx);
					pnlEingeben.validate();
					pnlEingeben.repaint();
				}
			}
		});

		// Inverse normal keeps µ and σ and replaces x with the area input.
		rdbtn[10].addItemListener(new ItemListener() { // auf 2. Button bezogen (inverse Normalverteilung)
			public void itemStateChanged(ItemEvent arg0) {
				if (rdbtn[10].isSelected()) {
					pnlEingeben.removeAll();
					pnlEingeben.repaint();
					pnlEingeben.add(lblµ);
					pnlEingeben.add(tfµ);
					pnlEingeben.add(lblSigma);
					pnlEingeben.add(tfSigma);
					pnlEingeben.add(lblFlaeche);
					pnlEingeben.add(tfFlaeche);
					pnlEingeben.validate();
					pnlEingeben.repaint();
				}
			} // end of itemStateChanged
		});

		// Exponential needs λ and x; the filler makes five children, so the grid keeps two
		// columns.
		rdbtn[11].addItemListener(new ItemListener() { // auf 3. Button bzw. letzten bez.(Exponentialverteilung)
			public void itemStateChanged(ItemEvent arg0) {
				if (rdbtn[11].isSelected()) {
					pnlEingeben.removeAll();
					pnlEingeben.repaint();
					pnlEingeben.add(lblLambda);
					pnlEingeben.add(tfLambda);
					pnlEingeben.add(lblx);
					pnlEingeben.add(tfx);
					pnlEingeben.add(lblDummy);
					pnlEingeben.validate();
					pnlEingeben.repaint();
				}
			} // end of itemStateChanged
		});

		// -----------------------------------------------------------------------------------------

	} // Ende der Methode radioButtonsStetVertAnPanelAnheften

	// ----------------------------------------------------------------------------------

	public void txtFelderKombinatorikAnPanelAnheften() {
		// Guarded so that the first call at startup skips clearing an empty panel.
		if (pnlEingeben.getComponentCount() > 0) {
			pnlEingeben.removeAll();
			pnlEingeben.repaint();
		}
		pnlEingeben.add(lbln);
		pnlEingeben.add(tfn);
		pnlEingeben.add(lblk);
		pnlEingeben.add(tfk);

		// k is hidden because factorial, rdbtn[0], is the default; the rdbtn[0] listener shows k
		// again when another combinatorics formula is picked.
		lblk.setVisible(false);
		tfk.setVisible(false);

		// The filler makes five children, so the four-row grid keeps n and k beside their labels
		// in two columns.
		pnlEingeben.add(lblDummy);

	} // Ende der Methode txtFelderKombinatorikAnPanelAnheften

	// ----------------------------------------------------------------------------------

	public void txtFelderDiskreteVertAnPanelAnheften() {
		// Binomial default layout: n, p and k as six children in two columns.
		pnlEingeben.removeAll();
		pnlEingeben.repaint();
		pnlEingeben.add(lbln);
		pnlEingeben.add(tfn);
		pnlEingeben.add(lblp);
		pnlEingeben.add(tfp);
		pnlEingeben.add(lblk);
		pnlEingeben.add(tfk);

	} // Ende der Methode txtFelderDiskreteVertAnPanelAnheften
		// ---------------------------------------------------------------------------------

	public void txtFelderStetigeVertAnPanelAnheften() {
		// Normal-distribution default layout: µ, σ and x.
		pnlEingeben.removeAll();
		pnlEingeben.repaint();
		pnlEingeben.add(lblµ);
		pnlEingeben.add(tfµ);
		pnlEingeben.add(lblSigma);
		pnlEingeben.add(tfSigma);
		pnlEingeben.add(lblx);
		pnlEingeben.add(tfx);

	} // Ende der Methode txtFelderStet. Vert. AnPanelAnheften

	// ----------------------------------------------------------------------------------

	// -------------- sonst. Methoden des Konstruktors -------------------

	public String sZeichenkette(String s, int anzZeichen) {
		// zur Erzeugung eines Strings aus beliebig vielen Zeichen
		StringBuilder sLuecke = new StringBuilder("");
		// Each pass prepends s once, so the result is s repeated anzZeichen times. For (" ", 3) it
		// is three spaces, and zero or a negative count gives an empty string; berechneErgebnisse
		// uses it for padding and fraction bars.
		for (int i = 1; i <= anzZeichen; i++) {
			sLuecke.insert(0, s);
		}
		return sLuecke.toString();
	} // Ende sZeichenkette
		// --------------------------------------------------------------

	// -------------------------------------------------------------
	public void app(String s) {
		// Vereinfachung der AppendMethode
		tPaneErgebnis.append(s, attrSet);
	}

	// -------------------------------------------------------------

	public void berechneErgebnisse() {

		// Reads the selected radio button and the input fields, computes through the tool classes
		// and appends the formula with its result to the pane. Nothing is returned; the checks
		// below report invalid inputs as a text line instead of a result.
		double ergD = 0.;
		// Exact integer result of the combinatorics formulas; grenzeBig decides whether it is
		// printed plainly or as a scientific form followed by the full digits.
		BigInteger ergBig = BigInteger.ZERO;

		// - Grenze bis zu der Berechnungen für Ergebnisvergleiche dargestellt werden -
		BigInteger grenzeBig = new BigInteger("1000000000"); // = 1.E+9
		// .............
		int stellen = 20; // für Rechengenauigkeit // ----------------
		// ------------------------------------------
		attrSet = new SimpleAttributeSet();
		// A new attribute set is built on each click. Monospaced type lets space padding line up
		// the bracket rows, and negative line spacing pulls the lines closer. app appends every
		// string with this set, so a change to it affects only later appends.
		StyleConstants.setFontFamily(attrSet, "MONOSPACED");
		StyleConstants.setFontSize(attrSet, 15);
		StyleConstants.setLineSpacing(attrSet, -0.24F);
		tPaneErgebnis.setCharacterAttributes(attrSet, false);
		tPaneErgebnis.setParagraphAttributes(attrSet, false);

		// ------------------------------------------------------
		if (!(rdbtn[1].isSelected() || rdbtn[2].isSelected() || rdbtn[5].isSelected() || rdbtn[6].isSelected())
				|| (tfn.getValue() >= tfk.getValue())) {

			// This block runs only if none of buttons 1, 2, 5 or 6 is selected, or n >= k.
			// The other buttons skip the n >= k check.
			if (rdbtn[0].isSelected()) {
				// n!
				ergBig = KombinatorikTools.nFakBig(tfn.getValue());
				// Scientific form built with stellen = 20; it is printed only when the exact value
				// reaches the limit.
				String sErgBig = KombinatorikTools.bigIntZuWiss(ergBig, stellen);
				app(tfn.getText() + "! = ");
				// Below 10^9 only the digits are printed, e.g. 7! = 5040. From 13! = 6227020800
				// on, the scientific form comes first and the full digits follow on their own
				// line.
				if (ergBig.compareTo(grenzeBig) < 0) {
					app(ergBig.toString() + "\n\n");
				} else {
					app(sErgBig + " = \n\n");
					app(ergBig.toString() + "\n\n");
				}
			} // Ende der if-Abfrage rdbtn[0]

			else if (rdbtn[1].isSelected()) {
				// Binomialkoeffizient (n,k)
				ergBig = KombinatorikTools.binKoeffBig(tfn.getValue(), tfk.getValue());
				String sErgBig = KombinatorikTools.bigIntZuWiss(ergBig, stellen);
				// Padding for the bracket rows: the middle row gets as many spaces as n has
				// digits, and the bottom row right-aligns k under n. For n = 12, k = 3 the bottom
				// row gets one space before 3.
				String sLuecke = sZeichenkette(" ", tfn.getText().length());
				String sLuecke2 = sZeichenkette(" ", tfn.getText().length() - tfk.getText().length());
				// The value sits on the middle row, e.g. n = 7, k = 4 prints 35 beside the
				// bracket. At or above 10^9 the middle row shows the scientific form, and the full
				// digits follow after the bracket.
				app(sVEC_LEFT_UP + tfn.getText() + sVEC_RIGHT_UP + "\n");
				app(sVEC_LEFT_MID + sLuecke + sVEC_RIGHT_MID + " = ");
				if (ergBig.compareTo(grenzeBig) < 0) {
					app(ergBig.toString() + "\n");
				} else {
					app(sErgBig + " = \n");
				}
				app(sVEC_LEFT_LOW + sLuecke2 + tfk.getText() + sVEC_RIGHT_LOW + "\n");

				if (ergBig.compareTo(grenzeBig) >= 0) {
					app(ergBig.toString() + "\n\n");
				}

			} // Ende der else if-Abfrage rdbtn[1]

			else if (rdbtn[2].isSelected()) {
				// Variationen ohne Wiederholen
				ergBig = KombinatorikTools.nPkBig(tfn.getValue(), tfk.getValue());
				String sErgBig = KombinatorikTools.bigIntZuWiss(ergBig, stellen);
				// k2 = n - k is the argument of the denominator's factorial; for n = 7, k = 4 the
				// display reads 7! over 3!.
				int k2 = tfn.getValue() - tfk.getValue();
				// The fraction bar is one character longer than n's digits so it also covers the
				// '!'.
				String sBruchstrich = sZeichenkette(sBrStrich, tfn.getText().length() + 1);

				app(tfn.getText() + "!" + "\n");
				app(sBruchstrich + " = ");
				if (ergBig.compareTo(grenzeBig) < 0) {
					app(ergBig.toString() + "\n");
				} else {
					app(sErgBig + " = \n");
				}
				app(k2 + "!" + "\n");

				if (ergBig.compareTo(grenzeBig) >= 0) {
					app(ergBig.toString() + "\n\n");
				}

			} // Ende else if-Abfrage rdbtn[2]

			else if (rdbtn[3].isSelected()) {
				// Variationen mit Wiederholen
				ergBig = KombinatorikTools.nHochkBig(tfn.getValue(), tfk.getValue());
				String sErgBig = KombinatorikTools.bigIntZuWiss(ergBig, stellen);
				app(tfn.getText()); // dann Exponent tfk
				// Superscript is switched on only for the exponent and switched off before " = ",
				// since every later append reuses attrSet. For n = 2, k = 10 the line shows 2
				// followed by a raised 10.
				StyleConstants.setSuperscript(attrSet, true);
				app(tfk.getText()); // nur den Exponenten tfk
				StyleConstants.setSuperscript(attrSet, false);
				app(" = ");

				if (ergBig.compareTo(grenzeBig) < 0) {
					app(ergBig.toString() + "\n");
				} else {
					app(sErgBig + " = \n");
				}

				if (ergBig.compareTo(grenzeBig) >= 0) {
					app(ergBig.toString() + "\n\n");
				}

			} // end else if rdbtn[3]

			else if (rdbtn[4].isSelected()) {
				// Kombinationen mit Wiederholen
				int oben = tfn.getValue() + tfk.getValue() - 1;
				ergBig = KombinatorikTools.binKoeffBig(oben, tfk.getValue());
				String sErgBig = KombinatorikTools.bigIntZuWiss(ergBig, stellen);
				// Padding uses the digits of oben rather than n, because oben is the number shown
				// on the top row.
				String sLuecke = sZeichenkette(" ", Integer.toString(oben).length());
				String sLuecke2 = sZeichenkette(" ", (Integer.toString(oben).length() - tfk.getText().length()));

				app(sVEC_LEFT_UP + Integer.toString(oben) + sVEC_RIGHT_UP + "\n");
				app(sVEC_LEFT_MID + sLuecke + sVEC_RIGHT_MID + " = ");
				if (ergBig.compareTo(grenzeBig) < 0) {
					app(ergBig.toString() + "\n");
				} else {
					app(sErgBig + " = \n");
				}
				app(sVEC_LEFT_LOW + sLuecke2 + tfk.getText() + sVEC_RIGHT_LOW + "\n");
				if (ergBig.compareTo(grenzeBig) >= 0) {
					app(ergBig.toString() + "\n\n");
				}
			} // Ende der else if-Abfrage rdbtn[4]

			// .......................... just initialize reasonable values ..............
			double µ = 0.0;
			// Defaults only; every distribution branch below overwrites µ and σ before printing
			// them.
			double sigm = 1.;
			// The combo index, 0 to 15, is the decimal count for every formatD call below.
			int nkStellen = comboBoxDezimalen.getSelectedIndex();

			// This if chain is separate from the combinatorics one. All shown buttons share one
			// ButtonGroup, so at most one of the twelve is selected and only its branch writes
			// output.
			if (rdbtn[5].isSelected()) {
				// Binomialverteilung
				ergD = DiskreteVertTools.binVert(tfn.getValue(), tfp.getValue(), tfk.getValue());
				// Each discrete distribution writes three lines: the point probability, then µ and
				// σ, then the cumulative probability P(X ≤ k).
				app("B(" + tfn.getText() + ";" + formatD(tfp.getValue(), nkStellen) + ";" + tfk.getText() + ")" + " = " + formatD(ergD, nkStellen) + "\n");

				µ = DiskreteVertTools.erwartungswertBinVert(tfn.getValue(), tfp.getValue());
				// σ is the square root of the variance from the tool class.
				sigm = Math.sqrt(DiskreteVertTools.varianzBinVert(tfn.getValue(), tfp.getValue()));
				app(sMUE + " = " + formatD(µ, nkStellen) + "   " + sSIGMA + " = " + formatD(sigm, nkStellen) + "\n");

				ergD = DiskreteVertTools.kumuBinVert(tfn.getValue(), tfp.getValue(), tfk.getValue());
				app("P(X" + sKLEINER_GLEICH + tfk.getText() + ")" + " = " + formatD(ergD, nkStellen) + "\n\n");
			} // Ende der if-Abfrage

			// ---------------------------------------------------
			else if (rdbtn[6].isSelected()) {
				// Hypergeometrische Verteilung
				// Bedingungen für Sinnvollkeit der Ergebnisse:
				// n >= k, M >= k , N-M >= n-k
				if (tfn.getValue() < tfk.getValue()) {
					// The hypergeometric conditions are checked in turn, and the first one that
					// fails prints its message and returns without computing. With N = 50, M = 30,
					// n = 7, k = 4 all pass, since N - M = 20 is at least n - k = 3.
					app("n = " + tfn.getText() + " ist kleiner als k = " + tfk.getText() + "\n");
					return;
				} else if (tfM.getValue() < tfk.getValue()) {
					app("M = " + tfM.getText() + " ist kleiner als k = " + tfk.getText() + "\n");
					return;
				} else if ((tfN.getValue() - tfM.getValue()) < (tfn.getValue() - tfk.getValue())) {
					// Both differences are printed as numbers; e.g. N = 10, M = 8, n = 7, k = 4
					// prints N-M = 2 against n-k = 3.
					app("N-M = " + (tfN.getValue() - tfM.getValue()) + " ist kleiner als n-k = " + (tfn.getValue() - tfk.getValue()) + "\n");
					return;
				}
				ergD = DiskreteVertTools.hyperGeoVert(tfn.getValue(), tfN.getValue(), tfM.getValue(), tfk.getValue());
				app("Phypgeo(" + tfn.getText() + ";" + tfN.getText() + ";" + tfM.getText() + ";" + tfk.getText() + ")" + " = " + formatD(ergD, nkStellen) + "\n");

				µ = DiskreteVertTools.erwartungswertHypGeoVert(tfn.getValue(), tfN.getValue(), tfM.getValue());
				sigm = Math.sqrt(DiskreteVertTools.varianzHypGeoVert(tfn.getValue(), tfN.getValue(), tfM.getValue()));
				app(sMUE + " = " + formatD(µ, nkStellen) + "   " + sSIGMA + " = " + formatD(sigm, nkStellen) + "\n");

				ergD = DiskreteVertTools.kumuHypGeoVert(tfn.getValue(), tfN.getValue(), tfM.getValue(), tfk.getValue());
				app("P(X" + sKLEINER_GLEICH + tfk.getText() + ")" + " = " + formatD(ergD, nkStellen) + "\n\n");
			}

			// -------------------------------------------------------------
			else if (rdbtn[7].isSelected()) {
				// For Poisson, λ serves as the mean and σ = √λ; λ = 4 gives σ = 2.
				µ = tfLambda0.getValue(); // (= Lambda0)
				sigm = Math.sqrt(µ);
				// Poissonverteilung
				ergD = DiskreteVertTools.poissonVert(µ, tfk.getValue());
				app("Ppoiss(" + formatD(µ, nkStellen) + ";" + tfk.getText() + ")" + " = " + formatD(ergD, nkStellen) + "\n");
				app(sMUE + " = " + formatD(µ, nkStellen) + "   " + sSIGMA + " = " + formatD(sigm, nkStellen) + "\n");
				// ............
				ergD = DiskreteVertTools.kumuPoissonVert(µ, tfk.getValue());
				app("P(X" + sKLEINER_GLEICH + tfk.getText() + ")" + " = " + formatD(ergD, nkStellen) + "\n\n");
			}

			else if (rdbtn[8].isSelected()) {
				// Geometrische Verteilung
				// k muss größer als 0 sein !
				if (tfk.getValue() == 0) {
					// k = 0 is answered with this message only, so the geometric tool calls never
					// receive it.
					app("k = " + tfk.getText() + " muss größer als 0 sein ! " + "\n");
					return;
				}
				ergD = DiskreteVertTools.geometrischeVert(tfp.getValue(), tfk.getValue());
				app("Pgeo(" + formatD(tfp.getValue(), nkStellen) + ";" + tfk.getText() + ")" + " = " + formatD(ergD, nkStellen) + "\n");
				µ = DiskreteVertTools.erwartungswertGeometrischeVert(tfp.getValue());
				sigm = Math.sqrt(DiskreteVertTools.varianzGeometrischeVert(tfp.getValue()));
				app(sMUE + " = " + formatD(µ, nkStellen) + "   " + sSIGMA + " = " + formatD(sigm, nkStellen) + "\n");
				// ..........
				ergD = DiskreteVertTools.kumuGeometrischeVert(tfp.getValue(), tfk.getValue());
				app("P(X" + sKLEINER_GLEICH + tfk.getText() + ")" + " = " + formatD(ergD, nkStellen) + "\n\n");
			}

			// Starts the continuous chain. It is checked even after a discrete branch has run,
			// which writes nothing extra because only one button can be selected.
			if (rdbtn[9].isSelected()) {
				// The normal distribution takes µ and σ directly from the input fields.
				µ = tfµ.getValue();
				sigm = tfSigma.getValue();
				// Normalverteilung
				ergD = StetigeVertTools.normalVert(tfx.getValue(), µ, sigm);
				app(sPHI + "(" + formatD(tfx.getValue(), nkStellen) + ") = " + formatD(ergD, nkStellen) + "\n");
				app(sMUE + " = " + formatD(µ, nkStellen) + "   " + sSIGMA + " = " + formatD(sigm, nkStellen) + "\n");
				// ..........
				ergD = StetigeVertTools.gaussPhi(tfx.getValue(), µ, sigm);
				// The gaussPhi result is printed as the cumulative probability P(X ≤ x), written
				// Φ(x).
				app("P(X" + sKLEINER_GLEICH + formatD(tfx.getValue(), nkStellen) + ")" + " = " + sPHI_G + "(" + formatD(tfx.getValue(), nkStellen) + ") = "
						+ formatD(ergD, nkStellen) + "\n\n");
			}

			else if (rdbtn[10].isSelected()) {
				// inverse Normalverteilung
				µ = tfµ.getValue();
				sigm = tfSigma.getValue();
				// The area from tfFlaeche is passed with µ and σ, and the result is printed as
				// InvNorm of that area.
				ergD = StetigeVertTools.invGaussFehlerIntegral(tfFlaeche.getValue(), µ, sigm);
				app("InvNorm(" + formatD(tfFlaeche.getValue(), nkStellen) + ") = " + formatD(ergD, nkStellen) + "\n");
				app(sMUE + " = " + formatD(µ, nkStellen) + "   " + sSIGMA + " = " + formatD(sigm, nkStellen) + "\n\n");
			}

			else if (rdbtn[11].isSelected()) {
				// Exponentialverteilung
				ergD = StetigeVertTools.exponentialVert(tfLambda.getValue(), tfx.getValue());
				app("ExpV(" + formatD(tfLambda.getValue(), nkStellen) + ";" + formatD(tfx.getValue(), nkStellen) + ") = " + formatD(ergD, nkStellen) + "\n");

				// For the exponential distribution the mean and the standard deviation are both
				// 1/λ; with λ = 0.03 both are 33.33….
				µ = 1. / tfLambda.getValue();
				sigm = µ;
				app(sMUE + " = " + formatD(µ, nkStellen) + "   " + sSIGMA + " = " + formatD(sigm, nkStellen) + "\n");
				ergD = StetigeVertTools.exponentialVertIntegral(tfx.getValue(), tfLambda.getValue());
				app("P(X" + sKLEINER_GLEICH + formatD(tfx.getValue(), nkStellen) + ") = " + formatD(ergD, nkStellen) + "\n");
			}

		} else {
			// Reached when the binomial coefficient, nPk, binomial or hypergeometric formula is
			// selected with n < k; nothing else is printed.
			app("n darf nicht kleiner als k sein !! " + "\n");

		}

		return;
	}// Ende der Methode berechneErgebnisse

	// ---------------------------------

	public static String formatD(double x, int nk) {
		// NaN and the infinities skip the pattern and come back as Java's text for them, e.g.
		// Infinity.
		if (!Double.isFinite(x)) {
			return Double.toString(x);
		}

		// Pattern with grouping and at least one integer digit. nk > 0 adds a decimal point and
		// exactly nk zeros, e.g. nk = 3 gives ,##0.000; nk ≤ 0 gives no decimals.
		StringBuilder sb = new StringBuilder(",##0");
		if (nk > 0)
			sb.append(".0");

		// --------------------------------------------
		// for Schleife für Formatierungsanfang
		for (int i = 1; i < nk; i++) {
			sb.append("0");
		}
		// A DecimalFormat built from a pattern uses the default locale's symbols, so the grouping
		// and decimal characters in its output depend on the locale.
		DecimalFormat df = new DecimalFormat(sb.toString());

		// entferne Endnullen und verwende den Dezimalpunkt
		// ---------------------------
		String s = entferneEndnullen(df.format(x));
		// ---------------------------
		int pos = s.lastIndexOf(",");
		if (pos < 0)
			return s;
		// Every ',' before the last one becomes '.', and the part from the last ',' on is kept.
		// With ',' as decimal and '.' as grouping symbol, 1234.5 at nk = 3 formats as 1.234,500,
		// is trimmed to 1.234,5 and passes through unchanged.
		String svk = s.substring(0, pos);
		String snk = s.substring(pos, s.length());

		svk = svk.replace(',', '.');
		return svk + snk;

	}

	// ................................
	// --- Hilfsmethode ...
	// entferne alle Endnullen, falls ein ',' vorhanden ist; ein ',' am Ende wird ebenfalls entfernt
	public static String entferneEndnullen(String s) {
		// Trailing zeros are removed only when the text contains ',', so whole numbers such as 100
		// keep their zeros.
		String tmp = s;
		int len = 1;

		if (tmp.indexOf(",") > -1) {
			// Removes one trailing zero per pass, e.g. 2,500 becomes 2,5 and 2,000 becomes 2,.
			while (tmp.endsWith("0")) {
				len = tmp.length();
				tmp = tmp.substring(0, len - 1);
			}

			len = tmp.length();
			// A comma left at the end is cut off, so 2, becomes 2; the length check leaves a lone
			// ',' as it is.
			if (len > 1)
			// sonst Zurückschneiden bis vor das Komma
			{
				if (tmp.charAt(len - 1) == ',')

				{
					tmp = tmp.substring(0, len - 1);
				}
			}

			return tmp;
		} // end if
		else
			return tmp;
	}

}
