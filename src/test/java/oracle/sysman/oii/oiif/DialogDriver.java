package oracle.sysman.oii.oiif;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives modal windows from a test: the modal call runs in the background while the test clicks.
 */
public class DialogDriver
{
  public static void assumeDisplay()
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "no display");
  }

  /** Starts a modal call and waits until the window shows. */
  public static <T> Future<T> open(Callable<T> modal, Window window)
  {
    Future<T> run = Executors.newSingleThreadExecutor(r -> {
      Thread t = new Thread(r);
      t.setDaemon(true);
      return t;
    }).submit(modal);
    await(window::isShowing);
    // a click before the window's modal loop runs may be lost
    try {
      Thread.sleep(300);
    }
    catch (InterruptedException e) {
    }
    return run;
  }

  public static void await(BooleanSupplier condition)
  {
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      try {
        Thread.sleep(20);
      }
      catch (InterruptedException e) {
        return;
      }
    }
    assertTrue(condition.getAsBoolean(), "timed out");
  }

  /** Clicks the button with the given text later on the event thread, since it may open a modal alert. */
  public static void click(Container root, String text)
  {
    for (Component c : all(root, AbstractButton.class)) {
      if (text.equals(((AbstractButton) c).getText())) {
        SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
        return;
      }
    }
    throw new AssertionError("no button " + text);
  }

  /** Waits for a message box, closes it and returns its message. */
  public static String closeAlert()
  {
    JOptionPane[] pane = new JOptionPane[1];
    await(() -> {
      for (Window w : Window.getWindows()) {
        if (w instanceof JDialog && w.isShowing() && !all(w, JOptionPane.class).isEmpty())
          pane[0] = (JOptionPane) all(w, JOptionPane.class).get(0);
      }
      return pane[0] != null;
    });
    SwingUtilities.invokeLater(() -> pane[0].setValue(JOptionPane.OK_OPTION));
    return String.valueOf(pane[0].getMessage());
  }

  public static List<Component> all(Container root, Class<?> type)
  {
    List<Component> found = new ArrayList<Component>();
    for (Component c : root.getComponents()) {
      if (type.isInstance(c))
        found.add(c);
      if (c instanceof Container)
        found.addAll(all((Container) c, type));
    }
    return found;
  }
}
