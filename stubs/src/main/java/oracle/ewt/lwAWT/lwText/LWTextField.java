// Stand-in for the maker's UI toolkit: a one-line text field (a Swing JTextField inside).
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextField;

import oracle.ewt.lwAWT.LWComponent;

public class LWTextField extends LWComponent
{
  final JTextField m_field;

  public LWTextField()
  {
    this(new JTextField());
  }

  LWTextField(JTextField field)
  {
    super(field);
    m_field = field;
  }

  public String getText()
  {
    return m_field.getText();
  }

  public void setText(String text)
  {
    m_field.setText(text);
  }

  public int getTextLength()
  {
    return m_field.getDocument().getLength();
  }

  public void setEditable(boolean editable)
  {
    m_field.setEditable(editable);
  }
}
