/*
 * Checks the installer's install path in two ways: silent runs in a child JVM through
 * ProgramRunner, and graphical runs in this JVM driven by DialogDriver. Both use a stage where top
 * needs base and the collector component. Silent tests check the copied files, the inventory's
 * component list, the fast-copy log, the message when no stage is given, and the support account
 * and proxy checks. Those last checks set the static jvmArgs and reset it in finally, because it
 * is shared by every later run. Graphical tests are skipped without a display. They run the modal
 * wizard on a background thread, then click its buttons and answer the question boxes it opens.
 */
package oracle.sysman.oii.oiic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import oracle.sysman.ccr.CcrTestSettings;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import supportserver.SupportServer;

import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import oracle.sysman.oii.oiif.DialogDriver;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifm.OiifmGraphicInterfaceManager;
import oracle.sysman.oii.oiif.oiifm.OiifmGraphicPageHandler;
import oracle.sysman.oii.oiif.oiifp.OiifpOCMInfoPanel;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;

public class OiicInstallerTest
{
  @TempDir
  Path dir;

  /**
   * A stage whose top-level component top 1.0 depends on base 1.0 and the collector.
   */
  @BeforeEach
  public void stage() throws Exception
  {
    // The inventory pointer is written first, because every run, silent or graphical, reads it.
    Files.write(dir.resolve("oraInst.loc"), ("inventory_loc=" + dir.resolve("inv")).getBytes());
    for (String f : new String[] { "stage/top/bin/top.sh", "stage/base/lib/base.txt", "stage/ccr/ccr/bin/emCCR.txt" }) {
      Files.createDirectories(dir.resolve(f).getParent());
      Files.write(dir.resolve(f), f.getBytes());
    }
    // top names base and oracle.sysman.ccr as dependencies, so installing top alone brings in all
    // three components.
    Files.write(dir.resolve("stage/products.txt"), ("component top 1.0 top top base:1.0 oracle.sysman.ccr:1.0\n"
        + "component base 1.0 dep base\ncomponent oracle.sysman.ccr 1.0 dep ccr\n").getBytes());
  }

  /**
   * Every call installs top into oh as OH1 using the pointer file. The caller adds the stage, the
   * registration choice or a response file, so a test can also leave the stage out.
   */
  ProgramRunner install(String... more) throws Exception
  {
    List<String> args = new ArrayList<String>(Arrays.asList("-silent", "-invPtrLoc", dir.resolve("oraInst.loc").toString(),
        "ORACLE_HOME=" + dir.resolve("oh"), "ORACLE_HOME_NAME=OH1", "TOPLEVEL_COMPONENT={top,1.0}"));
    args.addAll(Arrays.asList(more));
    return ProgramRunner.run(OiicInstaller.class, args.toArray(new String[0]));
  }

  /**
   * Unlike the deinstall test's version, this one expects the home to be registered. It reads the
   * inventory fresh because each install ran in another JVM.
   */
  Vector comps() throws Exception
  {
    OiiiInstallInventory inv = new OiiiInstallInventory(dir.resolve("inv").toString());
    OiiiOracleHomeInfo home = inv.getHomeWithLocation(dir.resolve("oh").toString());
    Vector names = new Vector();
    for (Object e : inv.getAllCompsVect(home.getIndex(), 0)) {
      names.add(((oracle.sysman.oii.oiii.OiiiInstallCompInvEntry) e).getCompInstallID().getName());
    }
    return names;
  }

  @Test
  public void silentInstallWithRegistrationDeclinedCopiesThePlannedComponents() throws Exception
  {
    String from = "FROM_LOCATION=" + dir.resolve("stage/products.txt");
    // Registration is declined here, so no support account details are passed.
    ProgramRunner r = install(from, "DECLINE_SECURITY_UPDATES=true");
    assertEquals(0, r.exitCode, r.output);
    assertTrue(Files.exists(dir.resolve("oh/bin/top.sh")));
    assertTrue(Files.exists(dir.resolve("oh/lib/base.txt")));
    // The collector comes in as top's dependency, and the names come back in the inventory's
    // order.
    assertEquals(Arrays.asList("base", "oracle.sysman.ccr", "top"), comps());
    // The fast-copy log lists each copied file with the home written as %ORACLE_HOME%; base has a
    // single file.
    assertEquals("%ORACLE_HOME%/lib/base.txt",
                 new String(Files.readAllBytes(dir.resolve("oh/inventory/Components/base/1.0.0.0.0/fastCopy.log"))).trim());

    // what the home already has is left out of the next plan, here read from a response file
    Files.delete(dir.resolve("oh/lib/base.txt"));
    // The response file gives the same stage and the same decline as the first run, with a version
    // line first.
    Files.write(dir.resolve("install.rsp"), ("RESPONSEFILE_VERSION=2.2.1.0.0\nFROM_LOCATION=\"" + dir.resolve("stage/products.txt")
        + "\"\nDECLINE_SECURITY_UPDATES=true\n").getBytes());
    r = install("-responseFile", dir.resolve("install.rsp").toString());
    assertEquals(0, r.exitCode, r.output);
    // base.txt stays deleted because base is already in the home, so the second plan does not copy
    // it again, and the home still lists three components.
    assertFalse(Files.exists(dir.resolve("oh/lib/base.txt")));
    assertEquals(3, comps().size());
  }

