// Stand-in for the maker's UI toolkit: a label whose text is wrapped onto as many lines as it needs.
package oracle.ewt.multiLineLabel;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.TextWrapper;

/**
 * The text is wrapped by the given wrapper at the label's width. Before the label has a width, it
 * asks for the width set by the preferred aspect ratio (width to height), or with a ratio of 0 for
 * the width of its longest line, at most about PREFERRED_COLUMNS characters.
 */
public class MultiLineLabel extends LWComponent
{
  private static final int PREFERRED_COLUMNS = 60;

  private final TextWrapper m_wrapper;
  private String m_text;
  private float m_aspectRatio = 0.0f;

  public MultiLineLabel(TextWrapper wrapper, String text)
  {
    super();
    m_wrapper = wrapper;
    m_text = text;
  }

  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text = text;
    revalidate();
    repaint();
  }

  public void setPreferredAspectRatio(float ratio)
  {
    m_aspectRatio = ratio;
    revalidate();
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    int width = getWidth() - in.left - in.right;
    if (width <= 0)
    {
      int longest = 0;
      int total = 0;
      for (String line : m_wrapper.wrap(m_text, fm, Integer.MAX_VALUE))
      {
        longest = Math.max(longest, fm.stringWidth(line));
        total += fm.stringWidth(line);
      }
      // lines * height = total / width * height, so width / height = ratio gives this width
      width = (m_aspectRatio > 0)
              ? (int)Math.sqrt(m_aspectRatio * total * fm.getHeight())
              : PREFERRED_COLUMNS * fm.charWidth('n');
      width = Math.min(longest, width);
    }
    String[] lines = m_wrapper.wrap(m_text, fm, width);
    int widest = 0;
    for (String line : lines)
      widest = Math.max(widest, fm.stringWidth(line));
    return new Dimension(widest + in.left + in.right,
                         lines.length * fm.getHeight() + in.top + in.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    g.setColor(isEnabled() ? getForeground() : getForeground().brighter());
    g.setFont(getFont());
    FontMetrics fm = g.getFontMetrics();
    Insets in = getInsets();
    int y = in.top + fm.getAscent();
    for (String line : m_wrapper.wrap(m_text, fm, getWidth() - in.left - in.right))
    {
      g.drawString(line, in.left, y);
      y += fm.getHeight();
    }
  }
}
