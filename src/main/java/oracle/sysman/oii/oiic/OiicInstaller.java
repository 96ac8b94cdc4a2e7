/*
 * Builds one installer session from the command line and drives it to the end; main calls run, and
 * run's result becomes the process exit code. run reads the arguments into an OiicSessionContext,
 * records -silent, -deinstall and -invPtrLoc as system properties, and keeps -D pairs in
 * m_defaultsOverriden. It then picks the deinstall or install session and a console or graphical
 * interface, builds the matching chain of elements and walks it with runChain. Three static fields
 * hold the singleton, the session wrapper and the shared configuration context.
 */
package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiid.OiidVariablesList;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmGraphicInterfaceManager;
import oracle.sysman.oii.oiif.oiifm.OiifmGraphicPageHandler;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwDeinstallPhaseWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwDepSetPlanWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwInstallPhaseWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwOCMInfoWCDE;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFile;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The installer's start: reads the command line (-silent, -deinstall, -responseFile &lt;file&gt;,
 * -invPtrLoc &lt;file&gt; and NAME=value session variables, {a,b} being a list), creates the session
 * and walks its chain of pages and operations. Each element answers 0 (forward) or 1 (back).
 */
public class OiicInstaller
{
  /**
   * Variables of the session beside those of OiidVariablesList that a response file may set.
   */
  private static final String[] s_sessionVars = { "ORACLE_HOME", "ORACLE_HOME_NAME", "FROM_LOCATION",
                                                  "TOPLEVEL_COMPONENT", "DEINSTALL_LIST" };

  private static OiicInstaller s_installer;
  private static OiicSessionWrapper s_sessionWrapper;
  private static OiicConfigContext s_configContext;

  /**
   * Filled only by readCommandLine, from arguments of the form -Dname=value.
   */
  private Properties m_defaultsOverriden = new Properties();

  /**
   * Created on the first call and reused after that; main takes its instance from here.
   */
  public static OiicInstaller getOiicInstallerInstance()
  {
    if (s_installer == null) {
      s_installer = new OiicInstaller();
    }
    return s_installer;
  }

  /**
   * The configuration context shared by the elements of this run.
   */
  public static OiicConfigContext getConfigContext()
  {
    if (s_configContext == null) {
      s_configContext = new OiicConfigContext();
    }
    return s_configContext;
  }

  /**
   * Null until run has created the session.
   */
  public static OiicSessionWrapper getSessionWrapper()
  {
    return s_sessionWrapper;
  }

  /**
   * The installer properties given on the command line (-Dname=value after the class name).
   */
  public Properties getDefaultsOverriden()
  {
    return m_defaultsOverriden;
  }

