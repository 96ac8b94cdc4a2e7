/*
 * Checks the configuration manager's sign-in page, both interactively through the OiifoOCMUI page
 * and silently through OiifoOCMInterfaceManager. Each step pairs an input with the resulting
 * validation outcome and error code. The interactive test records every alert through a handler
 * whose answer the test can change, so it can decline or accept a prompt. Sign-ins and proxy
 * checks go to a local support server, reached through the ccr.support.url property. Both
 * properties set here are cleared after each test.
 */
package oracle.sysman.oii.oiif.oiifo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.ccr.CcrTestSettings;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import supportserver.SupportServer;

public class OiifoOCMUITest
{
  static {
    // Creates the folder for the CcrTestSettings instance settings file once per class load,
    // before the validation code runs.
    CcrTestSettings.INSTANCE_SETTINGS.getParentFile().mkdirs();
  }

  /**
   * Alerts in the order raised, each stored as the choices value, a space and the message; answer
   * is what the recorder returns, and tests change it before validating to pick a reply.
   */
  private final List<String> alerts = new ArrayList<String>();
  private int answer = 1;
  private final OiifoIOCMAlert recorder = (title, message, type, choices, def, severity) -> {
    alerts.add(choices + " " + message);
    return answer;
  };

  /**
   * System properties are global to the JVM, so both are cleared after every test whether it
   * passed or not.
   */
  @AfterEach
  public void reset()
  {
    System.clearProperty("ccr.support.url");
    System.clearProperty("oracle.installer.ocm.noDirectConnection");
  }

  /**
   * Builds a map from alternating names and values, so map("A", 1, "B", 2) gives {A=1, B=2}; an
   * odd number of arguments fails on the missing last value.
   */
  private static HashMap map(Object... namesAndValues)
  {
    HashMap map = new HashMap();
    for (int i = 0; i < namesAndValues.length; i += 2)
      map.put(namesAndValues[i], namesAndValues[i + 1]);
    return map;
  }

  @Test
  public void pageAsksAndChecksAgainstTheSupportServer() throws Exception
  {
    OiifoOCMUI ui = new OiifoOCMUI();
    ui.getUIComponent();
    ui.setAlertHandler(recorder);

    // Answering 2 to the no-e-mail prompt makes validation fail. Answering 1 to the same prompt
    // lets it pass with code -1007 and security updates turned off.
    answer = 2;
    assertFalse(ui.validateInputs(ui.getOCMUIVarMap(), false));
    assertTrue(alerts.get(0).startsWith("3 You have not given an e-mail address"), alerts.get(0));
    answer = 1;
    assertTrue(ui.validateInputs(ui.getOCMUIVarMap(), false));
    assertEquals(-1007, ui.getErrorCode());
    assertFalse(ui.isSecurityUpdatesViaMetalink());

    ui.setMetalinkUsername("abc");
    assertFalse(ui.validateInputs(ui.getOCMUIVarMap(), false));
    assertEquals(-1000, ui.getErrorCode());
    // The invalid-address alert is at index 2 because indexes 0 and 1 hold the two no-e-mail
    // prompts.
    assertTrue(alerts.get(2).startsWith("1 The e-mail address is not valid."), alerts.get(2));

    ui.setMetalinkUsername("alice@example.com");
    ui.setSecurityUpdatesViaMetalink(true);
    // A valid address with security updates on but no password fails with -1001.
    assertFalse(ui.validateInputs(ui.getOCMUIVarMap(), false));
    assertEquals(-1001, ui.getErrorCode());
    assertEquals("1 Specify the password of your support account, or clear the box to go without security updates through it.",
                 alerts.get(3));

    // The server is started only now, because the earlier checks fail or pass before any sign-in
    // is tried.
    SupportServer server = CcrTestSettings.startServer(null);
    System.setProperty("ccr.support.url", "http://127.0.0.1:" + server.getPort());
    try {
      ui.setMetalinkPassword("wrong");
      assertFalse(ui.validateInputs(ui.getOCMUIVarMap(), false));
      // A refused sign-in states how many attempts remain, here 2 after the first wrong password.
      assertEquals("1 The e-mail address or password of the support account is not valid.\n2 attempts remaining.",
                   alerts.get(4));
      ui.setMetalinkPassword("welcome1");
      assertTrue(ui.validateInputs(ui.getOCMUIVarMap(), false));
      assertEquals(0, ui.getErrorCode());
    }
    finally {
      server.stop();
    }
  }

