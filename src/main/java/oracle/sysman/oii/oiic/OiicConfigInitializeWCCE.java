/*
 * Sets up the configuration-framework (CF) step of an install, clone, add-node or language add-on
 * session as one wizard operation. doOperation writes the home's envVars.properties file and
 * copies each component's aggregate XML into the home's config XML directory. It then rewrites
 * each aggregate so that its plug-in invocations match the config tools that are supported, not
 * suppressed and allowed in the current mode. Next it opens one CfwSession, activates only the
 * copied aggregates, switches off chosen optional tools, passes session and component variables as
 * CF parameters and lets CF save. copiedAggrs, m_compsWithCfgTool, m_additionalCompConfigList and
 * bResourceJarUpdated are filled by earlier steps and read by later ones, so copyAggregateXMLs
 * must run before addStepsForPostInstallClassTool, which reads the copied files back.
 */
package oracle.sysman.oii.oiic;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipFile;

import oracle.sysman.emCfg.client.CfwClient;
import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.CfwIdentifier;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IAggregateReference;
import oracle.sysman.emCfg.common.IMicroStepState;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.common.IParameterReference;
import oracle.sysman.emCfg.common.macros.Session;
import oracle.sysman.emCfg.types.ActionType;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiAddLanguageXMLWriter;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiConfigToolID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageAreaControl;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodAdditionalComps;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompJarLoader;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisConfigToolDetails;
import oracle.sysman.oii.oiis.OiisPostInstallTool;
import oracle.sysman.oii.oiis.OiisPreRequisiteVar;
import oracle.sysman.oii.oiis.OiisProdHomeVar;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixCFOps;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixJarOps;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class OiicConfigInitializeWCCE implements OiifbWizOperation
{
  /**
   * Relative location of the config XML directory under the home. Every aggregate path here is
   * built as home + "/" + this value + file name, with the file name joined by plain
   * concatenation, so the same three parts always give the same file.
   */
  private static final String sConfigXMLRltPath = OiiiInstallAreaControl.getConfigXMLDirRltPath();
  /**
   * Name of the config variables aggregate. It is used as a file stem (name + ".xml" in the stage,
   * name + "." + version + ".xml" in the home) and as the aggregate id that is looked up in the CF
   * session and matched in SimplestAggregateRef idrefs.
   */
  private static final String sOuiConfigVariablesXMLFileName = OiiiInstallAreaControl.getOuiConfigVariablesXMLFileName();
  /**
   * Separator for lines of the clone tools file; updateToolsToExecute keeps only the text before
   * the first ':' of each line.
   */
  private static final String DELIMITER = ":";
  private static final String DOT = ".";
  private static final String FORWARD_SLASH = "/";
  /**
   * Plug-in id whose command copyAggregateXMLs replaces with the JRE location in the copied config
   * variables aggregate.
   */
  private static final String OUI_CA = "OUI_CA";
  private static final String UNDERSCORE_BAK = "_bak";
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 4;
  /**
   * Marker read from the clone tools file. A line whose first token equals it, ignoring case, sets
   * the system property oracle.installer.config to "false" instead of naming a tool, so later
   * Boolean.getBoolean checks on that property in add-node mode return false.
   */
  private static final String s_sOnlyLogConfigCommands = "OnlyLogCommands";
  
  private OiicPullSession                     m_pullSession;
  private OiicSessionPlan                     m_sessionPlan;
  /**
   * Internal names of the tools allowed to run in clone mode. updateToolsToExecute builds it, and
   * addPlugInInvocations searches it when a tool does not support cloning.
   */
  private ArrayList                           m_alToolsToExecuteForClone;
  
  /**
   * Created lazily in addStepsForPostInstallClassTool. aggrHavingCfgTool and
   * getInstallCompInvEntry iterate it without a null check; within this class they run only from
   * addPlugInInvocations, after the current component has been added.
   */
  Vector                      m_compsWithCfgTool = null; // comps which has config tools
  
  // components which have mandatory config tools
  Vector                      m_compsHavingRecCfgTools = null;
  /**
   * Shared by the whole operation. doOperation creates them at most once, only while m_cfwSession
   * is null, and hands the session to the config context with saveCfwSession. Every
   * parameter-passing step is skipped while the session stays null.
   */
  CfwClient                   m_cfwClient;
  CfwSession                  m_cfwSession;
  OiicConfigContext           m_cfgCtx = null;
  
  /**
   * The encapsulating aggregate id (its file name without ".xml"), its directory and its file
   * name. saveEncapsulatingAggrInfo sets them from session variables, and copyEncapAggr and
   * copyEncapAggrToOH read them.
   */
  String                  m_encapAggrName = null;
  String                  m_encapAggrLoc = null;
  String                  m_encapAggrFileName = null;
  
  /**
   * Names of the aggregates to activate in the CF session. In install mode copyAggregateXMLs adds
   * each copied component name once. In add-node and clone mode doOperation replaces the vector
   * with the ids found among the files already in the config XML directory.
   */
  private Vector          copiedAggrs = new Vector();
  /**
   * Set once updateDisplayResourceJar inserts a DisplayResourceJar element. From then on
   * replacePlugInCommand no longer calls it, so in this instance only the first plug-in to get one
   * does, across all aggregates processed.
   */
  private boolean         bResourceJarUpdated = false;
  /**
   * Native path of the last top-level aggregate copied into the home; copyAggregateXMLs writes it
   * and logs it.
   */
  private String m_topLevelAggregateFile = null;
  /**
   * Names of components installed as additional components, collected by copyAggregateXMLs;
   * mergeAggregates adds a reference and action steps for each of them to a top-level aggregate.
   */
  private List m_additionalCompConfigList = new ArrayList();
  /**
   * Action types under which additional components are merged into a top-level aggregate of type
   * 1. copyAggregateXMLs overwrites the array with {"configuration"} when the install is not a
   * patch set and the top-level id has type 1, and the new value stays for the rest of this
   * instance.
   */
  private String[] m_actionTypeListForAdditionalCompsMerge_TLComp = { "purging:drastic", "cloning:drastic" } ;
  /**
   * Action types used instead when the merge target has type 4.
   */
  private String[] m_actionTypeListForAdditionalCompsMerge_Patchset = { "patch_set_configure" };
  /**
   * Takes the session plan from the pull session and the shared config context from OiicInstaller;
   * no file is touched until doOperation runs.
   */
  public OiicConfigInitializeWCCE(OiicPullSession pullSession)
  {
    m_pullSession = pullSession;
    m_sessionPlan = m_pullSession.getSessionPlan();
    m_cfgCtx = OiicInstaller.getConfigContext();
  }
  
  /**
   * Lifecycle hooks required by OiifbWizOperation; nothing is set up or released here because all
   * state is built inside doOperation.
   */
  public void initialize() {}
  
  public void dispose() {}
  
  /**
   * The operation name is the fully qualified class name.
   */
  public String getName()
  {
    return getClass().getName();
  }
  
  // Writes the environment variables of the session to the envVars.properties file of the Oracle home
  private void generateEnvVarsPropertiesFile(String OHLoc)
  {
    // The target is the home location joined with the relative envVars location and the envVars
    // file name, converted to native form before any file access.
    OiicSessionContext sContext = m_pullSession.getSessionContext();
    String fileLoc = OiixPathOps.concatPath(OHLoc, OiiiInstallAreaControl.getEnvVarsPropertiesFileRltLoc());
    String absFileName = OiixPathOps.concatPath(fileLoc, OiiiInstallAreaControl.getEnvVarsPropertiesFileName());
    String envVarsFileName = OiixPathOps.getNativeForm(absFileName);
    
    File fl = new File(envVarsFileName);
    if (!sContext.isEnvironmentVariableSetEmpty())
    {
      // some env vars are specified in the session
      FileOutputStream fos = null;
      Properties envProperties = new Properties();
      boolean bLoadProps = false;
      
      try
      {
        if (fl != null)
        {
          if (!fl.exists())
          {
            if (!fl.getParentFile().exists())
            {
              OiixFileOps.mkdirs(fl.getParentFile());
            }
            fl.createNewFile();
          }
          else
          {
            OiixFileOps.backUpFile(envVarsFileName, envVarsFileName + ".bak");
            bLoadProps = true;
          }
          
          // The input stream is opened before the FileOutputStream below because opening that
          // stream empties the file; loading after it would find nothing to load.
          FileInputStream fin = new FileInputStream(fl);
          if (bLoadProps && m_pullSession.isInstallMode() && null != fin)
          {
            envProperties.load(fin);
          }
          
          // From here the file content is exactly what envProperties holds when it is stored.
          fos = new FileOutputStream(fl);
          if (fos != null)
          {
            Iterator keys = sContext.getEnvVarMapKeys();
            
            while (keys.hasNext())
            {
              String envVar = (String) keys.next();
              String envVarVal = (String) sContext.getEnvironmentVariableValue(envVar);
              
              // Variables with a null value are skipped; the others are stored in native path form
              // and traced to the log.
              if (envVarVal != null)
              {
                envProperties.setProperty(envVar, OiixPathOps.getNativeForm(envVarVal));
                OiiolTextLogger.appendText("envvars.properties file creation: " + " adding the env var : " + envVar + " with value "
                      + envVarVal + " to the envVar file", OiiolTextLogger.LOG_TRACE);
              }
            }
            String copyRightHeader = OiixResourceBundle.getString("S_COPYRIGHT");
            // Properties.store runs only when at least one entry exists. Otherwise the file,
            // already emptied when fos was opened, stays on disk with no content, and only a log
            // line is written.
            if(envProperties.elements().hasMoreElements())
            	envProperties.store(fos, copyRightHeader);
            else
            	OiiolTextLogger.appendText("no env vars set, no envVars.properties file is generated");
            try
            {
              if (null != fin)
              {
                fin.close();
              }
              
              if (null != fos)
              {
                fos.close();
              }
            }
            catch (Exception e)
            {
            }
          }
        }
      }
      catch (IOException ioe)
      {
        OiiolTextLogger.appendText("can't write envVars.properties file");
      }
      finally
      {
        try
        {
          if (null != fos)
          {
            fos.close();
          }
        }
        catch (IOException ioe)
        {
          OiiolTextLogger.appendText("can't write envVars.properties");
        }
      }
    }
    else if (fl.exists() && !m_pullSession.isInstallMode()) 
    {
      //no environment variables are set in this session, rename the existing envVars.properties.....
      OiiolTextLogger.appendText("File " + fl.getAbsolutePath() + " exists.");
      OiixFileOps.rename(envVarsFileName, envVarsFileName + ".bak");
      OiiolTextLogger.appendText("Renamed the file to .bak ");
    } else {
        OiiolTextLogger.appendText("no env vars set, no envVars.properties file is generated");
    }
  }
  
  /**
   * Runs once per wizard step, ignores isBack and always returns 0. Failures in each step are
   * logged and the next step still runs, so a missing aggregate or CF client only reduces what
   * gets configured.
   */
  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    // Clone-mode work lists: the names of configurable components (each name once), the subset not
    // yet referenced in the "common" aggregate group, and the versions of top-level components
    // whose aggregates may take those names.
    ArrayList compsWithCfgToolForAddlComp = new ArrayList();
    List newListOfCfgTools = new ArrayList();
    
    Vector cidList = new Vector();
    // Logs how many files sit under <scratchPath>/jre at this point.
    OiiolTextLogger.appendText("Config Initialize JRE files in Scratch :"
                      + OiixFileOps.countFiles(System.getProperties().getProperty("oracle.installer.scratchPath") + "/jre"));
    OiisVariable oraHomeLoc = m_pullSession.getContext().getVariable("ORACLE_HOME");
    String sOHLoc = OiixPathOps.getStandardForm((String) oraHomeLoc.getValue());
    OiisVariable oraHomeName = m_pullSession.getContext().getVariable("ORACLE_HOME_NAME");
    String sOHName = OiixPathOps.getStandardForm((String) oraHomeName.getValue());
    
    // The env file is written before any configurability check, so it is produced even when no
    // component is configurable.
    generateEnvVarsPropertiesFile(sOHLoc);
    
    // Language add-on: writes the add-language XML listing the names of the upgraded top-level
    // entries of type 1; an IOException is only logged.
    if(OiicPullSession.isLangAddonMode()) {
      Vector topLevelEntitiesForAddLang = ((OiicLangAddonSession)m_pullSession).getTopLevelComponentsUpgraded();
      Vector topLevelCompsForAddLang = getCompsForAddLang (topLevelEntitiesForAddLang);
      OiiiAddLanguageXMLWriter addLangXMLWriter = new OiiiAddLanguageXMLWriter(
          topLevelCompsForAddLang, sOHName, sOHLoc);
      
      try {
        addLangXMLWriter.write();
      }
      catch (IOException ioe) {
        OiiolTextLogger.appendException(ioe);
      }
	}
    
    // Copy component aggregate XMLs
    if (m_cfgCtx.canProceedForConfiguration(m_pullSession))
    {
      // Reached only when canProceedForConfiguration allows it; otherwise only the block guarded
      // by m_cfwSession and the chain-install copy can still run.
      if (m_pullSession.isInstallMode())
      {
        // The patch-set flag must be set before copyAggregateXMLs, which reads
        // m_cfgCtx.isPatchSetInstall() to add the patch sets to the entries it copies.
        if(isPatchSetInstall())
        {
          m_cfgCtx.setPatchSetInstall(true);
        }
        copyAggregateXMLs();
      }
      
      if (m_pullSession.isCloneMode()) {
        // Clone mode starts from a config XML directory with no CF instance files; an empty name
        // makes deleteCFInstanceFiles apply the general CFM filter to the whole directory.
        String configXMLDirName = sOHLoc.concat(FORWARD_SLASH).concat(sConfigXMLRltPath);
        
        configXMLDirName = OiixPathOps.getNativeForm(configXMLDirName);
        File f = new File(configXMLDirName);
        if (f.exists()) {
          deleteCFInstanceFiles(configXMLDirName, "");
        }

        Vector installElems = new Vector();
        installElems = m_sessionPlan.getSuccessfulAdditionsForAddNode(); 

        // collect the top-level components, each followed by its later installed versions
        for (int j = 0; j < installElems.size(); j++)
        {
          OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) installElems.elementAt(j);
          OiiiCompInstallID cid = icie.getCompInstallID();
          
  
          OiiiSourceAccess sacc = m_pullSession.getSourceAccess();
          OiiiStageCompInvEntry scie = sacc.getStageInventory().getStageCompInvEntry(cid);
          
          if (m_cfgCtx.compIsConfigurable(cid, m_pullSession))
          {
            // For a top-level entry of type 1, the inner loop appends later versions of the same
            // name, each compared with the last one appended, so versions are kept only while they
            // increase. Example: entries A 1.0 (top level), A 1.2, A 1.1, A 1.3 give cidList [1.0,
            // 1.2, 1.3]. 1.1 is skipped because it is not later than 1.2, and the outer entry
            // itself never passes the later-than test.
            if (cid.getCompType() == OiiiCompInstallID.COMP_TYPE_COMPONENT )
             {
              if (scie.isTopLevel())
              {
                OiiiCompInstallID compareID = cid;
                cidList.addElement(compareID);
                for (int z = 0; z < installElems.size(); z++)
                {
                  OiiiInstallCompInvEntry icienew = (OiiiInstallCompInvEntry) installElems.elementAt(z);                 
                  OiiiCompInstallID cidnew = icienew.getCompInstallID();
                  if(cidnew.getName().equalsIgnoreCase(compareID.getName()))
                  {
                     if(cidnew.getVersion().laterThan(compareID.getVersion()))
                     {                       
                       compareID = cidnew;
                       cidList.addElement(compareID);
                     }                                          
                  }                  
                 }                
                
              }
             }
              // Aggregate file names turn every dot of the version into an underscore: name "abc"
              // with version "1.2.3" gives "abc.1_2_3.xml". Here the name is only logged. Every
              // configurable component, not only a top-level one, is added to the name list.
              String sCompVersion = cid.getVersion().getVerString();
              sCompVersion = sCompVersion.replace('.', '_');
              String xmlName = cid.getName().concat(DOT).concat(sCompVersion).concat(".xml");
              if(!compsWithCfgToolForAddlComp.contains(cid.getName()))
              {
                compsWithCfgToolForAddlComp.add(cid.getName());
              }
              OiiolTextLogger.appendText("" + cid.getName() + " is configurable " + xmlName);
    
            }
          }
        
                
        List aggregatesToLoad = null;
        
        String topLevelAggregateName = m_cfgCtx.getCurrentTopLevelAggregateName(m_pullSession);
        
        // A short-lived client loaded with the current top-level aggregate is used only to read
        // the "common" aggregate references; the finally block ends its session and disconnects
        // it, ignoring any error.
        String[] TLAggrs = { topLevelAggregateName };
        
        aggregatesToLoad = Arrays.asList(TLAggrs);
        
        String cfgXMLPath = sConfigXMLRltPath;
        cfgXMLPath = OiixPathOps.getNativeForm(cfgXMLPath);
        
        sOHLoc = sOHLoc.concat(File.separator);
        
        CfwClient cfwClient = OiixCFOps.getCfwClient(false, sOHLoc, cfgXMLPath, cfgXMLPath, aggregatesToLoad);
        
        if (cfwClient == null)
        {
          OiiolTextLogger.appendText("no cf client : execution of plugIns not done", OiiolTextLogger.LOG_WARNING);
        }
        else
        {
          CfwSession cfwSession = OiixCFOps.getCfwSession(cfwClient);
          
          try
          {
            IAggregateReference[] aggrRef = null;
            // A component name is kept only if no "common" reference has a self id equal to it,
            // ignoring case, and it is not the config variables aggregate. Example: names [X, Y,
            // Z] with references X and Q give [Y, Z].
            aggrRef = cfwSession.getAggregateReferences("common");
    
            if (null != compsWithCfgToolForAddlComp && compsWithCfgToolForAddlComp.size() > 0)
            {
              
              for (int jj = 0; jj < compsWithCfgToolForAddlComp.size(); jj++)
              {
                boolean bInclude = true;
                for (int kk = 0; kk < aggrRef.length; kk++)
                {
                  if(((String) compsWithCfgToolForAddlComp.get(jj))
                      .equalsIgnoreCase(aggrRef[kk].getSelfID()))
                  {
                    bInclude = false;
                    break;
                  }
                }                  
                  if (bInclude && !(((String) compsWithCfgToolForAddlComp.get(jj))
                      .equalsIgnoreCase(sOuiConfigVariablesXMLFileName)))
                  {
                    newListOfCfgTools.add(compsWithCfgToolForAddlComp.get(jj));
                  }
                  
                }            
            }
    
          }
          catch (CfwException ce)
          {
            OiiolTextLogger.appendException(ce);
          }finally{
            if(null != cfwClient)
            {
              try {
                cfwClient.end(cfwSession);
                cfwClient.disconnect();
              } catch (Exception e) {
              }              
            }
          }
  
        }
        
       
        // cidList is tried from the end, so the last version collected, the latest of the last
        // top-level component, goes first. The loop stops at the first aggregate that has a
        // cloning:drastic action and at least one name to merge.
        if (null != cidList && cidList.size() > 0)
        {
          for(int k=cidList.size()-1;k>=0;k--)
          {
            OiiiCompInstallID cid = (OiiiCompInstallID) cidList.get(k);
            if(findAndMergeAdditionalComps(cid, newListOfCfgTools))
            {
              break;
            }
          }
         }
        
        
      }
      // Tool steps are rewritten in every mode except language add-on; this reads back the
      // aggregate files copied above.
      if(!OiicPullSession.isLangAddonMode()){
        addStepsForPostInstallClassTool();
      }
      // The first call creates the shared session with the top-level aggregate loaded. The config
      // context gets the session through saveCfwSession, keyed by home name and top-level
      // aggregate name, even when the client could not be created and the session is null.
      if (m_cfwSession == null)
      {
        boolean bDebug = false;
        List aggregatesToLoad = null;
        String topLevelAggregateName = m_cfgCtx.getCurrentTopLevelAggregateName(m_pullSession);
        String[] TLAggrs = { topLevelAggregateName };
        aggregatesToLoad = Arrays.asList(TLAggrs);
        String cfgXMLPath = sConfigXMLRltPath;
        cfgXMLPath = OiixPathOps.getNativeForm(cfgXMLPath);
        sOHLoc = sOHLoc.concat(File.separator);
        OiiolTextLogger.appendText("cf session will be created for OH: " + sOHLoc + " TLAggr: " + topLevelAggregateName
            + " instancePath: " + cfgXMLPath);
        m_cfwClient = OiixCFOps.getCfwClient(bDebug, sOHLoc, cfgXMLPath, cfgXMLPath, aggregatesToLoad);
        if (m_cfwClient == null)
        {
          OiiolTextLogger.appendText("no cf client : execution of plugIns not done", OiiolTextLogger.LOG_WARNING);
        }
        else
        {
          m_cfwSession = OiixCFOps.getCfwSession(m_cfwClient);
          
          try
          {
            OiiolTextLogger.appendText("aggr ref length : "
                  + m_cfwSession.getAggregateReferences("common").length);
          }
          catch (CfwException ce)
          {
            OiiolTextLogger.appendException(ce);
          }
          OiiolTextLogger.appendText("cf session hashcode: " + m_cfwSession.hashCode());
          OiiolTextLogger.appendText("cf session saved with key: " + sOHName + " " + topLevelAggregateName);
          OiiolTextLogger.appendText("cf session is ok");
        }
        m_cfgCtx.saveCfwSession(m_cfwSession, sOHName, topLevelAggregateName);
        OiiolTextLogger.appendText("created and saved cf session for oh: " + sOHName);
        
      }
      
      if (m_cfwSession != null)
      {
        OiiolTextLogger.appendText("passing params to cf");
        
        // Every aggregate reference is first made inactive, and then only the copied ones are
        // activated globally, so aggregates in the session that were not copied stay out of the
        // run. A CfwException stops the loop and its message is logged.
        if(!OiicPullSession.isLangAddonMode())
        {
          try
          {
            Session.setActiveAllAggregateReferences(m_cfwSession, false);
            
            if (m_pullSession.isAddNodeMode() || m_pullSession.isCloneMode())
            {
              OiixCFOps cfOps = new OiixCFOps();
              String cfgXMLPath = sConfigXMLRltPath;
              sOHLoc = sOHLoc.concat(File.separator);
              String configXMLDirPathName = OiixPathOps.getNativeForm(OiixPathOps.concatPath(sOHLoc, cfgXMLPath));
              File configXMLDir = new File(configXMLDirPathName);
              if (configXMLDir.exists())
              {
                              // In add-node and clone mode this instance copied nothing, so the
                              // ids come from the non-CFM files already in the home's config XML
                              // directory; when the directory is absent, none are activated.
                              copiedAggrs = cfOps.getAggregateIDsCopiedAtInstall(configXMLDir, cfOps.getNotCFMFileFilter());
              }
              else
              {
                              copiedAggrs = new Vector();
              }
            }
            
            for (int ci = 0; ci < copiedAggrs.size(); ci++)
            {
              String compId = (String) copiedAggrs.elementAt(ci);
              m_cfwSession.setActiveGlobal(new CfwIdentifier(compId), true);
            }
            
            
          }
          catch (CfwException ce)
          {
            OiiolTextLogger.appendText(ce.getMessage());
          }
        }
      }
    }
    else
    {
      OiiolTextLogger.appendText("none of the components are configurable");
    }
    
    // The order matters: optional plug-ins recorded as inactive are switched off first, then
    // component and session parameters are passed, and only then does CF save its configuration
    // info.
    if (m_cfwSession != null)
    {
      setOptPlugInsActiveInActive();
      passComponentConfigParametersToCF();
      passSessionConfigParametersToCF();
      
      OiiolTextLogger.appendText("passing params to cf done");
      
      OiixCFOps.letCFSaveConfigInfo(m_cfwSession);
      
      OiiolTextLogger.appendText("done saving info by cf");
    }
    // Only the first session of a chain install copies the encapsulating aggregate.
    // saveEncapsulatingAggrInfo must run first because copyEncapAggr reads the name, file name and
    // location fields it sets.
    if (OiicConfigContext.isChainInstall(m_pullSession) && m_cfgCtx.isFirstInstallSession())
    {
      saveEncapsulatingAggrInfo();
      copyEncapAggr();
    }
    return 0;
  }
  /**
   * Returns true only when the component's aggregate file exists, has an Action whose types
   * attribute is 'cloning:drastic', and addlComps is not empty. In that case each name gets a
   * cloning:drastic action step and a ComplexAggregateRef, and the file is written once after the
   * loop, followed by its transformed form.
   */
  private boolean findAndMergeAdditionalComps(OiiiCompInstallID cid, List addlComps)
  {
    boolean bResult = false;
    if(null == cid)
    {
      return bResult;
    }
    DOMParser parser = new DOMParser();

    InputSource is = null;
    FileInputStream fis = null;
     
    OiisVariable oraHome = m_pullSession.getContext().getVariable("ORACLE_HOME");
    String sOraHomeAbsPath = OiixPathOps.getStandardForm((String) oraHome.getValue());
    sOraHomeAbsPath = sOraHomeAbsPath.concat(FORWARD_SLASH);
    String oraHomeLoc = sOraHomeAbsPath;
    String compVersion = cid.getVersion().getVerString();
    compVersion = compVersion.replace('.', '_');
    String aggrXMLFileName = cid.getName().concat(DOT).concat(compVersion).concat(".xml");
    String aggrXMLDirName = oraHomeLoc.concat(sConfigXMLRltPath);
    String aggrXMLAbsName = aggrXMLDirName.concat(aggrXMLFileName);
    
    File tempXMLFile = new File(aggrXMLAbsName);
    if(tempXMLFile.exists())
    {
     try
      {
        fis = new FileInputStream(OiixPathOps.getNativeForm(aggrXMLAbsName));
        is = new InputSource(fis);
      }
       catch (FileNotFoundException e)
      {
        OiiolTextLogger.appendText(e.getMessage());
      }
      
      try
      {
        parser.parse(is);
      }
      catch (XMLParseException xpe)
      {
        OiiolTextLogger.appendText(xpe.getMessage());
      }
      catch (SAXException se)
      {
        OiiolTextLogger.appendText(se.getMessage());
      }
      catch (IOException ioe)
      {
        OiiolTextLogger.appendException(ioe);
      }
      finally
      {
        try {
          if ( fis != null ) fis.close();
        }
        catch (IOException e1) {
          OiiolTextLogger.appendException(e1);
        }
      }
      
      XMLDocument doc = (XMLDocument) parser.getDocument();
      
      if (null != doc)
      {
        OiixCFOps cfops = new OiixCFOps();
        NSResolver nsr = cfops.getCFNSResolver();
        String nodePath = "//agg:Action[@types='cloning:drastic']";

        Node actionNode = null;
        try
        {
         actionNode= doc.selectSingleNode(nodePath, nsr);  
        }
        catch(Exception e)
        {
          
        }
        
         // A selection error leaves actionNode null, which is treated the same as an aggregate
         // without a clone action and gives false.
         if(null == actionNode)
         {
           bResult = false;
         }else
         {
            if (null != addlComps && addlComps.size() > 0)
            {
              for (int ci = 0; ci < addlComps.size(); ci++)
              {
                addAggregateActionRefForAdditionalComps(doc, nsr, "cloning:drastic", (String) addlComps.get(ci), cid.getName());
                addAggregateReferenceForAdditionalComps(doc, nsr, cid.getName(), (String) addlComps.get(ci));
                bResult = true;
              }
              OiixCFOps.writeXMLDocument(doc, OiixPathOps.getNativeForm(aggrXMLAbsName));
              OiixCFOps.getNewTransformedXML(doc, OiixPathOps.getNativeForm(aggrXMLAbsName));
            }
         }         
        
      }
    }
    return bResult;
  }
  
  /**
   * Checked in this order: false in language add-on mode, false for a chain install, false when
   * the current top-level id has type 1, and true otherwise. Example: a non-chain install whose
   * top-level id has type 4 returns true.
   */
  public boolean isPatchSetInstall()
  {
    if(!OiicPullSession.isLangAddonMode()){
      if(OiicConfigContext.isChainInstall(m_pullSession))
      {
        return false;
      }
      if(m_cfgCtx.getCurrentTLCompID(m_pullSession).getCompType() == OiiiCompInstallID.COMP_TYPE_COMPONENT)
      {
        return false;
      }
      
      return true;
    }
    return false;
  }
  
  /**
   * Reads ENCAPSULATING_AGGREGATE_NAME and INSTALL_INFO_DIR from the session context; a missing
   * variable leaves its fields unchanged and is only logged.
   */
  private void saveEncapsulatingAggrInfo()
  {
    OiicSessionContext oSessionContext = m_pullSession.getSessionContext();
    OiisVariable oVar = oSessionContext.getVariable("ENCAPSULATING_AGGREGATE_NAME");
    if (oVar != null)
    {
      m_encapAggrFileName = oVar.getValueAsString();
      String fileName = oVar.getValueAsString();
      String aggrName = fileName;
      // Only a trailing ".xml" is cut, at the last dot: "encap.xml" gives "encap", "a.b.xml" gives
      // "a.b", and "encap" stays "encap".
      if (fileName.endsWith(".xml"))
      {
        int indx = fileName.lastIndexOf('.');
        aggrName = fileName.substring(0, indx);
      }
      
      m_encapAggrName = aggrName;
      
      OiiolTextLogger.appendText("encapsulating aggrname: " + aggrName);
      OiiolTextLogger.appendText("encapsulating aggrfile Name: " + fileName);
    }
    else
    {
      OiiolTextLogger.appendText("no encapsulating aggregate name variable found");
    }
    
    oVar = oSessionContext.getVariable("INSTALL_INFO_DIR");
    if (oVar != null)
    {
      m_encapAggrLoc = oVar.getValueAsString();
      OiiolTextLogger.appendText("encapsulating aggr file loc: " + oVar.getValueAsString());
    }
    else
    {
      OiiolTextLogger.appendText("no encapsulating aggregate location variable found");
    }
  }
  
  /**
   * Keeps the names of the ids of type 1, in input order; duplicates are kept and other types are
   * dropped.
   */
  private Vector getCompsForAddLang(Vector compsPlusPatchSetList)
  {
    Vector l = new Vector();
    OiiiCompInstallID cid = null;
    for (int i = 0; i < compsPlusPatchSetList.size(); i++)
    {
      cid = (OiiiCompInstallID) compsPlusPatchSetList.elementAt(i);
      if (cid.getCompType() == OiiiCompInstallID.COMP_TYPE_COMPONENT)
      {
        l.addElement(cid.getName());
      }
    }
    return l;
  }
  
  /**
   * Copies aggregates for the entries returned by getSuccessfulAdditions(60, true), plus patch
   * sets for a patch-set install, from the stage into the home. In add-node mode it does nothing
   * unless the system property oracle.installer.config is "true", and it then uses the add-node
   * additions.
   */
  private void copyAggregateXMLs()
  {
    m_sessionPlan = m_pullSession.getSessionPlan();
    Vector installElems = new Vector();
    
    if (m_pullSession.isAddNodeMode()) {
      if (!Boolean.getBoolean("oracle.installer.config"))
        return;
      installElems = m_sessionPlan.getSuccessfulAdditionsForAddNode();
    } else {
      installElems = m_sessionPlan.getSuccessfulAdditions(60, true);
      if(m_cfgCtx.isPatchSetInstall())
      {
        Vector vPatchSetInstallElems = m_sessionPlan.getPatchSets();
        installElems = OiixVectorOps.union(vPatchSetInstallElems, installElems);
      }      
      
    }
    
    for (int j = 0; j < installElems.size(); j++)
    {
      OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) installElems.elementAt(j);
      OiiiCompInstallID cid = icie.getCompInstallID();
    }
    
    Vector installIEs = installElems;
    
    OiiiInstallCompInvEntry icie = null;
    boolean canCopyOuiConfigVariablesXML = false;
    int numInstalls = installIEs.size();
    
    // Entries are walked from last to first. An additional component is recorded before its
    // top-level aggregate is merged only if it comes after the top-level entry in the vector,
    // because mergeAggregates runs at the moment the top-level file is copied.
    for (int i = numInstalls - 1; i >= 0; i--)
    {
      icie = (OiiiInstallCompInvEntry) installIEs.elementAt(i);
      
      OiiiCompInstallID cid = icie.getCompInstallID();
      
      OiiiSourceAccess sacc = m_pullSession.getSourceAccess();
      OiiiStageCompInvEntry scie = sacc.getStageInventory().getStageCompInvEntry(cid);
      
      // An entry is copied when all its dependencies passed phase 60 and it is configurable, not
      // of type 1, or top level. NOH components are skipped and do not enable the config variables
      // copy.
      if (m_cfgCtx.allDepsPastPhase(icie, 60, m_pullSession, m_sessionPlan))
      {
        if (m_cfgCtx.compIsConfigurable(cid, m_pullSession) || scie.getCompInstallID().getCompType() != OiiiCompInstallID.COMP_TYPE_COMPONENT
              || scie.isTopLevel())
        {
          if (cid.isNOHComp()) {
            // skip all NOH comps
            OiiolTextLogger.appendText("for NOH component: " + icie.getName() + "config tools, if any, are skipped");
          } else {
            canCopyOuiConfigVariablesXML = true;
            String sStgAbsLoc = null;
            String sAggrXMLAbsName = null;
            String sConfigXMLDir = null;
            
            OiisVariable oraHome = m_pullSession.getContext().getVariable("ORACLE_HOME");
            String sOraHomeAbsPath = OiixPathOps.getStandardForm((String) oraHome.getValue());
            sOraHomeAbsPath = sOraHomeAbsPath.concat(FORWARD_SLASH);
            sConfigXMLDir = sOraHomeAbsPath.concat(sConfigXMLRltPath);
            
            // The stage root is the scratch path with a trailing separator; top-level aggregates
            // and component jars are read from it.
            String sScratchPath = System.getProperty("oracle.installer.scratchPath");
            String sLoc = OiixPathOps.getStandardForm(sScratchPath);
            sStgAbsLoc = new StringBuffer().append(sLoc).append(File.separator).toString();
            OiiolTextLogger.appendText("stage loc: " + sStgAbsLoc);
            OiiolTextLogger.appendText("Copying Aggr XML for: " + icie.getName());
            
            // A name is added to copiedAggrs only once, even when several versions of it are
            // copied.
            if (copiedAggrs.contains(cid.getName()) == false)
            {
              copiedAggrs.addElement(cid.getName());
            }
            
            String sXMLName;
            
            try
            {
            	
              // The config XML directory is created and given the CF directory permissions before
              // any file goes in; a failure is only logged and copying continues.
              OiixFileOps.createDirForDest(OiixPathOps.getNativeForm(sConfigXMLDir));
              OiixFileOps.changePermissions(OiixPathOps.getNativeForm(sConfigXMLDir),
                    OiixCFOps.S_PERMS_FOR_CFW_DIR);
           
            }
            catch (Exception e)
            {
              OiiolTextLogger.appendException(e);
            }
            // For a non-top-level component the aggregate is an entry inside its jar at
            // genPackageNameDir(cid) + "/" + name.version.xml. For a top-level component it is a
            // plain file name.version.xml in the stage root.
            if (!scie.isTopLevel())
            {
              String sXMLPath = OiixPathOps.getStandardForm(OiiiStageAreaControl.genPackageNameDir(cid));
              sXMLPath = sXMLPath.concat(FORWARD_SLASH);
              String sCompVersion = cid.getVersion().getVerString();
              sCompVersion = sCompVersion.replace('.', '_');
              sXMLName = cid.getName().concat(DOT).concat(sCompVersion).concat(".xml");
              
              sAggrXMLAbsName = sXMLPath.concat(sXMLName);
            }
            else
            {
              String sCompVersion = cid.getVersion().getVerString();
              sCompVersion = sCompVersion.replace('.', '_');
              sAggrXMLAbsName = sStgAbsLoc.concat(cid.getName().concat(DOT).concat(sCompVersion).concat(".xml"));
            }
            
            // Additional components are recorded here, before their own aggregate is copied, so a
            // later top-level copy in this loop can merge them.
            if(isComponentInstalledAsAdditionalComponent(cid))
        	{
            	m_additionalCompConfigList.add(cid.getName());   	 
            	OiiolTextLogger.appendText("Adding " + cid.getName() + " with location " + sAggrXMLAbsName
    				    + " to the map", OiiolTextLogger.LOG_TRACE);
        	}
            
            
            // The jar is <stage root><jar name>. The entry is extracted into the config XML
            // directory only if the jar has it; a missing entry is logged only at detailed log
            // level or above.
            if (!scie.isTopLevel())
            {
              Vector plats = scie.getPlatforms();
              if (plats == null)
              {
                OiiolTextLogger.appendText("No Platform found");
              }
              String compLocs[] = null;
              
              String jarName = OiixPathOps.getNativeForm(scie.getJarName());
              String sJarAbsName = sStgAbsLoc.concat(jarName);
              
              try
              {
                ZipFile zf = new ZipFile(sJarAbsName);
                
                String zipEntryName = sAggrXMLAbsName;
                
                if (zf.getEntry(zipEntryName) != null)
                {
                  OiixJarOps.extractFile(zipEntryName, sJarAbsName, OiixPathOps.getNativeForm(sConfigXMLDir));
                }
                else
                {
                  if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED)
                  {
                    OiiolTextLogger.appendText("FileNotFound: " + sAggrXMLAbsName);
                  }
                }
                zf.close();
              }
              catch (IOException ioe)
              {
                OiiolTextLogger.appendException(ioe);
              }
            }
            else
            {
              
              // Top-level aggregates are copied to <config dir>name.version.xml with the CF file
              // permissions. After the copy, the additional components collected so far are merged
              // into this file.
              String sCompVersion = cid.getVersion().getVerString();
              sCompVersion = sCompVersion.replace('.', '_');
              String sDestFileName = sConfigXMLDir.concat(cid.getName().concat(DOT).concat(sCompVersion).concat(
                    ".xml")); 
              
              
              try
              {
                File srcXMLFile = new File(OiixPathOps.getNativeForm(sAggrXMLAbsName));
                if (srcXMLFile == null)
                {
                  if (OiiolTextLogger.getLogLevel() == OiiolTextLogger.LOG_DETAILED)
                  {
                    OiiolTextLogger.appendText("FileNotFound: " + OiixPathOps.getNativeForm(sAggrXMLAbsName));
                  }
                }
                else
                {
                  if (srcXMLFile.exists())
                  {
                    OiixFileOps.copyFile(OiixPathOps.getNativeForm(sAggrXMLAbsName), OiixPathOps
                          .getNativeForm(sDestFileName), true, true, false, true, OiixCFOps.S_PERMS_FOR_CFW_FILES_TXT,null, null, null, false);
                    
                    m_topLevelAggregateFile = OiixPathOps
                    .getNativeForm(sDestFileName);
                    OiiolTextLogger.appendText("The Top level Aggreage File = "+ m_topLevelAggregateFile);
                    
                    // merge the aggregates of the additional components into the top level aggregate
                    if(null != m_additionalCompConfigList && m_additionalCompConfigList.size()>0)
                    {
                      // for a component install only the configuration action is merged
                      if(!m_cfgCtx.isPatchSetInstall() && cid.getCompType() == OiiiCompInstallID.COMP_TYPE_COMPONENT)
        			    {
                        // Replacing the field changes the list for every later mergeAggregates
                        // call in this instance, including calls from
                        // addAdditionalCompsToTLAggregate.
                        m_actionTypeListForAdditionalCompsMerge_TLComp = new String[]{"configuration"};
        			    }
        			    mergeAggregates(cid);
                    }
                    
                  }
                  else
                  {
                    if (OiiolTextLogger.getLogLevel() == OiiolTextLogger.LOG_DETAILED)
                    {
                      OiiolTextLogger.appendText("FileNotFound: " + sAggrXMLAbsName);
                    }
                  }
                }
              }
              catch (OiifbCancelException e)
              {
                OiiolTextLogger.appendText(e.getMessage());
              }
              catch (IOException ioe)
              {
                OiiolTextLogger.appendException(ioe);
              }
            }
          }
        }
      }
    }
    
    // copy the OUI config variables aggregate from the stage area
    if (canCopyOuiConfigVariablesXML)
    {
      String sStgAbsLoc = null;
      String sAggrXMLAbsName = null;
      String sConfigXMLDir = null;
      OiisVariable oraHome = m_pullSession.getContext().getVariable("ORACLE_HOME");
      String sOraHomeAbsPath = OiixPathOps.getStandardForm((String) oraHome.getValue());
      sOraHomeAbsPath = sOraHomeAbsPath.concat(FORWARD_SLASH);
      sConfigXMLDir = sOraHomeAbsPath.concat(sConfigXMLRltPath);
      
      String sScratchPath = System.getProperty("oracle.installer.scratchPath");
      String sLoc = OiixPathOps.getStandardForm(sScratchPath);
      sStgAbsLoc = new StringBuffer().append(sLoc).append(File.separator).toString();
      
      // The source is <stage root><name>.xml. The destination is <config dir><name>.<version>.xml,
      // where the version comes from OiicInstVersion with dots turned into underscores; for
      // example, version "2.1" gives "<name>.2_1.xml".
      String sOuiConfigVariablesFileName = sStgAbsLoc.concat(sOuiConfigVariablesXMLFileName.concat(".xml"));
      
      String OuiConfigVariablesVersion = OiicInstVersion.getOuiConfigVariablesVersion().getVerString();
      OuiConfigVariablesVersion = OuiConfigVariablesVersion.replace('.', '_');
      String sDestFileName = sConfigXMLDir.concat(sOuiConfigVariablesXMLFileName.concat(".")
            .concat(OuiConfigVariablesVersion).concat(".xml"));
      
      // The copy is made only when the stage file exists. An existing destination is overwritten
      // after the CF instance files matching this aggregate name are removed.
      File f = new File(OiixPathOps.getNativeForm(sOuiConfigVariablesFileName));
      if (f.exists())
      {
        FileInputStream fis = null;
        
        try
        {
			
        	File existingOuiConfigVarsFile = new File(OiixPathOps.getNativeForm(sDestFileName));
        	if (existingOuiConfigVarsFile.exists()) {
        		// delete the old instance files of the config variables aggregate
        		deleteCFInstanceFiles(sConfigXMLDir, sOuiConfigVariablesXMLFileName);
        	}
			
          OiixFileOps.copyFile(OiixPathOps.getNativeForm(sOuiConfigVariablesFileName), OiixPathOps
                .getNativeForm(sDestFileName), true, true, false, true, OiixCFOps.S_PERMS_FOR_CFW_FILES_TXT,null, null, null, false);
          
          DOMParser parser = new DOMParser();
          
          InputSource is = null;
          
          try
          {
            fis = new FileInputStream(OiixPathOps.getNativeForm(sDestFileName));
            is = new InputSource(fis);
          }
          catch (FileNotFoundException e)
          {
            OiiolTextLogger.appendText(e.getMessage());
          }
          
          try
          {
            parser.parse(is);
          }
          catch (XMLParseException xpe)
          {
            OiiolTextLogger.appendText(xpe.getMessage());
          }
          catch (SAXException se)
          {
            OiiolTextLogger.appendText(se.getMessage());
          }
          catch (IOException ioe)
          {
            OiiolTextLogger.appendException(ioe);
          }
          
          XMLDocument doc = (XMLDocument) parser.getDocument();
          OiixCFOps cfops = new OiixCFOps();
          NSResolver nsr = cfops.getCFNSResolver();
          
          if (null != doc)
          {
            // The OUI_CA plug-in gets the JRE location as both commands. Because isSilent is true,
            // its CmdExec text is set and a NonSilent element with the same command is appended;
            // the empty resource strings mean no DisplayResourceJar is added.
            replacePlugInCommand(doc, nsr, OUI_CA, true, OiixCFOps.getJreLocation(), OiixCFOps.getJreLocation(), "",
                  "", "");
            OiixCFOps.writeXMLDocument(doc, OiixPathOps.getNativeForm(sDestFileName));
          }
        }
        catch (OiifbCancelException e)
        {
          OiiolTextLogger.appendText(e.getMessage());
        }
        catch (IOException ioe)
        {
          OiiolTextLogger.appendException(ioe);
        }
        finally
        {
          try
          {
            if (null != fis)
            {
              fis.close();
            }
          }
          catch (IOException ioe)
          {
            OiiolTextLogger.appendException(ioe);
          }
        }
      }
    }
  }

  // Deletes the CF instance files in sDir; only those of sFilename when it is given
  private void deleteCFInstanceFiles(String sDir, String sFilename)
  {

	  File cfmFiles[] = null;
	  OiixCFOps cfops = new OiixCFOps();
	  // Nothing is deleted when sDir is null or empty. With a non-empty sFilename only the CFM
	  // files matching that aggregate name are chosen; otherwise the general CFM filter applies.
	  // The results of File.delete are not checked.
	  if ((null != sDir) && (sDir.length() > 0)) {
		  if ((null != sFilename) && (sFilename.length() > 0))
			  cfmFiles = OiixCFOps.getCFMFiles(new File(sDir), cfops.getCFMFilterForFile(sFilename));
		  else
			  cfmFiles = OiixCFOps.getCFMFiles(new File(sDir), cfops.getCFMFilter());
	  }
	  
	   if (null != cfmFiles) {
		   for(int fileCount=0; fileCount < cfmFiles.length ; fileCount++) {
			   cfmFiles[fileCount].delete();
		   }
		      
		   OiiolTextLogger.appendText("deleted all the required instance files");
	   }
  }
  private void copyEncapAggr()
  {
    // The location gets a trailing "/" before native conversion, so the file name can be joined by
    // plain concatenation.
    String encapsulatingAggrLoc = m_encapAggrLoc;
    encapsulatingAggrLoc = OiixPathOps.getNativeForm(encapsulatingAggrLoc.concat(FORWARD_SLASH));
    String encapsulatingAggrFileName = m_encapAggrFileName;
    OiiolTextLogger.appendText("copying " + encapsulatingAggrFileName + " from " + encapsulatingAggrLoc);
    
    copyEncapAggrToOH(encapsulatingAggrLoc, encapsulatingAggrFileName);
    
  }
  
  private void copyEncapAggrToOH(String srcLoc, String fileName)
  {
    
    String sDestFileName;
    
    // The destination takes the encapsulating aggregate id and the config variables version: id
    // "encap" with version "1.0" gives <config dir>encap.1_0.xml. A missing source is logged and
    // nothing is copied.
    String OuiConfigVariablesVersion = OiicInstVersion.getOuiConfigVariablesVersion().getVerString();
    OuiConfigVariablesVersion = OuiConfigVariablesVersion.replace('.', '_');
    
    OiisVariable oraHome = m_pullSession.getContext().getVariable("ORACLE_HOME");
    String sOraHomeAbsPath = OiixPathOps.getStandardForm((String) oraHome.getValue());
    sOraHomeAbsPath = sOraHomeAbsPath.concat(FORWARD_SLASH);
    String sConfigXMLDir = sOraHomeAbsPath.concat(sConfigXMLRltPath);
    
    String encapAggrId = m_encapAggrName;
    sDestFileName = sConfigXMLDir.concat(encapAggrId.concat(DOT).concat(OuiConfigVariablesVersion).concat(".xml"));
    
    String srcFileName = srcLoc.concat(fileName);
    
    File f = new File(OiixPathOps.getNativeForm(srcFileName));
    
    if (f.exists())
    {
      try
      {
        OiixFileOps.copyFile(OiixPathOps.getNativeForm(srcFileName), OiixPathOps.getNativeForm(sDestFileName), true,
              true, false, true, OiixCFOps.S_PERMS_FOR_CFW_FILES_TXT, null, null, null, false);
      }
      catch (OiifbCancelException e)
      {
        OiiolTextLogger.appendText(e.getMessage());
      }
      catch (IOException ioe)
      {
        OiiolTextLogger.appendText(ioe.getMessage());
      }
    }
    else
    {
      OiiolTextLogger.appendText("encapsulating aggr not found to copy to first oh");
    }
    
  }
  
  /**
   * For each suppressed tool id, scans the config tools of the component that owns it and collects
   * every detail whose internal name matches, ignoring case. removeSuppressedTools then removes
   * their invocations from each owner's aggregate file on disk.
   */
  private void 	processSuppressTools(Vector supTools)	
  {
	int noOfToolsToSuppress = supTools.size();
    Vector removeList = new Vector();
    for (int j = 0; j < noOfToolsToSuppress; j++) 
    { 
      OiiiConfigToolID tid = (OiiiConfigToolID) supTools.elementAt(j);
      OiiiCompInstallID compid = tid.getCompID();
      OiisCompInstallation compInst = m_pullSession.getCompInstall(compid);
      OiisCompProperties compPrps = compInst.getProperties();
      Vector configTools = compPrps.getConfigToolDetails();
      for (int l = 0; l < configTools.size(); l++) {
        OiisConfigToolDetails conftd = (OiisConfigToolDetails) configTools.elementAt(l);
        OiiiConfigToolID ctid = conftd.getConfigToolID();
        if (tid.getInternalName().equalsIgnoreCase(ctid.getInternalName())) {
          removeList.add(conftd);
        }
      }
    }
    removeSuppressedTools(removeList);	
  }
  
  /**
   * Selects entries the same way as copyAggregateXMLs, including the add-node property check, so
   * both walk the same components.
   */
  private void 	addStepsForPostInstallClassTool()
  {
    m_sessionPlan = m_pullSession.getSessionPlan();    
    Vector installElems = new Vector();
    
    if (m_pullSession.isAddNodeMode()) {
      if (!Boolean.getBoolean("oracle.installer.config"))
        return;
      installElems = m_sessionPlan.getSuccessfulAdditionsForAddNode();
    } else {
      installElems = m_sessionPlan.getSuccessfulAdditions(60, true);
      if ( m_cfgCtx.isPatchSetInstall() )
      {
        Vector vPatchSetInstallElems = m_sessionPlan.getPatchSets();
        installElems = OiixVectorOps.union(vPatchSetInstallElems, installElems);
      }      
      
    }
    
    Vector installIEs = installElems;
      
    int numInstalls = installIEs.size();
    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
    iac.getInstallInventory();
    
    // In clone mode, loads the list of tools allowed to run on clone for this home index before
    // any tool is processed, because addPlugInInvocations searches that list.
    if (m_pullSession.isCloneMode()) {
      // read the list of tools to execute on clone
      updateToolsToExecute(iac.getExecuteToolsAtCloneFileLoc(m_pullSession.getOHIndex()));
     
    }
    
    OiiiInstallCompInvEntry icie = null;
    
    for (int i = numInstalls - 1; i >= 0; i--) {
      icie = (OiiiInstallCompInvEntry) installIEs.elementAt(i);
      
      OiiiCompInstallID cid = icie.getCompInstallID();
      
      // A component without config tools still has its suppression list applied, because it may
      // suppress tools of other components. A component with config tools is recorded in
      // m_compsWithCfgTool, and its own aggregate in the config XML directory is rewritten.
      if (m_cfgCtx.allDepsPastPhase(icie, 60, m_pullSession, m_sessionPlan)) {
          if(!m_cfgCtx.compHavingCfgTool(cid, m_pullSession))
          {
            OiisCompInstallation ci = null;
            OiisCompProperties compProps = null;
            int noOfToolsToSuppress = 0;
            Vector suppressTools = new Vector();
            compProps = m_cfgCtx.getCompProperties(cid, m_pullSession);
            if(null != compProps)
            {
              suppressTools = compProps.getConfigToolsToSuppress();
              noOfToolsToSuppress = suppressTools.size();
            }
             if (noOfToolsToSuppress!=0)
            {
              OiiolTextLogger.appendText("comp: " + icie.getName() + " has tools: " + noOfToolsToSuppress + " getting suppressed");
              processSuppressTools(suppressTools);
            }
          }
          else
          {
            if(m_compsWithCfgTool == null)
            {
              m_compsWithCfgTool = new Vector();
            }
              m_compsWithCfgTool.addElement(icie);
              
              DOMParser parser = new DOMParser();
              
              InputSource is = null;
              FileInputStream fis = null;
              
              OiisVariable oraHome = m_pullSession.getContext().getVariable("ORACLE_HOME");
              String sOraHomeAbsPath = OiixPathOps.getStandardForm((String) oraHome.getValue());
              sOraHomeAbsPath = sOraHomeAbsPath.concat(FORWARD_SLASH);
              String oraHomeLoc = sOraHomeAbsPath;
              String compVersion = cid.getVersion().getVerString();
              compVersion = compVersion.replace('.', '_');
              String aggrXMLFileName = cid.getName().concat(DOT).concat(compVersion).concat(".xml");
              String aggrXMLDirName = oraHomeLoc.concat(sConfigXMLRltPath);
              String aggrXMLAbsName = aggrXMLDirName.concat(aggrXMLFileName);
              
                  
              try
              {
                fis = new FileInputStream(OiixPathOps.getNativeForm(aggrXMLAbsName));
                is = new InputSource(fis);
              }
              catch (FileNotFoundException e)
              {
                OiiolTextLogger.appendText(e.getMessage());
              }
              
              try
              {
                parser.parse(is);
              }
              catch (XMLParseException xpe)
              {
                OiiolTextLogger.appendText(xpe.getMessage());
              }
              catch (SAXException se)
              {
                OiiolTextLogger.appendText(se.getMessage());
              }
              catch (IOException ioe)
              {
                OiiolTextLogger.appendException(ioe);
              }
              finally
              {
                try {
                  if ( fis != null ) fis.close();
                }
                catch (IOException e1) {
                  OiiolTextLogger.appendException(e1);
                }
              }
              
              XMLDocument doc = (XMLDocument) parser.getDocument();
          
              OiixCFOps cfops = new OiixCFOps();
              NSResolver nsr = cfops.getCFNSResolver();

              String aggrXMLName_bak = aggrXMLAbsName.concat("_bak");
              
              OiisCompInstallation ci = m_pullSession.getCompInstall(cid);
              
              OiisCompProperties compProps = m_cfgCtx.getCompProperties(cid, m_pullSession);       
              Vector tools = compProps.getConfigToolDetails();
              
              Vector suppressTools = compProps.getConfigToolsToSuppress();
              
              int noOfTools = tools.size();
              int noOfToolsToSuppress = suppressTools.size();
              
              OiiolTextLogger.appendText("no. of tools to supress: " + noOfToolsToSuppress + " for comp: " + icie.getName());
              
              Vector toolsToSuppress = new Vector();
              int j;
              for (j = 0; j < noOfToolsToSuppress; j++) 
              { 
                toolsToSuppress.addElement(suppressTools.elementAt(j));
              } 
              Vector toolDetails = new Vector();
              Vector toolsNotSupportingCurrentPlat = new Vector();
              
              // Display names are resolved from the component's resource bundle by external name
              // id before filtering, because the display name is the plug-in id that every later
              // XPath match uses; a failed lookup keeps the earlier name.
              for (j = 0; j < noOfTools; j++) 
              {
                
                OiisConfigToolDetails cd = (OiisConfigToolDetails) tools.elementAt(j);
                
                try {
                  Object sDispName = OiixJarResourceBundle.extractLanguageBundle(null,
                        ci.getCompJarInfo().getResourceBundleClass(), 
                        OiixLanguage.DEFAULT_LOCALE, 
                        ci.getCompJarInfo().getResourcesClass())
                      .getObject(cd.getExternalNameID());
                  cd.setDisplayName((String) sDispName);
                } catch (Exception e) {
                  OiiolTextLogger.appendText(e.getMessage());
                }
          
                boolean isPlatformRestricted = false;
          
                // Ignore tool if the current platform is not in the platform list supported by the tool
                isPlatformRestricted = cd.isCurrentPlatSupported(OiixPlatform.getCurrentPlatform()) ? false : true;
          
                if (!isPlatformRestricted) { 
                  toolDetails.addElement(cd);
                } else {
                  toolsNotSupportingCurrentPlat.add(cd);
                }
              }            
             
              // Suppressed tools are removed in two places: from aggregates on disk through
              // processSuppressTools, and from this component's in-memory list, where
              // toolShouldBeSuppressed needs an exact internal name and compatible component ids.
              if (toolsToSuppress.size()!=0)
              {
                OiiolTextLogger.appendText("comp: " + icie.getName() + " has tools: " + noOfToolsToSuppress + " getting suppressed");
                processSuppressTools(toolsToSuppress);
              }
              
              Vector removeList = new Vector();
              int totalTools = toolDetails.size();
              for (int k = 0; k < totalTools; k++) {
                OiisConfigToolDetails cd = (OiisConfigToolDetails) toolDetails.elementAt(k);
                if (toolShouldBeSuppressed(cd.getConfigToolID(), toolsToSuppress)) {
                  removeList.addElement(cd);
                }
              }
      
              int numRemoves = removeList.size();
              for (int l = 0; l < numRemoves; l++) {
                toolDetails.removeElement(removeList.elementAt(l));
                OiisConfigToolDetails remctd = (OiisConfigToolDetails) removeList.elementAt(l);
                OiiolTextLogger.appendText("tool: " + remctd.getDisplayName() + "is removed from execution");
              }
      
              // Invocations of suppressed tools are removed from the current action only.
              removeInvalidPlugInInvocations(doc, nsr, removeList, OiixCFOps.getActionName(), true);
              
              // Tools not supported on this platform lose their invocations in every action:
              // patchsetconfigure or configuration, depending on the install kind, plus
              // purgingdrastic, cloningdrastic and addingnode.
              if(null != toolsNotSupportingCurrentPlat && toolsNotSupportingCurrentPlat.size()>0)
			  {
				  if(m_cfgCtx.isPatchSetInstall())
			      {
				  	removeInvalidPlugInInvocations(doc, nsr, toolsNotSupportingCurrentPlat, "patchsetconfigure", true);
			      }
			  	  else
			  	  {
					removeInvalidPlugInInvocations(doc, nsr, toolsNotSupportingCurrentPlat, "configuration", true);
				  }	
				  removeInvalidPlugInInvocations(doc, nsr, toolsNotSupportingCurrentPlat, "purgingdrastic", true);
				  removeInvalidPlugInInvocations(doc, nsr, toolsNotSupportingCurrentPlat, "cloningdrastic", true);							
				  removeInvalidPlugInInvocations(doc, nsr, toolsNotSupportingCurrentPlat, "addingnode", true);
			  }
              
              // addPlugInInvocations then keeps invocations only for the remaining tools and fills
              // in their commands and arguments.
              addPlugInInvocations(doc, nsr, toolDetails, icie);
              
              String cidName = cid.getName();
      
              OiixCFOps.getTransformedXML(doc, aggrXMLName_bak);
              
              try
              {
                String srcFile = aggrXMLAbsName.concat("_bak");
                String destFile = aggrXMLAbsName;
                
                File ospFile = new File(OiixPathOps.getNativeForm(destFile));
                ospFile.delete(); // remove the existing file
                
                OiixFileOps.copyFile(OiixPathOps.getNativeForm(srcFile), OiixPathOps.getNativeForm(destFile), true,
                      true, false, true, OiixCFOps.S_PERMS_FOR_CFW_FILES_TXT, null, null, null, false);
                
                File newFile = new File(OiixPathOps.getNativeForm(srcFile));
                newFile.delete(); // remove the backup copy
              }
              catch (OiifbCancelException e)
              {
                OiiolTextLogger.appendText(e.getMessage());
              }
              catch (IOException ioe)
              {
                OiiolTextLogger.appendException(ioe);
              }
            
            
          }      
        }
      } 
      
    }
   
  /**
   * Reads the clone tools file into a fresh list. Each non-empty line contributes its first
   * ':'-separated token, e.g. "toolA:x" gives "toolA", while the marker token sets a property
   * instead. A missing file is only logged, leaving the list empty but not null, which
   * addPlugInInvocations searches with indexOf.
   */
  private void updateToolsToExecute(String sFileName)
  {
    BufferedReader br = null;
    
    m_alToolsToExecuteForClone = new ArrayList();
    
    try {         
      br = new BufferedReader(new FileReader(sFileName));

      String input;
      while ((input = br.readLine()) != null) 
      {        
        StringTokenizer st = new StringTokenizer(input, DELIMITER);
        if(st.hasMoreElements())
        {
            String sConfigToolName = st.nextToken();
            
          if(sConfigToolName.equalsIgnoreCase(s_sOnlyLogConfigCommands))
          {
            System.setProperty("oracle.installer.config", "false");
          }
          else 
          {
            m_alToolsToExecuteForClone.add(sConfigToolName); 
          }
        }
      }
    }
    catch(FileNotFoundException f)
    {
      OiiolTextLogger.appendText(f.getMessage());
    }
    catch(IOException e)
    {
      OiiolTextLogger.appendException(e);
    }
    finally // Always close file
    { 
      try {
        if ( br != null ) br.close(); 
      }
      catch (IOException e1) { 
        OiiolTextLogger.appendException(e1);
      }
    }
  }
  
  private void removeSuppressedTools(Vector remList)
  {
    for(int i=0;i<remList.size();i++)
    {
      OiisConfigToolDetails cd = (OiisConfigToolDetails) remList.elementAt(i);
      OiiiCompInstallID cid = cd.getConfigToolID().getCompID();
      DOMParser parser = new DOMParser();
      
      InputSource is = null;
      FileInputStream fis = null;
      
      OiisVariable oraHome = m_pullSession.getContext().getVariable("ORACLE_HOME");
      String sOraHomeAbsPath = OiixPathOps.getStandardForm((String) oraHome.getValue());
      sOraHomeAbsPath = sOraHomeAbsPath.concat(FORWARD_SLASH);
      String oraHomeLoc = sOraHomeAbsPath;
      String compVersion = cid.getVersion().getVerString();
      compVersion = compVersion.replace('.', '_');
      String aggrXMLFileName = cid.getName().concat(DOT).concat(compVersion).concat(".xml");
      String aggrXMLDirName = oraHomeLoc.concat(sConfigXMLRltPath);
      String aggrXMLAbsName = aggrXMLDirName.concat(aggrXMLFileName);
      
      try
      {
        fis = new FileInputStream(OiixPathOps.getNativeForm(aggrXMLAbsName));
        is = new InputSource(fis);
      }
      catch (FileNotFoundException e)
      {
        OiiolTextLogger.appendText(e.getMessage());
      }
      
      try
      {
        parser.parse(is);
      }
      catch (XMLParseException xpe)
      {
        OiiolTextLogger.appendText(xpe.getMessage());
      }
      catch (SAXException se)
      {
        OiiolTextLogger.appendText(se.getMessage());
      }
      catch (IOException ioe)
      {
        OiiolTextLogger.appendException(ioe);
      }
      
      XMLDocument doc = (XMLDocument) parser.getDocument();
  
      OiixCFOps cfops = new OiixCFOps();
      NSResolver nsr = cfops.getCFNSResolver();
      
      FileOutputStream oFileWriter = null;
      OutputStreamWriter oWriter = null;
      String aggrXMLName_bak = aggrXMLAbsName.concat("_bak");
      File newXMLFile = new File(OiixPathOps.getNativeForm(aggrXMLName_bak));
      
      try
      {
        oFileWriter = new FileOutputStream(newXMLFile);
        oWriter = new OutputStreamWriter(oFileWriter, "UTF-8");
      }
      catch (IOException ioe)
      {
        OiiolTextLogger.appendException(ioe);
      }
      BufferedWriter oBufferedWriter = new BufferedWriter(oWriter);
      
      PrintWriter oPrintWriter = new PrintWriter(oBufferedWriter);
      
      // The removal happens after the writer chain is opened and before printing, so the backup
      // file holds the edited document.
      removeInvalidPlugInInvocations(doc, nsr, remList, OiixCFOps.getActionName(), true);
      
      try
      {
        doc.print(oPrintWriter);
      }
      catch (IOException ioe)
      {
        OiiolTextLogger.appendException(ioe);
      }
      finally
      {
        try
        {
          oPrintWriter.close();
          oBufferedWriter.close();
          oWriter.close();
          oFileWriter.close();
          if (null != fis)
          {
            fis.close();
          }
        }
        catch (IOException ioe)
        {
          OiiolTextLogger.appendException(ioe);
        }
      }
      
      try
      {
        String srcFile = aggrXMLAbsName.concat("_bak");
        String destFile = aggrXMLAbsName;
        
        File ospFile = new File(OiixPathOps.getNativeForm(destFile));
        ospFile.delete(); // remove the existing file
        
        OiixFileOps.copyFile(OiixPathOps.getNativeForm(srcFile), OiixPathOps.getNativeForm(destFile), true, true,
              false, true, OiixCFOps.S_PERMS_FOR_CFW_FILES_TXT, null, null, null, false);
        
        File newFile = new File(OiixPathOps.getNativeForm(srcFile));
        newFile.delete(); // remove the backup copy
      }
      catch (OiifbCancelException e)
      {
        OiiolTextLogger.appendText(e.getMessage());
      }
      catch (IOException ioe)
      {
        OiiolTextLogger.appendException(ioe);
      }
    }  
  }

  /*
   * Checks whether the named aggregate belongs to a component with config tools.
   * @param aggrName
   * @return true if the component has at least one config tool, otherwise false
   */
  public boolean aggrHavingCfgTool(String aggrName)
  {
    
    // Names are matched exactly and case-sensitively. The vector is created lazily by
    // addStepsForPostInstallClassTool, so at least one component must be recorded before this
    // runs.
    for(int i=0;i<m_compsWithCfgTool.size();i++)
    {
      OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) m_compsWithCfgTool.elementAt(i);
      OiiiCompInstallID cid = icie.getCompInstallID(); 
      String cName = cid.getName();
      
      if(cName.compareTo(aggrName) ==0)
      {
        return true;
      }
    }
    return false;
    
  }
  
  /**
   * Suppression needs equal internal names, case included, and compatible component ids. Example:
   * tool "cfgA" of component X matches a suppression entry "cfgA" for X only if isCompatible
   * holds, and "CFGA" never matches it.
   */
  private boolean toolShouldBeSuppressed(OiiiConfigToolID configID, Vector toolsToSuppress)
  {
    int size = toolsToSuppress.size();
    
    for (int i = 0; i < size; i++)
    {
      OiiiConfigToolID cfgid = (OiiiConfigToolID) toolsToSuppress.elementAt(i);
      
      if (configID.getInternalName().equals(cfgid.getInternalName()))
      {
        OiiiCompInstallID cid1 = configID.getCompID();
        OiiiCompInstallID cid2 = cfgid.getCompID();
        
        if (cid1.isCompatible(cid2))
        {
          return true; // tool should be suppressed
        }
      }
    }
    
    return false;
  }
  
  /**
   * Matches the PlugInRef idrefs under the action's steps against the display names in PlugInList,
   * ignoring case. Example: list {ToolA} with refs ToolA and ToolB: with isRemList true ToolA's
   * invocation is removed, with false ToolB's is removed. Emptied ActionSteps stay in the
   * document.
   */
  private void removeInvalidPlugInInvocations(XMLDocument doc, NSResolver nsr, Vector PlugInList, String actionName, boolean isRemList)
  {
    Vector plugInIDs = new Vector();
    for (int i = 0; i < PlugInList.size(); i++) {
      OiisConfigToolDetails cd = (OiisConfigToolDetails) PlugInList.elementAt(i);
      String plugInName = cd.getDisplayName();
      plugInIDs.addElement(plugInName);
    }
    String nodePath = "//agg:Action[@id='" + actionName + "']/" + "agg:ActionStep" + "/" + "agg:PlugInInvocation" + "/" + "agg:PlugInRef";
    try {
      NodeList plugInRefNodes = doc.selectNodes(nodePath, nsr);
      for (int i = 0; i < plugInRefNodes.getLength(); i++) {
        XMLElement plugInRef = (XMLElement) plugInRefNodes.item(i);
        String plugInID = plugInRef.getAttribute("idref");
        if (isRemList) {
          for (int ii = 0; ii < plugInIDs.size(); ii++) {
            if (((String)plugInIDs.elementAt(ii)).compareToIgnoreCase(plugInID) == 0) {
              Node plugInvNode = plugInRef.getParentNode();
              Node actionStepNode = plugInvNode.getParentNode();
              actionStepNode.removeChild(plugInvNode);
              break;
            }
          }
        } else {
          boolean found = false;
          for (int ii = 0; ii < plugInIDs.size(); ii++) {
            if (((String)plugInIDs.elementAt(ii)).compareToIgnoreCase(plugInID) == 0) {
              found = true;
            }
          }
          if (found == false) {
            Node plugInvNode = plugInRef.getParentNode();
            Node actionStepNode = plugInvNode.getParentNode();
            actionStepNode.removeChild(plugInvNode);
          }
        }
      }
    }
    catch (XSLException xse) {
      OiiolTextLogger.appendException(xse);
    }
  }
  
  /**
   * For each tool: resolves its display name, loads and initializes the tool with the component
   * context (rebuilt from the install inventory in add-node mode), then decides, action by action,
   * whether its invocation stays and with which command and arguments.
   */
  private void addPlugInInvocations(XMLDocument doc, NSResolver nsr, Vector PlugInList, OiiiInstallCompInvEntry icie)
  {
    OiisVariable oraHomeName = m_pullSession.getContext().getVariable("ORACLE_HOME_NAME");
    String sHomeName = oraHomeName.getValueAsString();
    String actionName = OiixCFOps.getActionName();
    
    // With isRemList false, invocations in the current action for tools that are not in PlugInList
    // are removed first, so only the listed tools can be configured.
    removeInvalidPlugInInvocations(doc, nsr, PlugInList, actionName, false);
    
    int numPlugins = PlugInList.size();
    
    for (int i = 0; i < numPlugins; i++) 
    {
      OiisConfigToolDetails cd = (OiisConfigToolDetails) PlugInList.elementAt(i);
      OiiiConfigToolID confToolID = cd.getConfigToolID();
      OiiiCompInstallID cid = cd.getConfigToolID().getCompID();
      OiisCompInstallation ci = m_pullSession.getCompInstall(cid);
      OiisCompJarLoader cjl = ci.getCompJarLoader();
      OiisCompContext compContext = ci.getContext();
      
      try
      {
        Object sDispName = OiixJarResourceBundle.extractLanguageBundle(null,
              ci.getCompJarInfo().getResourceBundleClass(),
              OiixLanguage.DEFAULT_LOCALE, 
              ci.getCompJarInfo().getResourcesClass())
              .getObject(cd.getExternalNameID());
        cd.setDisplayName((String) sDispName);
      } catch (Exception e) {
        OiiolTextLogger.appendText(e.getMessage());
      }
      
      OiiolTextLogger.appendText("processing tool: " + cd.getDisplayName());
      
      OiisPostInstallTool pTool = null;
      
      try
      {
        String toolClassName = cd.getToolClassName();
        if (toolClassName != null)
          pTool = cjl.loadConfigTool(toolClassName);
        }
      catch (ClassNotFoundException e)
      {
        OiiolTextLogger.appendText(e.getMessage());
      }
      catch (InstantiationException e)
      {
        OiiolTextLogger.appendText(e.getMessage());
      }
      catch (IllegalAccessException e)
      {
        OiiolTextLogger.appendText(e.getMessage());
      }
      
      // A tool without a class name, or whose class failed to load, is skipped.
      if (pTool == null)
        continue;
      
      if (m_pullSession.isAddNodeMode())
        {
          compContext = OiisCompContext.createContextFromInstallInv(icie, m_pullSession.getOHIndex());
        }
       pTool.setCompContext(compContext);
        
       pTool.init();
        
       // Components with a required tool are remembered in m_compsHavingRecCfgTools, one entry per
       // required tool.
       if(pTool.isRequired())
       {
          // remember the components that have mandatory config tools
          if(m_compsHavingRecCfgTools == null)
          {
            m_compsHavingRecCfgTools = new Vector();
          }
          m_compsHavingRecCfgTools.addElement(cid);
       }
        
       // Install mode with a tool not invoked at install: the tool leaves the configuration or
       // patchsetconfigure action, keeps a purge step only if it is invoked at deinstall and needs
       // a deinstall log, gets its clone command if it supports clone, and leaves addingnode if it
       // lacks add-node support. This branch ends the tool's processing; setPostInstallTool is not
       // called for it.
       if (!pTool.getInvokeAtInstall() && m_pullSession.isInstallMode()) 
       {
         String plugInName = cd.getDisplayName();
         
         if(m_cfgCtx.isPatchSetInstall())
         {
          removePlugInInvocation(doc, nsr, "patchsetconfigure", plugInName);
         }
         else
         {
          removePlugInInvocation(doc, nsr, "configuration", plugInName);
         }

         // The interactive deinstall command is read with value 2 after
         // interactiveDeinstallInitialize, and the silent one with value 4 after
         // silentDeinstallInitialize; isSilentDeinstall decides which becomes the CmdExec text.
         if (pTool.getInvokeAtDeinstall())
         {
           boolean isSilent = pTool.isSilentDeinstall();
           pTool.interactiveDeinstallInitialize();
           String interactiveCmd = pTool.getDeinstallCmd(2, true);
           pTool.silentDeinstallInitialize();
           String silentCmd = pTool.getDeinstallCmd(4, true);
           replacePlugInCommand(doc, nsr, plugInName, isSilent, silentCmd, interactiveCmd, cd.getExternalNameID(),
                ci.getCompJarInfo().getResourcesClass(),
                 OiixPathOps.concatPath("inventory" + File.separator + "Scripts", icie.getJarName()));
           
           if (pTool.needDeinstallLog())
            {
              addPlugInInvocationForDeinstallOnlyTools(doc, nsr, plugInName, cid.getName());
            }
            else
            {
              removePlugInInvocation(doc, nsr, "purgingdrastic", plugInName);
            }
         }         
         else
         {
           removePlugInInvocation(doc, nsr, "purgingdrastic", plugInName);                     
         }
         
         // Clone-capable tools get the command and arguments read with value 5 after
         // cloneInitialize. The command is written as non-silent and an invocation with those
         // arguments is added to cloningdrastic.
         if(pTool.isClone())
         {
           pTool.cloneInitialize();
           String[] silentArgs = pTool.getCommandLineArgs(5);
           String cmd = pTool.getCommand(5);
           replacePlugInCommand(doc, nsr, plugInName, false, cmd, cmd, cd.getExternalNameID(),
               ci.getCompJarInfo().getResourcesClass(),
               OiixPathOps.concatPath("inventory" + File.separator + "Scripts", icie.getJarName()));
          OiiolTextLogger.appendText("adding plugin invocation for: " + plugInName + "to support only clone mode");
          addPlugInInvocation(doc, nsr, "cloningdrastic", plugInName, pTool.isRequired(), false, true, silentArgs, null);
         }
         else
         {
          OiiolTextLogger.appendText("removing plugin invocation for: " + plugInName + "as it doesnt support clone mode");
          removePlugInInvocation(doc, nsr, "cloningdrastic", plugInName);
         }
         
         if(!pTool.isAddNode())
         {
          OiiolTextLogger.appendText("removing plugin invocation for: " + plugInName + "as it doesnt support addnode mode");
          removePlugInInvocation(doc, nsr, "addingnode", plugInName);
         }
        }
        else
        {
         // In install mode, tools that cannot clone lose their cloningdrastic invocation,
         // clone-capable ones get clone arguments there, and tools without add-node support lose
         // addingnode.
         if (m_pullSession.isInstallMode()) 
         {
           if(!pTool.isClone())
           {
             OiiolTextLogger.appendText("removing plugin invocation for: " + cd.getDisplayName() + "as it doesnt support clone mode");
            removePlugInInvocation(doc, nsr, "cloningdrastic", cd.getDisplayName());
           }
           else
           {
            String plugInName = cd.getDisplayName();
            pTool.cloneInitialize();
            String[] silentArgs = pTool.getCommandLineArgs(5);
            OiiolTextLogger.appendText("adding plugin invocation for: " + plugInName + "to support only clone mode");
            addPlugInInvocation(doc, nsr, "cloningdrastic", plugInName, pTool.isRequired(), false, true, silentArgs, null);
           }
           if(!pTool.isAddNode())
           {
             OiiolTextLogger.appendText("removing plugin invocation for: " + cd.getDisplayName() + "as it doesnt support add node mode");
             removePlugInInvocation(doc, nsr, "addingnode", cd.getDisplayName()); 
           }
         }
         
         String plugInName = cd.getDisplayName();
         // The CmdExec command uses the launch value from getToolLaunchType and is written as
         // silent when the tool supports silent install or silent deinstall; the same string
         // serves both forms.
         String cmd = pTool.getCommand(getToolLaunchType(m_pullSession, pTool));
         boolean isSilent = (pTool.isSilentDeinstall() || pTool.isSilentInstall());
         replacePlugInCommand(doc, nsr, plugInName, isSilent, cmd,cmd, cd.getExternalNameID(),
             ci.getCompJarInfo().getResourcesClass(),
             OiixPathOps.concatPath("inventory" + File.separator + "Scripts", icie.getJarName()));
           
         // The tool is initialized for the mode that will run it: clone initialize for
         // clone-capable tools in clone mode, add-node initialize in add-node mode, otherwise
         // silent or interactive install by the session's silent flag. In add-node mode a tool
         // without add-node support is dropped from addingnode and skipped entirely.
         if (m_pullSession.isCloneMode())
         {
           if(pTool.isClone())
           {
            pTool.cloneInitialize();
           }
           else
           {
            if (OiicPullSession.isSilentMode() && pTool.isSilentInstall())
              pTool.silentInstallInitialize();
            else
              pTool.interactiveInstallInitialize();
           }
         }
         else
         {
           if (m_pullSession.isAddNodeMode()) {
             if (!pTool.isAddNode())
             {
               removePlugInInvocation(doc, nsr, "addingnode", plugInName);
               continue;
             }
             pTool.addNodeInitialize();
           } else {
             if (OiicPullSession.isSilentMode())
              pTool.silentInstallInitialize();
            else
              pTool.interactiveInstallInitialize();             
           }
         }

        // Only tools that reach this point are stored on their details; the optional-tool check
        // below reads the tool back through getPostInstallTool.
        cd.setPostInstallTool(pTool);
        
        // add the purging activity
        if(!m_pullSession.isAddNodeMode())
        {
          
          String plugName = cd.getDisplayName();
          String aggrName = cid.getName();
          
          // isDeinstallLogNeeded loads a separate instance of the tool. When it needs a deinstall
          // log, its deinstall arguments are added to purgingdrastic; otherwise that invocation is
          // removed.
          if(isDeinstallLogNeeded(plugName, aggrName))
          {
            addPlugInInvocationsForDeinstall(doc, nsr, plugName, aggrName);
          }
          else
          {
            removePlugInInvocation(doc, nsr, "purgingdrastic", plugName);
          }
        }
        
        // In clone mode a tool without clone support loses its cloningdrastic invocation. It goes
        // on to the install action only if its internal name is in the clone tools list; otherwise
        // a failure message is logged and the tool is skipped.
        if(m_pullSession.isCloneMode() && !pTool.isClone())
        {
          removePlugInInvocation(doc, nsr, "cloningdrastic", plugInName);
          if(m_alToolsToExecuteForClone.indexOf(confToolID.getInternalName()) == -1)
          {
            String sMsg = OiixResourceBundle.getString("S_CONFIG_CLONE_FAILURE");
            Object[] obj = { cd.getDisplayName() };
            sMsg = MessageFormat.format(sMsg, obj);
            OiiolTextLogger.appendText(sMsg, OiiolTextLogger.LOG_BASIC);
            continue;
          }
          String sMsg = OiixResourceBundle.getString("S_CONFIG_CLONE_FORCE_EXECUTE");
          Object[] obj = new Object[] { cd.getDisplayName() };
          sMsg = MessageFormat.format(sMsg, obj);
          OiiolTextLogger.appendText(sMsg, OiiolTextLogger.LOG_BASIC);
        }
        
        // Required auto-launch tools are always added as required invocations. For session type 1,
        // both argument sets are collected, with value 1 after interactiveInstallInitialize and
        // value 3 after silentInstallInitialize, and the tool is re-initialized for the current
        // silent flag before being added. Other session types get one argument list from
        // getToolLaunchType.
        if (pTool.isRequired() && pTool.isAutoLaunch())
        {
            if(OiicPullSession.getSessionType() == 1)
            {
              String[] silentArgs = null;
              String[] interactiveArgs = null;
              
              actionName = OiixCFOps.getActionName();
              boolean supportsSilentMode = false;
              if(pTool.isSilentInstall())
              {
                supportsSilentMode = true;
              }
              if(pTool.isInteractiveInstall())
              {
                plugInName = cd.getDisplayName();
                pTool.interactiveInstallInitialize();
                interactiveArgs = pTool.getCommandLineArgs(1);
              }
              if(pTool.isSilentInstall())
              {
                plugInName = cd.getDisplayName();
                pTool.silentInstallInitialize();
                silentArgs = pTool.getCommandLineArgs(3);
              }
              if (OiicPullSession.isSilentMode())
                pTool.silentInstallInitialize();
              else
                pTool.interactiveInstallInitialize();                
              
              addPlugInInvocation(doc, nsr, actionName, plugInName, true, false, supportsSilentMode, silentArgs, interactiveArgs);
              
              String plugInID = sHomeName + cid.getName() + plugInName;              
              String resLoc = cd.getExternalName();
              
            }
            else
            {
              plugInName = cd.getDisplayName();
              String[] arg = pTool.getCommandLineArgs(getToolLaunchType(m_pullSession, pTool));
              actionName = OiixCFOps.getActionName();
              addPlugInInvocation(doc, nsr, actionName, plugInName, true, false, pTool.isSilentInstall(), arg, null);
            }
          }
          else
          {            
            // A tool without silent install in a silent session is removed from the action, and a
            // failure message is logged.
            if(OiicPullSession.isSilentMode() && (!pTool.isSilentInstall()))
            {
              String sMsg = OiixResourceBundle.getString("S_CONFIG_INSTALL_FAILURE");
              Object[] obj = { cd.getDisplayName() };
              sMsg = MessageFormat.format(sMsg, obj);
              removePlugInInvocation(doc, nsr, OiixCFOps.getActionName(), cd.getDisplayName());
              OiiolTextLogger.appendText(sMsg, OiiolTextLogger.LOG_BASIC);  
            }
            else
            {
              // When the component context lists optional tools, a tool that is not required is
              // added only if its internal name appears there, ignoring case; without a list every
              // tool is added.
              String[] sToolsName = compContext.getOptionalConfigTools();
              boolean bAddTool = true;
              if(sToolsName != null)
              {
                if((!cd.getPostInstallTool().isRequired()))
                {
                  bAddTool = isToolPresent(cd.getConfigToolID().getInternalName(), sToolsName); 
                }
              }
              pTool.getAutoLaunchVariable();
              if (bAddTool)
              {
                // Optional auto-launch tools are added in the same way as required ones, but with
                // isRequired false.
                if(pTool.isAutoLaunch())
                {
                  if(OiicPullSession.getSessionType() == 1)
                  {
                    String[] silentArgs = null;
                    String[] interactiveArgs = null;
                    
                    actionName = OiixCFOps.getActionName();
                    boolean supportsSilentMode = false;
                    if(pTool.isSilentInstall())
                    {
                      supportsSilentMode = true;
                    }
                    if(pTool.isInteractiveInstall())
                    {
                      plugInName = cd.getDisplayName();
                      pTool.interactiveInstallInitialize();
                      interactiveArgs = pTool.getCommandLineArgs(1);
                    }
                    if(pTool.isSilentInstall())
                    {
                      plugInName = cd.getDisplayName();
                      pTool.silentInstallInitialize();
                      silentArgs = pTool.getCommandLineArgs(3);
                    }
                    if (OiicPullSession.isSilentMode())
                      pTool.silentInstallInitialize();
                    else
                      pTool.interactiveInstallInitialize();                
                    
                    addPlugInInvocation(doc, nsr, actionName, plugInName, false, false, supportsSilentMode, silentArgs, interactiveArgs);
                    String plugInID = sHomeName + cid.getName() + plugInName;              
                    String resLoc = cd.getExternalName();
                    
                  }
                  else
                  {
                    plugInName = cd.getDisplayName();
                    String[] arg = pTool.getCommandLineArgs(getToolLaunchType(m_pullSession, pTool));
                    actionName = OiixCFOps.getActionName();
                    addPlugInInvocation(doc, nsr, actionName, plugInName, false, false, pTool.isSilentInstall(), arg, null);                
                  }
                }
                else if(pTool.isVisible())
                {
                   // Visible tools that are not required are added with isExitOnly true, which
                   // marks their PlugIn as detached. Visible required tools, which are not
                   // auto-launch here, are removed from the action.
                   if (!pTool.isRequired())
                   {
                      if(OiicPullSession.getSessionType() == 1)
                      {
                        String[] silentArgs = null;
                        String[] interactiveArgs = null;
                        
                        actionName = OiixCFOps.getActionName();
                        boolean supportsSilentMode = false;
                        if(pTool.isSilentInstall())
                        {
                          supportsSilentMode = true;
                        }
                        if(pTool.isInteractiveInstall())
                        {
                          plugInName = cd.getDisplayName();
                          pTool.interactiveInstallInitialize();
                          interactiveArgs = pTool.getCommandLineArgs(1);
                        }
                        if(pTool.isSilentInstall())
                        {
                          plugInName = cd.getDisplayName();
                          pTool.silentInstallInitialize();
                          silentArgs = pTool.getCommandLineArgs(3);
                        }
                        if (OiicPullSession.isSilentMode())
                          pTool.silentInstallInitialize();
                        else
                          pTool.interactiveInstallInitialize();                
                        
                        addPlugInInvocation(doc, nsr, actionName, plugInName, false, true, supportsSilentMode, silentArgs, interactiveArgs);
                        String plugInID = sHomeName + cid.getName() + plugInName;              
                        String resLoc = cd.getExternalName();
                        
                      }
                      else
                      {
                      plugInName = cd.getDisplayName();
                      String[] arg = pTool.getCommandLineArgs(getToolLaunchType(m_pullSession, pTool));
                      actionName = OiixCFOps.getActionName();
                      addPlugInInvocation(doc, nsr, actionName, plugInName, false, true, pTool.isSilentInstall(), arg, null);                    
                      }
                   }                   
                   else
                   {
                      plugInName = cd.getDisplayName();
                      actionName = OiixCFOps.getActionName();
                      removePlugInInvocation(doc, nsr, actionName, plugInName);
                   }
                }
                else
                {
                  // Tools that are neither auto-launch nor visible are removed from the action,
                  // and also from cloningdrastic and addingnode when they lack those modes.
                  plugInName = cd.getDisplayName();
                  actionName = OiixCFOps.getActionName();
                  removePlugInInvocation(doc, nsr, actionName, plugInName);
                  
                  if(!pTool.isClone())
                  {
                    removePlugInInvocation(doc, nsr, "cloningdrastic", plugInName);
                  }
                  if(!pTool.isAddNode())
                  {
                    removePlugInInvocation(doc, nsr, "addingnode", plugInName);
                  }
                }
              }
              else
              {
                // Tools left out by the optional list are recorded in the config context;
                // setOptPlugInsActiveInActive switches their invocations off once the CF session
                // exists.
                m_cfgCtx.savePlugInToBeInActive(cid.getName(), plugInName);
                OiiolTextLogger.appendText(plugInName + " is set to be inactive");
              }
              
            }
          }
        }
      }
        
        // the action must not keep empty plugin invocations
        hanldleEmptyPluginInvocations(doc, nsr, actionName);
      }

  /**
   * Removes every PlugInInvocation under the action's steps that has no child nodes at all. Under
   * standard DOM rules a node holding only whitespace text has children, so it is kept. Errors are
   * logged.
   */
  public void hanldleEmptyPluginInvocations(XMLDocument xDoc, NSResolver nsr, String actionName)
  {
    String nodePath = "//agg:Action[@id='" + actionName + "']/" + "agg:ActionStep" + "/" + "agg:PlugInInvocation";    
    try
    {
      NodeList emptyNodes = xDoc.selectNodes(nodePath, nsr);
      if(null != emptyNodes)
      {
        for (int i = 0; i < emptyNodes.getLength(); i++)
        {
          Node n = emptyNodes.item(i);
          if(!n.hasChildNodes())
          {
            Node parent = n.getParentNode();
            parent.removeChild(n);
          }
        }
      }
      
      
    }
    catch (Exception e)
    {
      OiiolTextLogger.appendException(e);
    }
  }
  
      private void updateDisplayResourceJar(XMLDocument doc, NSResolver nsr, String plugInID, String resourceID,
          String resourceClass, String resourceJar) throws XSLException {
      String scmdnodePath = "//agg:PlugIn[@id=\'" + plugInID + "\']/agg:CmdExec";
      XMLElement ocmdNode = (XMLElement)doc.selectSingleNode(scmdnodePath, nsr);
      
      String sdispnodePath = "//agg:PlugIn[@id=\'" + plugInID + "\']/agg:DisplayResourceJar";
      XMLElement odispNode = (XMLElement)doc.selectSingleNode(sdispnodePath,nsr);
      if(odispNode == null)
      {
        boolean bCmdNodePresent = false;
        XMLElement repplugInNode = null;
        if(null != ocmdNode)
        {
          bCmdNodePresent = true;
          repplugInNode = (XMLElement)ocmdNode.getParentNode();
        }
        else
        {
          String repnodePath = "//agg:PlugIn[@id=\'" + plugInID + "\']";
          repplugInNode = (XMLElement)doc.selectSingleNode(repnodePath,nsr);
        }
        
        XMLElement resjar = null;
         if(null != repplugInNode)
         {
           if(resourceID!=null && resourceID.length()>0 && resourceClass != null && resourceClass.length()>0 && resourceJar != null && resourceJar.length()>0){
             repplugInNode.setAttribute("display_id",resourceID+"@"+resourceClass);
             resjar = new XMLElement("agg:DisplayResourceJar");
             XMLElement resjarPath = new XMLElement("agg:Path");
             resjarPath.addText(resourceJar);
             resjar.appendChild(resjarPath);
           }       
           if(bCmdNodePresent)
           {
             if(null != resjar)
             {
               repplugInNode.insertBefore(resjar, ocmdNode);
               bResourceJarUpdated = true;
             }
           }
           else
           {
             if(null != resjar)
               {
               repplugInNode.appendChild(resjar);
               bResourceJarUpdated = true;
               }
           }
         } 
      }
    }
  
  /**
   * For each component recorded with inactive plug-ins, lists its optional tools in the CF
   * session, using the session's silent flag, retry false, skipDetached true and the current
   * action type. Every invocation whose plug-in id exactly equals a recorded name is set inactive;
   * a CfwException is only logged.
   */
  private void setOptPlugInsActiveInActive() 
  {
    if(m_cfgCtx != null) 
    {
      if(m_cfgCtx.plugInsToBeSetInactive())
      {
        IAggregate aggr = null;
        String[] compsHavingOptToolsInactivated = m_cfgCtx.getCompsWithPlugInsToBeInActive();
        if(compsHavingOptToolsInactivated != null)
        {
          for(int i=0;i<compsHavingOptToolsInactivated.length;i++)
          {
            aggr = OiixCFOps.getAggregate(m_cfwSession, compsHavingOptToolsInactivated[i]);
            if(aggr != null)
            {
              boolean silent = OiicPullSession.isSilentMode();
              boolean retry = false;
              boolean skipDetached = true;
              ActionType at = OiixCFOps.getActionType();
              String plugInsToBeInActive[] = m_cfgCtx.getPlugInsToBeInActive(compsHavingOptToolsInactivated[i]);
              if(plugInsToBeInActive != null)
              {
                try
                {
                  IMicroStepStateReference[] msRefs = aggr.listOptionalTools(silent, retry, skipDetached, true, at);
                  IMicroStepState mstate;
                  for(int lt = 0; lt < msRefs.length; lt++)
                  {
                    mstate = m_cfwSession.getMicroStepState(msRefs[lt]);
                    for(int plugCount = 0;plugCount<plugInsToBeInActive.length;plugCount++)
                    {
                      if(mstate.getPlugInID().compareTo(plugInsToBeInActive[plugCount]) == 0)
                      {
                        mstate.getPlugInInvocationState().setActive(false);
                        OiiolTextLogger.appendText("PlugInInvocation for PlugIn - "+ mstate.getPlugInID() + " is set as inactive");
                      }
                    }                    
                  }
                  
                }
                catch(CfwException cfe)
                {
                  OiiolTextLogger.appendText("can't set plugin invocation active-inactive");
                }
              }
            }
          }
        }
      }
    }    
  }

    /**
     * The display resource jar is tried until one is inserted in this instance. Silent: the first
     * child of CmdExec, taken as its text, gets silentCmd, and a NonSilent element with its own
     * CmdExec holding interactiveCmd is appended to the PlugIn. Otherwise the text gets
     * interactiveCmd. A missing CmdExec is only logged.
     */
    private void replacePlugInCommand(XMLDocument doc, NSResolver nsr, String plugInID, boolean isSilent, String silentCmd,
              String interactiveCmd, String resourceID, String resourceClass, String resourceJar) 
    {
      try
      {
        if(!bResourceJarUpdated)
        {
          updateDisplayResourceJar(doc,nsr,plugInID,resourceID,resourceClass,resourceJar);
        }
        
        String nodePath = "//agg:PlugIn[@id=\'" + plugInID + "\']/agg:CmdExec";
        Node cmdExecNode = doc.selectSingleNode(nodePath, nsr);
        if(cmdExecNode != null)
        {
          if(isSilent)
          {
            NodeList cmdNodeList = cmdExecNode.getChildNodes();
            Node cmdNode = cmdNodeList.item(0);
            cmdNode.setNodeValue(silentCmd);
  
            // now creating non-Silent element
            nodePath = "//agg:PlugIn[@id=\'" + plugInID + "\']";
            Node plugInNode = doc.selectSingleNode(nodePath);
            XMLElement nonSilentTag = new XMLElement("agg:NonSilent");
            plugInNode.appendChild(nonSilentTag);
            XMLElement cmdExecNd = new XMLElement("agg:CmdExec");
            cmdExecNd.appendChild(doc.createTextNode(interactiveCmd));
            nonSilentTag.appendChild(cmdExecNd);          
          }
          else
          {
            NodeList cmdNodeList = cmdExecNode.getChildNodes();
            Node cmdNode = cmdNodeList.item(0);
            cmdNode.setNodeValue(interactiveCmd);
          }
        }
        else
        {
          OiiolTextLogger.appendText(plugInID + "PlugIn is not found in XML");
        }
      }
      catch(XSLException xce)
      {
        OiiolTextLogger.appendText(xce.getMessage());
      }   
    }
  
  /**
   * Finds the first PlugInRef with exactly this idref, case included, under the action's steps,
   * removes it from its PlugInInvocation and then removes that invocation from its ActionStep; the
   * ActionStep stays. A missing ref is logged.
   */
  private void removePlugInInvocation(XMLDocument doc, NSResolver nsr, String actionName, String plugInName) 
  {
    String nodePath = "//agg:Action[@id='" + actionName
          + "']/" + "agg:ActionStep" + "/" + "agg:PlugInInvocation" + "/"
          + "agg:PlugInRef" + "[@" + "idref" + "='" + plugInName + "']";
    
    Node plugInvNode = null;
    Node actionStepNode = null;
        try
        {
          Node n = doc.selectSingleNode(nodePath, nsr);
          if(n != null)
          {
            plugInvNode = n.getParentNode();
          }
          else
          {
            OiiolTextLogger.appendText("can't remove invocation for plugin: " + plugInName + " from Action: " + actionName);
          }          
          if(plugInvNode != null)
          {
            plugInvNode.removeChild(n);
            actionStepNode = plugInvNode.getParentNode();
            if(actionStepNode != null)
            {
              actionStepNode.removeChild(plugInvNode);
            }
            else
            {
              OiiolTextLogger.appendText("can't remove plug invocation, no actionstep found for plugin invocation for plugin: " + plugInName + 
                  "in action: " + actionName);
            }
          }
        }
        catch (XSLException xe)
        {
          OiiolTextLogger.appendException(xe);
        }
  }
  
  /**
   * Removes every ActionStep child of the named action.
   */
  private void removeInValidActionSteps(XMLDocument doc, NSResolver nsr, String actionName) 
  {
    try
    {
      String nodePath = "//agg:Action[@id='" + actionName + "']";
      Node actionNode = doc.selectSingleNode(nodePath, nsr);
      
      nodePath = "//agg:Action[@id='" + actionName + "']/agg:ActionStep";
      NodeList nl = doc.selectNodes(nodePath, nsr);
      
      for(int i=0;i<nl.getLength();i++)
      {
        Node chld = nl.item(i);
        actionNode.removeChild(chld);
      }
    }
    catch(XSLException xce)
    {
      OiiolTextLogger.appendText(xce.getMessage());
    }   
  }
  
  /**
   * For each top-level component of this home index, ids of type 1 or 4 are merged through
   * mergeAggregates; other types are logged and ignored.
   */
  private void addAdditionalCompsToTLAggregate()
   {
     
       OiiiInstallAreaControl iac =
             OiiiInstallAreaControl.getInstallAreaControl();
         OiiiInstallInventory instInv = iac.getInstallInventory();
         Vector topComps = instInv.getTopLevelComps(m_pullSession.getOHIndex());        
         
        if(null != topComps && topComps.size()>0)
        {
          for(int i=0;i<topComps.size();i++)
          {
            OiiiCompInstallID cid = (OiiiCompInstallID) topComps.elementAt(i);
            
            if((cid.getCompType() != OiiiCompInstallID.COMP_TYPE_COMPONENT) && (cid.getCompType() != 4))
            {
              OiiolTextLogger.appendText("Ignoring Patch = "+ cid.getName()); 
            }else
            {
              OiiolTextLogger.appendText("Processing the merge for Top Level Component/Patchset : "+ cid.getName());
              mergeAggregates(cid);
            }
            
          }
        }
      }
  
  /**
   * Opens the home's aggregate for cid and, for each additional component, adds action steps: for
   * type 1, for each type in the top-level list, skipping the component itself; for type 4, for
   * the patch-set list. It then adds a ComplexAggregateRef. The file and its transformed form are
   * written after each component, so the last write holds all merges. Nothing happens when the
   * file is absent.
   */
  private void mergeAggregates(OiiiCompInstallID cid)
  {
    if(null == cid)
    {
      return;
    }
    DOMParser parser = new DOMParser();

    InputSource is = null;
    FileInputStream fis = null;
     
    OiisVariable oraHome = m_pullSession.getContext().getVariable("ORACLE_HOME");
    String sOraHomeAbsPath = OiixPathOps.getStandardForm((String) oraHome.getValue());
    sOraHomeAbsPath = sOraHomeAbsPath.concat(FORWARD_SLASH);
    String oraHomeLoc = sOraHomeAbsPath;
    String compVersion = cid.getVersion().getVerString();
    compVersion = compVersion.replace('.', '_');
    String aggrXMLFileName = cid.getName().concat(DOT).concat(compVersion).concat(".xml");
    String aggrXMLDirName = oraHomeLoc.concat(sConfigXMLRltPath);
    String aggrXMLAbsName = aggrXMLDirName.concat(aggrXMLFileName);
    OiiolTextLogger.appendText("Aggregate file for top level comp = "+ aggrXMLAbsName);
    
    File tempXMLFile = new File(aggrXMLAbsName);
    if(tempXMLFile.exists())
    {
     try
      {
        fis = new FileInputStream(OiixPathOps.getNativeForm(aggrXMLAbsName));
        is = new InputSource(fis);
      }
       catch (FileNotFoundException e)
      {
        OiiolTextLogger.appendText(e.getMessage());
      }
      
      try
      {
        parser.parse(is);
      }
      catch (XMLParseException xpe)
      {
        OiiolTextLogger.appendText(xpe.getMessage());
      }
      catch (SAXException se)
      {
        OiiolTextLogger.appendText(se.getMessage());
      }
      catch (IOException ioe)
      {
        OiiolTextLogger.appendException(ioe);
      }
      finally
      {
        try {
          if ( fis != null ) fis.close();
        }
        catch (IOException e1) {
          OiiolTextLogger.appendException(e1);
        }
      }
      
      XMLDocument doc = (XMLDocument) parser.getDocument();
      
      if (null != doc)
      {
        OiixCFOps cfops = new OiixCFOps();
        NSResolver nsr = cfops.getCFNSResolver();
        if(null != m_additionalCompConfigList && m_additionalCompConfigList.size() > 0)
        {
            
              for (int ci = 0; ci < m_additionalCompConfigList.size(); ci++)
              {
                if(cid.getCompType() == OiiiCompInstallID.COMP_TYPE_COMPONENT)
                {
                  if(null != m_actionTypeListForAdditionalCompsMerge_TLComp && 
                      m_actionTypeListForAdditionalCompsMerge_TLComp.length > 0)
                  {
                    for(int i=0; i<m_actionTypeListForAdditionalCompsMerge_TLComp.length;i++)
                    { 
                      OiiolTextLogger.appendText("Merging the Aggregates for action type : " + m_actionTypeListForAdditionalCompsMerge_TLComp[i] +
                                                " for the comp = " +  m_additionalCompConfigList.get(ci));
                      if(!cid.getName().equalsIgnoreCase((String) m_additionalCompConfigList.get(ci)))
                      {
                        addAggregateActionRefForAdditionalComps(doc, nsr, m_actionTypeListForAdditionalCompsMerge_TLComp[i], (String) m_additionalCompConfigList.get(ci), cid.getName());
                      }  
                    }                     
                  }                  
                } else if( (cid.getCompType() == 4)  )
                {
                  if(null != m_actionTypeListForAdditionalCompsMerge_Patchset && 
                      m_actionTypeListForAdditionalCompsMerge_Patchset.length > 0)
                  {
                    for(int i=0; i<m_actionTypeListForAdditionalCompsMerge_Patchset.length;i++)
                    {
                      OiiolTextLogger.appendText("Merging the Aggregates for action type : " + m_actionTypeListForAdditionalCompsMerge_Patchset[i] +
                           " for the patch = " + m_additionalCompConfigList.get(ci) + 
                           " to the patchset : " + cid.getName());
                      addAggregateActionRefForAdditionalComps(doc, nsr, m_actionTypeListForAdditionalCompsMerge_Patchset[i], (String) m_additionalCompConfigList.get(ci), cid.getName());
                    }                    
                  }                   
                }
                
                if(!cid.getName().equalsIgnoreCase((String) m_additionalCompConfigList.get(ci)))
                {
                  addAggregateReferenceForAdditionalComps(doc, nsr, cid.getName(),  (String) m_additionalCompConfigList.get(ci));
                }
                OiixCFOps.writeXMLDocument(doc, OiixPathOps.getNativeForm(aggrXMLAbsName));
                OiixCFOps.getNewTransformedXML(doc, OiixPathOps.getNativeForm(aggrXMLAbsName));
                  
              }
            
        }
       
        
      }
    }
  }
  
  /**
   * Returns without change when the names match ignoring case, or when a ComplexAggregateRef with
   * that exact idref already exists. Otherwise inserts ComplexAggregateRef with
   * idref=newlyAddedAggr and ownership="exclusive" before the first SimplestAggregateRef; when
   * there is none, insertBefore with null appends it at the end under DOM rules.
   */
  private void addAggregateReferenceForAdditionalComps(XMLDocument doc, NSResolver nsr, String topCompName, String newlyAddedAggr)
  {
    OiiolTextLogger.appendText("To Top Comp ggregate Name : " + topCompName + " adding reference of " + newlyAddedAggr);
    
    if(topCompName.equalsIgnoreCase( newlyAddedAggr))
    {
      return;
    }
    
    try
    {
      String nodePathForGivenAggr = "//agg:ComplexAggregate[@id='" + topCompName + "']/" + "agg:ComplexAggregateRef" + "[@" + "idref" + "=" + "'" + newlyAddedAggr + "'" + "]";
      Node nodeForGivenAggr = doc.selectSingleNode(nodePathForGivenAggr, nsr);
      if(null != nodeForGivenAggr )
      {
        OiiolTextLogger.appendText("The Aggregate Refernece for " + newlyAddedAggr + " is already present. So skipping the addition");
        return;
      }
      String nodePath = "//agg:ComplexAggregate[@id='" + topCompName + "']";      
      Node mainAggrNode = doc.selectSingleNode(nodePath, nsr);
      if(null != mainAggrNode)
      {
        XMLElement aggrActionRef = new XMLElement("agg:ComplexAggregateRef");
        aggrActionRef.setAttribute("idref", newlyAddedAggr);
        aggrActionRef.setAttribute("ownership", "exclusive");
        
        String nodePathForOUIConfigVars = "//agg:ComplexAggregate[@id='" + topCompName + "']/" + "agg:SimplestAggregateRef";
        Node simplestAggrRefNode = doc.selectSingleNode(nodePathForOUIConfigVars, nsr);
        mainAggrNode.insertBefore(aggrActionRef, simplestAggrRefNode);
      }            
    } 
    catch (XSLException e)
    {
      OiiolTextLogger.appendException(e);
    }
      
  }
  
  /**
   * Adds, under the Action whose types attribute equals actionType, an ActionStep (required true,
   * standaloneonly false) holding an AggregateActionRef owned by aggrName, unless such a ref
   * already exists there. Repeated calls for the same name therefore add nothing.
   */
  private void addAggregateActionRefForAdditionalComps(XMLDocument doc, NSResolver nsr, String actionType, String aggrName, String topLevel)
  {
    OiiolTextLogger.appendText("addAggregateActionRefForAdditionalComps : Aggregate Name : " + aggrName
                                   + " actionType = " + actionType);
    
    try
    {
      String nodePath = "//agg:Action[@types='" + actionType + "']";     
      Node actionNode = doc.selectSingleNode(nodePath, nsr);
      
      String nodePathForAggr = "//agg:Action[@types='" + actionType + "']/" + "agg:ActionStep" + "/" + "agg:AggregateActionRef" + "[@" + "owner" + "=" + "'" + aggrName + "'" + "]";
      Node actionNodeForAggr = doc.selectSingleNode(nodePathForAggr, nsr);
      if(null == actionNodeForAggr )
      {
        OiiolTextLogger.appendText("addAggregateActionRefForAdditionalComps : There is no node which already has the entry for the given aggregate, so proceeding to add a new one", OiiolTextLogger.LOG_TRACE);
        XMLElement aggrAction = new XMLElement("agg:ActionStep");
        aggrAction.setAttribute("required", "true");
        aggrAction.setAttribute("standaloneonly", "false");
        XMLElement aggrActionRef = new XMLElement("agg:AggregateActionRef");
        aggrActionRef.setAttribute("owner", aggrName);        
        aggrAction.appendChild(aggrActionRef);
        
        OiiolTextLogger.appendText("addAggregateActionRefForAdditionalComps created the actionstep and action ref : " + aggrAction + " : " + aggrActionRef, OiiolTextLogger.LOG_TRACE);
        // A missing Action is created with id getActionName(actionType) and these types, and is
        // inserted before the SimplestAggregateRef of the top-level ComplexAggregate, or at its
        // end when there is none.
        if(null == actionNode)
        {          
          OiiolTextLogger.appendText("addAggregateActionRefForAdditionalComps action : " + actionNode, OiiolTextLogger.LOG_TRACE);
          //create Action Node....
          actionNode = new XMLElement("agg:Action");
          ((XMLElement)actionNode).setAttribute("id", OiixCFOps.getActionName(actionType)); 
          ((XMLElement)actionNode).setAttribute("types", actionType);
          
          nodePath = "//agg:ComplexAggregate[@id='" + topLevel + "']";
          OiiolTextLogger.appendText("addAggregateActionRefForAdditionalComps created the action node : " + actionNode, OiiolTextLogger.LOG_TRACE);
          
          Node mainAggrNode = doc.selectSingleNode(nodePath, nsr);
          if(null != mainAggrNode)
          {
            String nodePathForOUIConfigVars = "//agg:ComplexAggregate[@id='" + topLevel + "']/" + "agg:SimplestAggregateRef";
            Node simplestAggrRefNode = doc.selectSingleNode(nodePathForOUIConfigVars, nsr);
            
            OiiolTextLogger.appendText("addAggregateActionRefForAdditionalComps adding action node before simplest aggregate : " + mainAggrNode + " : " + simplestAggrRefNode + " : " + actionNode, OiiolTextLogger.LOG_TRACE);
            mainAggrNode.insertBefore(actionNode, simplestAggrRefNode);
          }
        } 
        if(null != actionNode)
        {
          OiiolTextLogger.appendText("addAggregateActionRefForAdditionalComps adding the action step to action");
          actionNode.appendChild(aggrAction);
        }
      }else
      {
        OiiolTextLogger.appendText("We already have an entry for the aggregate " +  aggrName + " in the top level comps xml. So ignoring the request to merge");
      }
      
      
    }
    catch (XSLException e)
    {
      OiiolTextLogger.appendException(e);
    }
    
  }
  
  /**
   * isExitOnly marks the PlugIn invocation as "detached". Arguments go to the PlugInInvocation
   * found under the action: silent ones directly, only when supportsSilentMode, and interactive
   * ones inside a new NonSilentInvocation. Each argument is trimmed and blank or null ones are
   * skipped: {" -a ", "", null, "b"} gives OptionArgument "-a" and "b", each with expand="true".
   */
  private void addPlugInInvocation(XMLDocument doc, 
                                   NSResolver nsr, 
                                   String actionName, 
                                   String plugInName, 
                                   boolean isRequired, 
                                   boolean isExitOnly, 
                                   boolean supportsSilentMode, 
                                   String[] silentArgs, 
                                   String[] interactiveArgs) 
  {
    try
    {
      
     if(isExitOnly)
     {
       XMLElement plugInNode = (XMLElement)doc.selectSingleNode("//agg:PlugIn[@id='" + plugInName + "']", nsr);
       if(plugInNode != null)
       {
         plugInNode.setAttribute("invocation", "detached");
       }
       else
       {
         OiiolTextLogger.appendText("can't update plugin for exit only tool: " + plugInName);
       }
     }
     String nodePath = "//agg:Action[@id='" + actionName + "']";
     Node actionNode = doc.selectSingleNode(nodePath, nsr);
     
     XMLElement plugInInvocationNode = getPlugInInvocationToUpdate(doc, nsr, plugInName,actionName);
           
     if(plugInInvocationNode == null)
     {
        OiiolTextLogger.appendText("no plugin invocations updated: no plugininvocation element found");
     }
     else
     {
        if(supportsSilentMode && silentArgs != null)
        {
           String[] optArguments = silentArgs;
     
           for(int i = 0; i < optArguments.length; i++)
           {
                 if(optArguments[i]!=null && optArguments[i].trim().length()!=0)
                {
                    XMLElement optArg = new XMLElement("agg:OptionArgument");
                    optArg.setAttribute("expand", "true");                 
                    optArg.appendChild(doc.createTextNode(optArguments[i].trim()));
                    plugInInvocationNode.appendChild(optArg);
                }
          }
        }        
        if(interactiveArgs != null)
        {
          String[] optArguments = interactiveArgs;
          
          XMLElement nonSilentInvocationNode = new XMLElement("agg:NonSilentInvocation");
          plugInInvocationNode.appendChild(nonSilentInvocationNode);
          for(int i = 0; i < optArguments.length; i++)
          {
            if(optArguments[i]!=null && optArguments[i].trim().length()!=0)
            {
              XMLElement optArg = new XMLElement("agg:OptionArgument");
              optArg.setAttribute("expand", "true");                 
              optArg.appendChild(doc.createTextNode(optArguments[i].trim()));
              nonSilentInvocationNode.appendChild(optArg);
            }
          }
        }
      }
      
    }
    catch(XSLException xce)
    {
      OiiolTextLogger.appendText(xce.getMessage());
    }    
   }
  
  /**
   * Both this method and addPlugInInvocationsForDeinstall delegate to
   * updatePlugInInvocationForDeinstall.
   */
  private void addPlugInInvocationForDeinstallOnlyTools(XMLDocument doc, NSResolver nsr, String plugInName, String aggrName)
  {
    updatePlugInInvocationForDeinstall(doc, nsr, plugInName, aggrName);
  }
  
  /**
   * Looks up the component in m_compsWithCfgTool and the tool by display name, returns early for
   * patch sets, then loads and initializes the tool, flags it for deinstall when it needs a
   * deinstall log, and appends its deinstall arguments to its purgingdrastic invocation.
   */
  private void updatePlugInInvocationForDeinstall(XMLDocument doc, NSResolver nsr, String plugInName, String aggrName)
  {
    OiiiInstallCompInvEntry icie = getInstallCompInvEntry(aggrName);
    OiiiCompInstallID cid = icie.getCompInstallID();
    OiisCompJarLoader cjl = null;
    OiisCompContext compContext = null;
    
    OiisCompInstallation ci = m_pullSession.getCompInstall(cid);
    OiisCompProperties compProps = m_cfgCtx.getCompProperties(cid, m_pullSession);
    Vector tools = compProps.getConfigToolDetails();
    OiisConfigToolDetails cd = getConfigToolDetails(plugInName, tools);
    
    if(m_cfgCtx.isPatchSet(cid))
    {
      return;
    }
    cjl = ci.getCompJarLoader();
    compContext = ci.getContext();
    OiisPostInstallTool pTool = null;
    try
    {
      String toolClassName = cd.getToolClassName();
      if (toolClassName != null)
        pTool = cjl.loadConfigTool(toolClassName);
      }
    catch (ClassNotFoundException e)
    {
      OiiolTextLogger.appendText(e.getMessage());
    }
    catch (InstantiationException e)
    {
      OiiolTextLogger.appendText(e.getMessage());
    }
    catch (IllegalAccessException e)
    {
      OiiolTextLogger.appendText(e.getMessage());
    }
    
    if (m_pullSession.isAddNodeMode())
      {
        compContext = OiisCompContext.createContextFromInstallInv(icie, m_pullSession.getOHIndex());
      }
    pTool.setCompContext(compContext);
      
    pTool.init();
    
    if(pTool.needDeinstallLog())
    {
      pTool.setDeinstall(true);
    }
           
      try
      {
        
       // detach the ouiConfigVariables reference while the purging action is updated
        String nodePath = "//agg:SimplestAggregateRef[@idref='" + sOuiConfigVariablesXMLFileName + "']";
        Node ouiConfigVarsNode = doc.selectSingleNode(nodePath, nsr);
        nodePath = "//agg:ComplexAggregate[@id='" + aggrName + "']";
        Node aggrNode = doc.selectSingleNode(nodePath, nsr);
        aggrNode.removeChild(ouiConfigVarsNode);
        
        XMLElement plugInInvocationNode = null;
        String actionName = "purgingdrastic";
        nodePath = "//agg:Action[@id='" + actionName + "']";
        Node actionNode = doc.selectSingleNode(nodePath, nsr);
        
        if(actionNode != null)
        {
        // silent deinstall arguments
        if(pTool.isSilentInstall())
          {
            // Silent arguments come from value 4 after silentDeinstallInitialize, read only when
            // the tool reports silent install; blank and null arguments are skipped, as in
            // addPlugInInvocation.
            pTool.silentDeinstallInitialize();
            String[] silentArgs = pTool.getDeinstallArgs(4, true);
            if(silentArgs != null)
            {
              String plugName = cd.getDisplayName();
              plugInInvocationNode = getPlugInInvocationToUpdate(doc, nsr, plugName,actionName);
              if(plugInInvocationNode != null)
              {
                String[] optArguments = silentArgs;
                for(int i = 0; i < optArguments.length; i++)
                {
                  if(optArguments[i]!=null && optArguments[i].trim().length()!=0)
                  {
                    XMLElement optArg = new XMLElement("agg:OptionArgument");
                    optArg.setAttribute("expand", "true");                 
                    optArg.appendChild(doc.createTextNode(optArguments[i].trim()));
                    plugInInvocationNode.appendChild(optArg);
                  }
                }
              }
              else
              {
                OiiolTextLogger.appendText("no plugininvocation node found");
              }              
            }
          }
        // interactive deinstall arguments
          if(pTool.isInteractiveDeinstall())
          {
            // Interactive arguments come from value 2 after interactiveDeinstallInitialize and go
            // into a new NonSilentInvocation of the same purge invocation.
            pTool.interactiveDeinstallInitialize();
            String[] interactiveArgs = pTool.getDeinstallArgs(2, true);
            if(interactiveArgs != null)
            {
              String plugName = cd.getDisplayName();
              plugInInvocationNode = getPlugInInvocationToUpdate(doc, nsr, plugName,actionName);
              if(plugInInvocationNode != null)
              {
                XMLElement nonSilentInvocationNode = new XMLElement("agg:NonSilentInvocation");
                plugInInvocationNode.appendChild(nonSilentInvocationNode);
                String[] optArguments = interactiveArgs;        
                for(int i = 0; i < optArguments.length; i++)
                {
                  if(optArguments[i]!=null && optArguments[i].trim().length()!=0)
                  {
                    XMLElement optArg = new XMLElement("agg:OptionArgument");
                    optArg.setAttribute("expand", "true");                 
                    optArg.appendChild(doc.createTextNode(optArguments[i].trim()));
                    nonSilentInvocationNode.appendChild(optArg);
                  }
                }
              }
              else
              {
                OiiolTextLogger.appendText("no plugininvocation node found");
              }              
            }
          }
        
        }
        else
        {
          OiiolTextLogger.appendText("no purging node found in xml");
        }
        // The config variables reference is put back with appendChild, so it ends up as the last
        // child of the aggregate element.
        aggrNode.appendChild(ouiConfigVarsNode);
      }
      catch(XSLException xce)
      {
        OiiolTextLogger.appendText(xce.getMessage());
      } 
    
  }
  
  /**
   * Returns the PlugInInvocation parent of the first PlugInRef whose idref exactly equals the name
   * under the action's steps; returns null, with a log line, when none exists or the XPath fails.
   */
  private XMLElement getPlugInInvocationToUpdate(XMLDocument doc, NSResolver nsr, String plugInName,String actionName)
  {
    String nodePath = "//agg:Action[@id='" + actionName + "']/" + "agg:ActionStep" + "/" + "agg:PlugInInvocation" + "/" + "agg:PlugInRef" + "[@" + "idref" + "='" + plugInName + "']";
    
    try
    {    
      Node n = doc.selectSingleNode(nodePath, nsr);
      if(n != null)
      {
        return (XMLElement)n.getParentNode();
      }
      else
      {
        OiiolTextLogger.appendText("no plugref found for plugin: " + plugInName + "of Action: " + actionName);
        return null;
      }      
    }
    catch (XSLException xe)
    {
      OiiolTextLogger.appendException(xe);
      return null;
    }    
  }
  
  public void addPlugInInvocationsForDeinstall(XMLDocument doc, NSResolver nsr, String plugInName, String aggrName)
  {
    updatePlugInInvocationForDeinstall(doc, nsr, plugInName, aggrName);   
  }
  
  /**
   * True only when the aggregate belongs to a recorded component that is not a patch set, its tool
   * with this display name has a class name, and a newly loaded and initialized instance reports
   * needDeinstallLog. In add-node mode that instance gets the add-node context; a load failure
   * gives false.
   */
  public boolean isDeinstallLogNeeded(String plugInName, String aggrName)
  {        
    if(aggrHavingCfgTool(aggrName))
    {
      OiiiInstallCompInvEntry icie = getInstallCompInvEntry(aggrName);
      OiiiCompInstallID cid = icie.getCompInstallID();
      if(m_cfgCtx.isPatchSet(cid))
      {
        return false;
      }
      
      
      // check whether the tool needs a deinstall log
      OiisCompInstallation ci = m_pullSession.getCompInstall(cid);      
      OiisCompProperties compProps = ci.getProperties();      
      Vector tools = compProps.getConfigToolDetails();
      OiisConfigToolDetails cd = getConfigToolDetails(plugInName, tools);
      
      OiisCompJarLoader cjl = ci.getCompJarLoader();
      OiisCompContext compContext = ci.getContext();
      
      OiisPostInstallTool pTool = null;
      try
      {
        String toolClassName = cd.getToolClassName();
        if (toolClassName == null)
          return false;
        else
          
          pTool = cjl.loadConfigTool(toolClassName);
      }
      catch (ClassNotFoundException e)
      {
        OiiolTextLogger.appendText(e.getMessage());
      }
      catch (InstantiationException e)
      {
        OiiolTextLogger.appendText(e.getMessage());
      }
      catch (IllegalAccessException e)
      {
        OiiolTextLogger.appendText(e.getMessage());
      }
      if (m_pullSession.isAddNodeMode())
      {
        compContext = OiisCompContext.createContextFromInstallInv(icie, m_pullSession.getOHIndex());
      }
      
      boolean bVal = false;
      if(pTool!=null)
      {
        pTool.setCompContext(compContext);           
        pTool.init();
        bVal = pTool.needDeinstallLog();
      }

      return bVal;
    }
    
    return false;    
  }
  
  /**
   * Matches with equals against the dependency engine's additional components; a null or empty
   * list gives false.
   */
  private boolean isComponentInstalledAsAdditionalComponent(OiiiCompInstallID iCid)
  {
    ArrayList addlCompList = m_pullSession.getDepEngine().getaddComps();
    if (null != addlCompList && addlCompList.size() > 0)
    {
      for (int i = 0; i < addlCompList.size(); i++)
      {
        OiiodAdditionalComps oAddlComp = (OiiodAdditionalComps) addlCompList.get(i);
        OiiiCompInstallID oCid = oAddlComp.getCID();
        if (oCid.equals(iCid))
        {
          OiiolTextLogger.appendText("The given component " + iCid.getName()
                + " is installed as part of Additional Components");
          return true;
        }
      }

    }
    return false;
  }

  /**
   * Exact, case-sensitive name match over the recorded components; returns null when nothing
   * matches.
   */
  private OiiiInstallCompInvEntry getInstallCompInvEntry(String aggrName)
  {
    for(int i=0;i<m_compsWithCfgTool.size();i++)
    {
      OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) m_compsWithCfgTool.elementAt(i);
      OiiiCompInstallID cid = icie.getCompInstallID(); 
      String cName = cid.getName();
      
      if(cName.compareTo(aggrName) ==0)
      {
        return (OiiiInstallCompInvEntry) m_compsWithCfgTool.elementAt(i);
      }
    }
    return null;
  }
  
  /**
   * Matches display names exactly, so they must already have been resolved by
   * addStepsForPostInstallClassTool or addPlugInInvocations; returns null when nothing matches.
   */
  private OiisConfigToolDetails getConfigToolDetails(String plugInName, Vector tools)
  {
    for(int i=0;i<tools.size();i++)
    {
      OiisConfigToolDetails cd = (OiisConfigToolDetails) tools.elementAt(i);
      String toolName = cd.getDisplayName();
      
      if(toolName.compareTo(plugInName)==0)
      {
        return (OiisConfigToolDetails) tools.elementAt(i);
      }
    }
    return null;
  }
  
  /**
   * Default 1, and silent mode gives 3. In clone mode a clone-capable tool gets 5 regardless of
   * silent mode; otherwise it gets 3 when silent and 1 when not. Example: clone mode, silent, not
   * clone-capable gives 3.
   */
  private int getToolLaunchType(OiicPullSession pullSession, OiisPostInstallTool pTool)
  {
    int nToolLaunchType = 1;
    
    if (OiicPullSession.isSilentMode())
      {
      nToolLaunchType = 3;        
      }
    if (pullSession.isCloneMode())
    {
      if(pTool.isClone())
       nToolLaunchType = 5;
      else if (OiicPullSession.isSilentMode())
       nToolLaunchType = 3;
      else
       nToolLaunchType = 1;
    }
    
    return nToolLaunchType;
  }
  
  /**
   * Joins the arguments with single spaces and drops the trailing one: {"a","b"} gives "a b". A
   * null element is appended as the text "null"; a null or empty array gives null.
   */
  public String getStringCommand(String[] args)
  {
    if (args == null || args.length == 0)
      return null;
    StringBuffer sb = new StringBuffer();    
    String sCmd = args[0];
    int i = 0;
    
    for (i = 0; i < args.length; i++)
    {
      String s = args[i];
      sb.append(new StringBuffer().append(s).append(" ").toString());
    }
    return sb.substring(0, sb.length() - 1);
    
  }
  
  /**
   * Case-insensitive membership test over the whole array.
   */
  private boolean isToolPresent(String sToolName, String[] toolsList)
  {
    for(int i=0;i<toolsList.length;i++)
    {
      if(sToolName.equalsIgnoreCase(toolsList[i]))
      {
        return true;
      }
    }
    return false;
  }
      
      /**
       * 1. Get the aggregate of the OUI config variables. 
       * 2. Get all the parameters of the aggregate. 
       * 3. Put all the parameters to a hashmap with the parameter name as key. 
       * 4. For each variable of the session context, look up the parameter of the same name. 
       * 5. If one is found, pass the value of the variable to that parameter.
       */
      private void passSessionConfigParametersToCF()
      {
        OiicSessionContext ssnContext = m_pullSession.getSessionContext();
        IAggregate cfwAggr = null;
        // The aggregate is found by the config variables name; nothing is passed when it is
        // missing or its parameter references cannot be read.
        cfwAggr = OiixCFOps.getAggregate(m_cfwSession, sOuiConfigVariablesXMLFileName);
        if (cfwAggr != null)
        {
          IParameterReference[] paramRef = null;
          try
          {
            paramRef = cfwAggr.getParameterReferences();
          }
          catch (CfwException exc)
          {
            OiiolTextLogger.appendText(exc.getMessage());
          }
          if (paramRef != null)
          {
            // Parameters are keyed by their self id, so handlePassParameters can find each one by
            // variable name.
            HashMap paramHashMap = new HashMap(paramRef.length);
            for (int i = 0; i < paramRef.length; i++)
            {
              IParameter param = OiixCFOps.getParameter(cfwAggr, paramRef[i]);
              paramHashMap.put(paramRef[i].getSelfID(), param);
            }
            handlePassParameters(ssnContext.getAllVariables(), paramHashMap);
          }
        }
      }

  
  /**
   * Entries come from getSuccessfulAdditionsForAddNode in add-node and clone mode, and otherwise
   * from getSuccessfulAdditions(60, true) plus the patch sets for a patch-set install.
   */
  private void passComponentConfigParametersToCF()
   {   
     m_sessionPlan = m_pullSession.getSessionPlan();
           
       Vector installElems = new Vector();
       
       if (m_pullSession.isAddNodeMode() || m_pullSession.isCloneMode()) 
       {
         installElems = m_sessionPlan.getSuccessfulAdditionsForAddNode();
       }else
       {
         installElems = m_sessionPlan.getSuccessfulAdditions(60, true); 
         if(m_cfgCtx.isPatchSetInstall())
         {
          Vector vPatchSetInstallElems = m_sessionPlan.getPatchSets();
          installElems = OiixVectorOps.union(vPatchSetInstallElems, installElems);
         }          
       }
       if(null != installElems && installElems.size()>0)
       {
         OiiiInstallCompInvEntry icie = null;
         Vector installIEs = installElems; 
         int numInstalls = installIEs.size();
     
         for (int i = numInstalls - 1; i >= 0; i--) 
         { 
           icie = (OiiiInstallCompInvEntry) installIEs.elementAt(i);
           
           OiisCompInstallation ci = null;
                
           OiisCompContext compContext = null;
          // Patch sets and non-configurable components are skipped. In add-node mode the context
          // is rebuilt from the install inventory for this home index.
          if(!m_cfgCtx.isPatchSet(icie.getCompInstallID()))
          {
            ci = m_pullSession.getCompInstall(icie.getCompInstallID());
            compContext = ci.getContext();
           
            if (m_pullSession.isAddNodeMode())
            {
              compContext = OiisCompContext.createContextFromInstallInv(icie, m_pullSession.getOHIndex());
            }
    
                
            if (m_cfgCtx.compIsConfigurable(icie.getCompInstallID(), m_pullSession)) 
            {
               IAggregate cfwAggr = null;
               
               OiiiCompInstallID cid = icie.getCompInstallID();
               cfwAggr = OiixCFOps.getAggregate(m_cfwSession, cid.getName());
               if (cfwAggr != null)
               {
                 IParameterReference[] paramRef = null;
                 try
                 {
                   paramRef = cfwAggr.getParameterReferences();
                 }
                 catch (CfwException exc)
                 {
                   OiiolTextLogger.appendText(exc.getMessage());
                 }
                 if (paramRef != null)
                 {
                   HashMap paramHashMap = new HashMap(paramRef.length);
                   for (int j = 0; j < paramRef.length; j++)
                   {
                     IParameter param = OiixCFOps.getParameter(cfwAggr, paramRef[j]);
                     paramHashMap.put(paramRef[j].getSelfID(), param);
                   }
                   // Three passes in this order: the component's read-only variables, the session
                   // variables, then all component variables. A name present in several sets is
                   // passed each time, with the component's own value passed last.
                   handlePassParameters(compContext.getROVariables(), paramHashMap);
                   OiicSessionContext ssnContext = m_pullSession.getSessionContext();
                   handlePassParameters(ssnContext.getAllVariables(), paramHashMap);
                   handlePassParameters(compContext.getAllVariables(), paramHashMap);
                 }
               }
            }
           }      
    }
    }
  }

  // Passes the value of each variable to the CF parameter of the same name
  private void handlePassParameters(Enumeration varEnum, HashMap paramHashMap)
  {
    // Variables without a parameter of the same name, or with a null value, are skipped.
    for (Enumeration e = varEnum; e.hasMoreElements();)
    {
      Object obj = e.nextElement();
      OiisVariable v = (OiisVariable) obj;
      IParameter p = null;
      p = (IParameter) paramHashMap.get(v.getName());
      if (p != null && (v.getValue() != null))
      {
        // The type passed is 1 for an OiisProdHomeVar, 3 for an OiisPreRequisiteVar, and otherwise
        // the variable's own getType(). The specific checks come first because every element has
        // already been cast to OiisVariable, so the last test would match them all.
        if (obj instanceof OiisProdHomeVar)
        {
          OiixCFOps.passParameter(p, v.getValue(), 1);
        }else if (obj instanceof OiisPreRequisiteVar)
        {           
          
            OiixCFOps.passParameter(p, v.getValue(), 3);
          
        }else if (obj instanceof OiisVariable)
        {
           OiixCFOps.passParameter(p, v.getValue(), ((OiisVariable) obj).getType());
        }
      }
    }
  }
}
