// Stand-in for the installer framework's dependency engine: the top-level components of
// TOPLEVEL_COMPONENT ({name,version}) and their dependencies, less what the home already has.
package oracle.sysman.oii.oiio.oiiod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiVersion;

public class OiiodDepEngine
{
  private OiicPullSession m_session;

  public OiiodDepEngine(OiicPullSession session)
  {
    m_session = session;
  }

  public OiiiCompInstallID[] getCurrentTLIDs()
  {
    String[] tl = (String[]) m_session.getSessionContext().getVarValue("TOPLEVEL_COMPONENT");
    if (tl == null || tl.length < 2) {
      return new OiiiCompInstallID[0];
    }
    return new OiiiCompInstallID[] { new OiiiCompInstallID(tl[0], new OiiiVersion(tl[1])) };
  }

  /**
   * The components to install, each after the ones it depends on.
   */
  public Vector calcCompsToInstall() throws IOException, OiiodDepException
  {
    if (m_session.getSourceAccess() == null) {
      throw new OiiodDepException(1, "No stage is given (FROM_LOCATION).");
    }
    Vector comps = new Vector();
    OiiiCompInstallID[] tl = getCurrentTLIDs();
    for (int i = 0; i < tl.length; i++) {
      addWithDeps(tl[i], comps);
    }
    return comps;
  }

  private void addWithDeps(OiiiCompInstallID cid, Vector comps) throws IOException, OiiodDepException
  {
    OiiiStageInventory stage = m_session.getSourceAccess().getStageInventory();
    OiiiStageCompInvEntry scie = stage.getStageCompInvEntry(cid);
    if (scie == null) {
      throw new OiiodDepException(2, "The stage has no component " + cid + ".");
    }
    Vector deps = scie.getDeps();
    for (int i = 0; i < deps.size(); i++) {
      addWithDeps((OiiiCompInstallID) deps.elementAt(i), comps);
    }
    if (!comps.contains(cid) && !isInstalled(cid)) {
      comps.addElement(cid);
    }
  }

  private boolean isInstalled(OiiiCompInstallID cid)
  {
    return m_session.getInstallAreaControl().getInstallInventory()
      .getInstallCompInvEntry(cid, m_session.getHomeIndex(cid)) != null;
  }

  /**
   * The components the given one depends on.
   */
  public Vector getDependeeInfo(OiiiCompInstallID cid, int ohIndex)
  {
    return m_session.getSourceAccess().getStageInventory().getStageCompInvEntry(cid).getDeps();
  }

  public void validateForMOH()
  {
  }

  public boolean isReinstall(OiiiCompInstallID cid)
  {
    return false;
  }

  public boolean isUpgrade(OiiiCompInstallID cid)
  {
    return false;
  }

  public Vector getCompsToRemove()
  {
    return new Vector();
  }

  public Vector getOneoffIdOhsToDeinstall()
  {
    return new Vector();
  }

  public Map getConflictingOneoffs()
  {
    return new HashMap();
  }

  public Vector getSelectedPatchSets()
  {
    return new Vector();
  }

  public Vector getContainedPatches(OiiiPatchSetInstallID cid)
  {
    return new Vector();
  }

  /**
   * The components installed as additional components: none here.
   */
  public ArrayList getaddComps()
  {
    return new ArrayList();
  }
}
