package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiMissingDependeeException;
import oracle.sysman.oii.oiii.OiiiMultipleSOHException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiip.oiipg.OiipgRegistryException;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Basic class that implements "-attachhome" functionality.
 * <p>
 * This class overrides some of the behavior of the superclass
 * in the following way:
 * <ul>
 *  <li> It sets the system properties to indicate this is attachHome
 *       operation which ensures that any actions that should only
 *       be taken if we are doing attachHome are actually taken.
 *  <li> Overrides doOperation() to do just what the attachHome operation needs to do.
 *  <li> Overrides getLogPrefix(), allows to generate unique log name.
 * </ul>
 */

public class OiicAttachHome extends OiicBaseInventoryApp
{

    private static OiicAttachHome s_oiicAttachHome = null;
    private static final String appName = "attachhome";

    private OiicAttachHome()
    {
        super(appName);
        // These are JVM-wide system properties, so every later reader in this process sees an
        // attachHome, silent run. They are set after super(appName), so the superclass constructor
        // runs before they exist.
        Properties props = System.getProperties();
        props.put("oracle.installer.attachHome", "true");
        props.put("oracle.installer.silent", "true");
    }

    /**
     * Create an instance of subclass
     * @param appName Name of application deriving from this class.
     */
    private OiicAttachHome(String appName)
    {
        super(appName);
        Properties props = System.getProperties();
        props.put("oracle.installer.attachHome", "true");
        props.put("oracle.installer.silent", "true");
    }

    public static OiicAttachHome getOiicAttachHomeInstance()
    {
        if (s_oiicAttachHome == null)
        {
            s_oiicAttachHome = new OiicAttachHome();
        }
        return s_oiicAttachHome;
    }

    /**
     * Gets the OiiiOracleHomeInfo by attaching the oracle home given in the session context.
     * @param iac InstallAreaControl
     * @param oContext OiicSessionContext
     * @return OiiiOracleHomeInfo of specific oracle home description
     * @throws OiiiMultipleSOHException, OiiiMissingDependeeException if any referenced homes were invalid.
     */
    protected OiiiOracleHomeInfo getOracleHomeInfo(OiiiInstallAreaControl iac, OiicSessionContext oContext)
            throws OiiiMultipleSOHException, OiiiMissingDependeeException,
            java.io.IOException
    {

        int[] depOhs = new int[1];
        depOhs[0] = 0;

        OiiiInstallInventory instinv = iac.getInstallInventory();

        // Both fields are set here as a side effect. doOperation later passes m_sOracleHome and
        // m_sOracleHomeName to clsCmdAttachHome, so this method must run before the remote attach.
        m_sOracleHome = (String) oContext
                .getVarValue(OiicSessionContextConstants.ORACLE_HOME_VAR_NAME);
        m_sOracleHomeName = (String) oContext
                .getVarValue(OiicSessionContextConstants.ORACLE_HOME_NAME_VAR_NAME);

        return instinv.attachHomeEx(m_sOracleHomeName,
                        m_sOracleHome,
                        0,
                        depOhs);

    }

    /**
     * Update oracle home specific properties and save.
     * <p>
     *
     * @param homeInfo OiiiOracleHomeInfo matching the specified OracleHome and OracleHomeName
     * @param oContext the session context
     * @param bSharedHome boolean
     * @throws OiisVarSettingException if an error occurs setting a variable.
     * @throws OiipgClusterException if access to shared home information was denied.
     */
    protected void updateOHProperties(OiiiOracleHomeInfo homeInfo, OiicSessionContext oContext, boolean bSharedHome) throws OiisVarSettingException, OiifbCancelException, OiipgClusterException
    {

        // First call the superclass.
        super.updateOHProperties(homeInfo, oContext, bSharedHome);

        // And now mark the home with dirty flag 2048.
        homeInfo.updateDirtyFlags(2048L);
    }

    // Used to generate a unique log name
    protected String getLogPrefix()
    {
        return "AttachHome";
    }

