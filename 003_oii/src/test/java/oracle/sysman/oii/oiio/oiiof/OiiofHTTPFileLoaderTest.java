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

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OiiofHTTPFileLoaderTest
{
  @TempDir
  Path dir;

  @Test
  public void fetchesTheSameBytesIntoANestedDestination() throws Exception
  {
    final byte[] data = new byte[3000];
    for (int i = 0; i < data.length; i++) {
      data[i] = (byte) (i * 7);
    }
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/stage/disk1/file.bin", ex -> {
      ex.sendResponseHeaders(200, data.length);
      ex.getResponseBody().write(data);
      ex.close();
    });
    server.start();
    try {
      String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/stage";
      OiiofFileLoader loader = OiiofFileLoaderFactory.createFileLoader(root, dir.resolve("tmp").toString());
      assertTrue(loader instanceof OiiofHTTPFileLoader);
      Path dest = dir.resolve("a/b/file.bin");
      assertEquals(dest.toString(), loader.getLocalCopyToDest("disk1\\file.bin", dest.toString()));
      assertArrayEquals(data, Files.readAllBytes(dest));
      assertThrows(IOException.class, () -> loader.getLocalCopy("disk1/missing.bin"));
    }
    finally {
      server.stop(0);
    }
  }

  @Test
  public void unknownHostGivesTheHostnameMessage()
  {
    OiiofHTTPFileLoader loader = new OiiofHTTPFileLoader("http://no-such-host.invalid", dir.toString());
    IOException e = assertThrows(IOException.class, () -> loader.getLocalCopyToDest("f", dir.resolve("f").toString()));
    assertEquals("The host no-such-host.invalid could not be found.", e.getMessage());
  }

  @Test
  public void mainWithAWrongArgumentCountPrintsItsUsage()
  {
    PrintStream saved = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out));
    try {
      OiiofHTTPFileLoader.main(new String[] { "http://127.0.0.1/x" });
    }
    finally {
      System.setOut(saved);
    }
    assertTrue(out.toString().startsWith("Usage :: java oracle.sysman.oii.oiio.oiiof.OiiofHTTPFileLoader"));
  }
}
