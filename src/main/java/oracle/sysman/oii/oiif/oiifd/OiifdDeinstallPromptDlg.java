/*
 * Builds a modal prompt dialog that shows a fixed prompt, a description and one edit control
 * picked by a type name, then gives back the entered value as a string. The constructor stores the
 * type and description before initControls, which builds the layout and keeps the chosen control
 * in m_oEditComp. runDialog sizes and centres the dialog and blocks until a button is pressed;
 * getTextValue then reads the control. main turns a numeric type from its first argument into a
 * type name with OiisVariable.getTypeString and runs the dialog.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmConstrainedMLLabel;
import oracle.sysman.oii.oiis.OiisDataTypes;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Dialog to prompt for the Deinstall command
 */

public class OiifdDeinstallPromptDlg
   extends OiifdGenericDlg
{
   private Frame          m_oFrame;

   private String         m_sDescription;

   private String         m_sType;

   /**
    * Set once by initControls during construction, then read by getTextValue, runDialog and
    * windowOpened.
    */
   LWComponent m_oEditComp;

   protected final int    DEFAULT_HEIGHT = 300;

   protected final int    DEFAULT_WIDTH = 350;

   public OiifdDeinstallPromptDlg(Frame oFrame, String sType,
                                String sVarDesc)
   {  
      super(oFrame, new LWContainer(), true, 3);
      
      // Both fields must be assigned before initControls, which reads m_sDescription and passes
      // m_sType to getEditControl.
      m_sType              = sType;
      m_sDescription       = sVarDesc;
                                                      

      setBackground(Color.lightGray);
      setResizable(true);

      initControls();
   }

   private void initControls()
   {
	  LWContainer oMainPanel = new LWContainer();
	  oMainPanel.setBorderPainter(new FixedBorderPainter(15,0,15,0));
	  
      oMainPanel.setLayout(new BorderLayout(5, 5));

      LWContainer oPromptPanel = new LWContainer();
      oPromptPanel.setLayout(new BorderLayout(5, 5));

      String sPrompt = OiixResourceBundle
            .getString("S_USER_INPUT_PROMPT");

      OiifmConstrainedMLLabel lblPrompt =  new OiifmConstrainedMLLabel(
              WordWrapper.getTextWrapper(),sPrompt);
          lblPrompt.setPreferredAspectRatio(0.0f);        
      
      oPromptPanel.add(lblPrompt, BorderLayout.NORTH);
      oMainPanel.add(oPromptPanel, BorderLayout.NORTH);

      LWContainer oEditPanel = new LWContainer();
      oEditPanel.setLayout(new BorderLayout(5, 5));

     
      OiifmConstrainedMLLabel lblVarDesc = new OiifmConstrainedMLLabel(WordWrapper.getTextWrapper(),m_sDescription);
          lblVarDesc.setPreferredAspectRatio(0.0f); 
          
      oEditPanel.add(lblVarDesc, BorderLayout.NORTH);
      
      m_oEditComp = getEditControl(m_sType);
      LWContainer fillPanel = new LWContainer(new BorderLayout());
      // Placing the control at NORTH of a BorderLayout wrapper keeps it at its preferred height
      // instead of stretching to fill the SOUTH area of oEditPanel.
      fillPanel.add(m_oEditComp, BorderLayout.NORTH); // don't allow size change
      oEditPanel.add(fillPanel, BorderLayout.SOUTH);

      oMainPanel.add(oEditPanel, BorderLayout.SOUTH);

      setPanel(oMainPanel);
      setTitle(OiixResourceBundle
            .getString("S_USER_INPUT_PROMPT_DLG"));
  
      
      setHelpID("OiifdDeinstallPromptDlg");
   }

   private LWComponent getEditControl(String sType)
   {
      Component component;
      // The match ignores case, and any other name, including an unknown one, gets a plain text
      // field; a null sType throws NullPointerException here.
      if (sType.equalsIgnoreCase(OiisDataTypes.BOOL.getName()))
      {
         LWChoice choice = new LWChoice();
         choice.addItem(OiixResourceBundle.getString("S_TRUE"));
         choice.addItem(OiixResourceBundle.getString("S_FALSE"));
         component = choice;
      }else if(sType.equalsIgnoreCase(OiisDataTypes.NUMBER.getName()))
      {
         component = new NumberTextField();
      }else
      {
         component = new LWTextField();
      }

      return (LWComponent) component;
   }

   /**
    * @return the value entered in the edit control, or "" for an unknown control
    */
   public String getTextValue()
   {
      // For a choice the result is the selected item's display text, such as the S_TRUE resource
      // string, not a boolean.
      if (m_oEditComp instanceof LWTextField)
      {
         return ((LWTextField) m_oEditComp).getText();
      }
      else if (m_oEditComp instanceof NumberTextField)
      {
         return ((NumberTextField) m_oEditComp).getText();
      }
      else if (m_oEditComp instanceof LWChoice)
      {
         return ((LWChoice) m_oEditComp).getSelectedItem();
      }
      return "";
   }

   /**
    * runs modal window.
    *
    * @return the button pressed
    */
   public int runDialog()
   {
      pack();
      WindowUtils.centerWindow(this,WindowUtils.parentFrame( this));
      
      // Focus is requested before setVisible because that call blocks while the modal dialog is
      // open; windowOpened requests it again once the window appears.
      m_oEditComp.requestFocus();
      setVisible(true); // modal

      // m_buttonPressed is inherited and holds the button that closed the dialog.
      return m_buttonPressed;
   }
   /**
    * Set focus properly after panel is constructed
    */
   public void windowOpened(WindowEvent e)
   {
      m_oEditComp.requestFocus();
   }

   public static void main(String[] args)
      throws Exception
   {
      // Needs at least two arguments with an integer first, or parseInt and the array access
      // throw; System.exit ends the process, which the AWT frame would otherwise keep alive.
      int type = Integer.parseInt(args[0]);
      String sDesc = args[1];
      System.err.println("type = " + type);

      String sType = OiisVariable.getTypeString(type);

      Frame f = new Frame();
      OiifdDeinstallPromptDlg oDlg = new OiifdDeinstallPromptDlg(f, sType, sDesc);
      oDlg.runDialog();
      System.exit(0);
   }
   
}
