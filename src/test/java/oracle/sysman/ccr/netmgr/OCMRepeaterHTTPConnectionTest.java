/*
 * Checks OCMRepeaterHTTPConnection, which sends requests to the support server through its relay.
 * The server records each relayed request with the relay headers and the inner method, headers and
 * body, and the first test compares these with what was sent. The second test has a plain HTTP
 * server answer with a clear-text Service_Response envelope. It shows that
 * OCMHTTPResponse.createResponse takes the status and body from that envelope.
 */
package oracle.sysman.ccr.netmgr;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import HTTPClient.HTTPConnection;
import HTTPClient.NVPair;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import oracle.sysman.ccr.CcrTestSettings;

import org.junit.jupiter.api.Test;

import supportserver.SupportServer;
import supportserver.SupportServer.Relayed;

public class OCMRepeaterHTTPConnectionTest
{
  @Test
  public void requestsTravelThroughTheRelayInEncryptedEnvelopes() throws Exception
  {
    SupportServer server = CcrTestSettings.startServer(null);
    try {
      String signInURL = "http://127.0.0.1:" + server.getPort() + "/ocm/authenticate";
      OCMRepeaterHTTPConnection connection = new OCMRepeaterHTTPConnection(new HTTPConnection("127.0.0.1", server.getPort()));
      NVPair form[] = { new NVPair("Content-Type", "application/x-www-form-urlencoded") };
      byte signIn[] = "user=alice%40example.com&password=welcome1".getBytes("UTF-8");

      OCMHTTPResponse response = connection.Get("http://127.0.0.1:" + server.getPort() + "/ocm/ping");
      assertEquals(200, response.getStatusCode());
      assertEquals("OK", response.getText());
      response = connection.Post(signInURL, signIn, form);
      assertEquals(200, response.getStatusCode());
      assertEquals(36, response.getText().length());
      // The stream form with an explicit length must relay the same body bytes as the byte-array
      // form.
      response = connection.Post(signInURL, new CollectionInputStream(new ByteArrayInputStream(signIn)), signIn.length, form);
      assertEquals(200, response.getStatusCode());
      // A sign-in with no body is refused with 403, and the server's reason line reaches the
      // response.
      response = connection.Post(signInURL, form);
      assertEquals(403, response.getStatusCode());
      assertEquals("Unknown account or wrong password", response.getReasonLine());

      // The GET comes first, then the three POSTs in sending order. Index 3 is the bodyless POST,
      // so the body check expects signIn for i of 1 and 2 and an empty array for 3.
      List<Relayed> relayed = server.getRelayed();
      assertEquals("GET", relayed.get(0).method);
      for (int i = 1; i < 4; i++) {
        Relayed post = relayed.get(i);
        assertEquals(signInURL, post.repeaterHeaders.get("X-ORCL-APPURL"));
        assertEquals("ocmrepeater", post.repeaterHeaders.get("X-ORCL-KEYNAME"));
        // The session header must be exactly 512 lowercase hex digits, which is 256 bytes.
        assertTrue(post.repeaterHeaders.get("X-ORCL-OCMSID").matches("[0-9a-f]{512}"));
        assertEquals("POST", post.method);
        assertEquals("application/x-www-form-urlencoded", post.headers.get("Content-Type"));
        assertArrayEquals(i < 3 ? signIn : new byte[0], post.body);
      }

      // Nothing listens on port 1. The connection failure becomes a response with status 904 and a
      // reason naming the URL, not an exception.
      response = connection.Get("http://127.0.0.1:1/ocm/ping");
      assertEquals(904, response.getStatusCode());
      assertTrue(response.getReasonLine().startsWith("Cannot reach http://127.0.0.1:1/ocm/ping"));
    } finally {
      server.stop();
    }
  }

  @Test
  public void aClearTextAnswerOfTheRelayIsKeptAsItIs() throws Exception
  {
    HttpServer relay = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
    relay.createContext("/", exchange -> {
      byte answer[] = ("<Service_Response><Service_Response_Code CCR_CODE=\"403\" OCMR_CODE=\"0\"/>"
          + "<Service_Response_Body>Forbidden</Service_Response_Body></Service_Response>").getBytes("UTF-8");
      // The HTTP status is 200; the CCR_CODE attribute inside the envelope carries the 403 the
      // caller sees.
      exchange.sendResponseHeaders(200, answer.length);
      exchange.getResponseBody().write(answer);
      exchange.close();
    });
    relay.start();
    try {
      HTTPConnection connection = new HTTPConnection("127.0.0.1", relay.getAddress().getPort());
      OCMHTTPResponse response = OCMHTTPResponse.createResponse(connection.Get("/ocmrepeater/"), 2, new byte[16]);
      assertEquals(403, response.getStatusCode());
      assertEquals("Forbidden", response.getText());
    } finally {
      relay.stop(0);
    }
  }
}
