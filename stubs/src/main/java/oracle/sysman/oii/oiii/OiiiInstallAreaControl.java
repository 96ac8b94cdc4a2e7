// Stand-in for the installer framework's central inventory area.
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiix.OiixPathOps;

public class OiiiInstallAreaControl
{
  private String m_sInvLoc;
  private OiiiInstallInventory m_inventory;

  private static OiiiInstallAreaControl s_current;

  public OiiiInstallAreaControl(String invLoc) throws IOException
  {
    s_current = this;
    m_sInvLoc = invLoc;
    m_inventory = new OiiiInstallInventory(invLoc);
  }

  /**
   * The inventory area opened last in this process.
   */
  public static OiiiInstallAreaControl getInstallAreaControl()
  {
    return s_current;
  }

  public String getInventoryLocation()
  {
    return m_sInvLoc;
  }

  public OiiiInstallInventory getInstallInventory()
  {
    return m_inventory;
  }

  public void saveInstallInventory(Object progress) throws IOException
  {
    getInstallInventory().save();
  }

  /**
   * The folder of a component's inventory files, relative to its home.
   */
  public String genCompInstallLocation(OiiiCompInstallID cid, Vector homes, boolean bCreate)
  {
    return "inventory/Components/" + cid.getName() + "/" + cid.getVersion();
  }

  /**
   * The folder of a component's inventory logs, relative to the inventory of its home.
   */
  public String getXMLCompRelativeLoc(OiiiCompInstallID cid, int ohIndex)
  {
    return "Components/" + cid.getName() + "/" + cid.getVersion();
  }

  /**
   * The inventory folder of a home.
   */
  public String getInventoryLocForHome(int ohIndex)
  {
    return m_inventory.getHomeLocation(ohIndex) + "/inventory";
  }

  /**
   * The configuration directory of a home, relative to the home, with a closing '/' so that a
   * file name can be joined to it.
   */
  public static String getConfigXMLDirRltPath()
  {
    return "inventory/ConfigXML/";
  }

  /**
   * The id of the installer's configuration-variables aggregate, and its file name without ".xml"
   * in the stage.
   */
  public static String getOuiConfigVariablesXMLFileName()
  {
    return "ouiConfigVariables";
  }

  /**
   * The folder, relative to a home, of the environment its programs are to run with.
   */
  public static String getEnvVarsPropertiesFileRltLoc()
  {
    return "inventory/ContentsXML";
  }

  public static String getEnvVarsPropertiesFileName()
  {
    return "envVars.properties";
  }

  /**
   * The file naming the tools that run when a home is cloned.
   */
  public String getExecuteToolsAtCloneFileLoc(int ohIndex)
  {
    return getInventoryLocForHome(ohIndex) + "/clone/cloneTools.txt";
  }

  /**
   * The folder of a component's text logs (older installers), under the central inventory.
   */
  public String genLogLoc(String compLoc)
  {
    return OiixPathOps.concatPath(m_sInvLoc, compLoc);
  }

  /**
   * The text configuration tool log of a component (older installers).
   */
  public String getConfigLogLoc(String compLoc)
  {
    return OiixPathOps.concatPath(genLogLoc(compLoc), "config.log");
  }

  /**
   * The configuration tool log of a component, in the inventory of its home.
   */
  public String getXMLConfigLogLoc(int ohIndex, String compLoc)
  {
    return OiixPathOps.concatPath(getInventoryLocForHome(ohIndex), compLoc + "/configlog.xml");
  }

  /**
   * The logs of a component's language add-ons; the stand-in installs none.
   */
  public String[] getLangAddonLogFilesForDeinstall(File compLogDir)
  {
    return null;
  }

  /**
   * Drops a file from the file inventory; the stand-in keeps none beside the copy logs.
   */
  public void deregisterFile(String homeLoc, String file, OiiiCompInstallID cid)
  {
  }

  /**
   * The folder of a one-off's inventory files, relative to its home's inventory.
   */
  public String getXMLOneoffFullLoc(OiiiOneoffID id, int ohIndex)
  {
    return "oneoffs/" + id.getID();
  }

  public void saveInstallInventory() throws IOException, OiifbCancelException
  {
    saveInstallInventory(null);
  }

  /**
   * Whether a save writes the cloning information; the stand-in writes none.
   */
  public void setSaveCloneXMLInfo(boolean bSave)
  {
  }

  /**
   * Marks a deinstall; the stand-in saves the inventory the same way either way.
   */
  public void setDeinstallMode(boolean bDeinstall)
  {
  }
}
