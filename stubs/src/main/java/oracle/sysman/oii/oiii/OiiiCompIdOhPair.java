// Stand-in for the installer framework's pair of a component and the index of its home.
package oracle.sysman.oii.oiii;

public class OiiiCompIdOhPair
{
  private OiiiCompInstallID m_cid;
  private int m_nOhIndex;

  public OiiiCompIdOhPair(OiiiCompInstallID cid, int ohIndex)
  {
    m_cid = cid;
    m_nOhIndex = ohIndex;
  }

  public OiiiCompInstallID getCompID()
  {
    return m_cid;
  }

  public int getHomeIndex()
  {
    return m_nOhIndex;
  }

  public boolean equals(Object o)
  {
    return (o instanceof OiiiCompIdOhPair) && ((OiiiCompIdOhPair) o).m_cid.equals(m_cid)
      && ((OiiiCompIdOhPair) o).m_nOhIndex == m_nOhIndex;
  }

  public int hashCode()
  {
    return m_cid.hashCode() * 31 + m_nOhIndex;
  }

  private boolean m_bDeinstalled;
  private int m_nDepType;
  private int m_nDepGroup;

  public int getOHIndex()
  {
    return m_nOhIndex;
  }

  public boolean isDeinstalled()
  {
    return m_bDeinstalled;
  }

  public void setDeinstalled(boolean bDeinstalled)
  {
    m_bDeinstalled = bDeinstalled;
  }

  public int getDepType()
  {
    return m_nDepType;
  }

  public void setDepType(int type)
  {
    m_nDepType = type;
  }

  public int getDepGroup()
  {
    return m_nDepGroup;
  }

  public void setDepGroup(int group)
  {
    m_nDepGroup = group;
  }
}
