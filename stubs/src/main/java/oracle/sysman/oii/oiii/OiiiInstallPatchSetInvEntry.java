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
    m_patches = patches;
  }

  private Vector m_patches = new Vector();

  public Vector getPatches()
  {
    return m_patches;
  }

  public void removePatch(OiiiPatchInstallID pid)
  {
    m_patches.removeElement(pid);
  }
}
