package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmMnemonicOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * A dialog showing a panel above a row of buttons. The buttons are a bit set: OK (1) and
 * Cancel (2). A button hides the dialog and is recorded as the button pressed; closing the window
 * counts as Cancel.
 */
public class OiifdGenericDlg
   extends BufferedDialog
   implements ActionListener, WindowListener
{
   public static final int OK = 1;

   public static final int CANCEL = 2;

   protected int          m_buttonPressed = CANCEL;

   private LWContainer    m_oPanel;

   private PushButton     m_okButton;

   private PushButton     m_cancelButton;

   public OiifdGenericDlg(Frame oFrame, LWContainer oPanel, boolean bModal, int nButtons)
   {
      super(oFrame, "", bModal);
      getContentPane().setLayout(new BorderLayout());

      LWContainer oButtonPanel = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
      if ((nButtons & OK) != 0)
      {
         m_okButton = mkButton(OiixResourceBundle.getString("S_OK_BUTTON"));
         oButtonPanel.add(m_okButton);
      }
      if ((nButtons & CANCEL) != 0)
      {
         m_cancelButton = mkButton(OiixResourceBundle.getString("S_CANCEL_BUTTON"));
         oButtonPanel.add(m_cancelButton);
      }
      getContentPane().add(oButtonPanel, BorderLayout.SOUTH);

      setPanel(oPanel);
      addWindowListener(this);
   }

   private PushButton mkButton(String sLabel)
   {
      PushButton oButton = new PushButton(sLabel);
      OiifmMnemonicOps.processMnemonic(oButton);
      oButton.addActionListener(this);
      return oButton;
   }

   /**
    * Replaces the panel shown above the buttons.
    */
   public void setPanel(LWContainer oPanel)
   {
      if (null != m_oPanel)
      {
         getContentPane().remove(m_oPanel);
      }
      m_oPanel = oPanel;
      getContentPane().add(oPanel, BorderLayout.CENTER);
   }

   /**
    * The help topic of this dialog; no help is shown here, so it is not kept.
    */
   public void setHelpID(String sHelpID)
   {
   }

   /**
    * Shows the dialog; a modal one returns when a button hides it.
    *
    * @return the button pressed, OK or CANCEL
    */
   public int runDialog()
   {
      pack();
      WindowUtils.centerWindow(this, WindowUtils.parentFrame(this));
      setVisible(true);
      return m_buttonPressed;
   }

   public void actionPerformed(ActionEvent e)
   {
      m_buttonPressed = (e.getSource() == m_okButton) ? OK : CANCEL;
      setVisible(false);
   }

   public void windowClosing(WindowEvent e)
   {
      m_buttonPressed = CANCEL;
      setVisible(false);
   }

   public void windowOpened(WindowEvent e)
   {
   }

   public void windowClosed(WindowEvent e)
   {
   }

   public void windowIconified(WindowEvent e)
   {
   }

   public void windowDeiconified(WindowEvent e)
   {
   }

   public void windowActivated(WindowEvent e)
   {
   }

   public void windowDeactivated(WindowEvent e)
   {
   }
}
