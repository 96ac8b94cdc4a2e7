/*
 * Drives one inventory tool run from the command line to process exit. main_helper calls
 * parseArgs, which fills the session context and the local and remote node fields, then runs
 * performValidations. It then opens the inventory session, starts a log file in the inventory,
 * fills in INVENTORY_LOCATION if it is absent and hands control to the subclass's doOperation.
 * Helpers such as getOracleHomeInfo, updateOHProperties and runRemoteInvOpCmd serve doOperation
 * and rely on the fields that parseArgs set. The silent, GUID and inventory pointer flags are
 * passed on as system properties.
 */
package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiMissingDependeeException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolLoggerUtil;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The shared start of the inventory tools: reads the command line into a session context, opens
 * the central inventory, validates, runs the tool's operation and exits with its exit code.
 * <p>
 * Command line: NAME=value session variables ({a,b} is a list), -silent, -local,
 * -noClusterEnabled, -nogenerateGUID and -invPtrLoc &lt;file&gt;.
 */
public abstract class OiicBaseInventoryApp
{
  protected String m_sOracleHome;
  protected String m_sOracleHomeName;
  protected String m_sLocalNode;
  /**
   * Null unless cluster nodes were given without -local; otherwise it holds those nodes minus the
   * local node.
   */
  protected String[] m_saRemoteNodes;
  /**
   * runRemoteInvOpCmd sends its command through this runner, which this class never assigns, so it
   * must be set before that call.
   */
  protected OiipgClusterRunCmd m_clsRunCmd;

  private String m_sAppName;
  private String m_sInvPtrLoc;
  /**
   * Set by -local or -noClusterEnabled, which keeps m_saRemoteNodes null.
   */
  private boolean m_bLocal;

  protected OiicBaseInventoryApp(String appName)
  {
    m_sAppName = appName;
  }

