// Stand-in for the maker's UI toolkit: breaks a text into lines that fit a width.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public abstract class TextWrapper
{
  /**
   * @return the lines of text, each at most width wide in metrics' font where the text allows
   */
  public abstract String[] wrap(String text, FontMetrics metrics, int width);
}
