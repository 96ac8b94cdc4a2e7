package oracle.sysman.oii.oiif.oiifm;

import java.util.Vector;

import javax.swing.JOptionPane;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Alerts of the installer. The choices are a bit set (1 yes or OK, 2 no, 4 cancel) and the answer
 * is the bit of the button pressed. In silent mode no dialog is shown: the message goes to the log
 * and the console, and the default answer is given.
 */
public class OiifmAlert
{
  public static final int YES = 1;
  public static final int NO = 2;
  public static final int CANCEL = 4;

  /**
   * @param type 30 warning, 50 error, else information
   */
  public static int displayAlert(String title, String msg, int type, int choices, int defChoice, int severity)
  {
    if (OiicPullSession.isSilentMode()) {
      OiiolTextLogger.writeToLogAndConsole(title + ": " + msg);
      return defChoice;
    }
    Vector labels = new Vector();
    Vector bits = new Vector();
    if ((choices & YES) != 0) {
      labels.addElement(((choices & NO) != 0) ? "Yes" : "OK");
      bits.addElement(new Integer(YES));
    }
    if ((choices & NO) != 0) {
      labels.addElement("No");
      bits.addElement(new Integer(NO));
    }
    if ((choices & CANCEL) != 0) {
      labels.addElement("Cancel");
      bits.addElement(new Integer(CANCEL));
    }
    int msgType = (type == 50) ? JOptionPane.ERROR_MESSAGE
                : (type == 30) ? JOptionPane.WARNING_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
    Object[] options = labels.toArray();
    int defIndex = bits.indexOf(new Integer(defChoice));
    int pressed = JOptionPane.showOptionDialog(null, msg, title, JOptionPane.DEFAULT_OPTION, msgType, null,
                                               options, (defIndex < 0) ? null : options[defIndex]);
    if (pressed < 0) {
      return defChoice;
    }
    return ((Integer) bits.elementAt(pressed)).intValue();
  }

  public static void displayError(String msg)
  {
    displayError(msg, "Error");
  }

  public static void displayError(String msg, String title)
  {
    displayAlert(title, msg, 50, YES, YES, 20);
  }
}
