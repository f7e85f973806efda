/*
 * Extends JTextPane with helpers that add styled text at the document's end, select a range, apply
 * one named or numeric format to a range or to the current selection, and copy the whole document
 * to the system clipboard as RTF or HTML. All of them work on the pane's StyledDocument. Because
 * format reads the live selection, a selection overrides the range its caller passes.
 */
package raltevex;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.activation.DataHandler;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.rtf.RTFEditorKit;

/** Erweiterung von JTextPane um Hilfsroutinen */

public class JTextPaneExt extends JTextPane {

    
  // Fügt Text am Ende des Dokuments an
  public void append(String s, SimpleAttributeSet set) {
    try {
      StyledDocument doc = getStyledDocument();
      // The paragraph attributes go to the paragraph at the end, which the appended text joins,
      // and are carried into the paragraphs its line breaks start; earlier paragraphs keep theirs.
      doc.setParagraphAttributes(doc.getLength(), s.length(), set, true);
      // The offset is read after the paragraph call, which adds no characters, so the text and its
      // character attributes follow everything already in the document.
      doc.insertString(doc.getLength(), s, set);
    } catch (BadLocationException exc) {
      // On a bad offset the trace is printed and the method returns normally, so callers keep
      // appending.
      exc.printStackTrace();
    }
  }

  // Selektiert angegebenen Bereich (alia javax.swing.text.JTextComponent.select)
  public void setSelection(int start, int ende) {
    this.setSelectionStart(start);
    this.setSelectionEnd(ende);
  }

  // Formatiere einen Textabschnitt    
  public void format(String format, int start, int laenge, SimpleAttributeSet set, boolean replaceOldAttributes) {
    // Only strings of digits count as sizes: "12" sets size 12, while "-3" or "12pt" fall through
    // to the switch, match no case and leave set unchanged. A digit string beyond int range makes
    // parseInt throw NumberFormatException.
    if (format.matches("\\d+")) {
        StyleConstants.setFontSize(set, Integer.parseInt(format));
    }  else switch (format) {
        
           case "sansserif": StyleConstants.setFontFamily(set, "SANSSERIF"); break;
           case "serif":     StyleConstants.setFontFamily(set, "SERIF");      break;
           case "monospaced":StyleConstants.setFontFamily(set, "MONOSPACED"); break;

           case "left":      StyleConstants.setLeftIndent(set, 20f);          break;
           // Empties set itself and forces replacement, so the range keeps none of its character
           // attributes.
           case " ":         set.removeAttributes(set);  
                             replaceOldAttributes = true;                     break;
        
           case "bold":      StyleConstants.setBold(set,true);                break;
           case "italic":    StyleConstants.setItalic(set,true);              break;
           case "underline": StyleConstants.setUnderline(set,true);           break;
           case "bolditalic":StyleConstants.setBold(set,true);                        
                             StyleConstants.setItalic(set,true);              break;
        
           case "red":       StyleConstants.setForeground(set, Color.RED );   break;
           case "black":     StyleConstants.setForeground(set, Color.BLACK);  break;
           case "blue":      StyleConstants.setForeground(set, Color.BLUE);   break;
            
           case "up":        StyleConstants.setSuperscript(set, true);        break;
           case "low":       StyleConstants.setSubscript(set, true);          break;                    
    }
    StyledDocument doc = getStyledDocument();
    // A non-empty selection wins over start and laenge: with offsets 5 to 9 selected, 4 characters
    // from offset 5 are formatted, whatever range was passed.
    if ( this.getSelectedText() != null)
        { start = this.getSelectionStart();
          laenge = this.getSelectionEnd() - start;
        }
    // With replaceOldAttributes false the new attributes merge into the existing ones; with true
    // they replace them.
    doc.setCharacterAttributes(start, laenge, set, replaceOldAttributes);
   }

  // Kopiert Dokument in die Zwischenablage,  mit RTF-Format oder mit HTML-Format
  public void copyToClipboard(boolean html) {
    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    StyledDocument doc = this.getStyledDocument();
    RTFEditorKit rtfEkit = new RTFEditorKit();
    HTMLEditorKit htmlEkit = new HTMLEditorKit();
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // nun den Inhalt des TextPane mit dem EditorKit in den Stream schreiben
    try {
       // The full document from offset 0 to its length is exported; on failure the trace is
       // printed and any bytes already written are still copied.
       if ( !html ) 
           rtfEkit.write(baos, doc, 0, doc.getLength());
       else
           htmlEkit.write(baos, doc, 0, doc.getLength());
    } catch (IOException e) {e.printStackTrace();}
        catch (BadLocationException e) {e.printStackTrace();}
    try {baos.flush();}
    catch (IOException e) {e.printStackTrace();};
    DataHandler dh;
    // The kit's content type, text/rtf or text/html, labels the bytes so receiving applications
    // can pick the matching format.
    if ( !html ) 
      dh = new DataHandler(baos.toByteArray(), rtfEkit.getContentType());
    else
      dh = new DataHandler(baos.toByteArray(), htmlEkit.getContentType());
    // No owner is registered, so nothing is notified when another copy replaces this content.
    clipboard.setContents(dh, null);
  }
    
}
