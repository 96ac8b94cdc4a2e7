// Stand-in for the installer framework's component actions: writes an action call to the log.
package oracle.sysman.oii.oiis;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class OiisCompActions
{
  public static void toLog(OiiiLibraryID lid, String actionName, Vector inputs)
  {
    StringBuffer sb = new StringBuffer(lid.getName() + "." + actionName + "(");
    for (int i = 0; i < inputs.size(); i++) {
      OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(i);
      sb.append((i > 0) ? ", " : "").append(aie.getName()).append('=').append(aie.getValue());
    }
    OiiolTextLogger.appendText(sb.append(')').toString(), OiiolTextLogger.LOG_DETAILED);
  }
}
