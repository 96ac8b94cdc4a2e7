package oracle.sysman.oii.oiio.oiiof;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OiiofHTTPFileLoaderTest
{
  @TempDir
  Path dir;

  @Test
  public void fetchesTheSameBytesIntoANestedDestination() throws Exception
  {
    // Each byte is i * 7 cut to 8 bits, so the content varies and wraps; for example i = 37 gives
    // 259, stored as 3.
    final byte[] data = new byte[3000];
    for (int i = 0; i < data.length; i++) {
      data[i] = (byte) (i * 7);
    }
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // HttpServer matches contexts by path prefix, so /stage/disk1/missing.bin falls outside this
    // context and gets the server's 404, which the loader turns into an IOException.
    server.createContext("/stage/disk1/file.bin", ex -> {
      ex.sendResponseHeaders(200, data.length);
      ex.getResponseBody().write(data);
      ex.close();
    });
    server.start();
    try {
      String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/stage";
      // For an http root the factory must return the HTTP loader; the tmp folder is its local
      // area.
      OiiofFileLoader loader = OiiofFileLoaderFactory.createFileLoader(root, dir.resolve("tmp").toString());
      assertTrue(loader instanceof OiiofHTTPFileLoader);
      Path dest = dir.resolve("a/b/file.bin");
      // The relative name uses a backslash yet fetches /stage/disk1/file.bin. The missing a/b
      // folders are created, and the destination path is returned.
      assertEquals(dest.toString(), loader.getLocalCopyToDest("disk1\\file.bin", dest.toString()));
      assertArrayEquals(data, Files.readAllBytes(dest));
      assertThrows(IOException.class, () -> loader.getLocalCopy("disk1/missing.bin"));
    }
    finally {
      server.stop(0);
    }
  }

  @Test
  public void anAcceptedUntrustedCertificateHoldsForItsHostOnly() throws Exception
  {
    Path store = dir.resolve("https.p12");
    Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "https",
        "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-keystore", store.toString(),
        "-storetype", "PKCS12", "-storepass", "changeit", "-keypass", "changeit").redirectErrorStream(true).start();
    assertEquals(0, keytool.waitFor());
    KeyStore ks = KeyStore.getInstance("PKCS12");
    ks.load(Files.newInputStream(store), "changeit".toCharArray());
    KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
    kmf.init(ks, "changeit".toCharArray());
    SSLContext ssl = SSLContext.getInstance("TLS");
    // Null trust managers and random source make the context use the platform defaults; only the
    // key managers matter for a server.
    ssl.init(kmf.getKeyManagers(), null, null);
    HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(ssl));
    server.createContext("/stage/f", ex -> {
      ex.sendResponseHeaders(200, 2);
      ex.getResponseBody().write("ok".getBytes());
      ex.close();
    });
    server.start();
    System.setProperty("oracle.installer.silent", "true");
    System.setProperty("oracle.installer.acceptUntrustedCertificates", "true");
    try {
      String portAndRoot = ":" + server.getAddress().getPort() + "/stage";
      OiiofHTTPFileLoader accepted = new OiiofHTTPFileLoader("https://127.0.0.1" + portAndRoot, dir.toString());
      accepted.getLocalCopyToDest("f", dir.resolve("a").toString());
      System.clearProperty("oracle.installer.acceptUntrustedCertificates");
      accepted.getLocalCopyToDest("f", dir.resolve("b").toString());
      assertEquals("ok", new String(Files.readAllBytes(dir.resolve("b"))));
      // Same server and certificate but a different host name, so the earlier acceptance does not
      // apply and the fetch fails.
      OiiofHTTPFileLoader other = new OiiofHTTPFileLoader("https://localhost" + portAndRoot, dir.toString());
      assertThrows(IOException.class, () -> other.getLocalCopyToDest("f", dir.resolve("c").toString()));
    }
    finally {
      System.clearProperty("oracle.installer.silent");
      System.clearProperty("oracle.installer.acceptUntrustedCertificates");
      server.stop(0);
    }
  }

  @Test
  public void unknownHostGivesTheHostnameMessage()
  {
    // The .invalid top-level domain is reserved and never resolves, so the lookup fails every time
    // and the message names the host.
    OiiofHTTPFileLoader loader = new OiiofHTTPFileLoader("http://no-such-host.invalid", dir.toString());
    IOException e = assertThrows(IOException.class, () -> loader.getLocalCopyToDest("f", dir.resolve("f").toString()));
    assertEquals("The host no-such-host.invalid could not be found.", e.getMessage());
  }

  @Test
  public void mainWithAWrongArgumentCountPrintsItsUsage()
  {
    // System.out is swapped for a buffer and put back in finally, before the assertion, so later
    // output goes to the real console.
    PrintStream saved = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out));
    try {
      // One argument is the wrong count, so main prints its usage line.
      OiiofHTTPFileLoader.main(new String[] { "http://127.0.0.1/x" });
    }
    finally {
      System.setOut(saved);
    }
    assertTrue(out.toString().startsWith("Usage :: java oracle.sysman.oii.oiio.oiiof.OiiofHTTPFileLoader"));
  }
}
