// Stand-in for the installer framework's inventory entry of an installed component.
package oracle.sysman.oii.oiii;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisFileSizeInfo;

public class OiiiInstallCompInvEntry extends OiiiCompInvEntry
{
  private String m_sLocation;
  private Date m_installTime;
  private Vector m_depInfo;
  private String m_sProdHome;
  private boolean m_bTopLevel;
  private int m_nOHIndex;
  private OiiiVersion m_installerVersion;
  private String m_sXMLLocation;

  public OiiiInstallCompInvEntry(OiiiCompInstallID cid, boolean bTopLevel, Date installTime,
                                 OiiiVersion installerVersion)
  {
    this(cid, null, installTime, new Vector(), null);
    m_bTopLevel = bTopLevel;
    m_installerVersion = installerVersion;
  }

  /**
   * @param location the component's inventory folder, relative to its home
   * @param depInfo the components it depends on
   */
  public OiiiInstallCompInvEntry(OiiiCompInstallID cid, String location, Date installTime, Vector depInfo, String prodHome)
  {
    super(cid);
    m_sLocation = location;
    m_installTime = installTime;
    m_depInfo = depInfo;
    m_sProdHome = prodHome;
  }

  public boolean isTopLevel()
  {
    return m_bTopLevel;
  }

  public void setTopLevel(boolean bTopLevel)
  {
    m_bTopLevel = bTopLevel;
  }

  public Date getInstallTime()
  {
    return m_installTime;
  }

  public void setInstallTime(Date time)
  {
    m_installTime = time;
  }

  public OiiiVersion getInstallerVersion()
  {
    return m_installerVersion;
  }

  public void setInstallerVersion(String version)
  {
    m_installerVersion = new OiiiVersion(version);
  }

  public String getLocation()
  {
    return m_sLocation;
  }

  public Vector getDepInfo()
  {
    return m_depInfo;
  }

  public String getProdHomeLoc()
  {
    return m_sProdHome;
  }

  /**
   * The folder of the component's inventory logs, relative to its home's inventory.
   */
  public String getLocationInXMLInventory()
  {
    return (m_sXMLLocation != null) ? m_sXMLLocation
      : "Components/" + getCompInstallID().getName() + "/" + getCompInstallID().getVersion();
  }

  public void setLocationInXMLInventory(String loc)
  {
    m_sXMLLocation = loc;
  }

  public int getOHIndex()
  {
    return m_nOHIndex;
  }

  public void setOHIndex(int index)
  {
    m_nOHIndex = index;
  }

  // What the stage tells about a component beyond its id, home and dependencies is not kept by the stand-in.

  public void setDescResourceId(String id)
  {
  }

  public void setDeinstallVersion(String version)
  {
  }

  public void setResourceBundle(String bundle)
  {
  }

  public void setClonable(boolean bClonable)
  {
  }

  public void setNoPreReq(boolean bNoPreReq)
  {
  }

  public void setNoProdHome(boolean bNoProdHome)
  {
  }

  public void setCompProperties(Object props)
  {
  }

  public void setFileSizeInfoEx(OiisFileSizeInfo info)
  {
  }

  public void setPlatIndexMapping(Object mapping)
  {
  }

  public void setLangIndexMapping(Object mapping)
  {
  }

  public void setDestIndexMapping(Object mapping)
  {
  }

  public void setUpdateSiteLoc(String loc)
  {
  }


  public void setDeps(Vector deps)
  {
  }

  public void setDepInfo(Object depInfo)
  {
  }

  public void setJarName(String name)
  {
  }

  public void setStageVersion(Object version)
  {
  }

  public String getJarName()
  {
    return null;
  }

  public void setLocation(String location)
  {
    m_sLocation = location;
  }

  /**
   * The inventory stand-in records no configuration tools of a component, so only the aggregates
   * of top-level components are run at deinstall.
   */
  public OiisCompProperties getCompProperties()
  {
    return new OiisCompProperties(new Vector());
  }
}
