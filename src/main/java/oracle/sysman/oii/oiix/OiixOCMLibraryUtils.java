/*
 * Static helpers shared by the OCM installer screens. The first group builds and labels EWT and
 * Swing components with the shared fonts and black foreground, strips mnemonic markers from label
 * text and turns them into keyboard mnemonics. It also shows alerts, formats messages and places
 * components in a GridBagLayout. The second group records one dialog's arguments in two static
 * buffers. setDialog must run first; argBoolLine, argLine and argSLLine then append to both
 * buffers; endDialog closes the XML and writes the two files.
 */
package oracle.sysman.oii.oiix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.io.FileOutputStream;
import java.text.MessageFormat;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifm.OiifmMnemonicOps;

/**
* <b>Public</b> library for <I>OCM</I> which <I>Java</I> routines can call.
* <p>
* These methods record dialog argument descriptions:
* <blockquote><PRE>
* OiixOCMLibraryUtils.setDialog
* OiixOCMLibraryUtils.argBoolLine
* OiixOCMLibraryUtils.argLine
* OiixOCMLibraryUtils.argSLLine
* OiixOCMLibraryUtils.endDialog
* </PRE></blockquote>
* <p>
* <code>endDialog</code> writes the collected arguments to an XML file
* and their names and descriptions to a resource properties file.
* <p>
* There are also methods to perform various <i>EWT</i> and <i>Swing</i>
* component operations.
*/


public class OiixOCMLibraryUtils
{
  //*******************************************************************
  //*************************** CONSTANTS *****************************
  //*******************************************************************

  // ---------------------------------------------------------------------
  //   CONSTANTS ...
  // ---------------------------------------------------------------------
  static final public int HGAP = 5;
  static final public int VGAP = 5;
  static final public int FHGAP = 10;

  static final public String MAKE_RESOURCES = "makeResources";

  // ---------------------------------------------------------------------
  //   FONT ...
  // ---------------------------------------------------------------------
  static final public int TITLE_SIZE = 20;
  static final public int SUBTITLE_SIZE = 11; 
  static final public int RADIO_SIZE = 11;
  static final public int NOTE_SIZE = 11;
  static final public int DEFAULT_SIZE = 11;

  /**
   * Read from the resource bundle once, at class load, so every font below uses the same family
   * name and the bundle must be loadable before any member of this class is used.
   */
  static final public String DEFAULT_FONT_NAME = OiixResourceBundle.getString("S_PREF_FONT_1");

  /**
   * These fonts are built once when the class loads; reassigning one of these public fields
   * changes only components made afterwards, because the makers read the field at call time.
   */
  static public Font font_radio = new Font(DEFAULT_FONT_NAME,
					   OiixLanguage.getFontStyle(Font.PLAIN), 
					   RADIO_SIZE);
  
  static public Font font_plain = new Font(DEFAULT_FONT_NAME,
					   OiixLanguage.getFontStyle(Font.PLAIN), 
					   DEFAULT_SIZE);
  
  static public Font font_note  = new Font(DEFAULT_FONT_NAME,
					   OiixLanguage.getFontStyle(Font.PLAIN), 
					   NOTE_SIZE);
  
  static public Font font_subtitle = new Font(DEFAULT_FONT_NAME,
					      OiixLanguage.getFontStyle(Font.PLAIN), 
					      SUBTITLE_SIZE);
  
  static public Font font_title = new Font(DEFAULT_FONT_NAME,
					   OiixLanguage.getFontStyle(Font.BOLD), 
					   TITLE_SIZE);
  
  /**
   * One point smaller than the default, so 11 - 1 = 10 with the current constant.
   */
  static public Font font_little = new Font(DEFAULT_FONT_NAME,
					    OiixLanguage.getFontStyle(Font.PLAIN), 
					    DEFAULT_SIZE-1);
    
  // ---------------------------------------------------------------------
  //   COLOR ...
  // ---------------------------------------------------------------------
  static public Color blackColor = Color.black;
  /**
   * Copies the colour held at class initialisation; later reassigning blackColor does not change
   * this field.
   */
  static public Color _defaultForegroundColor = blackColor;
  static public Color _defaultBackgroundColor = Color.gray;
  

  //*******************************************************************
  //********************** CONSTRUCTOR ********************************
  //*******************************************************************
  
  // ---------------------------------------------------------------------
  //   CONSTRUCTOR. Make sure this class never gets constructed.
  // ---------------------------------------------------------------------
  private OiixOCMLibraryUtils()
  {
  }

  //*******************************************************************
  //******************** PUBLIC METHODS *******************************
  //*******************************************************************

