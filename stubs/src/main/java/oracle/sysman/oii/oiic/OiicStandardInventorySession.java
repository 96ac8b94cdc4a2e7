// Stand-in for the installer framework's inventory session: opens the inventory that the pointer file names.
package oracle.sysman.oii.oiic;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;

public class OiicStandardInventorySession
{
  private OiiiInstallAreaControl m_iac;

  public OiicStandardInventorySession(String appName, String version)
  {
  }

  /**
   * Reads inventory_loc from the inventory pointer file.
   */
  public void initSession(int mode) throws IOException
  {
    Properties ptr = new Properties();
    FileInputStream in = new FileInputStream(OiipgPropertyLoader.getUnixPtrFileLoc());
    try {
      ptr.load(in);
    }
    finally {
      in.close();
    }
    String invLoc = ptr.getProperty("inventory_loc");
    if (invLoc == null) {
      throw new IOException("The inventory pointer file names no inventory_loc");
    }
    m_iac = new OiiiInstallAreaControl(invLoc);
  }

  public OiiiInstallAreaControl getInstallAreaControl()
  {
    return m_iac;
  }

  public void endSession()
  {
  }
}
