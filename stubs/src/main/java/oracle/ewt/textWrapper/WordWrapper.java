// Stand-in for the maker's UI toolkit: a text wrapper that breaks lines between words.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

/**
 * Line breaks in the text are kept; a word wider than the width gets a line of its own.
 */
public class WordWrapper extends TextWrapper
{
  private static final WordWrapper s_wrapper = new WordWrapper();

  public static TextWrapper getTextWrapper()
  {
    return s_wrapper;
  }

  public String[] wrap(String text, FontMetrics metrics, int width)
  {
    List<String> lines = new ArrayList<String>();
    if (text == null)
      return new String[0];
    for (String paragraph : text.split("\r?\n", -1))
    {
      String line = null;
      for (String word : paragraph.split(" ", -1))
      {
        if (line == null)
          line = word;
        else if (metrics.stringWidth(line + " " + word) <= width)
          line = line + " " + word;
        else
        {
          lines.add(line);
          line = word;
        }
      }
      lines.add(line);
    }
    return lines.toArray(new String[lines.size()]);
  }
}
