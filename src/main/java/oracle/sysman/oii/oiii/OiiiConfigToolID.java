package oracle.sysman.oii.oiii;

/**
 * Identifies a configuration tool by its component and its internal name.
 */
public class OiiiConfigToolID
{
  private OiiiCompInstallID m_compID;
  private String m_sInternalName;

  public OiiiConfigToolID(OiiiCompInstallID compID, String internalName)
  {
    m_compID = compID;
    m_sInternalName = internalName;
  }

  public OiiiCompInstallID getCompID()
  {
    return m_compID;
  }

  public String getInternalName()
  {
    return m_sInternalName;
  }
}
