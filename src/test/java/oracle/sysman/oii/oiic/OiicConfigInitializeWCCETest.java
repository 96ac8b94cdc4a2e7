/*
 * Installs a one-component stage with OiicInstaller in silent mode, then checks how the
 * configuration tool declared in products.txt is written into the home's copy of the component
 * aggregate, inventory/ConfigXML/top.1_0.xml. It then runs OiicRunConfig to see the tool execute.
 * The tool's flags decide which actions keep its plug-in invocation. With install and clone it
 * stays in configuration and cloningdrastic, and with deinstall it stays only in purgingdrastic.
 * Each test builds the stage through install and reads single actions from the result through
 * action.
 */
package oracle.sysman.oii.oiic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OiicConfigInitializeWCCETest
{
  @TempDir
  Path dir;

  /**
   * A stage whose top-level component top 1.0 has the tool CfgTool (/bin/sh tool.sh %ORACLE_HOME%)
   * with these flags, the installer's configuration variables and, if asked, top's aggregate.
   */
  ProgramRunner install(String flags, boolean withAggregate) throws Exception
  {
    Files.write(dir.resolve("oraInst.loc"), ("inventory_loc=" + dir.resolve("inv")).getBytes());
    Files.createDirectories(dir.resolve("stage/top"));
    Files.write(dir.resolve("stage/top/top.txt"), "top".getBytes());
    // tool.sh writes its first argument to ran.txt, so the test can see whether the tool ran and
    // with which home.
    Files.write(dir.resolve("tool.sh"), ("echo \"ran with $1\" > " + dir.resolve("ran.txt") + "\n").getBytes());
    Files.write(dir.resolve("stage/products.txt"), ("component top 1.0 top top\ntool top cfgtool CfgTool " + flags
      + " /bin/sh " + dir.resolve("tool.sh") + " %ORACLE_HOME%\n").getBytes());
    String aggr = "<agg:ComplexAggregate xmlns:agg='urn:emcfg:aggregate' id='top'>"
      + "<agg:PlugIn id='CfgTool'><agg:CmdExec>sh</agg:CmdExec></agg:PlugIn>";
    // Pairs of action id and types. Every action gets one required step invoking CfgTool, and the
    // install drops that invocation from actions the tool's flags don't cover.
    String[] actions = { "configuration", "configuration", "purgingdrastic", "purging:drastic", "cloningdrastic",
                         "cloning:drastic", "addingnode", "adding:node" };
    for (int i = 0; i < actions.length; i += 2) {
      aggr += "<agg:Action id='" + actions[i] + "' types='" + actions[i + 1] + "'><agg:ActionStep required='true'>"
        + "<agg:PlugInInvocation><agg:PlugInRef idref='CfgTool'/></agg:PlugInInvocation></agg:ActionStep></agg:Action>";
    }
    if (withAggregate) {
      Files.write(dir.resolve("stage/top.1_0.xml"),
                  (aggr + "<agg:SimplestAggregateRef idref='ouiConfigVariables'/></agg:ComplexAggregate>").getBytes());
    }
    // This aggregate is written in both cases; only top's own aggregate is optional. Its OUI_CA
    // plug-in runs plain "java", which the install replaces with the running JVM's path.
    Files.write(dir.resolve("stage/ouiConfigVariables.xml"), ("<agg:SimplestAggregate xmlns:agg='urn:emcfg:aggregate' "
      + "id='ouiConfigVariables'><agg:Parameter id='ORACLE_HOME'/><agg:PlugIn id='OUI_CA'><agg:CmdExec>java</agg:CmdExec>"
      + "</agg:PlugIn></agg:SimplestAggregate>").getBytes());
    return ProgramRunner.run(OiicInstaller.class, "-silent", "-invPtrLoc", dir.resolve("oraInst.loc").toString(),
                             "ORACLE_HOME=" + dir.resolve("oh"), "ORACLE_HOME_NAME=OH1", "TOPLEVEL_COMPONENT={top,1.0}",
                             "FROM_LOCATION=" + dir.resolve("stage/products.txt"), "DECLINE_SECURITY_UPDATES=true");
  }

  /** The Action of that id in the home's top.1_0.xml. */
  String action(String id) throws Exception
  {
    String xml = new String(Files.readAllBytes(dir.resolve("oh/inventory/ConfigXML/top.1_0.xml")));
    // DOTALL lets .*? cross line breaks, and the lazy match stops at the first closing Action, so
    // only that one action is returned. A missing id fails with the whole file shown.
    Matcher m = Pattern.compile("id=\"" + id + "\".*?</agg:Action>", Pattern.DOTALL).matcher(xml);
    assertTrue(m.find(), xml);
    return m.group();
  }

  @Test
  public void silentInstallSetsUpTheToolThatRunConfigThenRuns() throws Exception
  {
    ProgramRunner r = install("install,silent,required,autolaunch,clone", true);
    assertEquals(0, r.exitCode, r.output);
    // The command after /bin/sh becomes expandable option arguments: the script path and the
    // literal %ORACLE_HOME%, which is filled in only when the tool runs.
    String args = "<agg:OptionArgument expand=\"true\">" + dir.resolve("tool.sh")
      + "</agg:OptionArgument><agg:OptionArgument expand=\"true\">%ORACLE_HOME%</agg:OptionArgument>";
    assertTrue(action("configuration").contains(args), action("configuration"));
    assertTrue(action("cloningdrastic").contains(args));
    assertFalse(action("purgingdrastic").contains("PlugInRef"));
    assertFalse(action("addingnode").contains("PlugInRef"));
    // The installed copy is named with version 11_2_0_1_0, and its CmdExec points at
    // java.home/bin/java built with the platform separator.
    assertTrue(new String(Files.readAllBytes(dir.resolve("oh/inventory/ConfigXML/ouiConfigVariables.11_2_0_1_0.xml")))
      .contains("<agg:CmdExec>" + System.getProperty("java.home") + File.separator + "bin" + File.separator + "java<"));
    // No backup file ending in _bak may remain in ConfigXML after a successful install.
    for (String f : dir.resolve("oh/inventory/ConfigXML").toFile().list()) {
      assertFalse(f.endsWith("_bak"), f);
    }

    // Performing the configure action runs the tool with %ORACLE_HOME% expanded, which ran.txt
    // records.
    r = ProgramRunner.run(OiicRunConfig.class, dir.resolve("oui").toString(), "ORACLE_HOME=" + dir.resolve("oh"),
                          "ACTION=configure", "MODE=perform", "INV_PTR_LOC=" + dir.resolve("oraInst.loc"));
    assertEquals(0, r.exitCode, r.output);
    assertEquals("ran with " + dir.resolve("oh") + "\n", new String(Files.readAllBytes(dir.resolve("ran.txt"))));
  }

  @Test
  public void aToolNotRunAtInstallKeepsOnlyItsDeinstallStep() throws Exception
  {
    assertEquals(0, install("deinstall,silent,deinstalllog", true).exitCode);
    assertFalse(action("configuration").contains("PlugInRef"));
    assertTrue(action("purgingdrastic").contains("%ORACLE_HOME%</agg:OptionArgument>"));
    assertFalse(action("cloningdrastic").contains("PlugInRef"));
  }

  @Test
  public void aMissingAggregateLeavesTheToolUnconfigured() throws Exception
  {
    ProgramRunner r = install("install,silent,required,autolaunch", false);
    assertEquals(0, r.exitCode, r.output);
    // Without top's aggregate the install still exits 0 and copies top.txt, but no top.1_0.xml is
    // written into the home.
    assertFalse(Files.exists(dir.resolve("oh/inventory/ConfigXML/top.1_0.xml")));
    assertTrue(Files.exists(dir.resolve("oh/top.txt")));
  }
}
