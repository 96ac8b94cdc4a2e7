// Stand-in for the installer framework's inventory entry of a component, in the stage or a home.
package oracle.sysman.oii.oiii;

public class OiiiCompInvEntry
{
  private OiiiCompInstallID m_cid;
  private String m_sName;

  public OiiiCompInvEntry(OiiiCompInstallID cid)
  {
    m_cid = cid;
    m_sName = cid.getName();
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_cid;
  }

  public String getName()
  {
    return m_sName;
  }

  public void setName(String name)
  {
    m_sName = name;
  }

  public String getFullDisplayName()
  {
    return m_sName + " " + m_cid.getVersion();
  }
}
