// Stand-in for the maker's UI toolkit: window helpers.
package oracle.bali.ewt.util;

import java.awt.Component;
import java.awt.Frame;

public class WindowUtils
{
  /**
   * @return the Frame that holds c (through the owners of dialogs), c itself if it is one, or null
   */
  public static Frame parentFrame(Component c)
  {
    while (c != null && !(c instanceof Frame))
      c = c.getParent();
    return (Frame)c;
  }
}
