/*
 * Runs OiicAttachHome in silent mode against an inventory named by a temporary oraInst.loc. It
 * then reads that inventory and the AttachHome logs to check the registered homes, their cluster
 * nodes and the commands logged for remote nodes. pointer writes the pointer file before each
 * test. attach puts -silent, -invPtrLoc and that path ahead of the given variables.
 */
package oracle.sysman.oii.oiic;


import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OiicAttachHomeTest
{
  @TempDir
  Path dir;

  String ptr;

  @BeforeEach
  public void pointer() throws Exception
  {
    ptr = dir.resolve("oraInst.loc").toString();
    // The pointer file holds only inventory_loc. The test never creates the inv directory itself;
    // the attach runs fill it.
    Files.write(dir.resolve("oraInst.loc"), ("inventory_loc=" + dir.resolve("inv")).getBytes());
  }

  static String logs(Path inv, String prefix) throws Exception
  {
    StringBuilder sb = new StringBuilder();
    // Joins every log whose name starts with the prefix, so a check passes whichever run wrote the
    // line. Only contains checks are used, since listFiles gives no fixed order.
    for (File f : inv.resolve("logs").toFile().listFiles()) {
      if (f.getName().startsWith(prefix)) {
        sb.append(new String(Files.readAllBytes(f.toPath())));
      }
    }
    return sb.toString();
  }

  private ProgramRunner attach(String... vars) throws Exception
  {
    String[] args = new String[vars.length + 3];
    args[0] = "-silent";
    args[1] = "-invPtrLoc";
    args[2] = ptr;
    System.arraycopy(vars, 0, args, 3, vars.length);
    return ProgramRunner.run(OiicAttachHome.class, args);
  }

  @Test
  public void attachRegistersHomesOnceEachWithTheNextIndex() throws Exception
  {
    String oh1 = dir.resolve("oh1").toString();
    String oh2 = dir.resolve("oh2").toString();
    assertEquals(0, attach("ORACLE_HOME=" + oh1, "ORACLE_HOME_NAME=OH1").exitCode);
    assertEquals(0, attach("ORACLE_HOME=" + oh2, "ORACLE_HOME_NAME=OH2", "CLUSTER_NODES={n1,n2}", "LOCAL_NODE=n1").exitCode);
    // Attaching oh1 a second time still exits 0 but must not add a third home.
    assertEquals(0, attach("ORACLE_HOME=" + oh1, "ORACLE_HOME_NAME=OH1").exitCode);

    Vector homes = new OiiiInstallInventory(dir.resolve("inv").toString()).getHomes();
    assertEquals(2, homes.size());
    OiiiOracleHomeInfo h2 = (OiiiOracleHomeInfo) homes.elementAt(1);
    assertEquals("OH2", h2.getName());
    // OH2 gets index 2, the next after the first home.
    assertEquals(2, h2.getIndex());
    assertEquals(Arrays.asList("n1", "n2"), h2.getNodeList());
    assertEquals("n1", h2.getLocalNode());
    String log = logs(dir.resolve("inv"), "AttachHome");
    // Only the remote node n2 gets a logged runInstaller command. It carries -noClusterEnabled and
    // the node list as n1,n2 without braces. The local node n1 gets none.
    assertTrue(log.contains("Command for node n2: " + oh2 + "/oui/bin/runInstaller -silent -attachHome -noClusterEnabled"), log);
    assertTrue(log.contains("ORACLE_HOME_NAME=OH2 CLUSTER_NODES=n1,n2"), log);
    assertTrue(!log.contains("Command for node n1"), log);
  }

  @Test
  public void missingNameOrHomeExitsWith255() throws Exception
  {
    ProgramRunner r = attach("ORACLE_HOME=" + dir.resolve("oh1"));
    // Each of the two required variables, when missing, gives exit 255 and a message naming it.
    assertEquals(255, r.exitCode);
    assertTrue(r.output.contains("ORACLE_HOME_NAME is not specified"), r.output);
    r = attach("ORACLE_HOME_NAME=OH1");
    assertEquals(255, r.exitCode);
    assertTrue(r.output.contains("ORACLE_HOME is not specified"), r.output);
  }
}
