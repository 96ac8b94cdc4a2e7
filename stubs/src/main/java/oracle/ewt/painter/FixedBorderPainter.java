// Stand-in for the maker's UI toolkit: a border painter that leaves fixed margins (a Swing EmptyBorder).
package oracle.ewt.painter;

import javax.swing.border.EmptyBorder;

public class FixedBorderPainter extends EmptyBorder
{
  public FixedBorderPainter(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }
}
