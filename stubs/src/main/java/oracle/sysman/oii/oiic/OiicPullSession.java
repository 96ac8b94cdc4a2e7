// Stand-in for the installer framework's session: the session context, the inventory with this
// session's home, the stage, the plan and the dependency engine.
package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Hashtable;

import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisDialogLibLoader;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiix.OiixProgressListener;

public class OiicPullSession
{
  private OiicSessionContext m_context;
  private OiiiInstallAreaControl m_iac;
  private OiiiSourceAccess m_sourceAccess;
  private OiicSessionPlan m_plan;
  private OiiodDepEngine m_depEngine;
  private int m_nOHIndex;
  private Hashtable m_compInstalls = new Hashtable();
  private OiifwWizDialog m_wizDialog;

  /**
   * Opens the inventory that the pointer file names, registers ORACLE_HOME (ORACLE_HOME_NAME) in
   * it and reads the stage at FROM_LOCATION when one is given.
   */
  protected OiicPullSession(OiicSessionContext context, OiicSessionPlan plan) throws IOException
  {
    m_context = context;
    context.setSession(this);
    m_plan = plan;
    OiicStandardInventorySession invSession = new OiicStandardInventorySession("oui", OiicInstVersion.getVersionString());
    invSession.initSession(0);
    m_iac = invSession.getInstallAreaControl();
    String oh = (String) context.getVarValue(OiicSessionContextConstants.ORACLE_HOME_VAR_NAME);
    String ohName = (String) context.getVarValue(OiicSessionContextConstants.ORACLE_HOME_NAME_VAR_NAME);
    OiiiOracleHomeInfo home = m_iac.getInstallInventory().getHomeWithLocation(oh);
    if (home == null) {
      home = m_iac.getInstallInventory().attachHomeEx(ohName, oh, 0, new int[1]);
    }
    m_nOHIndex = home.getIndex();
    String from = (String) context.getVarValue(OiicSessionContextConstants.FROM_LOCATION);
    if (from != null) {
      m_sourceAccess = new OiiiSourceAccess(from);
    }
    m_depEngine = new OiiodDepEngine(this);
  }

  /**
   * True when the installer runs without windows (the oracle.installer.silent property).
   */
  public static boolean isSilentMode()
  {
    return Boolean.getBoolean(OiicSystemPropertyConstants.SILENT);
  }

  public OiicSessionContext getSessionContext()
  {
    return m_context;
  }

  public static boolean isLangAddonMode()
  {
    return false;
  }

  public static boolean isDebugMode()
  {
    return Boolean.getBoolean("oracle.installer.debug");
  }

  public boolean isInstallInProgress()
  {
    return false;
  }

  // The stand-in loads no component libraries, so there is nothing to clean up.

  public void clearAllLibLoaders()
  {
  }

  public void deleteUnusedLibs()
  {
  }

  public void deleteUnusedOHData(Object homes)
  {
  }

  public OiisDialogLibLoader getDialogLibLoader(OiiiLibraryID lid, int homeIndex) throws IOException
  {
    return new OiisDialogLibLoader();
  }

  public String getStgCompDisplayName(OiiiCompInstallID cid)
  {
    return m_sourceAccess.getStageInventory().getStageCompInvEntry(cid).getFullDisplayName();
  }

  public boolean isCloneMode()
  {
    return false;
  }

  public boolean isInstallMode()
  {
    return true;
  }

  public OiiiInstallInventory getInstallInventory()
  {
    return m_iac.getInstallInventory();
  }

  public OiiiInstallAreaControl getInstallAreaControl()
  {
    return m_iac;
  }

  public OiiiSourceAccess getSourceAccess()
  {
    return m_sourceAccess;
  }

  public OiicSessionPlan getSessionPlan()
  {
    return m_plan;
  }

  public OiiodDepEngine getDepEngine()
  {
    return m_depEngine;
  }

  public int getOHIndex()
  {
    return m_nOHIndex;
  }

  public int getAppltopIndex()
  {
    return 0;
  }

  /**
   * The index of the home a component goes into: 0 for a component that needs no home.
   */
  public int getHomeIndex(OiiiCompInstallID cid)
  {
    return cid.isNOHComp() ? 0 : m_nOHIndex;
  }

  public OiisCompInstallation getCompInstall(OiiiStageCompInvEntry scie, boolean bCreate)
  {
    OiisCompInstallation ci = (OiisCompInstallation) m_compInstalls.get(scie.getCompInstallID());
    if (ci == null && bCreate) {
      ci = new OiisCompInstallation(scie, this);
      m_compInstalls.put(scie.getCompInstallID(), ci);
    }
    return ci;
  }

  public String getDiskLabel()
  {
    return "";
  }

  public boolean isSuppressedSource()
  {
    return false;
  }

  public OiifwWizDialog getWizardDialog()
  {
    return m_wizDialog;
  }

  public void setWizardDialog(OiifwWizDialog dialog)
  {
    m_wizDialog = dialog;
  }

  public OiixProgressListener getProgressListener()
  {
    return null;
  }

  /**
   * The session context, whose variables the components' configuration reads.
   */
  public OiicSessionContext getContext()
  {
    return m_context;
  }

  public boolean isAddNodeMode()
  {
    return false;
  }

  /**
   * The kind of session this process runs: 1, an install or deinstall of components.
   */
  public static int getSessionType()
  {
    return 1;
  }

  /**
   * The installation of a component of the stage; null when the stage lacks it.
   */
  public OiisCompInstallation getCompInstall(OiiiCompInstallID cid)
  {
    OiisCompInstallation ci = (OiisCompInstallation) m_compInstalls.get(cid);
    if (ci == null && m_sourceAccess != null) {
      OiiiStageCompInvEntry scie = m_sourceAccess.getStageInventory().getStageCompInvEntry(cid);
      if (scie != null) {
        ci = getCompInstall(scie, true);
      }
    }
    return ci;
  }
}
