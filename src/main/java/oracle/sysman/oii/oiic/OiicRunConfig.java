/*
 * Turns a runConfig command line into an argument array for EmCfgActionPerform.start, runs it, and
 * exits the process with the code it returns. main treats the first argument as the product home
 * and passes the rest to parseCmdLine, which fills a map of recognized KEY=value and -flag
 * arguments and a list of unrecognized ones. Several checks then exit with code 1 before anything
 * heavy happens. loadInventory sets the native library and inventory pointer properties and opens
 * the static inventory session, and getArgumentList reads both the argument map and that session
 * to build the option/value pairs. The calls must run in this order: init, processCmdLine,
 * setInvPtr, loadInventory, getArgumentList.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emCfg.common.EmCfgActionPerform;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiol.OiiolLoggerUtil;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiix.OiixCFOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiicRunConfig
{


  /**
   * Base name shared by the .log and .err files; a timestamp goes between it and the extension.
   */
  private static final String logFileName = "configActions";
  private static final String logExtension = ".log";
  private static final String errExtension = ".err";
  private static final String LIB_DIR = "lib";
  /**
   * Compared case-insensitively with RERUN, so RERUN=FALSE and RERUN=false behave the same.
   */
  private static final String false_val = "false";
  private static final String TEN_TWO = "10.2.0.0.0";
  private static final String oui = "oui";
  private static final String SEPERATOR = "\n-------------------------------------------------------\n";
  private static final String COMMAND_ARRAY = "Command Array: ";
  
  /**
   * Code used for every failure this class detects itself; after a run, the process instead exits
   * with whatever EmCfgActionPerform.start returned.
   */
  private static final int RUNCONFIG_EXIT_CODE_RUNCONFIG_FAILURE = 1;
  private static final int RUNCONFIG_EXIT_CODE_OPT_TOOL_FAILURE = 4;
  private static final int RUNCONFIG_EXIT_CODE_REC_TOOL_FAILURE = 3;
  private static final int RUNCONFIG_EXIT_CODE_SUCCESS = 0;
  
  /**
   * Recognized argument names mapped to their values; flag arguments such as -debug are stored
   * with an empty string, and a later duplicate overwrites an earlier one.
   */
  private Map m_oCommandLineArgs;
  /**
   * Filled by init; while it is null, isValidArg rejects every name, so init must run before
   * parsing.
   */
  private Map m_oValidArgs;
  /**
   * Set from INV_PTR_LOC by setInvPtr; if still null, loadInventory fills it from
   * OiipgPropertyLoader.
   */
  private String m_oracle_installer_invptrloc = null;
  private static int m_iCurrentPlat;
  /**
   * Static session created in loadInventory and read again in getArgumentList to resolve the home
   * and its components.
   */
  private static OiicStandardInventorySession m_oSession = null;
  private String installerVersion = OiicInstVersion.getVersionString();
  private List m_oInvalidArgs;
  private String helpString = null;
  private boolean bArgsPresent = false;
  /* Oracle home given on the command line */
  private String m_oh = null;
  /**
   * Log file path chosen by getArgumentList; getLogLocation reports it after the run.
   */
  private String m_logLoc = null;

  private String m_actionName = null;
  /**
   * Stays listTools unless MODE resolves to perform or showStatus, in which case it keeps the
   * user's spelling, e.g. MODE=PERFORM gives "PERFORM"; an unknown MODE leaves listTools.
   */
  private String m_mode = "listTools";
  /**
   * First main argument; the native library directory is derived from it.
   */
  private String m_runConfigProdHomeLoc = null;

  /**
   * Matched exactly and case-sensitively, so "help" and "debug" must be written in lowercase on
   * the command line.
   */
  private static final String[] validArgs = {"ORACLE_HOME", "ACTION", "MODE",  
    "RESPONSE_FILE", "INV_PTR_LOC", "RERUN", "COMPONENT_XML", "help", "debug", "OPTIONAL_CONFIG_TOOLS"};

  public void  runConfig()
  {

  }

  /**
   * Builds the lookup set of allowed names, each mapped to itself so that a non-null get means the
   * name is allowed.
   */
  public void init()
  {
    int i = 0;
    m_oValidArgs = new HashMap(20, 10);
    for(i=0; i< validArgs.length; i++)
    {
      m_oValidArgs.put(validArgs[i], validArgs[i]);
    }
    
  }

  /**
   * Method to get the help string.
   * @returns String String usage about the config action
   */

  private String getAppHelpString()
  {
    // Two variants of the same text, chosen by the same platform-group test as main; the first
    // uses the _UNIX resource keys and is the only one listing INV_PTR_LOC, matching setInvPtr
    // being called only in that group.
    String helpStr = null;
    // Substituted into the S_COPYRIGHT resource string.
    String[] sArgs = {OiicInstVersion.getCopyrightCurrentYear()};
    if(OiixPlatform.isPlatInGroup(
      -1, OiixPlatform.getCurrentPlatform()))
    {
      helpStr = 
        new StringBuffer().append(OiixResourceBundle.getString("S_OUI_NAME")).append(",")
        .append(OiicInstVersion.getVersionString()).append("\n")
        .append(OiixResourceBundle.getString("S_COPYRIGHT", sArgs)).append("\n\n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_DESCRIPTION")).append("\n\n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_USAGE_UNIX")).append("\n\n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_OPTION_REFERENCE")).append(" \n\n\n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_OPTIONS")).append(" \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_ORACLE_HOME_OPTION")).append("      \n ").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_ACTION_OPTION")).append("       \n").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_MODE_OPTION")).append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_MODE_EXAMPLE")).append("      \n ").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_COMPONENT_XML_OPTION_UNIX")).append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_COMPONENT_XML_EXAMPLE")).append("      \n").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_OPTIONAL_CONFIG_TOOLS_UNIX")).append("      \n").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_RESPONSE_FILE_UNIX")).append("      \n").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_INV_PTR_LOC")).append("      \n").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_RERUN_OPTION")).append("      \n").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_HELP_UNIX")).append("        \n ")
        .append("\n\n").append(OiixResourceBundle.getString("S_RUNCONFIG_EXAMPLE1_UNIX")).append("\n\n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_EXAMPLE2_UNIX")).append("\n\n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_EXAMPLE3_UNIX")).toString();
    }
    else
    {
      helpStr = 
        new StringBuffer().append(OiixResourceBundle.getString("S_OUI_NAME")).append(",")
        .append(OiicInstVersion.getVersionString()).append("\n")
        .append(OiixResourceBundle.getString("S_COPYRIGHT", sArgs)).append("\n\n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_DESCRIPTION")).append("\n\n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_USAGE_WINDOWS")).append("\n\n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_OPTION_REFERENCE")).append(" \n\n\n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_OPTIONS")).append(" \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_ORACLE_HOME_OPTION")).append("      \n ").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_ACTION_OPTION")).append("       \n").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_MODE_OPTION")).append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_MODE_EXAMPLE")).append("      \n ").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_COMPONENT_XML_OPTION_WINDOWS")).append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_COMPONENT_XML_EXAMPLE")).append("      \n").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_OPTIONAL_CONFIG_TOOLS_WINDOWS")).append("      \n").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_RESPONSE_FILE_WINDOWS")).append("      \n").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_RERUN_OPTION")).append("      \n").append("      \n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_HELP_WINDOWS")).append("        \n ")
        .append("\n\n").append(OiixResourceBundle.getString("S_RUNCONFIG_EXAMPLE1_WINDOWS")).append("\n\n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_EXAMPLE2_WINDOWS")).append("\n\n")
        .append(OiixResourceBundle.getString("S_RUNCONFIG_EXAMPLE3_WINDOWS")).toString();
    }
    return helpStr;
  }

  /**
   * Method to load the inventory
   */

  private void loadInventory()
  {
    /* Set the native library location */
    try
    {
      // Library location is <product home>/lib/<platform directory name>, converted to native path
      // form before it is published as a system property.
      String sLibraryLoc = OiixPathOps.concatPath(m_runConfigProdHomeLoc, LIB_DIR);
      String dirName = OiixPlatform.getCurrentPlatformDirectoryName();
      sLibraryLoc = OiixPathOps.concatPath(sLibraryLoc, dirName);
      sLibraryLoc = OiixPathOps.getNativeForm(sLibraryLoc);
      System.setProperty("oracle.installer.library_loc", sLibraryLoc);
      if(OiixPlatform.isPlatInGroup(
          -1, OiixPlatform.getCurrentPlatform()))
      {
        // An INV_PTR_LOC given on the command line wins; the property loader's pointer file
        // location is only a default.
        if(m_oracle_installer_invptrloc == null)
        {
          new OiipgPropertyLoader();
          m_oracle_installer_invptrloc = OiipgPropertyLoader.getUnixPtrFileLoc();
        }
        System.setProperty("oracle.installer.invPtrLoc", 
          m_oracle_installer_invptrloc);
      }
      
      /* init inventory session */
      m_oSession = new OiicStandardInventorySession(
          oui, installerVersion);
      // Any exception from opening the session or reading the inventory lands in the catch below.
      m_oSession.initSession(0);
      m_oSession.getInstallAreaControl().getInstallInventory();
            
    }
    catch(Exception e)
    {
      // Exceptions are printed and not rethrown. Without COMPONENT_XML the home's components come
      // from the inventory, so the run ends here; otherwise main goes on into getArgumentList.
      e.printStackTrace();
      if(getComponentXMLs((String)m_oCommandLineArgs.get("COMPONENT_XML")) == null)
        System.exit(RUNCONFIG_EXIT_CODE_RUNCONFIG_FAILURE);
    }
  }

  public void processCmdLine(String[] args)
  {
    parseCmdLine(args);
  }

  /** 
   * Get the command line args, after parsing 
   */
  public Map getCommandLineArgs()
  {
    if(m_oCommandLineArgs == null)
    {
      m_oCommandLineArgs = new HashMap(20, 10);
    }
    return m_oCommandLineArgs;
  }

  /**
   * Each argument is trimmed and classified: with '=', the name is the text before the first '='
   * and the value is everything after it, so "ORACLE_HOME=/u01/a=b" stores "/u01/a=b"; without
   * '=', the name is the text after the first '-', so "-help" stores help with "". An argument
   * containing '=' whose name is not allowed goes straight to the invalid list without trying the
   * '-' form.
   */
  protected void parseCmdLine(String[] args)
  {
    Map commandLineArgsTable = getCommandLineArgs();
    int nArgsIndex =0;
    int advanceBy;

    // main passes null when it received at most one argument; bArgsPresent then stays false and
    // main prints the help text.
    if(args == null)
    {
      return;
    }

    if(args.length > 0)
    {
      setArgsPresent(true);
    }

    while(nArgsIndex < args.length)
    {
      advanceBy = 1;
      boolean found = false;
      String sCurArg = args[nArgsIndex].trim();
      if(!found)
      {
        int iIndex = sCurArg.indexOf("=");
        if(iIndex != -1)
        {
          String varName = sCurArg.substring(0,iIndex);
          String varValue = sCurArg.substring(iIndex+1,sCurArg.length());
          if(isValidArg(varName))
          {
            found = true;
            commandLineArgsTable.put(varName,varValue);
          }
        }
        else
        {
          /* Now look for boolean args like -help, -debug */
          iIndex = sCurArg.indexOf("-");
          if(iIndex != -1)
          {
            String varValue = "";
            String varName = sCurArg.substring(iIndex+1,sCurArg.length());
            if(isValidArg(varName))
            {
              found = true;
              commandLineArgsTable.put(varName,varValue);
            }
          }
        }
      }

      if(!found)
      {
        // Empty or all-blank arguments are skipped silently instead of being reported as invalid.
        if(sCurArg.trim().length() == 0)
        {
          nArgsIndex = (nArgsIndex + 1);
          continue; 
        }
        else
        {   
           addToInvalidArgs(sCurArg);
        }
      }
      nArgsIndex = nArgsIndex + advanceBy;
    }
  }

  /**
   * Method to check if the argument in command line is valid.
   * Arguments that are not valid are collected as invalid arguments.
   */
  private boolean isValidArg(String arg)
  {
    if(m_oValidArgs != null)
    {
      if(m_oValidArgs.get(arg) != null)
      {
         return true;
      }
    }
    return false;
  }


  /**
   * Created on first use; keeps arguments in command-line order, duplicates included.
   */
  private void addToInvalidArgs(String sInvalidArg)
  {
    if(m_oInvalidArgs == null)
    {
      m_oInvalidArgs = new ArrayList (5);
    }
    m_oInvalidArgs.add(sInvalidArg);
  }

  public boolean anyInValidArgPresent()
  {
    if(m_oInvalidArgs != null )
    {
      if(!m_oInvalidArgs.isEmpty())
        return true;
    }
    return false;
  }

  /**
   * Returns null, not an empty list, when every argument was recognized.
   */
  public List getInValidArgs()
  {
    return m_oInvalidArgs;
  }

  /**
   * Builds the flat option/value list in a fixed order: home, action type, request type, aggregate
   * IDs, paths, response file, retry, out, err, debug, optional tools. It exits with code 1 on a
   * missing home or action, an unknown action, a home absent from the inventory, or a malformed
   * component XML name.
   */
  private String[] getArgumentList()
  {
    /* Validate the command line args and build the argument list */
    String Hyphen = "-";
    ArrayList argList = new ArrayList();

    /* First setup Oracle Home */
    String OH = (String)m_oCommandLineArgs.get("ORACLE_HOME");
    // Still needed after argumentListOk: "help=x" makes that check pass and isHelpNeeded return
    // false, so execution can reach here without ORACLE_HOME or ACTION.
    if(OH == null)
    {
      System.out.println(OiixResourceBundle.getString("S_RUNCONFIG_NO_HOME_SPECIFIED"));
      System.exit(RUNCONFIG_EXIT_CODE_RUNCONFIG_FAILURE);
    }
    argList.add(Hyphen.concat("oracleHome"));
    argList.add(OH);
    m_oh = OH;
    
    String Action = (String)m_oCommandLineArgs.get("ACTION");
    if(Action == null)
    {
      System.out.println(OiixResourceBundle.getString("S_RUNCONFIG_NO_ACTION_SPECIFIED"));
      System.exit(RUNCONFIG_EXIT_CODE_RUNCONFIG_FAILURE);
    }
    argList.add(Hyphen.concat("actionType"));
    // The user-facing action name is translated to an action type name; null means the name is not
    // known.
    String actTypeName = OiixCFOps.getActionTypeNameFromUFActionName(Action);
    if(actTypeName == null)
    {
      System.out.println(OiixResourceBundle.getString("S_RUNCONFIG_INVALID_ACTION_SPECIFIED"));
      System.exit(RUNCONFIG_EXIT_CODE_RUNCONFIG_FAILURE);
    }
    m_actionName = Action;
    argList.add(actTypeName);

    String Mode = (String)m_oCommandLineArgs.get("MODE");
    argList.add(Hyphen.concat("requestType"));
    // getRequestType maps the mode to 4, 1 or 5; m_mode is only updated for 1 and 5 so that
    // messages show the mode the user typed.
    Integer reqType = new Integer(getRequestType(Mode));
    int rt = reqType.intValue();
    if(rt == 5)
    {
      m_mode = Mode;
    }
    else if(rt == 1)
    {
      m_mode = Mode;
    }
    argList.add(reqType.toString());

    String ComponentXMLs = (String)m_oCommandLineArgs.get("COMPONENT_XML");
    // Null when COMPONENT_XML is absent or holds no names; that selects the inventory-based
    // branch.
    String[] CompXMLs = getComponentXMLs(ComponentXMLs);

    Vector topLComps = new Vector();
    if(CompXMLs == null)
    {
      /* Use all the top level comps installed in this home by a
       * compatible installer version.
       * */
      m_oSession.getInstallAreaControl().
        getInstallInventory().getHomes(); 
      boolean bFound = false;
      String homeLoc = OH;
      // The home is looked up by the ORACLE_HOME value exactly as given on the command line.
      OiiiOracleHomeInfo oh = m_oSession.getInstallAreaControl().
        getInstallInventory().getHomeWithLocation(
        homeLoc);
      if(null != oh)
      {
        bFound = true;
      }
            
      if(!bFound)
      {
         System.out.println(OiixResourceBundle.getString("S_RUNCONFIG_INVALID_ORAHOME"));
         System.exit(RUNCONFIG_EXIT_CODE_RUNCONFIG_FAILURE);
      }
      else
      {
        String sHomeName = oh.getName();
        int ohIndex = oh.getIndex();
        OiiiInstallInventory installInv = m_oSession.getInstallAreaControl().
          getInstallInventory();
        // Top-level components of that home for the current platform; each is checked against the
        // compatible installer version below.
        Vector TLComps = installInv.getTopLevelComps(ohIndex, OiixPlatform.getCurrentPlatform());
        String aggrIDList = null;
        for(int i = 0; i< TLComps.size(); i++)
        {
          OiiiCompInstallID cid = (OiiiCompInstallID)TLComps.elementAt(i);
          OiiiInstallCompInvEntry icie = installInv.getInstallCompInvEntry(cid, ohIndex);
          OiiiVersion v102 = OiicInstVersion.getCompatibleInstallerVersion();
          // Only components recorded by an installer version equal to or later than the compatible
          // version are used; e.g. with A recorded later and B earlier, the list becomes "A".
          if((icie.getInstallerVersion().laterThan(v102)) ||
             (icie.getInstallerVersion().equals(v102)))
          {
            if(null == aggrIDList) 
            {
              // Every name gets a trailing comma, so "A,B," is built and the last character is cut
              // off afterwards to give "A,B".
              aggrIDList = new StringBuffer().append(cid.getName()).append(",").toString();
            }
            else
            {
              aggrIDList =new StringBuffer().append(aggrIDList).append(cid.getName()).append(",").toString();
            }
          }
        }
        /* remove the last comma from the aggregateID list. */
        // Without such a component no -aggregateID is passed, and the framework fails the run.
        if(null != aggrIDList)
        {
          aggrIDList = aggrIDList.substring(0,aggrIDList.length()-1);
          argList.add(Hyphen.concat("aggregateID"));
          argList.add(aggrIDList);
        }

      }
    }
    else
    {
      String aggrIDList = null;
      if(CompXMLs.length != 0)
      {
        for(int i =0; i<CompXMLs.length; i++)
        {
          String aggrXMLFileName = CompXMLs[i];
          String aggrId = getAggrID(aggrXMLFileName);
          if(null == aggrIDList)
          {
            aggrIDList = new StringBuffer().append(aggrId).append(",").toString();
          }
          else
          {
            aggrIDList = new StringBuffer().append(aggrIDList).append(aggrId).append(",").toString();
          }
        }
      }
      /* Add the Aggr IDs generated to the command line arg */
      /* remove the last comma from the aggregateID list. */
      aggrIDList = aggrIDList.substring(0,aggrIDList.length()-1);
      argList.add(Hyphen.concat("aggregateID"));
      argList.add(aggrIDList);
    }
    
    /* add path info */
    argList.add(Hyphen.concat("descriptionPath"));
    // Description and instance paths both point at the same relative config XML directory.
    argList.add(OiiiInstallAreaControl.getConfigXMLDirRltPath());
    argList.add(Hyphen.concat("instancePath"));
    argList.add(OiiiInstallAreaControl.getConfigXMLDirRltPath());

    String rspFileName = (String)
      m_oCommandLineArgs.get("RESPONSE_FILE");
    if(rspFileName != null)
    {
      argList.add(Hyphen.concat("responseFile"));
      argList.add(rspFileName);
    }
    
    /* In perform mode, -retry gets passed when RERUN is not given
     * or is set to false.
     */
    String rerunVal = (String)m_oCommandLineArgs.get("RERUN");
    
    // Worked cases: RERUN=false with MODE=perform adds -retry; RERUN=true never does; RERUN absent
    // with MODE=perform adds -retry; any mode other than perform never does.
    if(rerunVal != null)
    {
      String Md = (String)m_oCommandLineArgs.get("MODE");
      Integer reqT = new Integer(getRequestType(Md));
      int reqt = reqT.intValue();
      if((rerunVal.equalsIgnoreCase(false_val)) && (reqt == 1))
      {
        argList.add(Hyphen.concat("retry"));
      }
    }
    else
    {
      String Md = (String)m_oCommandLineArgs.get("MODE");
      Integer reqT = new Integer(getRequestType(Md));
      int reqt = reqT.intValue();
      if(reqt == 1)
      {
        argList.add(Hyphen.concat("retry"));
      }
    }

    /* Now parse out and err args */
    String outFile = getLogFile();
    m_logLoc = outFile;
    argList.add(Hyphen.concat("out"));
    argList.add(outFile);

    String errFile = getErrFile();
    argList.add(Hyphen.concat("err"));
    argList.add(errFile);

    /* get debug flag. */
    String debugFlag = (String)
      m_oCommandLineArgs.get("debug");
    // Presence alone matters, so both -debug and debug=anything enable it.
    if(debugFlag != null)
    {
      argList.add(Hyphen.concat("debug"));
    }

    String optionalTools = (String)
      m_oCommandLineArgs.get("OPTIONAL_CONFIG_TOOLS");
    // Passed through verbatim; its format is not checked here.
    if(optionalTools != null)
    {
      argList.add(Hyphen.concat("optionalTools"));
      argList.add(optionalTools);
    }
    
    String[] tmp = new String[argList.size()];
    argList.toArray(tmp);
    return tmp;

  }

  /**
   * Method to construct a full qualified log file name.
   * configActions[TIMESTAMP].log is the format followed to name
   * the log file name
   * @returns String Full Path to the log location.
  */
  private String getLogFile()
  {
    /* [ORACLE_HOME]/cfgtoollogs/oui/configActions[Timestamp].log */
    String relLogLoc = "cfgtoollogs/oui/";

    /* Now append ORACLE_HOME to it */
    String logAbsDir = m_oh.concat("/").concat(relLogLoc);

    //Check if System.property(oracle.installer.logScratchPath) exists, then use this value.
    String propName = "oracle.installer.logScratchPath";
    // When oracle.installer.logScratchPath is set, that directory replaces the home-based one
    // entirely.
    if(System.getProperty(propName, null) != null)
      logAbsDir = new StringBuffer().append(System.getProperty(propName)).append(File.separator).toString();

    /* Now append logFileName + TimeStamp + extension */
    String logFileAbsName = null;
    logFileAbsName = new StringBuffer().append(logAbsDir).append(logFileName)
      .append(OiiolLoggerUtil.getTimeStamp()).append(logExtension).toString();
    return OiixPathOps.getNativeForm(logFileAbsName);
  }

  /**
   * Unlike getLogFile, always places the file under ORACLE_HOME and ignores the scratch-path
   * property.
   */
  private String getErrFile()
  {
    /* [ORACLE_HOME]/cfgtoollogs/oui/configActions[Timestamp].err */
    String relLogLoc = "cfgtoollogs/oui/";

    /* Now append ORACLE_HOME to it */
    String logAbsDir = m_oh.concat("/").concat(relLogLoc);

    /* Now append logFileName + TimeStamp + extension */
    String errLogFileAbsName = null;
    errLogFileAbsName = new StringBuffer().append(logAbsDir).append("/")
      .append(logFileName).append(OiiolLoggerUtil.getTimeStamp())
      .append(errExtension).toString();
    return OiixPathOps.getNativeForm(errLogFileAbsName);
  }



  /** 
   * Method to convert the MODE passed in command line into int.
   * */
  private int getRequestType(String mode)
  {
    /* by default list tools */
    if(mode == null)
    {
      return 4;
    }
    if(mode.compareToIgnoreCase("listTools")==0)
    {
      return 4;
    }
    else if(mode.compareToIgnoreCase("perform")==0)
    {
      return 1;
    }
    else if(mode.compareToIgnoreCase("showStatus")==0)
    {
      return 5;
    }
    return 4;
  }
  


  /**
   * Method to convert the string of component XMLs to a String array
   * of the XMLs.
   * @return null if the string holds no component XMLs.
   * @return String array of component XMLs otherwise.
   */
  private String[] getComponentXMLs(String compXMLs)
  {
    if(compXMLs == null)
    {
      return null;
    }

    String[] retStr = null;
    String XMLs = compXMLs.replace('{', ' ');
    XMLs = XMLs.replace('}', ' ');
    XMLs = XMLs.trim();

    if((XMLs == null) || (XMLs.length() == 0))
      return null;

    retStr = XMLs.split(",");
    for(int i=0; i<retStr.length; i++)
    {
      retStr[i] = retStr[i].trim();
    }
    // An input of only commas splits into an empty array, which is turned into null here so
    // callers only test for null.
    if((retStr == null) || (retStr.length == 0))
      retStr = null;

    return retStr;
  }

  /**
   * Method to check if usage of the script is needed.
   * The program either routes to the oracle config setup or 
   * prints out the usage based on this method call.
   * @return true print usage and exit the program
   * @return false proceed with the configuration setup
   */
  private boolean isHelpNeeded()
  {
    String help = (String)
      m_oCommandLineArgs.get("help");
    if((help != null) && (help.length() == 0))
    {
      return true;
    }
    return false;
  }

  /**
   * Method to set the inv loc ptr. UNIX only arg.
   */
  private void setInvPtr()
  {
    String invPtrLoc = (String)
      m_oCommandLineArgs.get("INV_PTR_LOC");
    if(invPtrLoc != null)
    {
      m_oracle_installer_invptrloc = invPtrLoc;
    }

  }

  /**
   * Example: "oracle.server.comps.xml" gives "oracle.server"; a directory prefix stays in the ID.
   * A name with fewer than two dots, such as "a.xml", prints the format error and exits with code
   * 1.
   */
  private String getAggrID(String aggrXMLFileName)
  {
    /* The aggregate ID is the part of the components xml file name
     * before its second last dot.
     */

    /* first, get the last occurence of a dot */
    int lastDotIndex = aggrXMLFileName.lastIndexOf(".");
    if(lastDotIndex < 0)
    {
      System.out.println(new StringBuffer().append("COMPONENT_XML")
              .append(OiixResourceBundle.getString("S_RUNCONFIG_COMPONENT_XML_WRONG_FORMAT")).toString());
      System.exit(RUNCONFIG_EXIT_CODE_RUNCONFIG_FAILURE);
    }
    /* From the last dot, get the occurence of the previous dot */
    int secondLastDotIndex = aggrXMLFileName.lastIndexOf(".",(lastDotIndex -1));
    if(secondLastDotIndex <0)
    {
      System.out.println(new StringBuffer().append("COMPONENT_XML")
              .append(OiixResourceBundle.getString("S_RUNCONFIG_COMPONENT_XML_WRONG_FORMAT")).toString());
      System.exit(RUNCONFIG_EXIT_CODE_RUNCONFIG_FAILURE);
    }

    return aggrXMLFileName.substring(0, secondLastDotIndex);
  }


  /**
   * Any help argument short-circuits to true whatever its value; otherwise both ORACLE_HOME and
   * ACTION must be present.
   */
  private boolean argumentListOk()
  {
    String[] mandatoryArgs = {"ORACLE_HOME", "ACTION"};
    String val = (String)
      m_oCommandLineArgs.get("help");
    if(val != null)
    {
      /* -help has been called and is proceeding further, 
       * return true */
      return true;
    }
    for(int i=0; i<mandatoryArgs.length; i++)
    {
      val = (String)
      m_oCommandLineArgs.get(mandatoryArgs[i]);
      if(val == null)
      {
        return false;
      }
    }
    return true;
  }

  public boolean isDebugOn()
  {
    String val = (String)
      m_oCommandLineArgs.get("debug");
    if(val != null)
    {
      return true;
    }
    return false;
  }

  private boolean isArgsPresent()
  {
    return bArgsPresent;
  }

  private void setArgsPresent(boolean bVal)
  {
    bArgsPresent = bVal;
  }
  
  /**
   * Builds the help text once and reuses it.
   */
  private String getHelpString()
  {
    if(helpString == null)
    {
      helpString = getAppHelpString();
    }
    return helpString;
  }

  /**
   * m_logLoc is only set once getArgumentList has run.
   */
  public String getLogLocation()
  {
    return OiixPathOps.getNativeForm(m_logLoc);
  }

  /**
   * Only called when debug is on, to print the final array before it is handed to
   * EmCfgActionPerform.start.
   */
  public void writeArgList(String[] argList)
  {
    System.out.println(COMMAND_ARRAY);
    for(int i=0; i<argList.length; i++)
    {
      System.out.print(new StringBuffer().append(argList[i]).append(" ").toString());
    }
    System.out.println(SEPERATOR);
  }

  public String getActionName()
  {
    return m_actionName;
  }

  public String getMode()
  {
    return m_mode;
  }

  public void setRunConfigPROD_HOME(String loc)
  {
    m_runConfigProdHomeLoc = loc;
  }
  
  /*==========================================================================
   * 
   * main routine. Runs the config action and exits with its exit code.
   *==========================================================================
   */
  public static void main(String[] arguments)
  {
    // init must come before processCmdLine, or every argument would be reported invalid.
    OiicRunConfig runConfig = new OiicRunConfig();
    runConfig.init();

    /* first argument is the runconfig home location */
    if(arguments.length > 0)
    {
      // With only this argument present, no runConfig arguments remain, args stays null, and the
      // help text is printed.
      runConfig.setRunConfigPROD_HOME(arguments[0]);
    }

    /* rest of the arguments are for run config */
    String[] args = null;
   if(arguments.length > 1)
   {
      args = new String[arguments.length -1];
      for(int argCount = 1; argCount<arguments.length; argCount++)
      {
        args[argCount-1] = arguments[argCount];
      }
   }

    runConfig.processCmdLine(args);
    
    /* Check if only variables that are allowed were given in command line. */
    if(runConfig.anyInValidArgPresent())
    {
      List inValidArgs = runConfig.getInValidArgs();
      String[] tmp = new String[inValidArgs.size()];
      inValidArgs.toArray(tmp);
      for(int j=0; j < tmp.length; j++)
      {
        System.out.print(new StringBuffer().append(tmp[j]).append(" ").toString());
      }
      System.out.print(OiixResourceBundle.getString("S_RUNCONFIG_INVALID_OPTION_NOT_SUPPORTED"));
      System.out.println(OiixResourceBundle.getString("S_RUNCONFIG_TRY_HELP"));
      System.exit(RUNCONFIG_EXIT_CODE_RUNCONFIG_FAILURE);
    }

    /* No argument on command line */
    if(!runConfig.isArgsPresent())
    {
      // Running with no runConfig arguments prints usage but still exits with the failure code, as
      // does -help below.
      System.out.println(runConfig.getHelpString());
      System.exit(RUNCONFIG_EXIT_CODE_RUNCONFIG_FAILURE);
    }

    /* Invalid argument list */
    if(!runConfig.argumentListOk())
    {
      System.out.println(OiixResourceBundle.getString("S_RUNCONFIG_INVALID_ARG_LIST"));
      System.exit(RUNCONFIG_EXIT_CODE_RUNCONFIG_FAILURE);
    }

    /* If help is needed? */
    if(runConfig.isHelpNeeded())
    {
      System.out.println(runConfig.getHelpString());
      System.exit(RUNCONFIG_EXIT_CODE_RUNCONFIG_FAILURE);
    }

    // INV_PTR_LOC is honored only on this platform group; elsewhere the argument is accepted but
    // has no effect.
    if(OiixPlatform.isPlatInGroup(
      -1, 
       OiixPlatform.getCurrentPlatform()))
    {
      /* Set the Inv PTR Loc */
      runConfig.setInvPtr();
    }

    /* Load OUI Inventory */
    runConfig.loadInventory();

    /* Valid combination */
    String[] argList = runConfig.getArgumentList();

    /* Now execute the config command */
    System.out.println(new StringBuffer().append("\n").append(runConfig.getMode())
      .append(OiixResourceBundle.getString("S_RUNCONFIG_ACTION_START_MESSAGE")).append(runConfig.getActionName()).append("\n").toString());
    if(runConfig.isDebugOn())
    {
      runConfig.writeArgList(argList);
    }
    // The framework's return value becomes the process exit code after the end and log-location
    // messages are printed.
    int exitCode = EmCfgActionPerform.start(argList);
    System.out.println(new StringBuffer().append("\n").append(runConfig.getMode())
      .append(OiixResourceBundle.getString("S_RUNCONFIG_ACTION_END_MESSAGE")).append(runConfig.getActionName()).append("\n").toString());
    System.out.println(new StringBuffer().append(OiixResourceBundle.getString("S_RUNCONFIG_LOGFILE_MESSAGE"))
            .append(runConfig.getLogLocation()).toString());
    System.exit(exitCode);
  }
}
