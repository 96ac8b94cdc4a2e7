// Stand-in for the installer framework's install logs of a component: the action logs of each install phase in its inventory folder.
package oracle.sysman.oii.oiii;

import java.io.File;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolLogManipulator;

public class OiiiInstallLogManipulator
{
  // the phase codes and the logs of their actions
  private static final int[] s_phases = { 1, 2, 8, 16 };
  private static final String[] s_logNames = { "installlog.xml", "installIP1Log.xml", "installIP2Log.xml", "installLinkLog.xml" };

  private File m_compDir;

  public OiiiInstallLogManipulator(OiiiInstallCompInvEntry icie, OiiiCompIdOhPair cidOh, boolean bWrite)
  {
    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
    m_compDir = new File(iac.getInventoryLocForHome(cidOh.getOHIndex()), icie.getLocationInXMLInventory());
  }

  /**
   * The action logs of the phase: none when the component logged no actions in it, null when its
   * log cannot be read.
   */
  public Vector getInstallLogManipulator(int phase)
  {
    Vector logs = new Vector();
    for (int i = 0; i < s_phases.length; i++) {
      File log = new File(m_compDir, s_logNames[i]);
      if (s_phases[i] == phase && log.exists()) {
        try {
          logs.addElement(new OiiolLogManipulator(log));
        }
        catch (Exception e) {
          return null;
        }
      }
    }
    return logs;
  }
}