    /**
     * Does attach home operation.
     * @throws OiiiMultipleSOHException, OiiiMissingDependeeException if any referenced homes were invalid.
     * @throws IOException if an error occurs reading or writing home property file.
     * @throws Exception for other errors.
     * @throws OiifbCancelException if user clicked cancel.
     * @throws OiisVarSettingException if an error occurred setting a variable.
     */
    public void doOperation(OiiiInstallAreaControl iac, OiicSessionContext oContext) throws OiiiMultipleSOHException,
            OiiiMissingDependeeException,
            java.io.IOException,
            Exception, OiifbCancelException, OiisVarSettingException,
            OiipgClusterException
    {
        String[] clusterNodes = null;
        // Get the oracleHomeInfo object
        OiiiOracleHomeInfo homeInfo = getOracleHomeInfo(iac, oContext);
        String invLoc;  // inventory location
        invLoc = (String) oContext.getVarValue(OiicSessionContextConstants.INVENTORY_LOCATION);

//      Update this OracleHome specific properties.
        boolean bSharedHome = isSharedHome(homeInfo.getLocation(), m_sLocalNode);
        // bSharedHome is computed once and reused: it turns off GUID generation and is passed to
        // the remote command.
        updateOHProperties(homeInfo, oContext, bSharedHome);
        // Now get the cluster node names used for the remote attach home call.
        clusterNodes = (String[]) oContext.getVarValue(
                OiicSessionContextConstants.CLUSTER_NODE_NAMES);
        // The inventory is saved whether or not install times were updated. An IOException from
        // the lookup or the save is printed to stdout, appended to the log and rethrown, so the
        // registry entries and the remote attach are then skipped.
        try
        {
            // Update the install time for all components to the current time
            boolean updateInstalltime = Boolean.getBoolean("oracle.installer.updateInstallTime");
            // Boolean.getBoolean is true only when the property is "true", ignoring case. An
            // absent property or any other value leaves install times unchanged.
            if (updateInstalltime)
            {
                OiiiInstallInventory instInv = iac.getInstallInventory();
                Vector installIEs = instInv.getAllCompsVect(homeInfo.getIndex(),
                        OiixPlatform.getCurrentPlatform());
                int nComps = installIEs.size();
                // One timestamp is shared, so every component of the home gets the same install
                // time.
                Date newInstallTime = new Date(System.currentTimeMillis());
                OiiiInstallCompInvEntry ie;
                for (int i = 0; i < nComps; i++)
                {
                    ie = (OiiiInstallCompInvEntry) installIEs.elementAt(i);
                    // Update the value in the model, and it will be updated to the
                    // inventory file when saveInstallInventory() is called.
                    ie.setInstallTime(newInstallTime);
                }
            }
            iac.saveInstallInventory(null);
        }
        catch (java.io.IOException ex)
        {
            String msg = ex.getMessage();
            System.out.println(msg);
            OiiolTextLogger.appendText(msg);
            throw ex;
        }

        // Set up registry
        createRegEntries(oContext); //attach home

        // Attach the home on the remote nodes
        if (m_saRemoteNodes != null && m_saRemoteNodes.length > 0)
        {
            // Setup remote InvPtrLoc
            String sCustomInvPtrLoc = getCustomUnixInvPtrLoc();
            // A null, empty or blank pointer location skips the remote pointer setup. The value is
            // still passed unchanged to clsCmdAttachHome.
            if (sCustomInvPtrLoc != null && sCustomInvPtrLoc.trim().length() > 0)
            {
                // custom inventory pointer location.
                // setup the inventory pointer file before the remote attach home.
                setupRemoteInvPtrLoc(clusterNodes, sCustomInvPtrLoc);
            }

            // GUID generation is controlled by a system property
            boolean bGenerateGUID = java.lang.Boolean.getBoolean("oracle.installer.generateGUID");
            // A shared home overrides the property, so the remote command then always carries
            // -nogenerateGUID.
            if (bSharedHome)
            {
                // No GUID generation for a shared home.
                bGenerateGUID = false;
            }
            // clusterNodes is the full node list from the session and goes into CLUSTER_NODES.
            // m_saRemoteNodes only chooses where the command runs.
            clsCmdAttachHome(clusterNodes, m_saRemoteNodes, m_sOracleHome, m_sOracleHomeName,
                    homeInfo.isCRSHome(), m_sLocalNode, invLoc, sCustomInvPtrLoc, bSharedHome, bGenerateGUID);
        }
    }

    /**
     * Sets up the registry entries and context for the oracle home.
     * @param oContext the session context
     * @throws IOException if unable to access the Oracle Home Registry
     */
    private void createRegEntries(OiicSessionContext oContext)
            throws IOException
    {
        boolean is10gRegistrySetupRequired;

        String sHomeName = (String) oContext
                .getVarValue(OiicSessionContextConstants.ORACLE_HOME_NAME_VAR_NAME);

        // When this is true, setupRegEntriesAndContext receives false and the three 10g-style
        // entries below are written instead. When it is false, only the general setup runs.
        is10gRegistrySetupRequired = OiipgOracleHomes
                .is10gRegistrySetupRequired(sHomeName);

        OiipgOracleHomes.setupRegEntriesAndContext(oContext, !is10gRegistrySetupRequired);

        if (is10gRegistrySetupRequired)
        {
            String sHomeKey = (String) oContext
                    .getVarValue(OiicSessionContextConstants.ORACLE_HOME_KEY_VAR_NAME);
            // asRegKeys and asRegValues are parallel: entry i of one names the value held at entry
            // i of the other. For example, ORACLE_GROUP_NAME takes the home folder value.
            String[] asRegKeys = new String[3];
            asRegKeys[0] = OiicSessionContextConstants.ORACLE_HOME_VAR_NAME;
            asRegKeys[1] = OiicSessionContextConstants.ORACLE_HOME_NAME_VAR_NAME;
            asRegKeys[2] = "ORACLE_GROUP_NAME";
            String[] asRegValues = new String[3];
            asRegValues[0] = (String) oContext
                    .getVarValue(OiicSessionContextConstants.ORACLE_HOME_VAR_NAME);
            asRegValues[1] = sHomeName;
            asRegValues[2] = (String) oContext
                    .getVarValue(OiicSessionContextConstants.ORACLE_HOME_FOLDER_VAR_NAME);

            try
            {
                OiipgOracleHomes.setup10gStyleRegEntries(sHomeKey, asRegKeys, asRegValues);
            }
            catch (OiipgRegistryException e)
            {
                // The error is shown and not rethrown, so doOperation goes on to the remote
                // attach.
                OiifmAlert.displayError(e.getErrorMessage());
            }
        }
    }

