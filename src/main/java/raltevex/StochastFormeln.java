/*
 * Opens a window with a read-only reference page on counting rules and probability distributions,
 * each shown with a formula image, a definition line and a worked example. The constructor builds
 * the frame around a scroll pane holding a JTextPaneExt, shows it and then fills the pane through
 * Formeln_Hinweise_Beispiele_schreiben. That method alternates styled text added with append and
 * images placed with insertIcon. All images are read by loadImage from an icons folder on the
 * classpath. Four attribute sets give main headings, headings, definitions and examples their own
 * font, size and colour.
 */
package raltevex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class StochastFormeln {

	/**
	 * The window is created afresh by each constructor call, and that is the only place it is
	 * checked and replaced.
	 */
	private JFrame frameFormeln;
        /**
         * Created during field initialisation, before the constructor body runs, so the scroll
         * pane below can wrap it and the page method can fill it.
         */
        JTextPaneExt tPaneFormeln = new JTextPaneExt();
        
        /**
         * Unicode strings for less-or-equal, greater-or-equal, mu, sigma and the two signs noted
         * beside them, kept as constants for text that needs them.
         */
        final String 
                sKLEINER_GLEICH   = "\u2264", 
                sGROESSER_GLEICH  ="\u2265", 
                sMUE              ="\u03bc", 
                sSIGMA            ="\u03c3", 
                sPHI              ="\u03A6", // großes Phi
                sMAL              ="\u00B7"; // kleiner Punkt
                

        
	public StochastFormeln() {
            if ( frameFormeln != null ) frameFormeln.setVisible(false);
            frameFormeln = new JFrame();
            JPanel contentPane = new JPanel();
            contentPane.setLayout(new BorderLayout(0, 0));
            frameFormeln.setContentPane(contentPane);
            // Closing the window disposes only this frame; the rest of the program keeps running.
            frameFormeln.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            // The frame is placed 100 pixels right and 100 pixels down from the screen's top-left
            // corner, 900 wide and 550 high.
            frameFormeln.setBounds(100, 100, 900, 550);
            
            JScrollPane scrollPaneFormeln = new JScrollPane(tPaneFormeln);
            // With a null border argument the look and feel supplies the titled border's line; the
            // title sits leading at the top.
            scrollPaneFormeln.setViewportBorder(new TitledBorder(null, "  Formeln, Beispiele und Hinweise  ", TitledBorder.LEADING, TitledBorder.TOP, null, null));
            contentPane.add(scrollPaneFormeln, BorderLayout.CENTER);
            // Shown only once the scroll pane is in, so the frame is laid out with it.
            frameFormeln.setVisible(true);
            
            // Filling happens after the frame is shown, so the content goes into a pane that is
            // already on screen.
            Formeln_Hinweise_Beispiele_schreiben();
        }
        
        
    

    // =========================================================================================================================
    // =========================================================================================================================    

    public Image loadImage(String path)
     {
       // Without a leading '/', the path is resolved relative to this class's package, so
       // "icons/..." must sit beside the class in raltevex/icons.
       ImageIcon icon = new ImageIcon(getClass().getResource(path));
       // ImageIcon waits for the image to load, so the returned Image is complete; callers wrap it
       // in a new ImageIcon for insertIcon.
       return icon.getImage();
     }
 
 
    // =========================================================================================================================
    // =========================================================================================================================

    public void  Formeln_Hinweise_Beispiele_schreiben ()
      { 
        // definiere Textattribute;   Grundgerüst der Seite: mit Bildern und Text
        SimpleAttributeSet attrSetBsp = new SimpleAttributeSet();
        StyleConstants.setFontFamily(attrSetBsp, "SANSSERIF");
        StyleConstants.setFontSize(attrSetBsp, 14);
        Color teal = new Color(0x008080);
        StyleConstants.setForeground(attrSetBsp, teal);
        // Applied with replace false, so these values merge into the pane's current character
        // attributes; the three similar calls below override family, size and colour in turn.
        tPaneFormeln.setCharacterAttributes(attrSetBsp, false);
        
        SimpleAttributeSet attrSetDef = new SimpleAttributeSet();
        StyleConstants.setFontFamily(attrSetDef, "SERIF");
        StyleConstants.setFontSize(attrSetDef, 15);
        Color maroon = new Color(0x800000);
        StyleConstants.setForeground(attrSetDef, maroon);
        tPaneFormeln.setCharacterAttributes(attrSetDef, false);
        
        SimpleAttributeSet attrSetHead = new SimpleAttributeSet();
        StyleConstants.setFontFamily(attrSetHead, "SANSSERIF");
        StyleConstants.setFontSize(attrSetHead, 16); 
        // An explicit false, unlike an absent attribute, cancels an underline when this set is
        // merged into existing attributes.
        StyleConstants.setUnderline(attrSetHead, false);
        Color darkorchid = new Color(0x9932CC);
        StyleConstants.setForeground(attrSetHead, darkorchid);
        tPaneFormeln.setCharacterAttributes(attrSetHead, false);
        
        SimpleAttributeSet attrSetMainHead = new SimpleAttributeSet();
        StyleConstants.setFontFamily(attrSetMainHead, "SERIF");
        StyleConstants.setFontSize(attrSetMainHead, 20); 
        StyleConstants.setUnderline(attrSetMainHead, true);
        StyleConstants.setForeground(attrSetMainHead, Color.RED);
        tPaneFormeln.setCharacterAttributes(attrSetMainHead, false);
        
        // Editing is switched off for the user only; append writes through the document, which
        // does not check this flag.
        tPaneFormeln.setEditable(false);
        // Clearing first makes the page start at offset 0, so a second call rebuilds it instead of
        // adding a copy below.
        tPaneFormeln.setText("");
        // Beginn der Hinweis-Seite
        tPaneFormeln.append("Permutationen:\n\n", attrSetMainHead);
        tPaneFormeln.append("n Fakultät:\n", attrSetHead);        
        // insertIcon places the image as one character at the caret, not at the document end, so
        // it lands after the heading only while the caret follows the appended text.
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/n Fakultät Formel.png")));
        // The newline ends the image's line so the definition starts below it.
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.append("Anzahl der möglichen Permutationen (Vertauschungen) von n Elementen\n", attrSetDef);
        // 3! = 3·2·1 = 6, matching the six listed orders.
        tPaneFormeln.append("Beispiel:  Die 3 Buchstaben a b c können auf 3! = 6 verschiedene Arten angeordet werden: "+
                             "abc acb bac bca cab cba\n\n\n", attrSetBsp);
        tPaneFormeln.append("Kombinationen:\n\n", attrSetMainHead);
        tPaneFormeln.append("Binomialkoeffizient:\n", attrSetHead);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/Binomialkoeff Formel.png")));
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.append("Anzahl der Möglichkeiten, k Elemente aus insgesamt n zu ziehen; ohne Zurücklegen, ungeordnet, "+
                             "d.h. Reihenfolge ist unwichtig \n", attrSetDef );
        // '49 über 6' = 49!/(6!·43!) = 13 983 816.
        tPaneFormeln.append("Beispiel:  Lotto 6 aus 49 ; es gibt '49 über 6' = 13 983 816 verschiedene Möglichkeiten "+
                             "für die 6 gezogenen Kugeln\n\n", attrSetBsp);
        tPaneFormeln.append("Kombinationen mit Wiederholung:\n", attrSetHead);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/nKombik Formel.png")));
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.append("Anzahl der Möglichkeiten, k Elemente aus insgesamt n zu ziehen; mit Zurücklegen, ungeordnet, "+
                             "d.h. Reihenfolge ist unwichtig \n", attrSetDef );
        // '7 über 2' = 7·6/2 = 21.
        tPaneFormeln.append("Beispiel:  Aus 6 Würfeln sollen 2 ausgewählt werden; dafür gibt es '6+2-1 über 2' = 21 "+
                             "verschiedene Möglichkeiten\n\n\n", attrSetBsp);
        tPaneFormeln.append("Variationen:\n\n", attrSetMainHead);
        tPaneFormeln.append("Variation ohne Wiederholung:\n", attrSetHead);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/nPk Formel.png")));
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.append("Anzahl der Möglichkeiten, k Elemente aus insgesamt n zu ziehen; ohne Zurücklegen, geordnet, "+
                             "d.h. Reihenfolge ist wichtig \n", attrSetDef );
        // 49·48·47·46·45·44 = 10 068 347 520, which is the Lotto count 13 983 816 times 6! = 720.
        tPaneFormeln.append("Beispiel:  Berücksichtigt man bei '6 aus 49' auch die Reihenfolge, so gibt es '49 nPk 6' = 10 068 347 520 "+
                             "verschiedene Möglichkeiten\n\n", attrSetBsp);
        tPaneFormeln.append("Variation mit Wiederholung:\n", attrSetHead);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/nVarik Formel.png")));
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.append("Anzahl der Möglichkeiten, k Elemente aus insgesamt n zu ziehen; mit Zurücklegen, geordnet, "+
                             "d.h. Reihenfolge ist wichtig \n", attrSetDef );
        tPaneFormeln.append("Beispiel:  Mit 8 Bits = 1 Byte hat man 2 Elemente (0 bzw. 1), die aus je 8 ausgewählt werden; dafür "+
                             "gibt es 2^8 = 256 Möglichkeiten\n\n\n", attrSetBsp);
        tPaneFormeln.append("Diskrete Verteilungen:\n\n", attrSetMainHead);
        tPaneFormeln.append("Binomialverteilung:\n", attrSetHead);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/Binomialvert Formel.png")));        
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.append("Wahrscheinlichkeit, bei einem n-stufigen Zufallsversuch mit 2 Ausgängen (Erfolgswahrsch. p und "+
                             "Misserfolgsw. 1-p auf jeder Stufe), k Erfolge zu erzielen \n", attrSetDef );
        tPaneFormeln.append("Beispiel:\n  Beim Biathlon hat ein Athlet eine Trefferwahrsch. von 85%; Bei 10 Schüssen ist dann die W"+
                             "ahrsch. für k Treffer B(10; 0,85, k)\n", attrSetBsp);
        // 0,85^10 ≈ 0,197, and 45·0,85^8·0,15^2 ≈ 0,276.
        tPaneFormeln.append("  Für 10 Treffer:  B(10; 0,85, 10) = 0,197 = 19,7%         Für 8 Treffer:  B(10; 0,85, 8) = 0,276 = 27,6%\n", attrSetBsp);
        tPaneFormeln.append("  Für mindestens 8 Treffer gilt:  P(X>=8) = B(10; 0,85, 8) + B(10; 0,85, 9) + B(10; 0,85, 10) "+
                             "= 0,820 = 82% \n\n", attrSetBsp);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/BinVertGrf.png")));        
        tPaneFormeln.append("\n\n", attrSetBsp);    
        tPaneFormeln.append("Hypergeometrische Verteilung:\n", attrSetHead);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/Hypergeovert Formel.png")));        
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.append("Wahrscheinlichkeit, bei einem n-stufigen Zufallsversuch mit N Elementen mit 2 Ausprägungen "+
                             "M und N-M , k-mal M zu ziehen (ohne Zurücklegen) \n\n", attrSetDef );
        tPaneFormeln.append("Beispiel:  In einem Topf liegen 30 rote und 20 schwarze Kugeln; 10 Kugeln werden mit einem "+
                             "Griff gezogen; wie hoch ist die W., dass höchstens 6 rote dabei sind ? \n", attrSetBsp);
        tPaneFormeln.append("Lösung:  M = 30   N = 50   n = 10   k = 6;  P(X≤6) = 0,635\n\n", attrSetBsp);        
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/HypGeoVertGrf.png")));        
        tPaneFormeln.append("\n\n", attrSetBsp);
        tPaneFormeln.append("Poissonverteilung:\n", attrSetHead);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/Poissonvert Formel.png")));        
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.append("Näherungsformel für die Binomialverteilung bei großem n und kleinem p (z.B p <= 0,08), also bei sehr "+
                             "seltenen Ereignissen \n", attrSetDef );
        tPaneFormeln.append("Beispiel:  Bei 800 Menschen treten im Schnitt 2 ärztliche Notfälle auf.  Wie groß ist die W. von "+
                             "höchstens 3 Notfällen ?  \n", attrSetBsp);
        tPaneFormeln.append("Lösung:  n = 800   p = 2/800, also \u00b5 = 800*2/800 = 2 ;  P(X≤3) = 0,857 \n\n", attrSetBsp);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/PoissVertGrf.png")));        
        tPaneFormeln.append("\n\n", attrSetBsp);        
        tPaneFormeln.append("Geometrische Verteilung:\n", attrSetHead);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/Geometrische Vert Formel.png")));        
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.append("Wahrsch. für einen Erfolg bei Vorgängen, die mit der Zeit t immer unwahrscheinlicher werden \n", attrSetDef );
        tPaneFormeln.append("Beispiel:  In einem Jahr versagen 1/10 der Bauteile einer Bauserie.  Wie viel % der Bauteile halten länger "+
                             "als 3 Jahre ?  \n", attrSetBsp);
        // P(X≤3) = 1 - 0,9^3 = 1 - 0,729 = 0,271.
        tPaneFormeln.append("Lösung:  p=0,1 und somit  P(X > 3) = 1 - P(X≤3) = 1 - 0,271 = 0,729 = 72,9 %  \n\n", attrSetBsp);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/GeometVertGrf.png")));        
        tPaneFormeln.append("\n\n\n", attrSetBsp);        
        tPaneFormeln.append("Stetige Verteilungen:\n", attrSetMainHead);
        tPaneFormeln.append("Hier werden sog. Dichtefunktionen (Wahrsch.änderungen) angegeben \n\n", attrSetDef );
        tPaneFormeln.append("Normalverteilung:\n", attrSetHead);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/Dichte Normalverteilung Formel.png")));        
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.append("Näherungsformel für die Binomialverteilung bei sehr großem n \n\n", attrSetDef );
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/StdNormVertGrf.png")));        
        // The two charts are inserted back to back with no newline between them, so they share one
        // line when the width allows.
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/StdNormVert2Grf.png")));        
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/Gaußsche Integralfunktion Formel.png")));        
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.append("Wahrscheinlichkeitsfunktion der Standard-Normalverteilung (keine Stammfunktion bekannt !)\n", attrSetDef );
        tPaneFormeln.append("Beispiel:  Die Lebensdauer X (in km) eines Automotors sei normalverteilt mit \u03bc = 105000km und σ = "+
                             "10000km.\n", attrSetBsp);
        tPaneFormeln.append("a)  Bei wie viel % der Motoren übersteigt die Lebensdauer 120000km ?  \n", attrSetBsp);
        tPaneFormeln.append("b)  15% der Motoren sind nach einer bestimmten Zeit defekt. Wie viele km haben diese Motoren höchstens "+
                             "durchgehalten ? \n", attrSetBsp);
        // z = (120000 - 105000)/10000 = 1,5, and Φ(1,5) ≈ 0,933.
        tPaneFormeln.append("Lösung:  a) P(X>120000) = 1 - P(X≤120000) = 1 - Φ(120000, 105000,10000 = 1 - 0,933 = 6,7% \n", attrSetBsp);
        // The 15% quantile lies about 1,036 standard deviations below the mean: 105000 -
        // 1,036·10000 ≈ 94 636.
        tPaneFormeln.append("Lösung:  b) P(X≤x) = 15% . x = inverse N.(0.15, 105000, 10000) = 94635,7 . Also 94635 km !  \n\n", attrSetBsp);
        tPaneFormeln.append("Exponentialverteilung:\n", attrSetHead);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/Dichte Exponentialverteilung Formel.png")));        
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.append("Wahrsch. für einen Erfolg bei Vorgängen, die mit der Zeit immer unwahrscheinlicher werden; vgl. "+
                            "geom. Vert. \n", attrSetDef );
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/ExponentialVertGrf.png")));        
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.insertIcon(new ImageIcon(loadImage("icons/W. Exponentialvert Formel.png")));        
        tPaneFormeln.append("\n", attrSetBsp);
        tPaneFormeln.append("Beispiel:  Die Lebensdauer einer Glühlampe genügt der Gleichung f(t) = 0,004·e^(-0,004t) ; t in "+
                             "Stunden \n", attrSetBsp);
        tPaneFormeln.append("Wie viel % der Glühlampen brennen weniger als 300 Stunden ?  \n", attrSetBsp);
        // 1 - e^(-1,2) = 1 - 0,301 = 0,699.
        tPaneFormeln.append("Lösung:  P(t < 300) = Integral(f(t),t,0,300) = [-e^(-0,004t)] 0..300 = -e(-0,004*300)+e^(-0,004*0) "+
                            "= 0,699 = 69,9% \n\n", attrSetBsp);
        
        // The appends and icon inserts leave the caret at the end; moving it to 0 makes the scroll
        // pane show the first heading.
        tPaneFormeln.setCaretPosition(0); // Sprung nach ganz oben

      }  // Ende der Formeln-Seite


}   // Ende der Klasse
