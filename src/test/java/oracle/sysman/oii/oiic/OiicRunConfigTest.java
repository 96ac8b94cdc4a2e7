/*
 * Checks the configuration runner in a child JVM against home oh1. The setup attaches oh1 to the
 * inventory and gives it one aggregate file whose required action runs tool.sh, with a parameter
 * expanded into the tool's argument. The tests cover running that action, listing tools without
 * running them, the failure when no aggregate qualifies, and argument errors that exit with 1.
 * runConfig puts an installer home path in front of every run's arguments.
 */
package oracle.sysman.oii.oiic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OiicRunConfigTest
{
  @TempDir
  Path dir;

  /**
   * Set fresh by the setup before each test.
   */
  String ptr;
  String oh1;

  // OH1 attached, with an aggregate whose required plug-in runs a script with a parameter value
  @BeforeEach
  public void home() throws Exception
  {
    ptr = dir.resolve("oraInst.loc").toString();
    Files.write(dir.resolve("oraInst.loc"), ("inventory_loc=" + dir.resolve("inv")).getBytes());
    oh1 = dir.resolve("oh1").toString();
    // The home is registered by running the attach program, which must succeed before the
    // aggregate file is added.
    assertEquals(0, ProgramRunner.run(OiicAttachHome.class, "-silent", "-invPtrLoc", ptr, "ORACLE_HOME=" + oh1,
                                      "ORACLE_HOME_NAME=OH1").exitCode);
    Path cfg = Files.createDirectories(dir.resolve("oh1/inventory/ConfigXML"));
    // The script overwrites ran.txt with its first argument, so the file shows only the last run's
    // argument.
    Files.write(dir.resolve("tool.sh"), ("echo \"ran with $1\" > " + dir.resolve("ran.txt") + "\n").getBytes());
    // Parameter MSG is hello, and the option argument %MSG% is marked to expand, so the tool gets
    // hello as its argument.
    Files.write(cfg.resolve("db.server.11_2_0_1_0.xml"), ("<agg:ComplexAggregate xmlns:agg='urn:emcfg:aggregate' id='db.server'>"
      + "<agg:Parameter id='MSG'>hello</agg:Parameter>"
      + "<agg:PlugIn id='netca'><agg:CmdExec>/bin/sh " + dir.resolve("tool.sh") + "</agg:CmdExec></agg:PlugIn>"
      + "<agg:Action id='configuration' types='configuration'><agg:ActionStep required='true'><agg:PlugInInvocation>"
      + "<agg:PlugInRef idref='netca'/><agg:OptionArgument expand='true'>%MSG%</agg:OptionArgument>"
      + "</agg:PlugInInvocation></agg:ActionStep></agg:Action></agg:ComplexAggregate>").getBytes());
  }

  /**
   * Copies the arguments one place to the right so the path of oui comes first.
   */
  private ProgramRunner runConfig(String... args) throws Exception
  {
    String[] all = new String[args.length + 1];
    all[0] = dir.resolve("oui").toString();
    System.arraycopy(args, 0, all, 1, args.length);
    return ProgramRunner.run(OiicRunConfig.class, all);
  }

  @Test
  public void performRunsThePlugInOfTheComponentXML() throws Exception
  {
    // perform mode with an explicit aggregate file runs the required step, so ran.txt must read
    // "ran with hello".
    ProgramRunner r = runConfig("ORACLE_HOME=" + oh1, "ACTION=configure", "MODE=perform",
                                "COMPONENT_XML={db.server.11_2_0_1_0.xml}", "INV_PTR_LOC=" + ptr);
    assertEquals(0, r.exitCode, r.output);
    assertEquals("ran with hello\n", new String(Files.readAllBytes(dir.resolve("ran.txt"))));
    assertTrue(r.output.contains("Log file: " + oh1 + "/cfgtoollogs/oui/configActions"), r.output);
  }

  // Without COMPONENT_XML the home's top-level components by a compatible installer are listed
  @Test
  public void listToolsTakesTheHomesComponentsAndRunsNothing() throws Exception
  {
    Files.createDirectories(dir.resolve("oh1/inventory/ContentsXML"));
    // Two top-level components: db.server at the version the aggregate file is named for, and
    // old.server with installer version 9.2.0.1.0.
    Files.write(dir.resolve("oh1/inventory/ContentsXML/comps.xml"), ("<COMPS>"
      + "<COMP NAME='db.server' VER='11.2.0.1.0' TOP='true' INST_TIME='0' INST_VER='11.2.0.1.0'/>"
      + "<COMP NAME='old.server' VER='9.2.0.1.0' TOP='true' INST_TIME='0' INST_VER='9.2.0.1.0'/></COMPS>").getBytes());
    ProgramRunner r = runConfig("ORACLE_HOME=" + oh1, "ACTION=configure", "INV_PTR_LOC=" + ptr, "-debug");
    assertEquals(0, r.exitCode, r.output);
    // With -debug the output shows the framework's command line with db.server as the aggregate
    // id, and lists netca with its required flag after a tab.
    assertTrue(r.output.contains("-aggregateID db.server -descriptionPath"), r.output);
    assertTrue(r.output.contains("netca\trequired"), r.output);
    // Listing runs no tool, so ran.txt is never written.
    assertFalse(Files.exists(dir.resolve("ran.txt")));
  }

  // A home with no top-level component by a compatible installer gives the framework no aggregate
  @Test
  public void withoutCompatibleComponentsTheFrameworkFailsTheRun() throws Exception
  {
    Files.createDirectories(dir.resolve("oh1/inventory/ContentsXML"));
    // old.server is the only top-level component, so no aggregate id reaches the framework and the
    // run exits with 1.
    Files.write(dir.resolve("oh1/inventory/ContentsXML/comps.xml"), ("<COMPS>"
      + "<COMP NAME='old.server' VER='9.2.0.1.0' TOP='true' INST_TIME='0' INST_VER='9.2.0.1.0'/></COMPS>").getBytes());
    ProgramRunner r = runConfig("ORACLE_HOME=" + oh1, "ACTION=configure", "INV_PTR_LOC=" + ptr);
    assertEquals(1, r.exitCode, r.output);
    assertTrue(r.output.contains("missing argument -aggregateID"), r.output);
    assertTrue(r.output.contains("Log file: " + oh1 + "/cfgtoollogs/oui/configActions"), r.output);
  }

  @Test
  public void badArgumentsAndUnregisteredHomesExitWith1() throws Exception
  {
    // An unknown option is reported at the start of the output.
    ProgramRunner r = runConfig("ORACLE_HOME=" + oh1, "ACTION=configure", "FOO=1");
    assertEquals(1, r.exitCode);
    assertTrue(r.output.startsWith("FOO=1 : option not supported."), r.output);
    // Without ACTION, the required-arguments message is printed.
    r = runConfig("ORACLE_HOME=" + oh1, "INV_PTR_LOC=" + ptr);
    assertEquals(1, r.exitCode);
    assertTrue(r.output.contains("ORACLE_HOME and ACTION must be given"), r.output);
    // reconfigure is rejected as an unknown action.
    r = runConfig("ORACLE_HOME=" + oh1, "ACTION=reconfigure", "INV_PTR_LOC=" + ptr);
    assertEquals(1, r.exitCode);
    assertTrue(r.output.contains("The action is not known"), r.output);
    // oh2 was never attached, so it is not a registered home.
    r = runConfig("ORACLE_HOME=" + dir.resolve("oh2"), "ACTION=configure", "INV_PTR_LOC=" + ptr);
    assertEquals(1, r.exitCode);
    assertTrue(r.output.contains("not a home registered"), r.output);
    // -help prints the usage and still exits with 1.
    r = runConfig("-help");
    assertEquals(1, r.exitCode);
    assertTrue(r.output.contains("Usage: OiicRunConfig <installer home> ORACLE_HOME=<home> ACTION=<action>"), r.output);
  }
}
