// Stand-in for the installer framework's context of a component being installed: its product home.
package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiii.OiiiCompInstallID;

public class OiisCompContext
{
  private OiisVariable m_prodHome;
  private OiiiCompInstallID m_cid;

  public OiisCompContext(OiiiCompInstallID cid, OiisVariable prodHome)
  {
    m_cid = cid;
    m_prodHome = prodHome;
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_cid;
  }

  public String getProdHome()
  {
    return (String) m_prodHome.getValue();
  }

  void setProdHome(OiisVariable prodHome)
  {
    m_prodHome = prodHome;
  }
}