  /**
   * Reads the command line into the session context.
   */
  private OiicSessionContext readCommandLine(String[] args) throws Exception
  {
    OiicSessionContext oContext = new OiicSessionContext();
    Vector vars = new Vector();
    String rspFile = null;
    // A flag that takes a value consumes the next argument through ++i. A trailing "-responseFile"
    // with no value fails the bounds test and, having no '=', is reported as an invalid argument.
    for (int i = 0; i < args.length; i++) {
      if (args[i].equalsIgnoreCase("-silent")) {
        System.setProperty(OiicSystemPropertyConstants.SILENT, "true");
      }
      else if (args[i].equalsIgnoreCase("-deinstall")) {
        System.setProperty("oracle.installer.deinstall", "true");
      }
      else if (args[i].equalsIgnoreCase("-responseFile") && i + 1 < args.length) {
        rspFile = args[++i];
      }
      else if (args[i].equalsIgnoreCase("-invPtrLoc") && i + 1 < args.length) {
        System.setProperty(OiicSystemPropertyConstants.INVPTRLOC, args[++i]);
      }
      else if (args[i].startsWith("-D") && args[i].indexOf('=') > 2) {
        int ind = args[i].indexOf('=');
        m_defaultsOverriden.setProperty(args[i].substring(2, ind), args[i].substring(ind + 1));
      }
      else if (args[i].indexOf('=') > 0) {
        vars.addElement(args[i]);
      }
      else {
        OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString("S_INVALID_ARGUMENT", new Object[] { args[i] }));
      }
    }
    if (rspFile != null) {
      // the response file is read before the stage is known: without a scratch path the temporary
      // folder serves for reading it, and the stage's folder for the install
      boolean bNoScratchPath = System.getProperty(OiicSystemPropertyConstants.SCRATCH_PATH) == null;
      if (bNoScratchPath) {
        System.setProperty(OiicSystemPropertyConstants.SCRATCH_PATH, System.getProperty("java.io.tmpdir"));
      }
      OiiozResponseFile rsp = new OiiozResponseFile(rspFile);
      if (bNoScratchPath) {
        System.clearProperty(OiicSystemPropertyConstants.SCRATCH_PATH);
      }
      // Only these names are looked up in the response file: the variables of OiidVariablesList
      // plus s_sessionVars.
      Vector names = new Vector();
      for (Enumeration e = OiidVariablesList.getVariableNames(); e.hasMoreElements();) {
        names.addElement(e.nextElement());
      }
      for (int i = 0; i < s_sessionVars.length; i++) {
        names.addElement(s_sessionVars[i]);
      }
      for (int i = 0; i < names.size(); i++) {
        String name = (String) names.elementAt(i);
        // A null result leaves the variable unset rather than clearing it.
        OiisAdvisedValue value = rsp.getValue(name, null);
        if (value != null) {
          oContext.setVarValue(name, value);
        }
      }
    }
    // Runs after the response file values are set, so NAME=value on the command line overrides the
    // response file for the same name.
    for (int i = 0; i < vars.size(); i++) {
      String arg = (String) vars.elementAt(i);
      int ind = arg.indexOf('=');
      // Splits at the first '=', so "A=b=c" sets A to "b=c".
      oContext.setVarValue(arg.substring(0, ind), arg.substring(ind + 1));
    }
    return oContext;
  }

  /**
   * Walks the chain until it ends; Back on the first element stays there.
   */
  private void runChain(Vector chain) throws OiifbEndIterateException
  {
    // Each visit calls initialize again before doOperation. Example with four elements: an answer
    // of 1 at index 2 moves back to 1, and answers of 0 then move on to 2 and 3. The walk ends
    // only when the index reaches the chain's size or an exception escapes.
    int i = 0;
    while (i < chain.size()) {
      OiifbWizOperation op = (OiifbWizOperation) chain.elementAt(i);
      op.initialize();
      if (op.doOperation(false) == 0) {
        i++;
      }
      else if (i > 0) {
        i--;
      }
    }
  }

  int run(String[] args)
  {
    try {
      OiicSessionContext oContext = readCommandLine(args);
      // True only when the -deinstall flag set this system property in readCommandLine.
      boolean bDeinstall = Boolean.getBoolean("oracle.installer.deinstall");
      OiicInstallSession session = bDeinstall ? new OiicDeinstallSession(oContext) : new OiicInstallSession(oContext);
      s_sessionWrapper = new OiicSessionWrapper(session);
      // The interface is chosen only after the command line has been read.
      if (OiicPullSession.isSilentMode()) {
        new OiicSessionInterfaceManager(session);
      }
      else {
        OiifmGraphicInterfaceManager gim = new OiifmGraphicInterfaceManager(session);
        gim.setPageHandler(new OiifmGraphicPageHandler(gim));
      }
      // The elements run in the order they are added here.
      Vector chain = new Vector();
      if (bDeinstall) {
        chain.addElement(new OiifwDepSetPlanWCCE(oContext));
        chain.addElement(new OiifwDeinstallPhaseWCCE(new OiifwActionsPhaseWCDE(session)));
      }
      else {
        chain.addElement(new OiifwOCMInfoWCDE(oContext, 1));
        chain.addElement(new OiifwDepSetPlanWCCE(oContext));
        chain.addElement(new OiifwInstallPhaseWCCE(session));
        chain.addElement(new OiicConfigInitializeWCCE(session));
      }
      runChain(chain);
      // Reached only when runChain returns without throwing.
      OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString(bDeinstall ? "S_DEINSTALL_SUCCESSFUL"
                                                                                   : "S_INSTALL_SUCCESSFUL"));
      // 0 unless an element has set another exit code.
      return OiicExitCode.getExitCode();
    }
    catch (Exception e) {
      OiiolTextLogger.appendException(e);
      if (e.getMessage() != null && e.getMessage().length() > 0) {
        OiiolTextLogger.writeToLogAndConsole(e.getMessage());
      }
      else {
        OiiolTextLogger.writeToLogAndConsole(e.toString());
      }
      // When an element has set a code such as 3, that code is returned; otherwise a failure
      // returns -1.
      return (OiicExitCode.getExitCode() != 0) ? OiicExitCode.getExitCode() : -1;
    }
    finally {
      // Runs on both success and failure; only a graphical interface manager has a main frame to
      // dispose.
      if (OiicSessionInterfaceManager.getInterfaceManager() instanceof OiifmGraphicInterfaceManager) {
        ((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).getMainFrame().dispose();
      }
    }
  }

  public static void main(String[] args)
  {
    System.exit(getOiicInstallerInstance().run(args));
  }
}
