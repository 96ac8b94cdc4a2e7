// Stand-in for the installer framework's stage entry of a component: its dependencies and the folder of its files.
package oracle.sysman.oii.oiii;

import java.util.Vector;

import oracle.sysman.oii.oiis.OiisFileSizeInfo;

public class OiiiStageCompInvEntry extends OiiiCompInvEntry
{
  private boolean m_bTopLevel;
  private Vector m_deps;
  private String m_sFilesDir;
  private Vector m_configTools = new Vector();

  public OiiiStageCompInvEntry(OiiiCompInstallID cid, boolean bTopLevel, Vector deps, String filesDir)
  {
    super(cid);
    m_bTopLevel = bTopLevel;
    m_deps = deps;
    m_sFilesDir = filesDir;
  }

  public boolean isTopLevel()
  {
    return m_bTopLevel;
  }

  /**
   * The ids of the components this one depends on.
   */
  public Vector getDeps()
  {
    return m_deps;
  }

  public String getFilesDir()
  {
    return m_sFilesDir;
  }

  /**
   * The OiisConfigToolDetails of the component's configuration tools.
   */
  public Vector getConfigTools()
  {
    return m_configTools;
  }

  public int getDiskNumber()
  {
    return 1;
  }

  public OiisFileSizeInfo getFileSizeInfoEx()
  {
    return new OiisFileSizeInfo();
  }

  // What the stage description does not give answers the plainest value.

  public Object getCompProperties()
  {
    return null;
  }

  public String getJarName()
  {
    return null;
  }

  public Object getStageVersion()
  {
    return null;
  }

  public String getDescResourceId()
  {
    return null;
  }

  public String getResourceBundle()
  {
    return null;
  }

  public boolean isClonable()
  {
    return true;
  }

  public boolean isNoPreReq()
  {
    return false;
  }

  public boolean isNoProdHome()
  {
    return false;
  }

  public Object getPlatIndexMapping()
  {
    return null;
  }

  public Object getLangIndexMapping()
  {
    return null;
  }

  public String getUpdateSiteLoc()
  {
    return null;
  }

  public Object getDepInfo()
  {
    return null;
  }

  public Vector getPlatforms()
  {
    return null;
  }
}