  // ---------------------------------------------------------------------
  //   Get Message Helper Method 
  // ---------------------------------------------------------------------
  public static String getMessage(String pattern)
  {
    // An empty argument array still runs the text through MessageFormat, so single quotes are
    // consumed: "Don't" comes back as "Dont", and "{0}" is left as the literal "{0}".
    return getMessage(pattern, new Object[]{});
  }

  // ---------------------------------------------------------------------
  //   showErrorMessage
  // ---------------------------------------------------------------------
  public static void showErrorMessage(String frameTitle, String errMsg)
  {
    // Same as showSuccessMessage except for the first numeric argument to the Alert constructor;
    // the title is set before runAlert so it applies to the shown alert.
    Alert alert = new Alert(errMsg,
			    0, 1);
    
    alert.setTitle(frameTitle);
    alert.runAlert();
  }

  // ---------------------------------------------------------------------
  //   showSuccessMessage
  // ---------------------------------------------------------------------
  public static void showSuccessMessage(String frameTitle, String msg)
  {
    Alert alert = new Alert(msg,
			    1, 1);
    
    alert.setTitle(frameTitle);
    alert.runAlert();
  }

  // ---------------------------------------------------------------------
  //   getMessage
  // ---------------------------------------------------------------------
  public static String getMessage(String pattern, Object[] args)
  {
    try
    {
      // A malformed pattern such as "{x}" makes the constructor throw, and an argument of the
      // wrong kind, such as a String for "{0,number}", makes format throw; both fall to the catch
      // and the raw pattern is returned.
      MessageFormat formatter = new MessageFormat(pattern);
      
      return formatter.format(args);
    }
    catch(Exception ex)
    {
      return pattern;
    }
  }

  // ---------------------------------------------------------------------
  //   setText. General setText purposes for LWLabel
  // ---------------------------------------------------------------------
  public static void setText(LWLabel lbl, String txt)
  {
    // The text is stored first because OiifmMnemonicOps.processMnemonic works on the label's
    // current text.
    lbl.setText(txt);
    OiifmMnemonicOps.processMnemonic(lbl);
  } 

  // ---------------------------------------------------------------------
  //   setText. General setText purposes for LWButton
  // ---------------------------------------------------------------------
  public static void setText(LWButton but, String txt)
  {
    but.setLabel(txt);
    OiifmMnemonicOps.processMnemonic(but);
  } 

  // ---------------------------------------------------------------------
  //   processMnemonic
  // ---------------------------------------------------------------------
  public static void processMnemonic(AbstractButton btn) 
  {
    // The key code must be read before the next line strips the marker, since the stripped text no
    // longer says which character is the mnemonic.
    int iKeyCode = StringUtils.getMnemonicKeyCode( btn.getText() );
    btn.setText( StringUtils.stripMnemonic( btn.getText() ) );
    btn.setMnemonic( iKeyCode );
  }

  // ---------------------------------------------------------------------
  //   processMnemonic
  // ---------------------------------------------------------------------
  private static boolean processMnemonic(LWComponent item, String label)
  {
    boolean changed = false;
    if (item != null) 
    {
      // An index of -1 means the label holds no mnemonic marker, so nothing is set and false is
      // returned.
      int index = StringUtils.getMnemonicIndex(label);
      if (index != -1) 
      {
        // Set the mnemonic key index.
        item.setMnemonicIndex(index);

        changed = true;
      }
    }
    return changed;
  }

  // ---------------------------------------------------------------------
  //   processMnemonic
  // ---------------------------------------------------------------------
  public static void processMnemonic(LWLabel lbl) 
  {
    // The raw text is kept in a local because the following line overwrites the label with its
    // stripped form, while the marker index is still needed from the unstripped text.
    String label = lbl.getText();
    StringUtils.getMnemonicKeyCode( label );
    lbl.setText( StringUtils.stripMnemonic( label ) );

    // The marker is looked up in the text as it was before the strip above; stripping it again
    // gives the same text.
    if ((label != null) && processMnemonic(lbl, label)) 
    {
      lbl.setText(StringUtils.stripMnemonic(label));
    }
  }

