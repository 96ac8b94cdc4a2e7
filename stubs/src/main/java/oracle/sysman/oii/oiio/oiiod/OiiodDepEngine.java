// Stand-in for the installer framework's dependency engine: the top-level components of
// TOPLEVEL_COMPONENT ({name,version}) and their dependencies, less what the home already has; for a
// deinstall, the components of DEINSTALL_LIST ({name,version,...}) with those that depend on them and
// the dependencies nothing else needs.
package oracle.sysman.oii.oiio.oiiod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicDeinstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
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
    if (m_session instanceof OiicDeinstallSession) {
      m_removals = calcCompsToRemove();
      return new Vector();
    }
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

  /**
   * The components to remove, worked out by calcCompsToInstall in a deinstall session.
   */
  public Vector getCompsToRemove()
  {
    return (m_removals == null) ? new Vector() : m_removals;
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

  private Vector m_removals;

  public void dispose()
  {
    m_removals = null;
  }

  /**
   * The home's components of DEINSTALL_LIST, those of the home that depend on them, and the
   * components they depend on that are no top-level component and that no remaining component
   * needs; each before those it depends on. A name the home does not hold is refused.
   */
  private Vector calcCompsToRemove() throws OiiodDepException
  {
    int ohIndex = m_session.getOHIndex();
    OiiiInstallInventory inv = m_session.getInstallAreaControl().getInstallInventory();
    String[] list = (String[]) m_session.getSessionContext().getVarValue("DEINSTALL_LIST");
    Vector remove = new Vector();
    for (int i = 0; list != null && i + 1 < list.length; i += 2) {
      OiiiCompInstallID cid = new OiiiCompInstallID(list[i], new OiiiVersion(list[i + 1]));
      if (inv.getInstallCompInvEntry(cid, ohIndex) == null) {
        throw new OiiodDepException(2, "The home " + inv.getHomeLocation(ohIndex) + " holds no component " + cid + ".");
      }
      remove.addElement(cid);
    }
    Vector comps = inv.getAllCompsVect(ohIndex, 0);
    for (boolean bMore = true; bMore;) {
      bMore = false;
      for (int i = 0; i < comps.size(); i++) {
        OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry) comps.elementAt(i);
        if (remove.contains(ie.getCompInstallID())) {
          continue;
        }
        // a dependant of a removed component goes; so does a dependency that only removed ones need
        boolean bDependant = false;
        boolean bNeeded = ie.isTopLevel() || ie.getReferencers().isEmpty();
        for (int j = 0; j < ie.getDependees().size(); j++) {
          bDependant |= remove.contains(((OiiiCompIdOhPair) ie.getDependees().elementAt(j)).getCompID());
        }
        for (int j = 0; j < ie.getReferencers().size(); j++) {
          bNeeded |= !remove.contains(((OiiiCompIdOhPair) ie.getReferencers().elementAt(j)).getCompID());
        }
        if (bDependant || !bNeeded) {
          remove.addElement(ie.getCompInstallID());
          bMore = true;
        }
      }
    }
    Vector pairs = new Vector();
    for (int i = comps.size() - 1; i >= 0; i--) {
      OiiiCompInstallID cid = ((OiiiInstallCompInvEntry) comps.elementAt(i)).getCompInstallID();
      if (remove.contains(cid)) {
        pairs.addElement(new OiiiCompIdOhPair(cid, ohIndex));
      }
    }
    return pairs;
  }
}
