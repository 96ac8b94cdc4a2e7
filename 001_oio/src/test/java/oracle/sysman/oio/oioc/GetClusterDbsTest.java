package oracle.sysman.oio.oioc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class GetClusterDbsTest
{
  @TempDir
  Path crs;

  @Test
  public void databasesWithHomeAndNodesInSrvctlOrder() throws Exception
  {
    Files.createDirectories(crs.resolve("bin"));
    Path srvctl = crs.resolve("bin/srvctl");
    Files.copy(new File("stubs/oracle_home/bin/srvctl").toPath(), srvctl);
    srvctl.toFile().setExecutable(true);
    Files.write(crs.resolve("srvctl.registry"), ("sales node1 sales1 /u01/db\n"
        + "hr node1 hr1 /u02/db\nsales node2 sales2 /u01/db\nhr node2 hr2 /u02/db\n").getBytes());

    Object dbs = new getClusterDbs().getRACSidsAndHomes(crs.toString());
    assertArrayEquals(new String[] { "sales", "/u01/db", "node1:node2", "hr", "/u02/db", "node1:node2" },
                      (String[])dbs);
  }
}
