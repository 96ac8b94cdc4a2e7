// Stand-in for the installer framework's configuration context of an install: which components
// take part in the configuration, the plug-ins to switch off and the framework sessions kept.
package oracle.sysman.oii.oiic;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompProperties;

public class OiicConfigContext
{
  private boolean m_bPatchSetInstall;
  private Map m_plugInsToBeInActive = new LinkedHashMap();
  private Map m_cfwSessions = new HashMap();

  /**
   * A run installs one top-level component, never a chain of them.
   */
  public static boolean isChainInstall(OiicPullSession session)
  {
    return false;
  }

  public boolean isFirstInstallSession()
  {
    return true;
  }

  public boolean isPatchSetInstall()
  {
    return m_bPatchSetInstall;
  }

  public void setPatchSetInstall(boolean bPatchSetInstall)
  {
    m_bPatchSetInstall = bPatchSetInstall;
  }

  public boolean isPatchSet(OiiiCompInstallID cid)
  {
    return cid instanceof OiiiPatchSetInstallID;
  }

  public OiiiCompInstallID getCurrentTLCompID(OiicPullSession session)
  {
    return session.getDepEngine().getCurrentTLIDs()[0];
  }

  /**
   * The id of the top-level component's aggregate: its name.
   */
  public String getCurrentTopLevelAggregateName(OiicPullSession session)
  {
    return getCurrentTLCompID(session).getName();
  }

  /**
   * The properties of a component of the stage; null when the stage lacks it.
   */
  public OiisCompProperties getCompProperties(OiiiCompInstallID cid, OiicPullSession session)
  {
    OiisCompInstallation ci = session.getCompInstall(cid);
    return (ci == null) ? null : ci.getProperties();
  }

  /**
   * A component is configurable when it has configuration tools and is not a patch set.
   */
  public boolean compIsConfigurable(OiiiCompInstallID cid, OiicPullSession session)
  {
    OiisCompProperties props = getCompProperties(cid, session);
    return !isPatchSet(cid) && props != null && props.getConfigToolDetails().size() > 0;
  }

  /**
   * A configurable component whose aggregate <name>.<version>.xml is in the home's configuration
   * directory, so that its tools can be set up there.
   */
  public boolean compHavingCfgTool(OiiiCompInstallID cid, OiicPullSession session)
  {
    String sHome = (String) session.getSessionContext().getVarValue("ORACLE_HOME");
    String sFile = OiiiInstallAreaControl.getConfigXMLDirRltPath() + cid.getName() + "."
      + cid.getVersion().getVerString().replace('.', '_') + ".xml";
    return compIsConfigurable(cid, session) && new File(sHome, sFile).isFile();
  }

  /**
   * True when a component of the plan is configurable.
   */
  public boolean canProceedForConfiguration(OiicPullSession session)
  {
    Vector adds = session.getSessionPlan().getAdditions();
    for (int i = 0; i < adds.size(); i++) {
      if (compIsConfigurable(((OiiiInstallCompInvEntry) adds.elementAt(i)).getCompInstallID(), session)) {
        return true;
      }
    }
    return false;
  }

  /**
   * True when each component that this one depends on and that the plan adds has reached the
   * phase; those the home already has count as past it.
   */
  public boolean allDepsPastPhase(OiiiInstallCompInvEntry icie, int phase, OiicPullSession session, OiicSessionPlan plan)
  {
    Vector deps = session.getDepEngine().getDependeeInfo(icie.getCompInstallID(), icie.getOHIndex());
    Vector adds = plan.getAdditions();
    for (int i = 0; i < deps.size(); i++) {
      for (int j = 0; j < adds.size(); j++) {
        OiiiCompInstallID cid = ((OiiiInstallCompInvEntry) adds.elementAt(j)).getCompInstallID();
        if (cid.equals(deps.elementAt(i)) && plan.getAdditionPhase(cid) < phase) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Records an optional plug-in of a component's aggregate that is not to run.
   */
  public void savePlugInToBeInActive(String sCompName, String sPlugInID)
  {
    Vector plugIns = (Vector) m_plugInsToBeInActive.get(sCompName);
    if (plugIns == null) {
      plugIns = new Vector();
      m_plugInsToBeInActive.put(sCompName, plugIns);
    }
    plugIns.addElement(sPlugInID);
  }

  public boolean plugInsToBeSetInactive()
  {
    return !m_plugInsToBeInActive.isEmpty();
  }

  public String[] getCompsWithPlugInsToBeInActive()
  {
    return (String[]) m_plugInsToBeInActive.keySet().toArray(new String[0]);
  }

  public String[] getPlugInsToBeInActive(String sCompName)
  {
    Vector plugIns = (Vector) m_plugInsToBeInActive.get(sCompName);
    return (plugIns == null) ? null : (String[]) plugIns.toArray(new String[plugIns.size()]);
  }

  /**
   * Keeps the framework session of a home's top-level aggregate (null when none could be opened).
   */
  public void saveCfwSession(CfwSession session, String sHomeName, String sAggrName)
  {
    m_cfwSessions.put(sHomeName + " " + sAggrName, session);
  }
}
