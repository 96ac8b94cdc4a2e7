// Stand-in for the installer framework's install action: its deinstall action removes what the logged action made.
package oracle.sysman.oii.oiil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

public class OiilAction
{
  /**
   * Removes the files and (empty) folders that the action logged as made, last first.
   *
   * @param inputs the action's OiilActionInputElement inputs
   * @param logObjects the paths the action logged
   */
  public void deinstallAction(Vector inputs, Vector logObjects)
    throws OiilDeinstallException, InterruptedException, InvocationTargetException
  {
    for (int i = logObjects.size() - 1; i >= 0; i--) {
      File f = new File((String) logObjects.elementAt(i));
      if (f.exists() && !f.delete()) {
        throw new OiilDeinstallException("DeleteFailed", "Could not remove " + f, 1);
      }
    }
  }
}
