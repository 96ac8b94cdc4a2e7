// Stand-in for the maker's UI toolkit: a one-line label (a Swing JLabel inside).
package oracle.ewt.lwAWT;

import java.awt.Component;

import javax.swing.JLabel;

public class LWLabel extends LWComponent
{
  private final JLabel m_label;

  public LWLabel(String text)
  {
    this(new JLabel(text));
  }

  private LWLabel(JLabel label)
  {
    super(label);
    m_label = label;
  }

  public String getText()
  {
    return m_label.getText();
  }

  public void setText(String text)
  {
    m_label.setText(text);
  }

  /**
   * The label's mnemonic moves the focus to target.
   */
  public void setLabelFor(Component target)
  {
    m_label.setLabelFor(target);
  }
}