    /**
     * Runs the installer on the remote nodes with the following command line parameters:
     *  "-attachHome -noClusterEnabled [-nogenerateGUID]
     *               ORACLE_HOME=<ora-home>
     *               ORACLE_HOME_NAME=<ora-home-name>
     *               CLUSTER_NODES=<nodename1>,<nodename2>,...
     *               [CRS=true]"
     * where <node1>,<node2>,... is a comma-separated list of node names in this cluster.
     *
     * @param nodeList must contain ALL the nodes of the cluster that the remote node is part of.
     * @param nodesToRunOn contains the nodes to attach the home on
     */

    public void clsCmdAttachHome(String[] nodeList,
            String[] nodesToRunOn,
            String oracleHome,
            String oracleHomeName,
            boolean bCRS,
            String currentNodeName,
            String invLoc,
            String invPtrLoc, boolean bSharedHome, boolean bGenerateGUID)
    {
        // This replaces any earlier m_clsRunCmd, so each call runs only on the nodes given here.
        m_clsRunCmd = new OiipgClusterRunCmd(nodesToRunOn);

        // The nodes are joined with commas, e.g. node1 and node2 become node1,node2 for
        // CLUSTER_NODES.
        String sNodeList = OiixFunctionOps.implodeList(nodeList, ",");

        String cmd = "";
        if (bGenerateGUID == true)
        {
            // This is a normal case. 
            // i.e. We want the installer to generate unique GUID for the remote
            // nodes. Pass in the oracleHome and oracleHomeName values from 
            // the local session, so that the oraInventory on the remote node
            // has the same entry for the corresponding ORACLE_HOME.
            cmd = "-attachHome -noClusterEnabled"
                    + " ORACLE_HOME=" + oracleHome
                    + " ORACLE_HOME_NAME=" + oracleHomeName
                    + " CLUSTER_NODES=" + sNodeList;
        }
        else
        {
            // Do not generate a GUID on the remote nodes.
            cmd = "-attachHome -noClusterEnabled"
                    + " -nogenerateGUID"
                    + " ORACLE_HOME=" + oracleHome
                    + " ORACLE_HOME_NAME=" + oracleHomeName
                    + " CLUSTER_NODES=" + sNodeList;
        }

        if (bCRS == true)
        {
            // This is appended last with a trailing space, e.g. "... CLUSTER_NODES=node1,node2
            // CRS=true ".
            cmd = cmd + " CRS=true ";
        }

        runRemoteInvOpCmd(cmd, nodesToRunOn, oracleHome, oracleHomeName, currentNodeName, invLoc, invPtrLoc, bSharedHome);

    }

    public void performValidations(OiicSessionContext oContext)
    {
        super.performValidations(oContext);

        String oracleHomeName = (String) oContext.getVarValue(
                OiicSessionContextConstants.ORACLE_HOME_NAME_VAR_NAME);

        // Only null is rejected here. This path ends the JVM with exit code -1 instead of
        // throwing.
        if (oracleHomeName == null)
        {
            String sError =
                    OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_ORACLE_HOME_NAME_MISSING_ATTACHHOME_ERROR");

            OiiolTextLogger.writeMessageToConsole(sError);
            OiicExitCode.setExitCode(-1);
            System.exit(OiicExitCode.getExitCode());
        }

    }

    public static void main(String[] args)
    {
        // The level check skips the trace call when tracing is below LOG_TRACE.
        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE)
        {
            OiiolTextLogger.appendText("Entering OiicAttachHome.main()",
                    OiiolTextLogger.LOG_TRACE);
        }

        // Getting the instance runs the constructor, so the attachHome and silent properties are
        // already set when main_helper processes args.
        OiicAttachHome oAttachHome = getOiicAttachHomeInstance();
        oAttachHome.main_helper(args);

    }
}
