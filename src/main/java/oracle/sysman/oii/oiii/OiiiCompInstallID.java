package oracle.sysman.oii.oiii;

/**
 * Identifies a component by its name and version.
 */
public class OiiiCompInstallID
{
  public static final int COMP_TYPE_COMPONENT = 1;
  public static final int OH_TYPE_NONE = 1;
  public static final int OH_TYPE_HOME = 2;

  private String m_sName;
  private OiiiVersion m_version;
  private int m_nCompType = COMP_TYPE_COMPONENT;
  private int m_nOracleHomeType = OH_TYPE_HOME;

  public OiiiCompInstallID(String name, OiiiVersion version)
  {
    m_sName = name;
    m_version = version;
  }

  /**
   * @param ohType OH_TYPE_HOME for a component of the Oracle home, OH_TYPE_NONE for one that needs
   *        no home, 3 for one of the applications top
   */
  public OiiiCompInstallID(String name, OiiiVersion version, int[] platforms, OiiiVersion replaceVersion,
                           int compType, int ohType, boolean bCompat, String releaseLevel, boolean bOptional)
  {
    this(name, version);
    m_nCompType = compType;
    m_nOracleHomeType = ohType;
  }

  public int getCompType()
  {
    return m_nCompType;
  }

  public int[] getPlatforms()
  {
    return null;
  }

  public OiiiVersion getReplaceVersion()
  {
    return null;
  }

  public String getReleaseLevel()
  {
    return null;
  }

  public boolean isNOHComp()
  {
    return m_nOracleHomeType == OH_TYPE_NONE;
  }

  public void setOracleHomeType(int ohType)
  {
    m_nOracleHomeType = ohType;
  }

  public String getName()
  {
    return m_sName;
  }

  public OiiiVersion getVersion()
  {
    return m_version;
  }

  /**
   * An id is compatible with another of the same name, whatever their versions.
   */
  public boolean isCompatible(OiiiCompInstallID other)
  {
    return m_sName.equals(other.m_sName);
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
