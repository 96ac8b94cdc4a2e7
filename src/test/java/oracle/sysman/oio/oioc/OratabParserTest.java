/*
 * These tests check what oratabParser.detect returns for oratab files written to a temporary
 * directory. Each test points the static ORAFILE_LOC at its file, and restore puts the saved
 * location back afterwards. The expected result is a flat array of SID and home pairs in file
 * order, or null when a line has too few fields or the file does not exist.
 */
package oracle.sysman.oio.oioc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OratabParserTest
{
  @TempDir
  Path dir;

  /**
   * Read when JUnit builds the test instance, before the test changes the static field, so restore
   * can put back the location other code expects.
   */
  private final String m_saved = oratabParser.ORAFILE_LOC;

  @AfterEach
  public void restore()
  {
    oratabParser.ORAFILE_LOC = m_saved;
  }

  private String[] detect(String text) throws Exception
  {
    Path f = dir.resolve("oratab");
    Files.write(f, text.getBytes());
    oratabParser.ORAFILE_LOC = f.toString();
    return new oratabParser().detect();
  }

  @Test
  public void sidHomePairsInOrderSkippingCommentsStarsAndRepeats() throws Exception
  {
    // Trace: the "#" line, the "*" line and the blank line are dropped, and orcl and prod are
    // kept. The second orcl is dropped because the SID is already taken, so four strings come
    // back.
    String[] pairs = detect("# comment\n*:/u01/any:N\norcl:/u01/db1:Y\n\nprod:/u01/db2:N\norcl:/u01/other:Y\n");
    assertArrayEquals(new String[] { "orcl", "/u01/db1", "prod", "/u01/db2" }, pairs);
  }

  @Test
  public void aLineWithTwoFieldsOrAMissingFileGivesNull() throws Exception
  {
    // The first line is valid, yet the two-field line alone makes the whole result null.
    assertNull(detect("orcl:/u01/db1:Y\nprod:/u01/db2\n"));
    // This file is never written, so detect finds nothing to read.
    oratabParser.ORAFILE_LOC = dir.resolve("missing").toString();
    assertNull(new oratabParser().detect());
  }
}
