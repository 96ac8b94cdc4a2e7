/*
 * The test runs a PopupProcess whose task sleeps for a second and then records whether the popup's
 * dialog is showing. It then checks that finishProcess ran on the Swing event thread with the
 * task's output, that the popup reports itself ended, that the dialog was disposed, and where the
 * dialog was placed. The asserts come straight after start(), so they hold only if start() returns
 * once the task and finishProcess have finished. The test is skipped where there is no display.
 */
package oracle.sysman.oio.oioc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

public class PopupProcessTest
{
  @Test
  public void longTaskRunsBehindTheModalDialogAndFinishesOnTheEventThread() throws Exception
  {
    Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
    final AtomicBoolean shown = new AtomicBoolean();
    final AtomicBoolean onEdt = new AtomicBoolean();
    final AtomicReference result = new AtomicReference();
    final Frame frame = new Frame();
    frame.setBounds(100, 50, 800, 600);
    // The one-element array lets the anonymous task reach the popup, which is assigned only after
    // the task has been built.
    final PopupProcess[] popup = { null };
    popup[0] = new PopupProcess(new HeavyProcess() {
      public Object runProcess()
      {
        try {
          Thread.sleep(1000);
        }
        catch (InterruptedException e) {
        }
        // This is read inside the task after the one-second sleep, which gives the dialog time to
        // appear while the work is still running.
        shown.set(popup[0].dialog.isShowing());
        return "done";
      }

      public void finishProcess(Object output)
      {
        onEdt.set(SwingUtilities.isEventDispatchThread());
        result.set(output);
      }
    }, "Working", frame);

    popup[0].start();

    assertTrue(shown.get(), "the dialog shows while the task runs");
    assertTrue(onEdt.get());
    assertEquals("done", result.get());
    assertTrue(popup[0].isEnded());
    // A window that has been shown stops being displayable only when it is disposed, so this
    // separates disposing the dialog from just hiding it.
    assertFalse(popup[0].dialog.isDisplayable());
    // With the frame at x 100 and 800 wide, 260 is the x of a 280-wide dialog centred over it: 100
    // + (800 - 280) / 2.
    assertEquals(260, popup[0].dialog.getX());
    frame.dispose();
  }
}
