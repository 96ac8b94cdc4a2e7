/*
 * Runs the updateNodeList inventory operation for one Oracle home. main gets the shared instance,
 * and doOperation then resolves the home, decides whether it is shared, updates the home's
 * properties, clears the home's component list and saves the local inventory. After that, only
 * when remote nodes exist, it prepares a custom inventory pointer and sends an -updateNodeList
 * command to those nodes. That command is built by clsCmdUpdateNodeList.
 */
package oracle.sysman.oii.oiic;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiMissingDependeeException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixFunctionOps;

public class OiicUpdateNodeList extends OiicBaseInventoryApp {

    /**
     * Created by the first call to getOiicUpdateNodeListInstance and returned on every later call.
     */
    private static OiicUpdateNodeList s_oUpdateNodeList = null;
    private final static String appName = "oui";
    
    private OiicUpdateNodeList(){
        super(appName);
    }
    /**
     * Lets the caller pick the name passed to the base class; the singleton path always uses
     * "oui".
     */
    private OiicUpdateNodeList(String appName){
        super(appName);
    }
    
    public static OiicUpdateNodeList getOiicUpdateNodeListInstance(){
        if (s_oUpdateNodeList == null){
            s_oUpdateNodeList = new OiicUpdateNodeList();
        }
        return s_oUpdateNodeList;
    }
    
    protected String getLogPrefix(){
        return "UpdateNodeList";
    }

    public void doOperation(OiiiInstallAreaControl iac, OiicSessionContext oContext) 
        throws OiifbCancelException, IOException, OiixException,  OiisVarSettingException, OiiiMissingDependeeException, OiipgClusterException {
        
        OiiiOracleHomeInfo homeInfo = getOracleHomeInfo(iac, oContext);
        // The shared-home flag decides three things: how the properties are updated, whether a
        // GUID is generated, and what runRemoteInvOpCmd receives.
        boolean bSharedHome = isSharedHome(homeInfo.getLocation(), m_sLocalNode);
        updateOHProperties(homeInfo, oContext, bSharedHome);

        // Clear all comps of this home in the inventory
        OiiiInstallInventory instinv = iac.getInstallInventory();
        instinv.setAllCompsVect(homeInfo.getIndex(), null);
        
        String[] clusterNodes = (String[])oContext.getVarValue("CLUSTER_NODES");
        String invLoc = (String)oContext.getVarValue("INVENTORY_LOCATION");
        // The save happens before any remote work, so the local inventory is written even with no
        // remote nodes.
        iac.saveInstallInventory(null);
        // Run only if there are remote nodes
        if (m_saRemoteNodes != null && m_saRemoteNodes.length > 0){
        	String sCustomInvPtrLoc = getCustomUnixInvPtrLoc();
        	// Remote pointer setup runs only for a non-blank path; invPtrLoc is still passed on as
        	// it is.
        	if (sCustomInvPtrLoc != null && sCustomInvPtrLoc.trim().length() > 0)
                setupRemoteInvPtrLoc(clusterNodes, sCustomInvPtrLoc);
        	// Boolean.getBoolean is true only when the property equals "true", in any case; a
        	// shared home always forces false.
        	boolean bGenerateGUID = Boolean.getBoolean("oracle.installer.generateGUID");
        	if (bSharedHome)
        	   bGenerateGUID = false;
            clsCmdUpdateNodeList(clusterNodes, m_saRemoteNodes, m_sOracleHome, m_sOracleHomeName, 
            		homeInfo.isCRSHome(), m_sLocalNode, invLoc, sCustomInvPtrLoc, bSharedHome, bGenerateGUID);
        }
        
    }

	/**
	 * Runs the updateNodeList inventory operation on the given nodes,
	 * for shared and non-shared homes.
	 */
    public void clsCmdUpdateNodeList(String[] nodeList, String[] nodesToRunOn, 
        String oracleHome, String oracleHomeName, boolean bCRS, String currentNode, 
        String invLoc, String invPtrLoc, boolean bSharedHome, boolean bGenerateGUID) {
 
        // The full list goes into CLUSTER_NODES, but only nodesToRunOn run the command.
        m_clsRunCmd = new OiipgClusterRunCmd(nodesToRunOn);
        String sNodeList = OiixFunctionOps.implodeList(nodeList, ",");
        // Example: home /u01/oh, bCRS true, bGenerateGUID false gives "...ORACLE_HOME=/u01/oh
        // CLUSTER_NODES=<list> -nogenerateGUID  CRS=true ".
        String cmd = "-updateNodeList -noClusterEnabled ORACLE_HOME=" + oracleHome
        + " CLUSTER_NODES=" + sNodeList;
        
        if (!bGenerateGUID){
        	cmd += " -nogenerateGUID ";
        }
        cmd += " CRS=" + bCRS + " ";
        
        
        runRemoteInvOpCmd(cmd, nodesToRunOn, oracleHome, oracleHomeName, currentNode, invLoc, invPtrLoc, bSharedHome);
    }

    
    public static void main(String[] args) {

        OiicUpdateNodeList oUpdateNodeList = OiicUpdateNodeList.getOiicUpdateNodeListInstance(); 
        oUpdateNodeList.main_helper(args);
    }

}
