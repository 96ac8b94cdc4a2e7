// Stand-in for the maker's UI toolkit: a drop-down choice of strings (a Swing JComboBox inside).
package oracle.ewt.lwAWT;

import javax.swing.JComboBox;

public class LWChoice extends LWComponent
{
  private final JComboBox<String> m_combo;

  public LWChoice()
  {
    this(new JComboBox<String>());
  }

  private LWChoice(JComboBox<String> combo)
  {
    super(combo);
    m_combo = combo;
  }

  public void addItem(String item)
  {
    m_combo.addItem(item);
  }

  public String getSelectedItem()
  {
    return (String)m_combo.getSelectedItem();
  }
}
