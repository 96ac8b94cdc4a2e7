// Stand-in for the installer framework's record of a component installed as an additional component.
package oracle.sysman.oii.oiio.oiiod;

import oracle.sysman.oii.oiii.OiiiCompInstallID;

public class OiiodAdditionalComps
{
  private OiiiCompInstallID m_cid;

  public OiiodAdditionalComps(OiiiCompInstallID cid)
  {
    m_cid = cid;
  }

  public OiiiCompInstallID getCID()
  {
    return m_cid;
  }
}