  @Test
  public void withoutAStageTheRunEndsWithAMessage() throws Exception
  {
    // Only the stage is left out, so the run must end non-zero with the stage message.
    ProgramRunner r = install("DECLINE_SECURITY_UPDATES=true");
    assertNotEquals(0, r.exitCode);
    assertTrue(r.output.contains("No stage is given (FROM_LOCATION)."), r.output);
  }

  @Test
  public void registrationIsCheckedAgainstTheSupportServer() throws Exception
  {
    // A local support server from the test settings. Its port goes into the child JVM's support
    // URL, so the account check is made against this server.
    SupportServer server = CcrTestSettings.startServer(null);
    try {
      // The keystore and override folders are passed on from this JVM's own system properties, so
      // the child uses the same settings as the test.
      ProgramRunner.jvmArgs = new String[] { "-Dccr.support.url=http://127.0.0.1:" + server.getPort(),
        "-Dccr.keystore.file=" + System.getProperty("ccr.keystore.file"), "-Dccr.keystore.password=changeit",
        "-Dccr.system.override.dir=" + System.getProperty("ccr.system.override.dir"),
        "-Dccr.instance.override.dir=" + System.getProperty("ccr.instance.override.dir") };
      String from = "FROM_LOCATION=" + dir.resolve("stage/products.txt");
      // A password the server rejects must end the run before any file is copied.
      ProgramRunner r = install(from, "MYORACLESUPPORT_USERNAME=alice@example.com", "MYORACLESUPPORT_PASSWORD=wrong");
      assertNotEquals(0, r.exitCode);
      assertTrue(r.output.contains("The e-mail address or password of the support account is not valid."), r.output);
      assertFalse(Files.exists(dir.resolve("oh/bin")), "nothing is copied");

      // The same arguments with the other password let the install go through to the copy.
      r = install(from, "MYORACLESUPPORT_USERNAME=alice@example.com", "MYORACLESUPPORT_PASSWORD=welcome1");
      assertEquals(0, r.exitCode, r.output);
      assertTrue(Files.exists(dir.resolve("oh/bin/top.sh")));
    }
    finally {
      // jvmArgs is static, so it is reset in finally; later runs then start without these options
      // even if an assertion failed.
      ProgramRunner.jvmArgs = new String[0];
      server.stop();
    }
  }

  @Test
  public void aProxyPortThatIsNoNumberFailsTheProxyCheck() throws Exception
  {
    // Set for this test's child JVMs only and cleared in finally, as in the previous test.
    ProgramRunner.jvmArgs = new String[] { "-Doracle.installer.ocm.noDirectConnection=true" };
    try {
      // PROXY_PORT is not a number, so the proxy check must fail with a message naming the proxy
      // host.
      ProgramRunner r = install("FROM_LOCATION=" + dir.resolve("stage/products.txt"), "MYORACLESUPPORT_USERNAME=alice@example.com",
          "MYORACLESUPPORT_PASSWORD=welcome1", "PROXY_HOST=127.0.0.1", "PROXY_PORT=abc");
      assertNotEquals(0, r.exitCode);
      assertTrue(r.output.contains("No connection could be made through 127.0.0.1."), r.output);
    }
    finally {
      ProgramRunner.jvmArgs = new String[0];
    }
  }

  /**
   * Builds a session inside this JVM for the graphical tests. The pointer property is set only
   * while the session is made and is cleared in finally, so other tests in this JVM do not see it.
   */
  private OiicInstallSession session() throws Exception
  {
    System.setProperty(OiicSystemPropertyConstants.INVPTRLOC, dir.resolve("oraInst.loc").toString());
    OiicSessionContext oContext = new OiicSessionContext();
    oContext.setVarValue("ORACLE_HOME", dir.resolve("oh").toString());
    oContext.setVarValue("ORACLE_HOME_NAME", "OH1");
    try {
      return new OiicInstallSession(oContext);
    }
    finally {
      System.clearProperty(OiicSystemPropertyConstants.INVPTRLOC);
    }
  }

  /** The registration page is made while the graphical interface manager has no wizard dialog yet. */
  @Test
  public void registrationPageWithoutAWizardDialog() throws Exception
  {
    DialogDriver.assumeDisplay();
    // The panel is made right after this manager exists; the test passes as long as neither
    // constructor throws.
    OiifmGraphicInterfaceManager gim = new OiifmGraphicInterfaceManager(session()) {
      public OiifwWizDialog getWizardDialog()
      {
        return null;
      }
    };
    try {
      new OiifpOCMInfoPanel();
    }
    finally {
      // The main frame is disposed in finally so no window stays open; wizard() scans every window
      // of this JVM.
      gim.getMainFrame().dispose();
    }
  }

