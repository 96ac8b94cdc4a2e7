// Stand-in for the installer framework's id of a patch to a component.
package oracle.sysman.oii.oiii;

public class OiiiPatchInstallID extends OiiiCompInstallID
{
  private OiiiCompInstallID m_baseID;

  public OiiiPatchInstallID(String name, OiiiVersion version, OiiiCompInstallID baseID)
  {
    super(name, version);
    m_baseID = baseID;
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_baseID;
  }
}
