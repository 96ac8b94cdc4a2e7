// Stand-in for the maker's UI toolkit: a text field that takes only a whole number.
package oracle.ewt.lwAWT.lwText;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

/**
 * Typing or setText that would leave anything but digits (and, when signed, a leading minus) is
 * refused with a beep.
 */
public class NumberTextField extends LWTextField
{
  private boolean m_signed = true;

  public NumberTextField()
  {
    super();
    ((AbstractDocument)m_field.getDocument()).setDocumentFilter(new DocumentFilter()
    {
      public void insertString(FilterBypass fb, int offset, String text, AttributeSet attrs)
        throws BadLocationException
      {
        replace(fb, offset, 0, text, attrs);
      }

      public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
        throws BadLocationException
      {
        Document doc = fb.getDocument();
        String now = doc.getText(0, doc.getLength());
        String next = now.substring(0, offset) + ((text == null) ? "" : text)
                      + now.substring(offset + length);
        if (next.matches(m_signed ? "-?[0-9]*" : "[0-9]*"))
          fb.replace(offset, length, text, attrs);
        else
          Toolkit.getDefaultToolkit().beep();
      }
    });
  }

  public void setSigned(boolean signed)
  {
    m_signed = signed;
  }
}
