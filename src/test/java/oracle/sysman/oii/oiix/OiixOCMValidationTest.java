/*
 * Checks the connection and account validation against a local support server reached through
 * ccr.support.url. The tests cover e-mail syntax, the direct connection, sign-in, a proxy and a
 * repeater. Once the server is stopped, the proxy test throws and the direct connection reports
 * false.
 */
package oracle.sysman.oii.oiix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.ccr.CcrTestSettings;

import org.junit.jupiter.api.Test;

import supportserver.SupportServer;

public class OiixOCMValidationTest
{
  static {
    CcrTestSettings.INSTANCE_SETTINGS.getParentFile().mkdirs();
  }

  @Test
  public void emailAddressesAreChecked() throws Exception
  {
    OiixOCMValidation v = new OiixOCMValidation();
    // Surrounding spaces are accepted, as is a long top-level domain; "abc" and a blank address
    // throw with different messages.
    assertTrue(v.isEmailValid(" john.doe@example.com "));
    assertTrue(v.isEmailValid("john.doe@example.museum"));
    assertEquals("The e-mail address is not valid. Specify it as name@domain, for example john.doe@example.com.",
                 assertThrows(OiixOCMException.class, () -> v.isEmailValid("abc")).getMessage());
    assertEquals("Specify an e-mail address.", assertThrows(OiixOCMException.class, () -> v.isEmailValid(" ")).getMessage());
  }

  @Test
  public void connectionsProxyRelayAndSignInAgainstTheSupportServer() throws Exception
  {
    SupportServer server = CcrTestSettings.startServer(null);
    String url = "http://127.0.0.1:" + server.getPort();
    System.setProperty("ccr.support.url", url);
    try {
      OiixOCMValidation v = new OiixOCMValidation();
      assertTrue(v.isDirectConnectionAvailable());
      assertTrue(v.testMetaLinkconnection("alice@example.com", "welcome1"));
      // An unknown account throws an OiixOCMException that is not the network subclass, while a
      // blank password just returns false.
      OiixOCMException refused = assertThrows(OiixOCMException.class, () -> v.testMetaLinkconnection("bob@example.com", "welcome1"));
      assertFalse(refused instanceof OiixOCMNetworkException, "a refused sign-in is no network failure");
      assertFalse(v.testMetaLinkconnection("alice@example.com", " "));

      // The server's own port serves as the proxy and its /ocmrepeater/ path as the repeater, each
      // through a new validation object.
      assertTrue(new OiixOCMValidation().testInstallProxyConnection("127.0.0.1", server.getPort(), "", ""));
      assertTrue(new OiixOCMValidation().testRepeaterConnection(url + "/ocmrepeater/"));
    }
    finally {
      server.stop();
    }
    // With the server stopped, the same host and port can no longer be reached.
    assertThrows(OiixOCMException.class,
                 () -> new OiixOCMValidation().testInstallProxyConnection("127.0.0.1", server.getPort(), "", ""));
    assertFalse(new OiixOCMValidation().isDirectConnectionAvailable());
  }
}
