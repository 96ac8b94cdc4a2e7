// Stand-in for the maker's UI toolkit container: a Swing panel whose children keep the order added.
package oracle.ewt.lwAWT;

import java.awt.LayoutManager;

import javax.swing.JPanel;

public class LWContainer extends JPanel
{
  public LWContainer()
  {
    super();
  }

  public LWContainer(LayoutManager layout)
  {
    super(layout);
  }
}
