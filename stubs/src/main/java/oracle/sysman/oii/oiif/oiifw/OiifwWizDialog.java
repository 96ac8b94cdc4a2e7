// Stand-in for the installer framework's wizard dialog: a modal dialog with Help, Back, Next and
// Cancel around the page.
package oracle.sysman.oii.oiif.oiifw;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

public class OiifwWizDialog extends JDialog implements ActionListener
{
  public static final int NEXT = 0;
  public static final int BACK = 1;
  public static final int USER_END = 3;

  // focus numbers of the buttons: 1 Help, 2 Back, 4 Next, 8 Cancel
  private JButton[] m_buttons = { new JButton("Help"), new JButton("Back"), new JButton("Next"), new JButton("Cancel") };
  private Vector m_listeners = new Vector();
  private LWContainer m_panel;
  private int m_nResult;
  private OiifbCancelException m_cancel;

  public OiifwWizDialog(Frame owner)
  {
    super(owner, true);
    setSize(760, 560);
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    JPanel buttons = new JPanel();
    for (int i = 0; i < m_buttons.length; i++) {
      m_buttons[i].addActionListener(this);
      buttons.add(m_buttons[i]);
    }
    getContentPane().add(buttons, BorderLayout.SOUTH);
  }

  public boolean isPrepareInventoryTreeThreadCreated()
  {
    return false;
  }

  public boolean isFirstPopDone()
  {
    return false;
  }

  public void onView()
  {
  }

  public void addWizardActionListener(OiifwWizActionListener listener)
  {
    if (!m_listeners.contains(listener)) {
      m_listeners.addElement(listener);
    }
  }

  public void addWizardPanel(LWContainer panel)
  {
    if (m_panel != null) {
      getContentPane().remove(m_panel);
    }
    m_panel = panel;
    getContentPane().add(panel, BorderLayout.CENTER);
    validate();
  }

  public LWContainer getWizardPanel()
  {
    return m_panel;
  }

  /**
   * @param button 1 Help, 2 Back, 4 Next, 8 Cancel; other buttons the stand-in does not have
   */
  public void setEnabledButton(int button, boolean bEnabled)
  {
    for (int i = 0; i < m_buttons.length; i++) {
      if ((1 << i) == button) {
        m_buttons[i].setEnabled(bEnabled);
      }
    }
  }

  public void setNavButtonState(int button, boolean bEnabled)
  {
    setEnabledButton(button, bEnabled);
  }

  public void onAbout(boolean bModal)
  {
    JOptionPane.showMessageDialog(this, "Installer " + OiicInstVersion.getVersionString(), "About",
                                  JOptionPane.INFORMATION_MESSAGE);
  }

  public void onAccess(String file)
  {
  }

  public boolean isAnyPanelVisible()
  {
    return m_panel != null && isVisible();
  }

  public void disableButtons()
  {
    setButtonsEnabled(false);
  }

  public void restoreButtons()
  {
    setButtonsEnabled(true);
  }

  private void setButtonsEnabled(boolean bEnabled)
  {
    for (int i = 0; i < m_buttons.length; i++) {
      m_buttons[i].setEnabled(bEnabled);
    }
  }

  public void setFocusToButton(int button)
  {
    for (int i = 0; i < m_buttons.length; i++) {
      if ((1 << i) == button) {
        getRootPane().setDefaultButton(m_buttons[i]);
      }
    }
  }

  /**
   * Shows the page until a button ends it.
   *
   * @return NEXT, BACK or USER_END
   */
  public int doModal() throws OiifbCancelException
  {
    m_cancel = null;
    m_nResult = USER_END;
    setVisible(true);
    if (m_cancel != null) {
      throw m_cancel;
    }
    return m_nResult;
  }

  public void actionPerformed(ActionEvent e)
  {
    try {
      for (int i = 0; i < m_listeners.size(); i++) {
        OiifwWizActionListener l = (OiifwWizActionListener) m_listeners.elementAt(i);
        if (e.getSource() == m_buttons[0]) {
          l.onHelp();
        }
        else if (e.getSource() == m_buttons[1] && l.onBack()) {
          close(BACK);
        }
        else if (e.getSource() == m_buttons[2] && l.onNext()) {
          close(NEXT);
        }
        else if (e.getSource() == m_buttons[3]) {
          if (JOptionPane.showConfirmDialog(this, "Do you really want to exit?", "Exit",
                                            JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            l.onExitConfirm();
            close(USER_END);
          }
          else {
            l.onExitCancel();
          }
        }
      }
    }
    catch (OiifbCancelException ex) {
      m_cancel = ex;
      setVisible(false);
    }
  }

  private void close(int result)
  {
    m_nResult = result;
    setVisible(false);
  }
}