  /**
   * Reads the command line into a new session context.
   */
  protected OiicSessionContext parseArgs(String[] args) throws OiisVarSettingException
  {
    OiicSessionContext oContext = new OiicSessionContext();
    for (int i = 0; i < args.length; i++) {
      String arg = args[i];
      int ind = arg.indexOf('=');
      // Flags match in any letter case and are checked before the = test.
      if (arg.equalsIgnoreCase("-silent")) {
        System.setProperty(OiicSystemPropertyConstants.SILENT, "true");
      }
      else if (arg.equalsIgnoreCase("-local") || arg.equalsIgnoreCase("-noClusterEnabled")) {
        m_bLocal = true;
      }
      else if (arg.equalsIgnoreCase("-nogenerateGUID")) {
        System.setProperty("oracle.installer.generateGUID", "false");
      }
      else if (arg.equalsIgnoreCase("-invPtrLoc") && i + 1 < args.length) {
        // The value is consumed, so the loop skips it. -invPtrLoc given as the last argument has
        // no = and is reported as invalid.
        m_sInvPtrLoc = args[++i];
        System.setProperty(OiicSystemPropertyConstants.INVPTRLOC, m_sInvPtrLoc);
      }
      else if (ind > 0) {
        // Splits at the first =, so A=b=c sets A to b=c. An argument that starts with = is
        // reported as invalid.
        oContext.setVarValue(arg.substring(0, ind), arg.substring(ind + 1));
      }
      else {
        OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString("S_INVALID_ARGUMENT", new Object[] { arg }));
      }
    }
    m_sLocalNode = (String) oContext.getVarValue(OiicSessionContextConstants.LOCAL_NODE);
    String[] nodes = (String[]) oContext.getVarValue(OiicSessionContextConstants.CLUSTER_NODE_NAMES);
    // Nodes {n1,n2,n3} with local node n2 leave {n1,n3}. With no local node set, every listed node
    // counts as remote.
    if (nodes != null && !m_bLocal) {
      Vector remote = new Vector();
      for (int i = 0; i < nodes.length; i++) {
        if (!nodes[i].equals(m_sLocalNode)) {
          remote.addElement(nodes[i]);
        }
      }
      m_saRemoteNodes = (String[]) remote.toArray(new String[remote.size()]);
    }
    return oContext;
  }

  public void main_helper(String[] args)
  {
    try {
      OiicSessionContext oContext = parseArgs(args);
      performValidations(oContext);
      // Opened only after validation, so a missing ORACLE_HOME never touches the inventory.
      OiicStandardInventorySession session = new OiicStandardInventorySession(m_sAppName, OiicInstVersion.getVersionString());
      session.initSession(0);
      OiiiInstallAreaControl iac = session.getInstallAreaControl();
      String invLoc = iac.getInventoryLocation();
      // The log goes to <inventory>/logs/<prefix><timestamp>.log, so the inventory location must
      // be known first.
      OiiolTextLogger.setLogFile(invLoc + "/logs/" + getLogPrefix() + OiiolLoggerUtil.getTimeStamp() + ".log");
      // A location given on the command line is kept; otherwise doOperation sees the inventory's
      // own location.
      if (!oContext.getVariable(OiicSessionContextConstants.INVENTORY_LOCATION).isValueSet()) {
        oContext.setVarValue(OiicSessionContextConstants.INVENTORY_LOCATION, invLoc);
      }
      doOperation(iac, oContext);
      OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString("S_INV_OPERATION_SUCCEEDED",
                                                                        new Object[] { getLogPrefix() }));
      OiicExitCode.setExitCode(0);
    }
    catch (Exception e) {
      OiiolTextLogger.appendException(e);
      OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString("S_INV_OPERATION_FAILED",
                                                                        new Object[] { getLogPrefix(), e.getMessage() }));
      // Any exception, from parsing through doOperation, ends here with exit code -1 after the
      // message.
      OiicExitCode.setExitCode(-1);
    }
    // Always exits the process, so main_helper never returns to its caller.
    System.exit(OiicExitCode.getExitCode());
  }

  /**
   * ORACLE_HOME must be given.
   */
  public void performValidations(OiicSessionContext oContext)
  {
    if (oContext.getVarValue(OiicSessionContextConstants.ORACLE_HOME_VAR_NAME) == null) {
      OiiolTextLogger.writeMessageToConsole(OiixResourceBundle.getString("S_ORACLE_HOME_MISSING_ERROR"));
      OiicExitCode.setExitCode(-1);
      // Exits right away with -1, before any session or log file is set up.
      System.exit(OiicExitCode.getExitCode());
    }
  }

  /**
   * The registered home at ORACLE_HOME.
   */
  protected OiiiOracleHomeInfo getOracleHomeInfo(OiiiInstallAreaControl iac, OiicSessionContext oContext)
    throws OiixException, OiiiMissingDependeeException, IOException
  {
    // Recorded even when the lookup below fails, while m_sOracleHomeName is set only on success.
    m_sOracleHome = (String) oContext.getVarValue(OiicSessionContextConstants.ORACLE_HOME_VAR_NAME);
    OiiiOracleHomeInfo homeInfo = iac.getInstallInventory().getHomeWithLocation(m_sOracleHome);
    if (homeInfo == null) {
      throw new OiixException(OiixResourceBundle.getString("S_HOME_NOT_REGISTERED", new Object[] { m_sOracleHome }));
    }
    m_sOracleHomeName = homeInfo.getName();
    return homeInfo;
  }

  protected boolean isSharedHome(String location, String localNode) throws OiipgClusterException
  {
    // False whenever there are no remote nodes, as with -local; otherwise the cluster decides
    // whether the path is shared.
    return m_saRemoteNodes != null && m_saRemoteNodes.length > 0 && Cluster.isSharedPath(location, m_saRemoteNodes);
  }

  /**
   * Stores the node list, the local node and the CRS flag of the session on the home.
   */
  protected void updateOHProperties(OiiiOracleHomeInfo homeInfo, OiicSessionContext oContext, boolean bSharedHome)
    throws OiisVarSettingException, OiifbCancelException, OiipgClusterException
  {
    String[] nodes = (String[]) oContext.getVarValue(OiicSessionContextConstants.CLUSTER_NODE_NAMES);
    if (nodes != null) {
      homeInfo.setNodeList(nodes);
    }
    if (m_sLocalNode != null) {
      homeInfo.setLocalNode(m_sLocalNode);
    }
    Object crs = oContext.getVarValue(OiicSessionContextConstants.CRS);
    if (crs != null) {
      // Only a value that reads true, in any letter case, counts; yes or 1 gives false.
      homeInfo.setCRSHome(Boolean.valueOf(crs.toString()).booleanValue());
    }
  }

  /**
   * The inventory pointer file given with -invPtrLoc, or null.
   */
  protected String getCustomUnixInvPtrLoc()
  {
    return m_sInvPtrLoc;
  }

  /**
   * Copies the inventory pointer file to the remote nodes.
   */
  protected void setupRemoteInvPtrLoc(String[] nodes, String invPtrLoc)
  {
    // Runs on the remote nodes computed by parseArgs, and the file keeps the same path on each
    // node.
    new OiipgClusterRunCmd(m_saRemoteNodes).runCmd("cp " + invPtrLoc + " " + invPtrLoc);
  }

  /**
   * Runs the installer with an inventory operation on the given nodes.
   */
  protected void runRemoteInvOpCmd(String cmd, String[] nodesToRunOn, String oracleHome, String oracleHomeName,
                                   String currentNode, String invLoc, String invPtrLoc, boolean bSharedHome)
  {
    // With home /u01/db and cmd -attachHome, the command starts /u01/db/oui/bin/runInstaller
    // -silent -attachHome INVENTORY_LOCATION=/inv. Trimming cmd avoids doubled spaces.
    StringBuffer sb = new StringBuffer(oracleHome).append("/oui/bin/runInstaller -silent ").append(cmd.trim());
    sb.append(" INVENTORY_LOCATION=").append(invLoc);
    if (invPtrLoc != null) {
      sb.append(" -invPtrLoc ").append(invPtrLoc);
    }
    m_clsRunCmd.runCmd(sb.toString());
  }

  /**
   * Any exception thrown here makes main_helper report failure and exit with -1.
   */
  public abstract void doOperation(OiiiInstallAreaControl iac, OiicSessionContext oContext) throws Exception;

  /**
   * The prefix names the log file and appears in the success and failure messages.
   */
  protected abstract String getLogPrefix();
}
