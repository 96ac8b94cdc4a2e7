package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emCfg.client.CfwClient;
import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IAggregateReference;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.common.IParameterReference;
import oracle.sysman.emCfg.types.ActionType;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLDocument;

/**
 * The installer's calls on the configuration framework: clients and sessions of a home's
 * aggregates, the action types and names, and the aggregate (.xml) and instance (.cfm) files of a
 * home's configuration directory.
 */
public class OiixCFOps
{
  /** Permissions of a home's configuration directory. */
  public static final String S_PERMS_FOR_CFW_DIR = "0750";
  /** Permissions of the aggregate and instance files in it. */
  public static final String S_PERMS_FOR_CFW_FILES_TXT = "0640";

  private static final String CF_NAMESPACE_PREFIX = "agg";
  private static final String CF_NAMESPACE = "urn:emcfg:aggregate";
  private static final String CFM_EXTENSION = ".cfm";
  private static final String XML_EXTENSION = ".xml";
  private static final String COMMON_GROUP = "common";

  // Action types as in an Action's types attribute, the ids of their Actions, and the action
  // names a user gives on the command line, index by index.
  private static final String[] s_actionTypes =
    { "configuration", "purging:drastic", "cloning:drastic", "adding:node", "patch_set_configure" };
  private static final String[] s_actionNames =
    { "configuration", "purgingdrastic", "cloningdrastic", "addingnode", "patchsetconfigure" };
  private static final String[] s_ufActionNames =
    { "configure", "deinstall", "clone", "addNode", "patchsetConfigure" };

  /** The action the installer configures a home with. */
  private static final String s_currentActionType = "configuration";

  private static Vector s_cfwClients = new Vector();

  public NSResolver getCFNSResolver()
  {
    return new NSResolver()
    {
      public String resolveNamespacePrefix(String prefix)
      {
        return CF_NAMESPACE_PREFIX.equals(prefix) ? CF_NAMESPACE : null;
      }
    };
  }

  /**
   * Connects to the named aggregates of the home; null when the framework refuses. The client is
   * kept until disconnectCfwClients.
   */
  public static CfwClient getCfwClient(boolean bDebug, String sOracleHome, String sDescriptionPath,
                                       String sInstancePath, List aggregateIDs)
  {
    try {
      CfwClient client = CfwClient.connect(bDebug, sOracleHome, sDescriptionPath, sInstancePath, aggregateIDs);
      s_cfwClients.addElement(client);
      return client;
    }
    catch (CfwException e) {
      OiiolTextLogger.appendException(e);
      return null;
    }
  }

  public static CfwSession getCfwSession(CfwClient client)
  {
    return client.begin();
  }

  public static void disconnectCfwClients()
  {
    for (int i = 0; i < s_cfwClients.size(); i++) {
      ((CfwClient) s_cfwClients.elementAt(i)).disconnect();
    }
    s_cfwClients.removeAllElements();
  }

  /**
   * The aggregate of the session whose id is sName; null when there is none.
   */
  public static IAggregate getAggregate(CfwSession session, String sName)
  {
    try {
      IAggregateReference[] refs = session.getAggregateReferences(COMMON_GROUP);
      for (int i = 0; i < refs.length; i++) {
        if (refs[i].getSelfID().equals(sName)) {
          return session.getAggregate(refs[i]);
        }
      }
    }
    catch (CfwException e) {
      OiiolTextLogger.appendException(e);
    }
    return null;
  }

  public static IParameter getParameter(IAggregate aggr, IParameterReference ref)
  {
    try {
      return aggr.getParameter(ref);
    }
    catch (CfwException e) {
      OiiolTextLogger.appendException(e);
      return null;
    }
  }

  /**
   * Passes a variable's value to the parameter: a list as {a,b}, other values as their text.
   */
  public static void passParameter(IParameter param, Object value, int type)
  {
    String sValue;
    if (value instanceof String[]) {
      sValue = "{" + OiixFunctionOps.implodeList((String[]) value, ",") + "}";
    }
    else {
      sValue = String.valueOf(value);
    }
    param.setValue(sValue);
  }

