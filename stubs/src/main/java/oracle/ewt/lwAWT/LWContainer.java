// Stand-in for the maker's UI toolkit container: a Swing panel whose children keep the order added.
package oracle.ewt.lwAWT;

import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.border.Border;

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

  /**
   * The painter draws this container's border, e.g. a FixedBorderPainter leaves a fixed margin.
   */
  public void setBorderPainter(Border painter)
  {
    setBorder(painter);
  }
}
