/*
 * Runs getClusterDbs against a srvctl program placed in a temporary cluster home's bin folder. The
 * result is a flat String array holding, for each database in listing order, its name, its home
 * and its nodes joined by colons. A blank line in the listing is skipped, and a database with no
 * instance lines gets empty strings for home and nodes. Without srvctl the query fails.
 */
package oracle.sysman.oio.oioc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.oii.oiil.OiilQueryException;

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
    // A stub srvctl is copied in and made executable; the registry file beside bin holds four
    // fields per line, and the expected result merges each database's lines, for example sales on
    // node1 and node2 into "node1:node2".
    Files.copy(new File("stubs/oracle_home/bin/srvctl").toPath(), srvctl);
    srvctl.toFile().setExecutable(true);
    Files.write(crs.resolve("srvctl.registry"), ("sales node1 sales1 /u01/db\n"
        + "hr node1 hr1 /u02/db\nsales node2 sales2 /u01/db\nhr node2 hr2 /u02/db\n").getBytes());

    Object dbs = new getClusterDbs().getRACSidsAndHomes(crs.toString());
    assertArrayEquals(new String[] { "sales", "/u01/db", "node1:node2", "hr", "/u02/db", "node1:node2" },
                      (String[])dbs);
  }

  @Test
  public void aBlankListingLineIsSkippedAndADatabaseWithoutInstancesHasNoHomeOrNodes() throws Exception
  {
    Files.createDirectories(crs.resolve("bin"));
    Path srvctl = crs.resolve("bin/srvctl");
    // A shell script prints sales, a blank line and test when given one argument; when its fourth
    // argument is sales it prints one line, otherwise nothing.
    Files.write(srvctl, ("#!/bin/sh\nif [ $# -eq 1 ]; then printf 'sales\\n\\ntest\\n'; "
        + "elif [ \"$4\" = sales ]; then echo 'node1 sales1 /u01/db'; fi\n").getBytes());
    srvctl.toFile().setExecutable(true);

    Object dbs = new getClusterDbs().getRACSidsAndHomes(crs.toString());
    assertArrayEquals(new String[] { "sales", "/u01/db", "node1", "test", "", "" }, (String[])dbs);
  }

  @Test
  public void aMissingSrvctlIsAQueryError()
  {
    // With no bin/srvctl in the folder the lookup fails with an OiilQueryException.
    assertThrows(OiilQueryException.class, () -> new getClusterDbs().getRACSidsAndHomes(crs.toString()));
  }
}
