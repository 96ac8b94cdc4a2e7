// Stand-in for the installer framework's install plan, with the patch sets and one-offs it may hold.
package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiOneoffID;
import oracle.sysman.oii.oiii.OiiiOneoffIdOhPair;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;

public class OiicInstallPlan extends OiicSessionPlan
{
  public void addRemoval(OiiiOneoffID oneoff, OiiiOneoffIdOhPair pair)
  {
  }

  public void addPatchSet(OiiiPatchSetInstallID cid, OiiiInstallCompInvEntry icie)
  {
  }
}
