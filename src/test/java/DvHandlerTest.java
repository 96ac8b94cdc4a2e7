/*
 * Runs dvHandler through its main entry point and its static helpers against a temporary home
 * whose bin directory holds copies of the sqlplus and emca scripts. It then checks what those runs
 * write under cfgtoollogs. Four arguments ending in "false" or "true" drive a database shutdown or
 * a startup, and five arguments configure Database Control. execSQL and a separate JVM show how a
 * failing tool surfaces as an exit status.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class DvHandlerTest
{
  @TempDir
  Path home;

  /**
   * The programs start the tools as separate processes, so each copy is marked executable; without
   * the execute bit every run would fail.
   */
  private String homeWithTools() throws Exception
  {
    Files.createDirectories(home.resolve("bin"));
    for (String tool : new String[] { "sqlplus", "emca" }) {
      Path dest = home.resolve("bin").resolve(tool);
      Files.copy(new File("stubs/oracle_home/bin/" + tool).toPath(), dest);
      dest.toFile().setExecutable(true);
    }
    return home.toString();
  }

  private String read(String rel) throws Exception
  {
    return new String(Files.readAllBytes(home.resolve(rel)), StandardCharsets.UTF_8);
  }

  @Test
  public void shutdownThenStartupAreSpooledToTheInstallLog() throws Exception
  {
    String oh = homeWithTools();
    dvHandler.main(new String[] { oh, "orcl", "0a1b", "false" });
    // A fresh home has no log yet, so exact equality holds for the shutdown run.
    assertEquals("shutdown immediate\n\n", read("cfgtoollogs/install_dv.log"));

    dvHandler.main(new String[] { oh, "orcl", "0a1b", "true" });
    // The "true" run replaces the log. It starts the database, sets local_listener to LISTENER_
    // followed by the SID in the spfile, then shuts down and starts again.
    String log = read("cfgtoollogs/install_dv.log");
    assertTrue(log.startsWith("startup\nalter system set local_listener=LISTENER_orcl scope=spfile;\n"), log);
    assertTrue(log.contains("shutdown immediate\nstartup\n"), log);
  }

  @Test
  public void fiveArgumentsConfigureDatabaseControl() throws Exception
  {
    String oh = homeWithTools();
    dvHandler.main(new String[] { oh, "orcl", "5500", "0a1b", "0c0d" });
    assertTrue(read("cfgtoollogs/emca/emca.log").contains("configured for SID orcl on port 5500"));
  }

  @Test
  public void sqlplusExitStatusIsReturnedAndAMissingHomeGivesOne() throws Exception
  {
    assertEquals(0, dvHandler.execSQL(homeWithTools(), "orcl", "0a1b", "0c0d"));
    // A home without bin/sqlplus gives status 1 instead of an exception.
    assertEquals(1, dvHandler.execSQL(home.resolve("none").toString(), "orcl", "0a1b", "false"));
  }

  @Test
  public void aFailingToolIsTheProgramsExitCode() throws Exception
  {
    // Runs in its own JVM because the check is on the process exit code, which should match
    // execSQL's 1 for a missing home.
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes", "dvHandler",
                                   home.resolve("none").toString(), "orcl", "0a1b", "false").start();
    assertEquals(1, p.waitFor());
  }

  @Test
  public void hexRoundTrip() throws Exception
  {
    // Mixed-case input comes back lowercase: "00FF7f10" gives the bytes 00 ff 7f 10, printed as
    // "00ff7f10".
    assertEquals("00ff7f10", dvHandler.byteToHex(dvHandler.hexToByte("00FF7f10")));
  }
}