  /** A page without in/out elements is shown, and Next goes on. */
  @Test
  public void pageWithoutInOutElementsIsShown() throws Exception
  {
    DialogDriver.assumeDisplay();
    OiicInstallSession session = session();
    OiifmGraphicInterfaceManager gim = new OiifmGraphicInterfaceManager(session);
    // The anonymous subclass's initializer clears the protected in/out element list and sets a
    // plain wizard panel class.
    OiifbWizChainDlgElem page = new OiifbWizChainDlgElem(session.getSessionContext()) {
      {
        m_dlgInOutElems = null;
        setWizPanelClassName(OiifpWizPanel.class.getName());
      }
    };
    try {
      // processWizardPage blocks while the page shows, so it runs on its own thread, and the test
      // waits until either the wizard shows or the call has already returned.
      Future<Integer> run = Executors.newSingleThreadExecutor().submit(() -> new OiifmGraphicPageHandler(gim).processWizardPage(page, false));
      DialogDriver.await(() -> wizard() != null || run.isDone());
      // The wait lets the click land after the page's modal loop has started.
      Thread.sleep(500);
      // If the page returned without waiting for input, there is nothing to click.
      if (!run.isDone()) {
        DialogDriver.click(wizard(), "Next");
      }
      // The ten-second limit turns a page that never closes into a failure instead of a hang.
      assertEquals(0, run.get(10, TimeUnit.SECONDS).intValue());
    }
    finally {
      gim.getMainFrame().dispose();
    }
  }

  private Future<Integer> start() throws Exception
  {
    // Clears any silent setting left in this JVM's system properties before the installer reads
    // its arguments.
    System.clearProperty(OiicSystemPropertyConstants.SILENT);
    // Unlike the silent tests, no -silent flag and no registration choice are passed.
    final String[] args = { "-invPtrLoc", dir.resolve("oraInst.loc").toString(), "ORACLE_HOME=" + dir.resolve("oh"),
      "ORACLE_HOME_NAME=OH1", "TOPLEVEL_COMPONENT={top,1.0}", "FROM_LOCATION=" + dir.resolve("stage/products.txt") };
    // run blocks for as long as the wizard is up, so it is submitted to a thread of its own.
    Future<Integer> run = Executors.newSingleThreadExecutor().submit(new Callable<Integer>() {
      public Integer call()
      {
        return new OiicInstaller().run(args);
      }
    });
    DialogDriver.await(() -> wizard() != null);
    // as a user would, click only once the page is up: a click before its modal loop runs may be lost
    Thread.sleep(500);
    return run;
  }

  /**
   * Returns the first showing wizard dialog among this JVM's windows, or null when none shows. The
   * isShowing check skips dialogs from earlier tests that are no longer shown.
   */
  private static OiifwWizDialog wizard()
  {
    for (Window w : Window.getWindows()) {
      if (w instanceof OiifwWizDialog && w.isShowing()) {
        return (OiifwWizDialog) w;
      }
    }
    return null;
  }

  /** Answers the questions with the given button, as a user clicks it, until the run ends. */
  private static int answer(Future<Integer> run, String button) throws Exception
  {
    // Scans for up to 30 seconds. If the run has not ended by then, run.get with its one-second
    // limit fails the test with a timeout.
    long end = System.currentTimeMillis() + 30000;
    while (!run.isDone() && System.currentTimeMillis() < end) {
      for (Window w : Window.getWindows()) {
        // A question box is any showing dialog other than the wizard that holds a JOptionPane.
        if (w instanceof JDialog && !(w instanceof OiifwWizDialog) && w.isShowing()
            && !DialogDriver.all(w, JOptionPane.class).isEmpty()) {
          // a user reads the question first; clicking at once may come before its modal loop runs
          Thread.sleep(500);
          DialogDriver.click((JDialog) w, button);
        }
      }
      // Pause between scans, so a box that has just been clicked has time to close before the next
      // scan.
      Thread.sleep(300);
    }
    return run.get(1, TimeUnit.SECONDS).intValue();
  }

  @Test
  public void nextWithABlankEmailAsksAndYesGoesOnToTheInstall() throws Exception
  {
    DialogDriver.assumeDisplay();
    Future<Integer> run = start();
    // Next on the first page with the e-mail left blank brings up a question. Yes lets the install
    // go on to copy top's files.
    DialogDriver.click(wizard(), "Next");
    assertEquals(0, answer(run, "Yes"));
    assertTrue(Files.exists(dir.resolve("oh/bin/top.sh")));
  }

  @Test
  public void cancelEndsTheRun() throws Exception
  {
    DialogDriver.assumeDisplay();
    Future<Integer> run = start();
    // Cancel is followed by a question; answering Yes ends the run with a non-zero code before
    // anything is copied.
    DialogDriver.click(wizard(), "Cancel");
    assertNotEquals(0, answer(run, "Yes"));
    assertFalse(Files.exists(dir.resolve("oh/bin")));
  }
}
