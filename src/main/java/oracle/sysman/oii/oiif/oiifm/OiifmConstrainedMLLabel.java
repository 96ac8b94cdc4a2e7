package oracle.sysman.oii.oiif.oiifm;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;

/**
 * A multi-line label whose width is constrained: before it is laid out it asks for at most
 * MAX_WIDTH pixels and the height of its text wrapped at that width, so that a long text makes
 * a dialog taller rather than wider.
 */
public class OiifmConstrainedMLLabel extends MultiLineLabel
{
  public static final int MAX_WIDTH = 320;

  private TextWrapper m_wrapper;

  public OiifmConstrainedMLLabel(TextWrapper wrapper, String text)
  {
    super(wrapper, text);
    m_wrapper = wrapper;
  }

  public Dimension getPreferredSize()
  {
    Dimension size = super.getPreferredSize();
    if (getWidth() > 0 || size.width <= MAX_WIDTH) {
      return size;
    }
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    String[] lines = m_wrapper.wrap(getText(), fm, MAX_WIDTH - in.left - in.right);
    return new Dimension(MAX_WIDTH, lines.length * fm.getHeight() + in.top + in.bottom);
  }
}