  // ---------------------------------------------------------------------
  //   setText. General setText purposes, plain components.
  // ---------------------------------------------------------------------
  public static void setText(Component comp, String txt)
  {
    // Null or blank text leaves the component untouched, so a maker that calls this with empty
    // text keeps the constructor's text.
    if (txt == null || txt.trim().length() == 0)
       return;
    else
    {
      // Only JCheckBox, JLabel and JButton are handled; any other component type is silently left
      // unchanged.
      if (comp instanceof JCheckBox)
      {
         ((JCheckBox)comp).setText(txt.trim());
         processMnemonic((JCheckBox)comp);
      }
      else if (comp instanceof JLabel)
      {
         ((JLabel)comp).setText(StringUtils.stripMnemonic(txt.trim()));
         ((JLabel)comp).setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(txt.trim()));
      }
      else if (comp instanceof JButton)
      {
         ((JButton)comp).setText(txt.trim());
         processMnemonic((JButton)comp);
      }
    }
  }

  // ---------------------------------------------------------------------
  //   mkPushButton
  // ---------------------------------------------------------------------
  public static PushButton mkPushButton(String text)
  {
    // The constructor's raw text is replaced by setText, which picks the PushButton overload and
    // turns any marker into a mnemonic.
    PushButton but = new PushButton(text);
    but.setFont(font_plain);
    setText(but, text);
    // Both flags are set to true together, so the button is marked as leftmost and rightmost at
    // once.
    but.setRightmost(true);
    but.setLeftmost(true);
    return but;
  }

  // ---------------------------------------------------------------------
  //   mkButton
  // ---------------------------------------------------------------------
  public static JButton mkButton(String text)
  {
    JButton but = new JButton(text);
    but.setFont(font_plain);
    // Resolves to the Component overload, which trims the text, strips the marker and sets the
    // mnemonic; blank text keeps the raw constructor text.
    setText(but, text);
    return but;
  }

  // ---------------------------------------------------------------------
  //   MkMllLabel
  // ---------------------------------------------------------------------
  public static MultiLineLabel mkMllLabel(String text)
  {
    // The text goes straight to the wrapper-backed label with no mnemonic processing, unlike the
    // other makers.
    MultiLineLabel mllb = new MultiLineLabel(WordWrapper.getTextWrapper(),
					      text);

    mllb.setPreferredAspectRatio(0.0f);
    mllb.setForeground(Color.black);
    mllb.setFont(font_plain);
    return mllb;
  }

  // ---------------------------------------------------------------------
  //   mkCb
  // ---------------------------------------------------------------------
  public static LWCheckbox mkCb(String text, boolean startState)
  {
    // Passing a null group gives an independent checkbox rather than a radio-style member.
    return mkCb(text,startState, null);
  }

  // ---------------------------------------------------------------------
  //   mkCb
  // ---------------------------------------------------------------------
  public static LWCheckbox mkCb(String text, boolean startState, LWCheckboxGroup radioGroup)
  {
    // The group is attached before the label is processed, so mnemonic handling sees the finished
    // checkbox.
    LWCheckbox cb = new LWCheckbox(text, startState);
    if (radioGroup != null) cb.setCheckboxGroup(radioGroup);
    cb.setForeground(blackColor);
    cb.setFont(font_subtitle);
    // Re-sets the label to its own value only to trigger the LWCheckbox overload's mnemonic
    // processing.
    setText(cb,cb.getLabel());
    return cb;
  }

  // ---------------------------------------------------------------------
  //   fire
  // ---------------------------------------------------------------------
  public static void fire(LWCheckbox box)
  {
    // The event reflects the checkbox's current state and does not toggle it: a checked box sends
    // SELECTED, an unchecked one DESELECTED.
    boolean selected = box.getState();
    int eventType = ItemEvent.SELECTED;
    if (! selected ) eventType = ItemEvent.DESELECTED;
    ItemEvent evt = new ItemEvent(box,ItemEvent.ITEM_STATE_CHANGED,
				  box.getLabel(),
				  eventType);
    // dispatchEvent delivers the event straight away, so listeners run before this method returns,
    // which lets a caller force listeners to react to a state set in code.
    box.dispatchEvent(evt);
  }

  // ---------------------------------------------------------------------
  //   mkSubTitleLabel
  // ---------------------------------------------------------------------
  public static JLabel mkSubTitleLabel(String text)
  {
    JLabel lbl = new JLabel(text);
    lbl.setForeground(blackColor);
    lbl.setFont(font_subtitle);
    return lbl;
  }

  // ---------------------------------------------------------------------
  //   mkNoteLabel
  // ---------------------------------------------------------------------
  public static JLabel mkNoteLabel(String text)
  {
    JLabel lbl = new JLabel(text);
    lbl.setForeground(blackColor);
    lbl.setFont(font_note);
    return lbl;
  }

  // ---------------------------------------------------------------------
  //   setText for LWCheckbox
  // ---------------------------------------------------------------------
  public static void setText(LWCheckbox cb, String txt)
  {
    // The label is stored first because OiifmMnemonicOps reads it back from the checkbox.
    cb.setLabel(txt);
    OiifmMnemonicOps.processMnemonic(cb);	
  }

  // ---------------------------------------------------------------------
  //   setText for PushButton
  // ---------------------------------------------------------------------
  public static void setText(PushButton but, String txt)
  {
    but.setLabel(txt);
    OiifmMnemonicOps.processMnemonic(but);	  
  }

  // ---------------------------------------------------------------------
  //   setText. General setText purposes, EWT components.
  // ---------------------------------------------------------------------
  public static void setText(LWComponent comp, String txt)
  {
    // Same blank-text rule as the Swing overload; only LWLabel and LWButton are handled, and text
    // is trimmed before being passed on.
    if (txt == null || txt.trim().length() == 0)
	return;
    else
    {
      if (comp instanceof LWLabel)
         setText((LWLabel)comp, txt.trim());
      else if (comp instanceof LWButton)
         setText((LWButton)comp, txt.trim());
    }
  }

  // ---------------------------------------------------------------------
  //   mkEwtLabel
  // ---------------------------------------------------------------------
  public static LWLabel mkEwtLabel(String text)
  {
    // The cast picks the LWComponent overload over the Component one, since a bare null would fit
    // both.
    return mkEwtLabel(text,(LWComponent)null);
  }

  // ---------------------------------------------------------------------
  //   mkEwtLabel
  // ---------------------------------------------------------------------
  public static LWLabel mkEwtLabel(String text, LWComponent target)
  {
    LWLabel lbl = new LWLabel(text);
    lbl.setForeground(blackColor);
    lbl.setFont(font_plain);
    // Linking the label to a target lets its mnemonic move focus to that component.
    if (target != null)  lbl.setLabelFor(target);
    // Chooses the LWLabel overload, which re-sets the text and processes its mnemonic marker.
    setText(lbl,text);
    return lbl;
  }

  // ---------------------------------------------------------------------
  //   mkLabel
  // ---------------------------------------------------------------------
  public static JLabel mkLabel(String text)
  {
    // The cast selects the Swing overload rather than the EWT one.
    return mkLabel(text,(Component)null);
  }

  // ---------------------------------------------------------------------
  //   mkLabel
  // ---------------------------------------------------------------------
  public static JLabel mkLabel(String text, Component target)
  {
    JLabel lbl = new JLabel(text);
    lbl.setForeground(blackColor);
    lbl.setFont(font_plain);
    if (target != null)  lbl.setLabelFor(target);
    // Goes through the Component overload's JLabel branch, so the marker is stripped and becomes
    // the displayed mnemonic; blank text keeps the constructor text.
    setText(lbl,text);
    return lbl;
  }

  // ---------------------------------------------------------------------
  //   mkBorderPanel
  // ---------------------------------------------------------------------
  public static JPanel mkBorderPanel(int hgap, int vgap)
  {
    // The gaps go to BorderLayout, for example mkBorderPanel(HGAP, VGAP) gives 5 pixels between
    // regions each way.
    return new JPanel(new BorderLayout(hgap, vgap));
  }
  
  // ---------------------------------------------------------------------
  //   addComponent
  // ---------------------------------------------------------------------
  public static void addComponent(Component src, 
				  Container dest,
				  GridBagLayout gbl,
				  GridBagConstraints gbc,
				  int fill,
				  int anchor,
				  int x, int y, int w, int h, double weightx, double weighty,
				  Insets insets)
  {
    // The shared constraints object is overwritten field by field, so callers may reuse one
    // instance; fields not set here, such as ipadx, keep whatever a previous call left.
    gbc.fill = fill;
    gbc.anchor = anchor;
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = w;
    gbc.gridheight = h;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gbc.insets = insets;
    // GridBagLayout stores a copy of the constraints, so later changes to gbc do not move this
    // component; dest must use gbl as its layout for them to take effect.
    gbl.setConstraints(src, gbc);
    dest.add(src);
  }
  
  // ---------------------------------------------------------------------
  //   Data and routines for Specifying
  //   Dialog parameters for OCM
  // ---------------------------------------------------------------------
  static private String DLG_NAME = null;
  static private StringBuffer resourceSB;
  static private StringBuffer sb;
  /**
   * Starts a new dialog and discards any unwritten output from an earlier one; the argument
   * methods and endDialog use these buffers and fail with NullPointerException if this has not
   * run.
   */
  static public void setDialog(String name)
  {
    DLG_NAME = name;
    sb = new StringBuffer();
    resourceSB = new StringBuffer();
    
    // For setDialog("Foo") this writes EXT_NAME_ID="Foo", DESC_ID="Foo_desc" and
    // ENTRY_POINT="Foo".
    sb.append("\t<DIALOG EXT_NAME_ID=\""+DLG_NAME+"\" DESC_ID=\""+DLG_NAME+"_desc\" ENTRY_POINT=\""+DLG_NAME+"\">\n");
    sb.append("\t\t<ARGUMENT_LIST>\n");
    // Every dialog gets a TitleLabel argument whose description is the dialog name, giving the
    // resource lines Foo_TitleLabel_name=TitleLabel and Foo_TitleLabel_desc=Foo.
    argLine("TitleLabel", "FALSE", name);
  }
  
  /**
   * Must follow setDialog; the closing tags are appended here, so calling it twice would write
   * them twice.
   */
  static public void endDialog()
  {
    sb.append("\t\t</ARGUMENT_LIST>\n");
    sb.append("\t</DIALOG>\n");
    
    try {
      // The names are relative to the working directory, for example Foo.xml and
      // Foo_libRes.properties, and existing files are overwritten.
      FileOutputStream fos = new FileOutputStream(DLG_NAME+".xml");
      // getBytes uses the platform default charset, so non-ASCII text is encoded by the platform's
      // setting.
      fos.write(sb.toString().getBytes());
      fos.flush();
      fos.close();
      
      fos = new FileOutputStream(DLG_NAME+"_libRes.properties");
      fos.write(resourceSB.toString().getBytes());
      fos.flush();
      fos.close();
    }
    catch(Exception e) {}
  }
  
  /**
   * Always declares IN-OUT as TRUE; the TYPE attribute is java.lang.Boolean.
   */
  static public void argBoolLine(String title, String val)
  {
    sb.append("\t\t\t<ARGUMENT NAME=\""+title+"\" DESC_ID=\""+DLG_NAME+"_"+title+"_desc\" EXT_NAME_ID=\""+DLG_NAME+"_"+title+"_name\" TYPE=\""+Boolean.class.getName()+"\" IN-OUT=\""+"TRUE"+"\" />\n");
    resourceSB.append(DLG_NAME+"_"+title+"_name="+title+"\n");
    resourceSB.append(DLG_NAME+"_"+title+"_desc="+val+"\n");
  }
  
  /**
   * Like the two-argument form but with a caller-given IN-OUT value; note the order is (title,
   * val, inOut), unlike argLine.
   */
  static public void argBoolLine(String title, String val, String inOut)
  {
    sb.append("\t\t\t<ARGUMENT NAME=\""+title+"\" DESC_ID=\""+DLG_NAME+"_"+title+"_desc\" EXT_NAME_ID=\""+DLG_NAME+"_"+title+"_name\" TYPE=\""+Boolean.class.getName()+"\" IN-OUT=\""+inOut+"\" />\n");
    resourceSB.append(DLG_NAME+"_"+title+"_name="+title+"\n");
    resourceSB.append(DLG_NAME+"_"+title+"_desc="+val+"\n");
  }
  
  /**
   * Here the order is (title, inOut, val); val becomes the description, for example
   * argLine("Path","TRUE","Home dir") in dialog Foo writes Foo_Path_desc=Home dir.
   */
  static public void argLine(String title, String inOut, String val)
  {
    sb.append("\t\t\t<ARGUMENT NAME=\""+title+"\" DESC_ID=\""+DLG_NAME+"_"+title+"_desc\" EXT_NAME_ID=\""+DLG_NAME+"_"+title+"_name\" TYPE=\""+String.class.getName()+"\" IN-OUT=\""+inOut+"\" />\n");
    resourceSB.append(DLG_NAME+"_"+title+"_name="+title+"\n");
    resourceSB.append(DLG_NAME+"_"+title+"_desc="+val+"\n");
  }
  
  static public void argSLLine(String title, String inOut, String val)
  {
    // The type is the String array class name, which Java reports as "[Ljava.lang.String;".
    sb.append("\t\t\t<ARGUMENT NAME=\""+title+"\" DESC_ID=\""+DLG_NAME+"_"+title+"_desc\" EXT_NAME_ID=\""+DLG_NAME+"_"+title+"_name\" TYPE=\""+String[].class.getName()+"\" IN-OUT=\""+inOut+"\" />\n");
    resourceSB.append(DLG_NAME+"_"+title+"_name="+title+"\n");
    resourceSB.append(DLG_NAME+"_"+title+"_desc="+val+"\n");
  }  
}
