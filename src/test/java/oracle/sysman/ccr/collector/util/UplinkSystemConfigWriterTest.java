/*
 * Checks how UplinkSystemConfigWriter keeps the proxy password. A clear-text password found in the
 * instance or the system settings is encrypted with a digit-only seed stored in the same file.
 * Later runs and writes leave that ciphertext and seed as they are, so decryption still gives the
 * original password. Every run is simulated with freshStart, which clears the writer's singleton
 * and reloads UplinkSystemConfig before the files are read.
 */
package oracle.sysman.ccr.collector.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Properties;

import oracle.sysman.ccr.CcrTestSettings;
import oracle.sysman.ccr.common.Config;
import oracle.sysman.ccr.util.crypt.Crypt;

import org.junit.jupiter.api.Test;

public class UplinkSystemConfigWriterTest
{
  @Test
  public void proxyPasswordStaysEncryptedWithItsSeedAfterALaterChange() throws Exception
  {
    // Removes system settings left by another test, so the instance file alone holds the password.
    CcrTestSettings.SYSTEM_SETTINGS.delete();
    CcrTestSettings.writeInstanceSettings("http.proxyUser", "scott", "http.proxyPassword", "tiger");
    assertStoredAfterAChange(CcrTestSettings.INSTANCE_SETTINGS);
  }

  @Test
  public void aNewPasswordIsStoredEncryptedWithANewSeed() throws Exception
  {
    CcrTestSettings.SYSTEM_SETTINGS.delete();
    CcrTestSettings.writeInstanceSettings("http.proxyUser", "scott", "http.proxyPassword", "tiger");
    UplinkSystemConfigWriter writer = freshStart();
    writer.setProperty("http.proxyPassword", "lion");
    writer.persistProperties();
    Properties stored = CcrTestSettings.readSettings(CcrTestSettings.INSTANCE_SETTINGS);
    assertNotEquals("lion", stored.getProperty("http.proxyPassword"));
    // Decrypting with the seed stored beside the password gives the value set through the writer.
    assertEquals("lion", new Crypt().decrypt(stored.getProperty("http.proxyPassword"), stored.getProperty("ccr.proxypswd.seed")));
  }

  @Test
  public void systemLevelPasswordKeepsItsSeedInTheSystemFile() throws Exception
  {
    CcrTestSettings.writeInstanceSettings("http.proxyUser", "scott");
    // The user stays in the instance file and only the password is in the system file, so the seed
    // must be written to the system file. The finally block deletes that file so later tests see
    // no system-level password.
    CcrTestSettings.writeSettings(CcrTestSettings.SYSTEM_SETTINGS, "http.proxyPassword", "tiger");
    try {
      assertStoredAfterAChange(CcrTestSettings.SYSTEM_SETTINGS);
    } finally {
      CcrTestSettings.SYSTEM_SETTINGS.delete();
    }
  }

  private static void assertStoredAfterAChange(File file) throws Exception
  {
    UplinkSystemConfigWriter writer = freshStart();
    Properties stored = CcrTestSettings.readSettings(file);
    // Loading alone encrypts: after the first freshStart the file already holds a numeric seed and
    // no clear text.
    assertTrue(stored.getProperty("ccr.proxypswd.seed").matches("[0-9]+"));
    assertNotEquals("tiger", stored.getProperty("http.proxyPassword"));

    writer.setProperty("http.proxyPort", "3128");
    writer.persistProperties();
    assertEquals("3128", CcrTestSettings.readSettings(CcrTestSettings.INSTANCE_SETTINGS).getProperty("http.proxyPort"));
    // A second run must not encrypt the ciphertext again. An equal password and seed, and
    // decryption back to the first value, show it was left alone.
    freshStart();
    Properties again = CcrTestSettings.readSettings(file);
    assertEquals(stored.getProperty("http.proxyPassword"), again.getProperty("http.proxyPassword"));
    assertEquals(stored.getProperty("ccr.proxypswd.seed"), again.getProperty("ccr.proxypswd.seed"));
    Config config = UplinkSystemConfig.getInstance();
    assertEquals("tiger", new Crypt().decrypt(config.getProperty("http.proxyPassword"), config.getProperty("ccr.proxypswd.seed")));
  }

  // The writer is one per run; a new run reads the files again
  private static UplinkSystemConfigWriter freshStart() throws Exception
  {
    // m_instance is private, so reflection resets it; otherwise getInstance would return the
    // writer still holding the earlier run's values.
    Field instance = UplinkSystemConfigWriter.class.getDeclaredField("m_instance");
    instance.setAccessible(true);
    instance.set(null, null);
    UplinkSystemConfig.reload();
    return (UplinkSystemConfigWriter) UplinkSystemConfigWriter.getInstance();
  }
}
