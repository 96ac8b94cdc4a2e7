// Stand-in for the maker's UI toolkit: a modal message box (over Swing's JOptionPane).
package oracle.ewt.alert;

import javax.swing.JOptionPane;

/**
 * Icon 0 shows an error, 1 information, any other none. The box has one OK button, the only
 * button set (1) its callers ask for.
 */
public class Alert
{
  private final String m_message;
  private final int m_icon;
  private String m_title = "";

  public Alert(String message, int icon, int buttons)
  {
    m_message = message;
    m_icon = icon;
  }

  public void setTitle(String title)
  {
    m_title = title;
  }

  /**
   * Shows the box and returns when it is closed.
   */
  public void runAlert()
  {
    int type = (m_icon == 0) ? JOptionPane.ERROR_MESSAGE
               : (m_icon == 1) ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.PLAIN_MESSAGE;
    JOptionPane.showMessageDialog(null, m_message, m_title, type);
  }
}
