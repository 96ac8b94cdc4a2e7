/*
 * Checks that CCRProxyAuthorization, installed as HTTPClient's authorization prompter, answers a
 * proxy challenge with the user and password from the instance settings. The support server acts
 * as the proxy and accepts fixed credentials. The stored password matches them in the first call
 * and differs in the second, which must end in a ProtocolException.
 */
package oracle.sysman.ccr.netmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import HTTPClient.DefaultAuthHandler;
import HTTPClient.HTTPConnection;

import java.net.ProtocolException;

import oracle.sysman.ccr.CcrTestSettings;
import oracle.sysman.ccr.collector.util.UplinkSystemConfig;
import oracle.sysman.ccr.util.crypt.Crypt;

import org.junit.jupiter.api.Test;

import supportserver.SupportServer;

public class CCRProxyAuthorizationTest
{
  @Test
  public void answersTheProxyChallengeWithTheStoredCredentials() throws Exception
  {
    SupportServer server = CcrTestSettings.startServer("scott:tiger");
    try {
      assertEquals(200, getThroughProxy(server.getPort(), "tiger"));
      // HTTPClient gives up after the proxy refused the answer again and again
      assertThrows(ProtocolException.class, () -> getThroughProxy(server.getPort(), "lion"));
    } finally {
      server.stop();
    }
  }

  private static int getThroughProxy(int port, String storedPassword) throws Exception
  {
    // The password is stored encrypted with seed 4711, with the seed beside it. Reloading makes
    // UplinkSystemConfig read the new file before the prompter asks for credentials.
    CcrTestSettings.writeInstanceSettings("http.proxyUser", "scott",
        "http.proxyPassword", new Crypt().encrypt(storedPassword, "4711"), "ccr.proxypswd.seed", "4711");
    UplinkSystemConfig.reload();
    DefaultAuthHandler.setAuthorizationPrompter(new CCRProxyAuthorization());
    HTTPConnection connection = new HTTPConnection("127.0.0.1", port);
    connection.setContext(new Object());
    connection.setCurrentProxy("127.0.0.1", port);
    return connection.Get("/ocm/ping").getStatusCode();
  }
}
