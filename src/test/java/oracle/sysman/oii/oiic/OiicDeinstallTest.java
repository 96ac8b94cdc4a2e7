/*
 * Checks silent deinstallation end to end. Each test installs one or two top-level components into
 * a fresh home under a temporary folder by running the installer in a JVM of its own, then runs it
 * again with -deinstall. It then inspects the home's files, the central inventory and the file the
 * tool writes. The stage gives top and top2 a shared dependency and gives top a tool, so tests can
 * see what dependency counting keeps and whether the tool's command ran. install fails the test on
 * its own, while deinstall returns the runner so a test can check a failure and its output.
 */
package oracle.sysman.oii.oiic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OiicDeinstallTest
{
  /**
   * JUnit makes a new empty folder for each test method, so the inventory, stage and home do not
   * carry over between tests.
   */
  @TempDir
  Path dir;

  /**
   * A stage whose top-level components top and top2 both depend on base; top has a configuration
   * tool, run at install and at deinstall, whose command adds a line to ran.txt.
   */
  @BeforeEach
  public void stage() throws Exception
  {
    // The inventory pointer names the folder inv, and every run passes this file with -invPtrLoc.
    Files.write(dir.resolve("oraInst.loc"), ("inventory_loc=" + dir.resolve("inv")).getBytes());
    // Each staged file holds its own relative path as content. Its parent folders are made first
    // because Files.write does not create them.
    for (String f : new String[] { "stage/top/bin/top.sh", "stage/top2/bin/top2.sh", "stage/base/lib/base.txt" }) {
      Files.createDirectories(dir.resolve(f).getParent());
      Files.write(dir.resolve(f), f.getBytes());
    }
    // The tool line binds TopTool to top and runs tool.sh through /bin/sh with the argument top.
    Files.write(dir.resolve("stage/products.txt"), ("component top 1.0 top top base:1.0\n"
        + "component top2 1.0 top top2 base:1.0\ncomponent base 1.0 dep base\n"
        + "tool top toptool TopTool install,deinstall,deinstalllog,silent,required,autolaunch /bin/sh "
        + dir.resolve("tool.sh") + " top\n").getBytes());
    // The script appends, so each run of the tool adds its own line, and the exact content checked
    // later also tells how many times it ran.
    Files.write(dir.resolve("tool.sh"), ("echo \"ran $1\" >> " + dir.resolve("ran.txt") + "\n").getBytes());
    // Top's aggregate has the plug-in TopTool and refers to the ouiConfigVariables aggregate,
    // which is written beside it in the stage.
    String aggr = "<agg:ComplexAggregate xmlns:agg='urn:emcfg:aggregate' id='top'>"
      + "<agg:PlugIn id='TopTool'><agg:CmdExec>sh</agg:CmdExec></agg:PlugIn>";
    // Each pair is an action id and its types attribute: one configuration action and one
    // purging:drastic action, each a required step that invokes TopTool.
    for (String[] a : new String[][] { { "configuration", "configuration" }, { "purgingdrastic", "purging:drastic" } }) {
      aggr += "<agg:Action id='" + a[0] + "' types='" + a[1] + "'><agg:ActionStep required='true'><agg:PlugInInvocation>"
        + "<agg:PlugInRef idref='TopTool'/></agg:PlugInInvocation></agg:ActionStep></agg:Action>";
    }
    Files.write(dir.resolve("stage/top.1_0.xml"),
                (aggr + "<agg:SimplestAggregateRef idref='ouiConfigVariables'/></agg:ComplexAggregate>").getBytes());
    Files.write(dir.resolve("stage/ouiConfigVariables.xml"), ("<agg:SimplestAggregate xmlns:agg='urn:emcfg:aggregate' "
      + "id='ouiConfigVariables'><agg:PlugIn id='OUI_CA'><agg:CmdExec>java</agg:CmdExec></agg:PlugIn>"
      + "</agg:SimplestAggregate>").getBytes());
  }

  /**
   * Installs the named top-level component, version 1.0, into home oh named OH1, with security
   * updates declined. A non-zero exit fails the test at once, with the run's output as the
   * message.
   */
  void install(String top) throws Exception
  {
    ProgramRunner r = ProgramRunner.run(OiicInstaller.class, "-silent", "-invPtrLoc", dir.resolve("oraInst.loc").toString(),
        "ORACLE_HOME=" + dir.resolve("oh"), "ORACLE_HOME_NAME=OH1", "FROM_LOCATION=" + dir.resolve("stage/products.txt"),
        "TOPLEVEL_COMPONENT={" + top + ",1.0}", "DECLINE_SECURITY_UPDATES=true");
    assertEquals(0, r.exitCode, r.output);
  }

  /**
   * Passes only the home and the component to remove, with no home name or stage.
   */
  ProgramRunner deinstall(String comp) throws Exception
  {
    return ProgramRunner.run(OiicInstaller.class, "-silent", "-deinstall", "-invPtrLoc", dir.resolve("oraInst.loc").toString(),
        "ORACLE_HOME=" + dir.resolve("oh"), "DEINSTALL_LIST={" + comp + ",1.0}");
  }

  /** The names of the home's components; null when the inventory no longer lists the home. */
  Vector comps() throws Exception
  {
    // The inventory is read fresh from disk each time, because every run that changed it happened
    // in another JVM.
    OiiiInstallInventory inv = new OiiiInstallInventory(dir.resolve("inv").toString());
    OiiiOracleHomeInfo home = inv.getHomeWithLocation(dir.resolve("oh").toString());
    // Returning null rather than an empty list lets a test tell a home dropped from the inventory
    // from one that is still listed.
    if (home == null) {
      return null;
    }
    Vector names = new Vector();
    for (Object e : inv.getAllCompsVect(home.getIndex(), 0)) {
      names.add(((OiiiInstallCompInvEntry) e).getCompInstallID().getName());
    }
    return names;
  }

  @Test
  public void deinstallRemovesTheComponentWithWhatOnlyItNeeded() throws Exception
  {
    install("top");
    // A file the installer did not place, used to check that deinstall leaves files it does not
    // own.
    Files.write(dir.resolve("oh/bin/user.txt"), "mine".getBytes());
    ProgramRunner r = deinstall("top");
    assertEquals(0, r.exitCode, r.output);
    assertFalse(Files.exists(dir.resolve("oh/bin/top.sh")));
    // base goes with top because nothing else installed needs it, and lib goes because removing
    // base.txt leaves it empty.
    assertFalse(Files.exists(dir.resolve("oh/lib")), "base's files and the folder they leave empty");
    // bin still holds this file, so the folder stays even though top.sh is gone.
    assertTrue(Files.exists(dir.resolve("oh/bin/user.txt")));
    assertFalse(Files.exists(dir.resolve("oh/inventory/Components")), "the components' logs");
    assertNull(comps(), "a home left without components leaves the inventory");
    assertEquals("ran top\n", new String(Files.readAllBytes(dir.resolve("ran.txt"))), "the tool's deinstall command ran");
  }

  @Test
  public void aSharedDependencyStaysAndDependantsGo() throws Exception
  {
    install("top");
    install("top2");
    // base stays because top2 still depends on it.
    assertEquals(0, deinstall("top").exitCode);
    assertEquals(Arrays.asList("base", "top2"), comps());
    assertTrue(Files.exists(dir.resolve("oh/lib/base.txt")));

    // Removing base also removes top2, which depends on it, so the home is left with no
    // components.
    assertEquals(0, deinstall("base").exitCode);
    assertNull(comps(), "a home left without components leaves the inventory");
    // bin held only top2's file and is removed with it.
    assertFalse(Files.exists(dir.resolve("oh/bin")));
  }

  @Test
  public void withRemoveAllFilesTheHomeGoesWithTheUsersFiles() throws Exception
  {
    install("top");
    // A file in the home's root that the installer did not place; with removeallfiles set, it goes
    // along with the whole home.
    Files.write(dir.resolve("oh/my.txt"), "mine".getBytes());
    // The -D option comes after the class name, so it reaches the installer as one of its own
    // arguments, not as a JVM system property.
    ProgramRunner r = ProgramRunner.run(OiicInstaller.class, "-silent", "-deinstall", "-invPtrLoc",
        dir.resolve("oraInst.loc").toString(), "ORACLE_HOME=" + dir.resolve("oh"), "DEINSTALL_LIST={top,1.0}",
        "-Doracle.installer.removeallfiles=true");
    assertEquals(0, r.exitCode, r.output);
    assertFalse(Files.exists(dir.resolve("oh")));
    assertNull(comps());
  }

  @Test
  public void anActionLibraryThatDoesNotLoadFailsTheDeinstall() throws Exception
  {
    install("top");
    // Overwrites top's install log with one naming an action whose library does not exist.
    Files.write(dir.resolve("oh/inventory/Components/top/1.0.0.0.0/installlog.xml"),
                "<ACTIONS><ACTION LIB='no.such.lib' NAME='act'/></ACTIONS>".getBytes());
    ProgramRunner r = deinstall("top");
    assertNotEquals(0, r.exitCode, r.output);
    // The output names the failed action as its library and action name joined by a dot.
    assertTrue(r.output.contains("no.such.lib.act"), r.output);
    assertFalse(r.output.contains("The deinstallation was successful"), r.output);
  }

  @Test
  public void aComponentTheHomeDoesNotHoldIsRefused() throws Exception
  {
    install("top");
    // nosuch is in neither the stage nor the home.
    ProgramRunner r = deinstall("nosuch");
    assertNotEquals(0, r.exitCode);
    assertTrue(r.output.contains("holds no component nosuch"), r.output);
    // The refused run leaves both components listed and top's file in place.
    assertEquals(Arrays.asList("base", "top"), comps());
    assertTrue(Files.exists(dir.resolve("oh/bin/top.sh")));
    // ran.txt must be absent, so neither the install nor the refused deinstall may have run the
    // tool's command.
    assertFalse(Files.exists(dir.resolve("ran.txt")));
  }
}
