// Stand-in for the installer framework's inventory entry of an installed patch set.
package oracle.sysman.oii.oiii;

import java.util.Vector;

public class OiiiInstallPatchSetInvEntry extends OiiiInstallCompInvEntry
{
  public OiiiInstallPatchSetInvEntry(OiiiPatchSetInstallID cid, String location)
  {
    super(cid, location, null, new Vector(), null);
  }

  public void setPatches(Vector patches)
  {
  }
}
