/*
 * Gives every collector test the same settings layout under target/ccr-test. The static block
 * points the collector's system and instance override directories and its key store there, and
 * takes effect when the class is first used. The write and read helpers keep name-value pairs as
 * properties files in those directories. startServer runs a support server that uses the same key
 * store.
 */
package oracle.sysman.ccr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Properties;

import supportserver.SupportServer;

// The collector's settings directories and key store for tests, the same for every test class
public class CcrTestSettings
{
  public static final File DIR = new File("target/ccr-test").getAbsoluteFile();
  public static final File INSTANCE_SETTINGS = new File(DIR, "instance/ccr.properties");
  public static final File SYSTEM_SETTINGS = new File(DIR, "system/ccr.properties");

  static {
    // Each override directory is the parent of its ccr.properties, so writing INSTANCE_SETTINGS or
    // SYSTEM_SETTINGS changes what the collector finds there.
    System.setProperty("ccr.system.override.dir", SYSTEM_SETTINGS.getParent());
    System.setProperty("ccr.instance.override.dir", INSTANCE_SETTINGS.getParent());
    System.setProperty("ccr.keystore.file", new File(DIR, "repeater.p12").getPath());
    System.setProperty("ccr.keystore.password", "changeit");
  }

  public static void writeInstanceSettings(String... namesAndValues) throws Exception
  {
    writeSettings(INSTANCE_SETTINGS, namesAndValues);
  }

  public static void writeSettings(File file, String... namesAndValues) throws Exception
  {
    Properties properties = new Properties();
    // Arguments alternate name and value; an odd count throws ArrayIndexOutOfBoundsException at
    // the last name.
    for (int i = 0; i < namesAndValues.length; i += 2)
      properties.setProperty(namesAndValues[i], namesAndValues[i + 1]);
    // A fresh target tree lacks the directory. The store call rewrites the whole file, so entries
    // from an earlier write are dropped.
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      properties.store(out, null);
    }
  }

  public static Properties readSettings(File file) throws Exception
  {
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      properties.load(in);
    }
    return properties;
  }

  /** Account alice@example.com / welcome1; proxyCredentials "user:password" or null. */
  public static SupportServer startServer(String proxyCredentials) throws Exception
  {
    // Port 0 lets the server pick a free port, read back through getPort(); the key store path is
    // the one set in the static block.
    SupportServer server = new SupportServer(0, Collections.singletonMap("alice@example.com", "welcome1"),
        proxyCredentials, new File(System.getProperty("ccr.keystore.file")), "changeit");
    server.start();
    return server;
  }
}
