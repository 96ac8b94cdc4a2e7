// Stand-in for the installer framework's central inventory area.
package oracle.sysman.oii.oiii;

import java.io.IOException;

public class OiiiInstallAreaControl
{
  private String m_sInvLoc;
  private OiiiInstallInventory m_inventory;

  public OiiiInstallAreaControl(String invLoc)
  {
    m_sInvLoc = invLoc;
  }

  public String getInventoryLocation()
  {
    return m_sInvLoc;
  }

  /**
   * The inventory, read from the inventory location on first use.
   */
  public OiiiInstallInventory getInstallInventory() throws IOException
  {
    if (m_inventory == null) {
      m_inventory = new OiiiInstallInventory(m_sInvLoc);
    }
    return m_inventory;
  }

  public void saveInstallInventory(Object progress) throws IOException
  {
    getInstallInventory().save();
  }

  /**
   * The configuration directory of a home, relative to the home.
   */
  public static String getConfigXMLDirRltPath()
  {
    return "inventory/ConfigXML";
  }
}