  /** The third failed sign-in lets the page go on without security updates through the account. */
  @Test
  public void thirdFailedSignInTurnsSecurityUpdatesOff() throws Exception
  {
    OiifoOCMUI ui = new OiifoOCMUI();
    ui.getUIComponent();
    ui.setAlertHandler(recorder);
    SupportServer server = CcrTestSettings.startServer(null);
    System.setProperty("ccr.support.url", "http://127.0.0.1:" + server.getPort());
    try {
      ui.setMetalinkUsername("alice@example.com");
      ui.setSecurityUpdatesViaMetalink(true);
      ui.setMetalinkPassword("wrong");
      // The first two wrong passwords fail. The third validation passes with the password emptied
      // and the security-updates flag set to Boolean.FALSE, not removed.
      assertFalse(ui.validateInputs(ui.getOCMUIVarMap(), false));
      assertFalse(ui.validateInputs(ui.getOCMUIVarMap(), false));
      assertTrue(ui.validateInputs(ui.getOCMUIVarMap(), false));
      HashMap map = ui.getOCMUIVarMap();
      assertEquals("", map.get("MYORACLESUPPORT_PASSWORD"));
      assertEquals(Boolean.FALSE, map.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT"));
    }
    finally {
      server.stop();
    }
  }

  /** After a decline in the proxy step the check runs again, also on the map it gives back. */
  @Test
  public void declineInTheProxyStepKeepsTheFlagABoolean() throws Exception
  {
    // With the direct connection disabled, validation goes through the proxy step, where the
    // declined-updates input is handled.
    System.setProperty("oracle.installer.ocm.noDirectConnection", "true");
    OiifoOCMInterfaceManager mgr = OiifoOCMInterfaceManager.getInstance(true);
    try {
      HashMap in = map("MYORACLESUPPORT_USERNAME", "alice@example.com", "DECLINE_SECURITY_UPDATES", Boolean.TRUE);
      // Validating the same map twice, and then the manager's own variable map, must all pass, so
      // what the first pass writes back stays valid input.
      assertTrue(mgr.validate(in));
      assertTrue(mgr.validate(in));
      assertTrue(mgr.validate(mgr.getVariableMap()));
    }
    finally {
      mgr.dispose();
    }
  }

  @Test
  public void silentValidationGivesTheErrorCodes() throws Exception
  {
    OiifoOCMInterfaceManager mgr = OiifoOCMInterfaceManager.getInstance(true);
    try {
      // Silently, an empty address passes with -1007. "abc" gives -1000, the flag without a
      // password gives -1001, and a wrong password gives -1004 instead of an alert.
      assertTrue(mgr.validate(map("MYORACLESUPPORT_USERNAME", "")));
      assertEquals(-1007, mgr.getErrorCode());
      assertFalse(mgr.validate(map("MYORACLESUPPORT_USERNAME", "abc")));
      assertEquals(-1000, mgr.getErrorCode());
      assertFalse(mgr.validate(map("MYORACLESUPPORT_USERNAME", "alice@example.com",
                                   "SECURITY_UPDATES_VIA_MYORACLESUPPORT", Boolean.TRUE)));
      assertEquals(-1001, mgr.getErrorCode());

      SupportServer server = CcrTestSettings.startServer(null);
      System.setProperty("ccr.support.url", "http://127.0.0.1:" + server.getPort());
      try {
        assertFalse(mgr.validate(map("MYORACLESUPPORT_USERNAME", "alice@example.com",
                                     "MYORACLESUPPORT_PASSWORD", "wrong")));
        assertEquals(-1004, mgr.getErrorCode());
        assertTrue(mgr.validate(map("MYORACLESUPPORT_USERNAME", "alice@example.com",
                                    "MYORACLESUPPORT_PASSWORD", "welcome1")));
        assertEquals(0, mgr.getErrorCode());
      }
      finally {
        server.stop();
      }
    }
    finally {
      mgr.dispose();
    }
  }

  /** Without a direct connection the silent proxy settings are checked. */
  @Test
  public void silentProxyErrorCodes() throws Exception
  {
    // The server is started with a proxy credential, and the direct connection is disabled so the
    // silent check must use the given proxy.
    SupportServer server = CcrTestSettings.startServer("scott:tiger");
    System.setProperty("ccr.support.url", "http://127.0.0.1:" + server.getPort());
    System.setProperty("oracle.installer.ocm.noDirectConnection", "true");
    String port = Integer.toString(server.getPort());
    try {
      // An empty host gives -1005 and a user without a password gives -1006. A wrong password
      // gives -1003, and the matching credential gives 0.
      assertProxy(-1005, "", port, "", "");
      assertProxy(-1006, "127.0.0.1", port, "scott", "");
      assertProxy(-1003, "127.0.0.1", port, "scott", "lion");
      assertProxy(0, "127.0.0.1", port, "scott", "tiger");
    }
    finally {
      server.stop();
    }
  }

  /**
   * Uses a fresh manager for each call and disposes it in finally. It checks that validate returns
   * true exactly when the expected code is 0.
   */
  private void assertProxy(int code, String host, String port, String user, String pwd)
  {
    OiifoOCMInterfaceManager mgr = OiifoOCMInterfaceManager.getInstance(true);
    try {
      boolean valid = mgr.validate(map("MYORACLESUPPORT_USERNAME", "alice@example.com",
                                       "MYORACLESUPPORT_PASSWORD", "welcome1", "PROXY_HOST", host,
                                       "PROXY_PORT", port, "PROXY_USER", user, "PROXY_PWD", pwd));
      assertEquals(code, mgr.getErrorCode());
      assertEquals(code == 0, valid);
    }
    finally {
      mgr.dispose();
    }
  }
}
