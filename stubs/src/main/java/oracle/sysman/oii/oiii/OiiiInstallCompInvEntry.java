// Stand-in for the installer framework's inventory entry of an installed component.
package oracle.sysman.oii.oiii;

import java.util.Date;

public class OiiiInstallCompInvEntry
{
  private OiiiCompInstallID m_cid;
  private boolean m_bTopLevel;
  private Date m_installTime;
  private OiiiVersion m_installerVersion;

  public OiiiInstallCompInvEntry(OiiiCompInstallID cid, boolean bTopLevel, Date installTime,
                                 OiiiVersion installerVersion)
  {
    m_cid = cid;
    m_bTopLevel = bTopLevel;
    m_installTime = installTime;
    m_installerVersion = installerVersion;
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_cid;
  }

  public boolean isTopLevel()
  {
    return m_bTopLevel;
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
}
