// Stand-in for the maker's UI toolkit: a group of checkboxes of which at most one is selected (over a Swing ButtonGroup).
package oracle.ewt.lwAWT;

import javax.swing.ButtonGroup;

public class LWCheckboxGroup
{
  final ButtonGroup m_buttons = new ButtonGroup();

  /**
   * Selects box and deselects the others, without events (AWT's rule).
   */
  public void setSelectedCheckbox(LWCheckbox box)
  {
    box.setState(true);
  }
}