  public static void letCFSaveConfigInfo(CfwSession session)
  {
    try {
      session.save();
    }
    catch (CfwException e) {
      OiiolTextLogger.appendException(e);
    }
  }

  public static ActionType getActionType()
  {
    return new ActionType(s_currentActionType);
  }

  /** The id of the Action the installer configures a home with. */
  public static String getActionName()
  {
    return getActionName(s_currentActionType);
  }

  /** The id of the Action of that type; null for an unknown type. */
  public static String getActionName(String sActionType)
  {
    for (int i = 0; i < s_actionTypes.length; i++) {
      if (s_actionTypes[i].equals(sActionType)) {
        return s_actionNames[i];
      }
    }
    return null;
  }

  /**
   * The action type of an action name as a user gives it (case ignored), e.g. "configure" gives
   * "configuration"; null for an unknown one.
   */
  public static String getActionTypeNameFromUFActionName(String sUFActionName)
  {
    for (int i = 0; i < s_ufActionNames.length; i++) {
      if (s_ufActionNames[i].equalsIgnoreCase(sUFActionName)) {
        return s_actionTypes[i];
      }
    }
    return null;
  }

  /** The path of the java program of the running JRE. */
  public static String getJreLocation()
  {
    return OiixPathOps.getNativeForm(OiixPathOps.concatPath(System.getProperty("java.home"), "bin/java"));
  }

  public FilenameFilter getCFMFilter()
  {
    return new FilenameFilter()
    {
      public boolean accept(File dir, String name)
      {
        return name.endsWith(CFM_EXTENSION);
      }
    };
  }

  public FilenameFilter getCFMFilterForFile(final String sAggregateID)
  {
    return new FilenameFilter()
    {
      public boolean accept(File dir, String name)
      {
        return name.equals(sAggregateID + CFM_EXTENSION);
      }
    };
  }

  public FilenameFilter getNotCFMFileFilter()
  {
    return new FilenameFilter()
    {
      public boolean accept(File dir, String name)
      {
        return name.endsWith(XML_EXTENSION);
      }
    };
  }

  /** The files of the directory that the filter accepts; null when it cannot be listed. */
  public static File[] getCFMFiles(File dir, FilenameFilter filter)
  {
    return dir.listFiles(filter);
  }

  /**
   * The ids of the aggregate files "<id>.<version>.xml" that the filter accepts in the directory.
   */
  public Vector getAggregateIDsCopiedAtInstall(File dir, FilenameFilter filter)
  {
    Vector ids = new Vector();
    File[] files = getCFMFiles(dir, filter);
    for (int i = 0; files != null && i < files.length; i++) {
      String name = files[i].getName();
      int lastDot = name.lastIndexOf('.');
      int versionDot = (lastDot > 0) ? name.lastIndexOf('.', lastDot - 1) : -1;
      if (versionDot > 0 && !ids.contains(name.substring(0, versionDot))) {
        ids.addElement(name.substring(0, versionDot));
      }
    }
    return ids;
  }

  public static void deleteCFInstanceFiles(String sDir, String sAggregateID)
  {
    new File(sDir, sAggregateID + CFM_EXTENSION).delete();
  }

  /** Writes the document to the file in UTF-8; a failure is logged. */
  public static void writeXMLDocument(XMLDocument doc, String sPath)
  {
    PrintWriter out = null;
    try {
      out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(sPath), "UTF-8"));
      doc.print(out);
    }
    catch (IOException e) {
      OiiolTextLogger.appendException(e);
    }
    finally {
      if (out != null) {
        out.close();
      }
    }
  }

  public static void getTransformedXML(XMLDocument doc, String sPath)
  {
    writeXMLDocument(doc, sPath);
  }

  public static void getNewTransformedXML(XMLDocument doc, String sPath)
  {
    writeXMLDocument(doc, sPath);
  }
}
