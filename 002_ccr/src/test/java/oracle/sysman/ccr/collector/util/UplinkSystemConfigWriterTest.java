package oracle.sysman.ccr.collector.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Properties;

import oracle.sysman.ccr.CcrTestSettings;
import oracle.sysman.ccr.common.Config;
import oracle.sysman.ccr.common.ConfigWriter;
import oracle.sysman.ccr.util.crypt.Crypt;

import org.junit.jupiter.api.Test;

public class UplinkSystemConfigWriterTest
{
  @Test
  public void proxyPasswordIsStoredEncryptedWithANumericSeed() throws Exception
  {
    CcrTestSettings.writeInstanceSettings("http.proxyUser", "scott", "http.proxyPassword", "tiger");
    ConfigWriter writer = UplinkSystemConfigWriter.getInstance();
    Properties stored = CcrTestSettings.readInstanceSettings();
    assertTrue(stored.getProperty("ccr.proxypswd.seed").matches("[0-9]+"));
    assertNotEquals("tiger", stored.getProperty("http.proxyPassword"));
    assertEquals("tiger", writer.propertyValue("http.proxyPassword"));

    writer.persistProperties();
    UplinkSystemConfig.reload();
    Config config = UplinkSystemConfig.getInstance();
    assertEquals("tiger", new Crypt().decrypt(config.getProperty("http.proxyPassword"), config.getProperty("ccr.proxypswd.seed")));
  }
}
