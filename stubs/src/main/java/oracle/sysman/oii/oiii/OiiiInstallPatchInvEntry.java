// Stand-in for the installer framework's inventory entry of an installed patch.
package oracle.sysman.oii.oiii;

import java.util.Date;
import java.util.Vector;

public class OiiiInstallPatchInvEntry extends OiiiInstallCompInvEntry
{
  public OiiiInstallPatchInvEntry(OiiiPatchInstallID cid, String location, Date installTime, Vector depInfo, String prodHome)
  {
    super(cid, location, installTime, depInfo, prodHome);
  }

  public void setBaseID(OiiiCompInstallID baseID)
  {
  }

  /**
   * The patch set this patch came with; the stand-in records none.
   */
  public OiiiCompIdOhPair getPSetIDOH()
  {
    return null;
  }
}
