// Stand-in for the maker's UI toolkit: window helpers (parentFrame as in oracle.bali.ewt.util).
package oracle.ewt.util;

import java.awt.Frame;
import java.awt.Window;

public class WindowUtils extends oracle.bali.ewt.util.WindowUtils
{
  /**
   * Centres window over frame, or on the screen when frame is null or not shown.
   */
  public static void centerWindow(Window window, Frame frame)
  {
    window.setLocationRelativeTo((frame != null && frame.isShowing()) ? frame : null);
  }
}
