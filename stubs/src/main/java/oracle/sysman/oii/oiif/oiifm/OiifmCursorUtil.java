// Stand-in for the installer framework's cursor helper.
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Cursor;

public class OiifmCursorUtil
{
  public static void setCursor(Cursor cursor, Component frame)
  {
    if (frame != null) {
      frame.setCursor(cursor);
    }
  }
}
