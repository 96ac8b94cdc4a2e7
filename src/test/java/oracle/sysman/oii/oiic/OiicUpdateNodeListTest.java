/*
 * Checks the node-list update program in a child JVM. A home with one top-level component is
 * attached with nodes n1 and n2, then updated to n1 and n3, and the inventory and the program's
 * log are checked. A second test runs the program on a home the inventory does not list.
 */
package oracle.sysman.oii.oiic;


import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OiicUpdateNodeListTest
{
  @TempDir
  Path dir;

  @Test
  public void nodeListIsReplacedAndComponentsStayListed() throws Exception
  {
    String ptr = dir.resolve("oraInst.loc").toString();
    Files.write(dir.resolve("oraInst.loc"), ("inventory_loc=" + dir.resolve("inv")).getBytes());
    String oh = dir.resolve("oh1").toString();
    Path comps = dir.resolve("oh1/inventory/ContentsXML/comps.xml");
    Files.createDirectories(comps.getParent());
    // comps.xml is written before attaching so the home has one top-level component, which the
    // update must keep.
    Files.write(comps, "<COMPS><COMP NAME=\"db\" VER=\"1.0\" TOP=\"true\" INST_TIME=\"0\" INST_VER=\"11.2\"/></COMPS>".getBytes());
    assertEquals(0, ProgramRunner.run(OiicAttachHome.class, "-silent", "-invPtrLoc", ptr, "ORACLE_HOME=" + oh,
                                      "ORACLE_HOME_NAME=OH1", "CLUSTER_NODES={n1,n2}", "LOCAL_NODE=n1").exitCode);

    ProgramRunner r = ProgramRunner.run(OiicUpdateNodeList.class, "-silent", "-invPtrLoc", ptr, "ORACLE_HOME=" + oh,
                                        "CLUSTER_NODES={n1,n3}", "LOCAL_NODE=n1");
    assertEquals(0, r.exitCode, r.output);

    OiiiInstallInventory inv = new OiiiInstallInventory(dir.resolve("inv").toString());
    OiiiOracleHomeInfo home = inv.getHomeWithLocation(oh);
    // The new list replaces the old one instead of merging with it, so n2 is gone.
    assertEquals(Arrays.asList("n1", "n3"), home.getNodeList());
    assertEquals(1, inv.getTopLevelComps(home.getIndex(), 0).size());
    // The log is found by the attach test's helper under the inventory, using the UpdateNodeList
    // name.
    String log = OiicAttachHomeTest.logs(dir.resolve("inv"), "UpdateNodeList");
    // The log records the command for n3, the added node, with -noClusterEnabled and the new list
    // joined by commas.
    assertTrue(log.contains("Command for node n3: " + oh + "/oui/bin/runInstaller -silent -updateNodeList -noClusterEnabled ORACLE_HOME="
                            + oh + " CLUSTER_NODES=n1,n3"), log);
  }

  @Test
  public void anUnregisteredHomeFails() throws Exception
  {
    Files.write(dir.resolve("oraInst.loc"), ("inventory_loc=" + dir.resolve("inv")).getBytes());
    ProgramRunner r = ProgramRunner.run(OiicUpdateNodeList.class, "-silent", "-invPtrLoc", dir.resolve("oraInst.loc").toString(),
                                        "ORACLE_HOME=" + dir.resolve("none"), "CLUSTER_NODES={n1}");
    // An unregistered home ends with exit code 255 and the central-inventory message.
    assertEquals(255, r.exitCode);
    assertTrue(r.output.contains("is not registered in the central inventory"), r.output);
  }
}
