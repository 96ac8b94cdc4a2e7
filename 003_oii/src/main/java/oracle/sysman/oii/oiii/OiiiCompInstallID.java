package oracle.sysman.oii.oiii;

/**
 * Identifies a component by its name and version.
 */
public class OiiiCompInstallID
{
  private String m_sName;
  private OiiiVersion m_version;

  public OiiiCompInstallID(String name, OiiiVersion version)
  {
    m_sName = name;
    m_version = version;
  }

  public String getName()
  {
    return m_sName;
  }

  public OiiiVersion getVersion()
  {
    return m_version;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof OiiiCompInstallID) || o.getClass() != getClass()) {
      return false;
    }
    OiiiCompInstallID other = (OiiiCompInstallID) o;
    return m_sName.equals(other.m_sName) && m_version.equals(other.m_version);
  }

  public int hashCode()
  {
    return m_sName.hashCode() * 31 + m_version.hashCode();
  }

  public String toString()
  {
    return m_sName + " " + m_version;
  }
}
