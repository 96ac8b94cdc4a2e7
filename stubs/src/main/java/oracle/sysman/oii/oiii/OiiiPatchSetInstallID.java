// Stand-in for the installer framework's id of a patch set.
package oracle.sysman.oii.oiii;

public class OiiiPatchSetInstallID extends OiiiCompInstallID
{
  public OiiiPatchSetInstallID(String name, OiiiVersion version)
  {
    super(name, version);
  }
}
