/*
 * Parses response files written to a temporary folder and reads back typed, advised values. The
 * tests cover the 2.2.1 line form, with component prefixes and includes, and the older
 * bracketed-section form. They also cover how malformed lists, bad section headers and a missing
 * version are handled. Values come back as OiisAdvisedValue, whose advice flag tells a forced
 * value from a default one.
 */
package oracle.sysman.oii.oiio.oiioz;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisInvalidValueException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OiiozResponseFileTest
{
  @TempDir
  Path dir;

  /**
   * Component used for scoped lookups: it matches the "db:" and "db:10.2.0.1.0:" prefixes in the
   * 2.2.1 form and the [db_10.2.0.1.0] section in the older form.
   */
  private static final OiiiCompInstallID DB = new OiiiCompInstallID("db", new OiiiVersion("10.2.0.1.0"));

  @BeforeEach
  public void scratch()
  {
    // Each test points the scratch path into its own temporary folder.
    System.setProperty("oracle.installer.scratchPath", dir.resolve("scratch").toString());
  }

  /**
   * Writes the text to install.rsp, parses it, and checks that parsing leaves the file on disk.
   */
  private OiiozResponseFile read(String text) throws Exception
  {
    Path f = dir.resolve("install.rsp");
    Files.write(f, text.getBytes());
    OiiozResponseFile rsp = new OiiozResponseFile(f.toString());
    assertTrue(Files.exists(f), "the response file is left in place");
    return rsp;
  }

  @Test
  public void version221ValuesAreTypedAndAdvised() throws Exception
  {
    OiiozResponseFile rsp = read("RESPONSEFILE_VERSION=2.2.1\nINCLUDE=\"common.rsp\"\n"
        + "PORT=1521\nSILENT=Default:true\nNODES={\"n1\", n2}\nORACLE_HOME=\"/u01/db\"\n"
        + "EMPTY=\nREQUIRED=<Value Required>\ndb:SID=orcl\ndb:10.2.0.1.0:MODE=fast\nUSER=Default:\n");
    assertTrue(rsp.isVersion221());
    assertEquals(Arrays.asList("common.rsp"), rsp.getIncludedResponseFiles());

    // An unquoted number comes back as an Integer; a value with no prefix is forced, while
    // "Default:" clears the advice flag.
    OiisAdvisedValue port = rsp.getValue("PORT", null);
    assertEquals(Integer.valueOf(1521), port.getValue());
    assertTrue(port.getAdvice(), "values without advice are forced");
    OiisAdvisedValue silent = rsp.getValue("SILENT", null);
    assertEquals(Boolean.TRUE, silent.getValue());
    assertFalse(silent.getAdvice());
    assertArrayEquals(new String[] { "n1", "n2" }, (String[]) rsp.getValue("NODES", null).getValue());
    assertEquals("/u01/db", rsp.getValue("ORACLE_HOME", null).getValue());
    // An empty value and the <Value Required> marker both give null, but "Default:" with nothing
    // after it gives an empty string.
    assertNull(rsp.getValue("EMPTY", null));
    OiisAdvisedValue user = rsp.getValue("USER", null);
    assertEquals("", user.getValue(), "an empty advised value is an empty text");
    assertFalse(user.getAdvice());
    assertNull(rsp.getValue("REQUIRED", null));
    // SID is given only with the db prefix, so it is found only when that component is passed.
    assertNull(rsp.getValue("SID", null));
    assertEquals("orcl", rsp.getValue("SID", DB).getValue());
    assertEquals("fast", rsp.getValue("MODE", DB).getValue());
  }

  @Test
  public void olderSectionedFormReadsSessionComponentAndIncludeSections() throws Exception
  {
    OiiozResponseFile rsp = read("[General]\nRESPONSEFILE_VERSION=2.0.0.0.0\n[SESSION]\n"
        + "FROM_LOCATION=\"/stage/products.xml\"\nSHOW_SUMMARY=Forced:false\n"
        + "[db_10.2.0.1.0]\nSID=orcl\n[INCLUDE]\nFILE1=\"a.rsp\"\nFILE2=b.rsp\n");
    assertFalse(rsp.isVersion221());
    assertEquals("/stage/products.xml", rsp.getValue("FROM_LOCATION", null).getValue());
    OiisAdvisedValue summary = rsp.getValue("SHOW_SUMMARY", null);
    assertEquals(Boolean.FALSE, summary.getValue());
    // In the older form the "Forced:" prefix sets the advice flag.
    assertTrue(summary.getAdvice());
    assertEquals("orcl", rsp.getValue("SID", DB).getValue());
    assertEquals(Arrays.asList("a.rsp", "b.rsp"), rsp.getIncludedResponseFiles());
    assertTrue(rsp.isIncludeFilesAdded());
  }

  @Test
  public void malformedListIsRefusedAndABadLineFailsTheRead() throws Exception
  {
    OiiozResponseFile rsp = read("RESPONSEFILE_VERSION=2.2.1.0.0\nNODES={\"n1, n2}\n");
    // The unclosed quote in the list makes a lookup in a named section throw, while the plain
    // lookup just gives null.
    assertThrows(OiisInvalidValueException.class, () -> rsp.getValue("DEFAULT_SECTION", "NODES", null));
    assertNull(rsp.getValue("NODES", null));
    // An unclosed section header makes the read itself fail with an IOException.
    assertThrows(java.io.IOException.class, () -> read("[SESSION\nA=1\n"));
    assertNull(read("A=1\n").getValue("A", null), "a file without a version gives no values");
  }
}
