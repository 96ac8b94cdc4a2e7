/*
 * Opens two installer dialogs against a real parent frame and presses their buttons through
 * DialogDriver, then checks what each dialog reports. The first test switches the
 * connection-method dialog between its two cards and sends a proxy that is sure to fail. It also
 * checks that the dialog stays open after the error alert and records the cancel when closed. The
 * second test reads the pressed button from the Future returned by open, and the entered value
 * from the prompt dialog afterwards.
 */
package oracle.sysman.oii.oiif.oiifd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static oracle.sysman.oii.oiif.DialogDriver.await;
import static oracle.sysman.oii.oiif.DialogDriver.click;
import static oracle.sysman.oii.oiif.DialogDriver.closeAlert;
import static oracle.sysman.oii.oiif.DialogDriver.open;

import java.awt.Component;
import java.awt.Frame;
import java.net.ServerSocket;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.oii.oiif.DialogDriver;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixOCMValidation;

import org.junit.jupiter.api.Test;

public class OiifdDialogsTest
{
  /**
   * Returns the first visible child of the title panel, or null if none is visible; callers
   * compare the result by reference to tell which card is shown.
   */
  private static Component shownCard(OiifdOCMProxy dlg)
  {
    for (Component c : dlg.titlePanel.getComponents())
      if (c.isVisible())
        return c;
    return null;
  }

  @Test
  public void connectionMethodDialogSwitchesCardsAndRejectsABadProxy() throws Exception
  {
    DialogDriver.assumeDisplay();
    Frame frame = new Frame();
    // Binding port 0 lets the system pick a free port, and closing the socket straight away leaves
    // that port with no listener, so the proxy check below cannot connect.
    int closedPort;
    try (ServerSocket s = new ServerSocket(0)) {
      closedPort = s.getLocalPort();
    }
    try {
      OiifdOCMProxy dlg = new OiifdOCMProxy(frame, new OiixOCMValidation());
      // The card visible right after construction is taken as the proxy card, before any click can
      // change it.
      Component proxyCard = shownCard(dlg);
      open(dlg::doModal, dlg);
      click(dlg, "Support Hub");
      await(() -> shownCard(dlg) != proxyCard && dlg.isRepeaterUsed());
      click(dlg, "Proxy server");
      await(() -> shownCard(dlg) == proxyCard);

      // invokeAndWait returns only after both setters have run on the event thread, so the
      // Continue click sees the new host and port.
      SwingUtilities.invokeAndWait(() -> {
        dlg.setProxyServer("127.0.0.1");
        dlg.setProxyPort(Integer.toString(closedPort));
      });
      click(dlg, "Continue");
      assertEquals("The support site could not be reached through the proxy server. Check the proxy settings.",
                   closeAlert());
      // A failed proxy check leaves the dialog showing; only Cancel closes it and sets the
      // cancelled flag.
      assertTrue(dlg.isShowing());
      click(dlg, "Cancel");
      await(() -> !dlg.isShowing());
      assertTrue(dlg.isProxyCancelled());
    }
    finally {
      // Disposed in finally so the parent frame is released even when an assertion fails.
      frame.dispose();
    }
  }

  @Test
  public void deinstallPromptReturnsTheButtonAndTheValue() throws Exception
  {
    DialogDriver.assumeDisplay();
    Frame frame = new Frame();
    try {
      OiifdDeinstallPromptDlg number = new OiifdDeinstallPromptDlg(frame, OiisVariable.getTypeString(2), "Port?");
      Future<Integer> pressed = open(number::runDialog, number);
      // The editor of this prompt is an LWTextField, and its text is set on the event thread
      // before OK is pressed.
      SwingUtilities.invokeAndWait(() -> ((LWTextField) number.m_oEditComp).setText("1521"));
      click(number, "OK");
      // The Future yields the code of the pressed button; the 10-second bound keeps a dialog that
      // never closes from hanging the test.
      assertEquals(OiifdGenericDlg.OK, pressed.get(10, TimeUnit.SECONDS).intValue());
      assertEquals("1521", number.getTextValue());

      OiifdDeinstallPromptDlg bool = new OiifdDeinstallPromptDlg(frame, OiisVariable.getTypeString(3), "Remove?");
      pressed = open(bool::runDialog, bool);
      click(bool, "Cancel");
      assertEquals(OiifdGenericDlg.CANCEL, pressed.get(10, TimeUnit.SECONDS).intValue());
      // Even after Cancel and with no input, this prompt's value reads as "true".
      assertEquals("true", bool.getTextValue());
    }
    finally {
      frame.dispose();
    }
  }
}
