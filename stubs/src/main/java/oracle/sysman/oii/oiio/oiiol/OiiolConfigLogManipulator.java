// Stand-in for the installer framework's configuration tool log of older installers: a line per tool, "<name>|<silent command>|<interactive command>".
package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

public class OiiolConfigLogManipulator
{
  /**
   * The logged tools; null when the log cannot be read.
   */
  public static Vector readComponentToolEntries(String logLoc)
  {
    try {
      List lines = Files.readAllLines(new File(logLoc).toPath());
      Vector entries = new Vector();
      for (int i = 0; i < lines.size(); i++) {
        String[] parts = ((String) lines.get(i)).split("\\|", -1);
        if (parts.length == 3) {
          entries.addElement(new OiiolConfigLogEntry(parts[0], parts[1], parts[2]));
        }
      }
      return entries;
    }
    catch (IOException e) {
      OiiolTextLogger.appendException(e);
      return null;
    }
  }
}
