/*
 * Drives the proxy page of the configuration manager against a local support server, which also
 * serves as the proxy. A variable map fills the fields. An alert handler captures the messages
 * instead of letting the page show them. Continue checks the settings, sets the error code and
 * closes the dialog only on success. Cancel marks the page cancelled and empties its map. The
 * second test needs no server and checks only how the port text from the map is parsed.
 */
package oracle.sysman.oii.oiif.oiifo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static oracle.sysman.oii.oiif.DialogDriver.all;
import static oracle.sysman.oii.oiif.DialogDriver.await;
import static oracle.sysman.oii.oiif.DialogDriver.click;
import static oracle.sysman.oii.oiif.DialogDriver.open;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.ccr.CcrTestSettings;
import oracle.sysman.oii.oiif.DialogDriver;
import oracle.sysman.oii.oiix.OiixOCMValidation;

import org.junit.jupiter.api.Test;

import supportserver.SupportServer;

public class OiifoOCMProxyTest
{
  static {
    // Creates the folder that holds the CcrTestSettings instance settings file once, when the
    // class loads, before any test runs.
    CcrTestSettings.INSTANCE_SETTINGS.getParentFile().mkdirs();
  }

  @Test
  public void continueTestsTheProxyAndCancelCloses() throws Exception
  {
    DialogDriver.assumeDisplay();
    SupportServer server = CcrTestSettings.startServer(null);
    // Points the support URL at the local server; the property is global to the JVM, so the
    // finally block clears it.
    System.setProperty("ccr.support.url", "http://127.0.0.1:" + server.getPort());
    Frame frame = new Frame();
    try {
      OiifoOCMProxy proxy = new OiifoOCMProxy(frame, new OiixOCMValidation());
      List<String> alerts = new ArrayList<String>();
      // Records each alert message and answers 1, so validation goes on without a modal alert.
      proxy.setAlertHandler((title, message, type, choices, def, severity) -> {
        alerts.add(message);
        return 1;
      });
      HashMap map = new HashMap();
      map.put("PROXY_HOST", "127.0.0.1");
      map.put("PROXY_PORT", Integer.toString(server.getPort()));
      proxy.setProxyVarMap(map);
      BufferedDialog dlg = proxy.getUIComponent();

      // The second JTextField in component order is the port field, and its text shows that
      // setProxyVarMap filled it from PROXY_PORT.
      JTextField port = (JTextField) all(dlg, JTextField.class).get(1);
      assertEquals(Integer.toString(server.getPort()), port.getText());
      // With the port left empty, Continue fails with -1005 and the message asking for both server
      // and port, and the dialog stays open.
      SwingUtilities.invokeAndWait(() -> port.setText(""));
      open(proxy::doModal, dlg);
      click(dlg, "Continue");
      await(() -> alerts.size() == 1);
      assertEquals("Specify both the proxy server and the proxy port.", alerts.get(0));
      assertEquals(-1005, proxy.getErrorCode());
      assertTrue(dlg.isShowing());

      // Restoring the port lets the check pass: the error code becomes 0, the dialog hides and the
      // map keeps the host.
      SwingUtilities.invokeAndWait(() -> port.setText(Integer.toString(server.getPort())));
      click(dlg, "Continue");
      await(() -> !dlg.isShowing());
      assertEquals(0, proxy.getErrorCode());
      assertEquals("127.0.0.1", proxy.getProxyVarMap().get("PROXY_HOST"));

      // The same dialog is opened again; Cancel sets the cancelled flag and leaves the proxy map
      // empty.
      open(proxy::doModal, dlg);
      click(dlg, "Cancel");
      await(() -> !dlg.isShowing());
      assertTrue(proxy.isProxyCancelled());
      assertTrue(proxy.getProxyVarMap().isEmpty());
    }
    finally {
      frame.dispose();
      server.stop();
      System.clearProperty("ccr.support.url");
    }
  }

  @Test
  public void mapPortWithSpacesIsShown()
  {
    DialogDriver.assumeDisplay();
    Frame frame = new Frame();
    try {
      OiifoOCMProxy proxy = new OiifoOCMProxy(frame, new OiixOCMValidation());
      HashMap map = new HashMap();
      map.put("PROXY_HOST", "127.0.0.1");
      // The surrounding spaces are trimmed, so " 8080 " reads as port 8080.
      map.put("PROXY_PORT", " 8080 ");
      proxy.setProxyVarMap(map);
      assertEquals(8080, proxy.getProxyPort());
    }
    finally {
      frame.dispose();
    }
  }
}
