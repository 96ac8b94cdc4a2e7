/*
 * Shows a modal dialog where the user picks a connection method: a direct proxy (server, port,
 * user, password), a repeater URL reached directly or through its own proxy, or declining security
 * updates. Two separate sets of proxy fields sit on two cards of a CardLayout, and the public
 * proxy getters and setters choose a set by whether the proxy option is selected. Continue runs
 * the checks for the chosen mode through the shared OiixOCMValidation object and hides the dialog
 * only when they pass. Cancel, window close and Escape set the cancel flag, clear every field and
 * hide. Callers construct the dialog, call doModal, then read isProxyCancelled,
 * declineSecurityUpdates and the getters.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;

import javax.swing.JLabel;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixOCMException;
import oracle.sysman.oii.oiix.OiixOCMLibraryUtils;
import oracle.sysman.oii.oiix.OiixOCMValidation;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifdOCMProxy extends BufferedDialog implements ActionListener, WindowListener, ItemListener, KeyListener, MouseListener {
	public static final int HGAP = 5;
	public static final int VGAP = 5;
	public static final int FHGAP = 10;
	public static final int TITLE_SIZE = 20;
	public static final int SUBTITLE_SIZE = 11;
	public static final int RADIO_SIZE = 11;
	public static final int NOTE_SIZE = 11;
	public static final int DEFAULT_SIZE = 11;
	public static final String DEFAULT_FONT_NAME =
			OiixResourceBundle.getString("S_PREF_FONT_1");

	/**
	 * Shared static fonts, all in the resource-bundle font with the style adjusted by
	 * OiixLanguage; font_little is one point below the default size, so 10 point.
	 */
	public static Font font_radio =
			new Font(DEFAULT_FONT_NAME,OiixLanguage.getFontStyle(Font.PLAIN),RADIO_SIZE);
	public static Font font_plain =
			new Font(DEFAULT_FONT_NAME,OiixLanguage.getFontStyle(Font.PLAIN),DEFAULT_SIZE);
	public static Font font_note =
			new Font(DEFAULT_FONT_NAME,OiixLanguage.getFontStyle(Font.PLAIN),NOTE_SIZE);
	public static Font font_subtitle =
			new Font(DEFAULT_FONT_NAME,OiixLanguage.getFontStyle(Font.PLAIN),SUBTITLE_SIZE);
	public static Font font_title =
			new Font(DEFAULT_FONT_NAME,OiixLanguage.getFontStyle(Font.BOLD),TITLE_SIZE);
	public static Font font_little =
			new Font(DEFAULT_FONT_NAME,OiixLanguage.getFontStyle(Font.PLAIN),DEFAULT_SIZE-1);

	public static Color blackColor = Color.black;
	public static Color _defaultForegroundColor = blackColor;
	public static Color _defaultBackgroundColor = Color.gray;

	//declare global variables
	private GridBagLayout gridBag = new GridBagLayout();
	/**
	 * gridBag and gbc are shared by createProxyPanel and createRepeaterProxyPanel, so both card
	 * panels use one layout instance; getDeclinePanel later replaces both fields with fresh
	 * objects.
	 */
	private GridBagConstraints gbc = new GridBagConstraints();
	private MultiLineLabel cs_dialogProxy = OiixOCMLibraryUtils.mkMllLabel(OiixResourceBundle.getString("S_OCM_PROXY_TITLE"));
	private LWCheckbox cb_no = null;
	private String fontname = OiixResourceBundle.getString("S_DEFAULT_FONT");
	/**
	 * Set from the decline checkbox on every button press and read through declineSecurityUpdates.
	 */
	private boolean b_notInterested = false;
	/**
	 * True after Cancel, window close or Escape, and false after Continue; callers read it through
	 * isProxyCancelled.
	 */
	private boolean b_cancel=false;
	/**
	 * Only changed and read through its public getter and setter.
	 */
	private boolean b_noConnClicked = false;
	private java.awt.Frame m_frame;
	/**
	 * Fixed 500x250 size returned as the preferred, minimum and maximum size, so pack in the
	 * constructor sizes the dialog to it.
	 */
	private Dimension m_prefSize;
	private PushButton continueButton = OiixOCMLibraryUtils.mkPushButton(OiixResourceBundle.getString("S_CONTINUE_BUTTON"));
	private MultiLineLabel cs_proxyDescription = OiixOCMLibraryUtils.mkMllLabel(OiixResourceBundle.getString("S_OCM_PROXY_DESC"));

	/**
	 * Returns the flag last stored by setb_noConnClicked.
	 */
	public boolean getb_noConnClicked()
	{
		return b_noConnClicked;
	}

	public void setb_noConnClicked(boolean state)
	{
		b_noConnClicked = state;
	}
	/**
	 * Fields for the direct-proxy card; the proxy getters and setters use these only while the
	 * proxy option is selected.
	 */
	private LWTextField s_proxyServer = new LWTextField();
	private NumberTextField s_proxyPort = new NumberTextField();
	private LWTextField s_proxyUser = new LWTextField();
	private LWPasswordField s_proxyPassword = new LWPasswordField();
	private LWLabel proxyServerLbl = OiixOCMLibraryUtils.mkEwtLabel(OiixResourceBundle.getString("S_OCM_PROXY_SERVER"), s_proxyServer);
	private LWLabel proxyUserLbl = OiixOCMLibraryUtils.mkEwtLabel(OiixResourceBundle.getString("S_OCM_PROXY_USER"), s_proxyUser);
	private LWLabel proxyPortLbl = OiixOCMLibraryUtils.mkEwtLabel(OiixResourceBundle.getString("S_OCM_PROXY_PORT"), s_proxyPort);
	private LWLabel proxyPswdLbl = OiixOCMLibraryUtils.mkEwtLabel(OiixResourceBundle.getString("S_OCM_PROXY_PWD"), s_proxyPassword);

	/**
	 * A second set of proxy fields for the repeater card, used by the getters and setters whenever
	 * the proxy option is not selected.
	 */
	private LWTextField s_proxyServerRptr = new LWTextField();
	private NumberTextField s_proxyPortRptr = new NumberTextField();
	private LWTextField s_proxyUserRptr = new LWTextField();
	private LWPasswordField s_proxyPasswordRptr = new LWPasswordField();
	private LWLabel proxyServerLblRptr = OiixOCMLibraryUtils.mkEwtLabel(OiixResourceBundle.getString("S_OCM_PROXY_SERVER"), s_proxyServerRptr);
	private LWLabel proxyUserLblRptr = OiixOCMLibraryUtils.mkEwtLabel(OiixResourceBundle.getString("S_OCM_PROXY_USER"), s_proxyUserRptr);
	private LWLabel proxyPortLblRptr = OiixOCMLibraryUtils.mkEwtLabel(OiixResourceBundle.getString("S_OCM_PROXY_PORT"), s_proxyPortRptr);
	private LWLabel proxyPswdLblRptr = OiixOCMLibraryUtils.mkEwtLabel(OiixResourceBundle.getString("S_OCM_PROXY_PWD"), s_proxyPasswordRptr);
	private LWLabel repeaterURLLbl = new LWLabel (OiixResourceBundle.getString("S_OCM_SUPPORT_HUB_TITLE"));
	private LWTextField s_RepeaterURL = new LWTextField();
	/**
	 * The group makes the repeater and proxy options exclusive, and the proxy option starts
	 * selected.
	 */
	private LWCheckboxGroup rptrProxyCbGrp = new LWCheckboxGroup();
	private LWCheckbox repeaterOption = new LWCheckbox(OiixResourceBundle.getString("S_OCM_SUPPORT_HUB_DESC"), rptrProxyCbGrp, false);
	private LWCheckbox proxyOption = new LWCheckbox(OiixResourceBundle.getString("S_OCM_PROXY_OPTION_TITLE"), rptrProxyCbGrp, true);
	private JLabel repeaterHelp = new JLabel(OiixResourceBundle.getString("S_OCM_SUPPORT_HUB_HELP"));
	/**
	 * Card container for the two option panels; the constructor swaps in a new instance before
	 * filling it.
	 */
	LWContainer titlePanel = new LWContainer(new CardLayout());
	private static String sTxtRepeaterThroughProxy = OiixResourceBundle.getString("S_OCM_SUPPORT_HUB_THRU_PROXY");
	private static String sTxtRepeaterDirect = OiixResourceBundle.getString("S_OCM_SUPPORT_HUB_DIRECT");
	/**
	 * Outside the option group, so it can be on or off independently of which connection option is
	 * chosen.
	 */
	private LWCheckbox checkRepeaterProxy = new LWCheckbox(
			sTxtRepeaterThroughProxy);
	/**
	 * These strings are both the card names used with CardLayout and the labels passed to
	 * showCard.
	 */
	private static String  PROXY_ACTION_COMMAND = "PROXY";
	private static String  REPEATER_ACTION_COMMAND = "REPEATER";
	/**
	 * Performs the repeater-availability check and the connection tests; must be set before
	 * getConnectionPanel runs.
	 */
	OiixOCMValidation ocmValidation=null;
	private static String cs_failureMsg = OiixResourceBundle.getString("S_OCM_PROXY_EMPTY");
	private static String errorTitle = OiixResourceBundle.getString("S_OCM_PROXY_CONNECTIVITY_ERROR_TITLE");
	private static String sInvalidRepeaterUrl = OiixResourceBundle.getString("S_OCM_SUPPORT_HUB_INVALID_URL");
	private static String cs_proxyPwdMsg = OiixResourceBundle.getString("S_OCM_PROXY_PASSWORD_EMPTY");

	/**
	 * Cancel button
	 */
	private PushButton cancelButton = OiixOCMLibraryUtils.mkPushButton(OiixResourceBundle.getString("S_CANCEL_BUTTON"));


	/**
	 * Set the following properties such as proxy server, port, user, password.
	 */

	public void setProxyServer ( String txt ) {
		// Blank or null input is ignored and leaves the field as it was; for example
		// setProxyServer("  ") changes nothing, and the text goes to the repeater card's field
		// when the proxy option is off.
		if ( txt != null && txt.trim().length() > 0 ) {
			if(isProxyUsed()){
				s_proxyServer.setText ( txt );
			} else {
				s_proxyServerRptr.setText(txt);
			}
		}
	}
	public String getProxyServer (){
		// Reads the direct-proxy field while the proxy option is selected, otherwise the repeater
		// card's proxy field.
		if(isProxyUsed()) {
			return s_proxyServer.getText();
		} else {
			return s_proxyServerRptr.getText();
		}
	}
	public void setProxyPort ( String txt ) {
		// Same null and blank guard as setProxyServer, choosing the port field by the selected
		// option.
		if ( txt != null && txt.trim().length() > 0 ) {
			if(isProxyUsed()) {
				s_proxyPort.setText ( txt );
			} else {
				s_proxyPortRptr.setText(txt);
			}
		}
	}
	public String getProxyPort () {
		// Returns the port text unparsed; validateProxy turns it into an Integer.
		if(isProxyUsed())
		return s_proxyPort.getText();
		else return s_proxyPortRptr.getText();
	}
	public void setProxyUser ( String txt ) {

		// Ignores null or blank input, otherwise writes to the user field of the card chosen by
		// isProxyUsed.
		if ( txt != null && txt.trim().length() > 0 ) {
			if(isProxyUsed()) {
				s_proxyUser.setText ( txt );
			} else {
				s_proxyUserRptr.setText ( txt );
			}
		}
	}

	public String getProxyUser ()	{
		if(isProxyUsed()){
			return s_proxyUser.getText();
		} else{
			return s_proxyUserRptr.getText();
		}
	}

	public void setProxyPassword ( String txt ) {
		// Ignores null or blank input, otherwise writes to the password field of the card chosen
		// by isProxyUsed.
		if ( txt != null && txt.trim().length() > 0 ) {
			if(isProxyUsed()) {
				s_proxyPassword.setText ( txt );
			} else {
				s_proxyPasswordRptr.setText(txt);
			}

		}
	}
	/**
	 * Reads the password of the card chosen by isProxyUsed.
	 */
	public String getProxyPassword ()	{
		if(isProxyUsed())
		return s_proxyPassword.getText();
		else return s_proxyPasswordRptr.getText();
	}

	public void setRepeaterURL ( String sRepeater) {
		// A null or blank URL keeps the current text instead of clearing it.
		if ( sRepeater != null && sRepeater.trim().length() > 0 ) {
			s_RepeaterURL.setText (sRepeater);
		}
	}

	public String getRepeaterURL (){
		return s_RepeaterURL.getText();
	}

	public void setRepeaterOption (boolean bSelect) {
		// The checkbox state only changes when the repeater option is enabled, but the card switch
		// below happens either way; for example setRepeaterOption(true) with the repeater disabled
		// shows the repeater card while the proxy option stays selected.
		if(repeaterOption.isEnabled())
			repeaterOption.setState(bSelect);
		if(bSelect){
			showCard (REPEATER_ACTION_COMMAND);
		}	else {
			showCard(PROXY_ACTION_COMMAND);
		}
	}
	public void setRepeaterProxyOption (boolean bSelect) {
		// Has no effect when the repeater option is disabled; otherwise the checkbox and the four
		// repeater-proxy fields' enabled state are set to the same value.
		if(repeaterOption.isEnabled()){
			checkRepeaterProxy.setState(bSelect);
			s_proxyPasswordRptr.setEnabled (bSelect ) ;
			s_proxyPortRptr.setEnabled ( bSelect );
			s_proxyServerRptr.setEnabled ( bSelect );
			s_proxyUserRptr.setEnabled ( bSelect );
		}
	}
	/**
	 * True when the repeater option is selected in the option group.
	 */
	public boolean getRepeaterOption (){
		return repeaterOption.getState();
	}
	public boolean getRepeaterProxyOption (){
		return checkRepeaterProxy.getState();
	}
	public OiifdOCMProxy ( Frame f )							// Normal dialog
	{
		// Builds a fresh validation object for callers that do not supply one.
		this ( f ,  new  OiixOCMValidation());
	}

	public OiifdOCMProxy ( Frame f ,  OiixOCMValidation ocmValid )
	{

		// The final true argument requests a modal dialog with the resource-bundle title.
		super ( f ,  OiixResourceBundle.getString("S_OCM_PROXY_TITLE") ,  true );

		// Must be assigned before getConnectionPanel below, which asks this object whether a
		// repeater is available.
		ocmValidation = ocmValid;
		this.setLayout(new BorderLayout());

		// Both card panels are built before getDeclinePanel runs, since that method replaces the
		// gridBag and gbc the card panels lay out with.
		LWContainer proxyPanel = createProxyPanel();
		LWContainer repeaterPanel = createRepeaterProxyPanel();

		m_frame = f;
		m_prefSize = new Dimension(500, 250);

		LWContainer centerPanel = new LWContainer();
		centerPanel.setLayout(new BorderLayout());
		add(centerPanel, BorderLayout.CENTER);

		LWContainer southPanel = new LWContainer();
		southPanel.setLayout(new BorderLayout());
		LWContainer buttonPanel = new LWContainer();
	    // With one row fixed, GridLayout makes as many equal columns as components, so the five
	    // added below give five cells: a blank container, two empty labels, then Cancel and
	    // Continue in the two rightmost cells.
	    buttonPanel.setLayout(new GridLayout(1,4,10,1));
	    LWContainer dummySpace = new LWContainer();
	    buttonPanel.add(dummySpace);
	    buttonPanel.add(new LWLabel(""));
	    buttonPanel.add(new LWLabel(""));
	    buttonPanel.add(cancelButton);
		cancelButton.setLeftmost(true);

		buttonPanel.add(continueButton);
	    continueButton.setRightmost(true);
	    // The dialog itself handles both buttons in actionPerformed, telling them apart by event
	    // source.
	    continueButton.addActionListener(this);
	    cancelButton.addActionListener(this);
	    southPanel.add(buttonPanel, BorderLayout.SOUTH);

	    centerPanel.add(titlePanel, BorderLayout.CENTER);
	    centerPanel.add(southPanel, BorderLayout.SOUTH);
	    // The connection-method radio row goes at the top of the dialog.
	    centerPanel.add(getConnectionPanel(), BorderLayout.NORTH);

		// showCard and itemStateChanged act on whatever titlePanel holds when they run, so this
		// fresh card container must be filled before the showCard call below. The container made
		// at field initialisation is only used until cardAndDeclinePanel takes the CENTER slot.
		titlePanel = new LWContainer(new CardLayout());

		titlePanel.add(repeaterPanel ,  REPEATER_ACTION_COMMAND);
		titlePanel.add(proxyPanel ,  PROXY_ACTION_COMMAND);
		LWContainer cardAndDeclinePanel = new LWContainer(new BorderLayout());
		cardAndDeclinePanel.add(titlePanel, BorderLayout.CENTER);
		cardAndDeclinePanel.add(getDeclinePanel(), BorderLayout.SOUTH);
		// cardAndDeclinePanel takes the CENTER slot, placing the card container above the decline checkbox.
		centerPanel.add(cardAndDeclinePanel, BorderLayout.CENTER);
	    centerPanel.add(southPanel, BorderLayout.SOUTH);
	    // Starts on the proxy card to match the proxy option, which is selected by default.
	    showCard (PROXY_ACTION_COMMAND);

		// Key events drive Escape handling in keyReleased, and window events drive close handling
		// in windowClosing.
		addWindowListener (this);
		addKeyListener (this);

		setResizable (false) ;

		// The dialog stays hidden until doModal; pack lays it out at the fixed preferred size.
		setVisible ( false );
	 	pack();
		validate();
	}

	/**
	 * Builds the row of connection options and the clickable repeater help label.
	 */
	private LWContainer getConnectionPanel () {
		LWContainer connectionMethodPanel = new LWContainer();
		connectionMethodPanel.setLayout(new FlowLayout(FlowLayout.LEFT,
				OiifdOCMProxy.HGAP, OiifdOCMProxy.VGAP));
		connectionMethodPanel.add(new LWLabel(OiixResourceBundle.getString("S_OCM_CONNECTION_METHOD")));
		// Forces the proxy option on, matching the card the constructor shows first.
		rptrProxyCbGrp.setSelectedCheckbox(proxyOption);
		// When the validation object reports no repeater, the repeater option is disabled, which
		// also makes setRepeaterOption, setRepeaterProxyOption and the help click do nothing.
		if(!ocmValidation.isRepeaterAvailable())
			repeaterOption.setEnabled(false);

		// Both options report to itemStateChanged, which switches the card on selection.
		repeaterOption.addItemListener(this);
		proxyOption.addItemListener(this);

		repeaterHelp.addMouseListener(this);
		connectionMethodPanel.add(proxyOption);
		connectionMethodPanel.add(repeaterOption);
		connectionMethodPanel.add(repeaterHelp);

		return connectionMethodPanel;

	}

	/**
	 * Lays out the direct-proxy card as four rows (server, port, user, password), each with a
	 * label, its field and a blank spacer label.
	 */
	private LWContainer createProxyPanel () {
		LWContainer frameAround = new LWContainer(gridBag);

		Font font = new Font(fontname,Font.PLAIN,11);

	    proxyServerLbl.setFont(font);
	    proxyPortLbl.setFont(font);
		cs_proxyDescription.setFont(font);
	    // Label and field differ here only in a weight of 1.0 against 2.0 and a left inset of 90
	    // against 185, so the field sits to the right of its label.
	    OiixOCMLibraryUtils.addComponent(proxyServerLbl, frameAround,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,1,1,1,1.0,1.0,
		    	         new Insets(0,90,5,5));
		OiixOCMLibraryUtils.addComponent(s_proxyServer, frameAround,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,1,1,1,2.0,1.0,
			       	         new Insets(0,185,5,5));
		OiixOCMLibraryUtils.addComponent(new LWLabel(""), frameAround,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,8,1,0,1,1.0,1.0,
				       	         new Insets(0,10,5,105));

	    OiixOCMLibraryUtils.addComponent(proxyPortLbl ,  frameAround, gridBag, gbc,
	    		GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1, 2, 1, 1, 1.0,
	         1.0, new Insets(0, 90, 5, 5)) ;
	    // Gives the port field the same background as the server field.
	    s_proxyPort.setBackground(s_proxyServer.getBackground());
	    s_proxyPort.setSigned(false);
	    OiixOCMLibraryUtils.addComponent(s_proxyPort ,  frameAround, gridBag,gbc,
	    		GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,2,1,1,2.0,
	         1.0, new Insets(0, 185, 5, 5));
		OiixOCMLibraryUtils.addComponent(new LWLabel(""), frameAround,gridBag,gbc,
				GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,8,2,0,1,1.0,1.0,
				       	         new Insets(0,10,5,105));

	    OiixOCMLibraryUtils.addComponent(proxyUserLbl ,  frameAround, gridBag,gbc,
	    		GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,3,1,1,1.0,
	         1.0, new Insets(0, 90, 5, 5)) ;

	    OiixOCMLibraryUtils.addComponent(s_proxyUser ,  frameAround, gridBag,gbc,
	    		GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,3,1,1,2.0,
	         1.0, new Insets(0, 185, 5, 5)) ;
		OiixOCMLibraryUtils.addComponent(new LWLabel(""), frameAround,gridBag,gbc,
				GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,8,3,0,1,1.0,1.0,
				       	         new Insets(0,10,5,105));

	    // The password row uses a bottom inset of 40 instead of 5, leaving extra space under the
	    // last row.
	    OiixOCMLibraryUtils.addComponent(proxyPswdLbl ,  frameAround, gridBag,gbc,
	    		GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,4,1,1,1.0,
	         1.0, new Insets(0, 90, 40, 5)) ;
		OiixOCMLibraryUtils.addComponent(s_proxyPassword ,  frameAround, gridBag,gbc,
				GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,4,1,1,2.0,
	         1.0, new Insets(0, 185, 40, 5)) ;
		OiixOCMLibraryUtils.addComponent(new LWLabel(""), frameAround,gridBag,gbc,
				GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,8,4,0,1,1.0,1.0,
				       	         new Insets(0,10,40,105));
		return frameAround;
	}

	/**
	 * Lays out the repeater card: the URL row, the through-proxy checkbox, then server, port, user
	 * and password rows, with a right inset of 135 on every field.
	 */
	private LWContainer createRepeaterProxyPanel () {
		LWContainer frameAround = new LWContainer(gridBag);

		Font font = new Font(fontname,Font.PLAIN,11);

	    proxyServerLblRptr.setFont(font);
	    proxyPortLblRptr.setFont(font);
		cs_proxyDescription.setFont(font);
		repeaterURLLbl.setFont(font);
		checkRepeaterProxy.setFont(font);
		// Toggling this checkbox enables or disables the four repeater-proxy fields in
		// itemStateChanged.
		checkRepeaterProxy.addItemListener(this);

		OiixOCMLibraryUtils.addComponent(repeaterURLLbl, frameAround,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,0,1,1,1.0,1.0,
		    	         new Insets(0,90,5,5));
		OiixOCMLibraryUtils.addComponent(s_RepeaterURL, frameAround,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,0,1,1,2.0,1.0,
			       	         new Insets(0,185,5,135));
	    OiixOCMLibraryUtils.addComponent(checkRepeaterProxy, frameAround,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,1,-1,1,1.0,
		    	         1.0, new Insets(0,60,5,5));
		OiixOCMLibraryUtils.addComponent(proxyServerLblRptr, frameAround,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,2,1,1,1.0,1.0,
		    	         new Insets(0,90,5,5));
		OiixOCMLibraryUtils.addComponent(s_proxyServerRptr, frameAround,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,2,1,1,2.0,1.0,
		    	            new Insets(0,185,5,135));
		OiixOCMLibraryUtils.addComponent(proxyPortLblRptr, frameAround,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,3,1,1,1.0,1.0,
		    	            new Insets(0,90,5,5));
		s_proxyPortRptr.setSigned(false);
	    OiixOCMLibraryUtils.addComponent(s_proxyPortRptr, frameAround,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,3,1,1,2.0,1.0,
		    	            new Insets(0,185,5,135));
		OiixOCMLibraryUtils.addComponent(proxyUserLblRptr, frameAround,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,4,1,1,1.0,1.0,
		    	            new Insets(0,90,5,5));
		OiixOCMLibraryUtils.addComponent(s_proxyUserRptr, frameAround,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,4,1,1,2.0,1.0,
		    	                new Insets(0,185,5,135));
		OiixOCMLibraryUtils.addComponent(proxyPswdLblRptr, frameAround,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,5,1,1,1.0,1.0,
		    	                new Insets(0,90,5,5));

	    OiixOCMLibraryUtils.addComponent(s_proxyPasswordRptr, frameAround,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,5,1,1,2.0,1.0,
		    	                new Insets(0,185,5,135));
	    // The checkbox starts off, so the four repeater-proxy fields start disabled and only a
	    // direct repeater URL can be typed.
	    checkRepeaterProxy.setState(false);
	    s_proxyPasswordRptr.setEnabled ( checkRepeaterProxy.getState() ) ;
		s_proxyPortRptr.setEnabled ( checkRepeaterProxy.getState() );
		s_proxyServerRptr.setEnabled ( checkRepeaterProxy.getState() );
		s_proxyUserRptr.setEnabled ( checkRepeaterProxy.getState() );
		String sNo = OiixResourceBundle.getString("S_OCM_DECLINE_SECURITY_UPDATES");
	    // This checkbox is not placed in the returned panel; getDeclinePanel runs later in the
	    // constructor and reassigns cb_no, so cb_no ends up pointing at that later checkbox.
	    cb_no = OiixOCMLibraryUtils.mkCb(sNo, false);
		cb_no.addItemListener(this);

		return frameAround;
	}

	/**
	 * Builds the panel that holds the decline checkbox shown below the cards.
	 */
	private LWContainer getDeclinePanel ()
	{
		// Fresh layout objects so this panel's constraints are kept apart from the ones the two
		// card panels share.
		gridBag = new GridBagLayout();
		gbc = new GridBagConstraints();

		LWContainer frameAroundProxy = new LWContainer(gridBag);

		String sNo = OiixResourceBundle.getString("S_OCM_DECLINE_SECURITY_UPDATES");
	    // This is the checkbox that actionPerformed and itemStateChanged compare against and read.
	    cb_no = OiixOCMLibraryUtils.mkCb(sNo, false);
		cb_no.addItemListener(this);
		OiixOCMLibraryUtils.addComponent(cb_no, frameAroundProxy,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,1,0,1,1.0,1.0,
			       	         new Insets(0,10,5,5));

		return frameAroundProxy;

	}


	 /**
	  * Uses whatever container titlePanel points to when it runs, so it only shows cards once the
	  * constructor has filled the new container.
	  */
	 private void showCard ( String actionCommand )
	 {

		   ((CardLayout) titlePanel.getLayout()).show ( titlePanel ,  actionCommand );

	 }

	 public void dispose()
	 {

	 }

	 /** this method handles events such as clicking continue, cancel button */
	 public void actionPerformed ( ActionEvent e )
	 {
		 // The decline flag is copied from the checkbox before either button branch, so Cancel
		 // also records it.
		 Object source = e.getSource();

		 setDeclineSecurityUpdates(cb_no.getState());
		 if ( source == continueButton )

		 {
			 setCancelProxy(false);
			 // Declining skips every check: the flag is set, all fields are cleared and the dialog
			 // hides.
			 if (cb_no.getState()) {
				 setDeclineSecurityUpdates(true);
				 resetValues();
				 setVisible (false);
			 }
			 else if (isProxyUsed()) {//if proxy is selected then check the values returned from proxy.
				 if ( validateProxy()) {
					 setVisible (false);
					 // After a proxy success the repeater URL is cleared, so a caller sees only
					 // the proxy values.
					 s_RepeaterURL.setText("");
				 }
			 } else if(isRepeaterUsedWithProxy()) { //if repeater is selected and also proxy is used
				 // Here the proxy getters read the repeater card's fields, because the proxy
				 // option is off.
				 if(validateRepeaterWithProxy()){
					 setVisible(false);
				 }
			 } else if(isRepeaterUsed()) {//if repeater is selected and value provided is valid
				 if(validateRepeater()){
					 setVisible(false);
					 // A direct repeater connection clears the repeater card's proxy fields after
					 // the check passes.
					 s_proxyServerRptr.setText("");
					 s_proxyPortRptr.setText("");
					 s_proxyPasswordRptr.setText("");
					 s_proxyUserRptr.setText("");
				 }
			 } else {
				 // Neither option selected: the dialog stays open.
				 setVisible(true);
			 }

		 }
		 else if ( source == cancelButton )
		 {
			 //cancel the operation
			 setCancelProxy(true);
			 resetValues();
			 setVisible (false);
		 }
	 }

	 /**
	  * Clears both sets of proxy fields and the repeater URL; used by decline, Cancel, window
	  * close and Escape.
	  */
	 private void resetValues() {
		 s_proxyServer.setText("");
		 s_proxyPort.setText("");
		 s_proxyPassword.setText("");
		 s_proxyUser.setText("");
		 s_proxyServerRptr.setText("");
		 s_proxyPortRptr.setText("");
		 s_proxyPasswordRptr.setText("");
		 s_proxyUserRptr.setText("");
		 s_RepeaterURL.setText("");

	 }
	 /**
	  * Feeds the direct-proxy field values back through the public setters, which write to
	  * whichever card isProxyUsed selects.
	  */
	 private void setValues() {
		 setProxyServer(s_proxyServer.getText());
		 setProxyPassword(s_proxyPassword.getText());
		 setProxyPort(s_proxyPort.getText());
		 setProxyUser(s_proxyUser.getText());

	 }
	 /**
	  * Checks the fields of the card chosen by isProxyUsed, then tests the connection. It returns
	  * false with an error dialog when the server or port is empty, when a user is given without a
	  * password, or when the test fails or throws.
	  */
	 private boolean validateProxy()
	 {
		 if (getProxyServer().length() == 0
				 || getProxyPort().length() == 0)
		 {

			 OiixOCMLibraryUtils.showErrorMessage(errorTitle ,  OiixOCMLibraryUtils.getMessage(cs_failureMsg)) ;
			 return false ;
		 }

		 if ( getProxyPort().length() == 0) {
			 setProxyPort("80");
			 OiiolTextLogger.appendText("Since the port was empty we are defaulting it to 80");
		 }

		 if ( getProxyServer().length() == 0
				 && ( getProxyPort().length() == 0
				 || getProxyUser().length() > 0
				 || getProxyPassword().length() > 0 ) )
		 {
			 OiixOCMLibraryUtils.showErrorMessage(errorTitle,  OiixOCMLibraryUtils.getMessage(cs_failureMsg)) ;
			 return false ;
		 }

		 // A user of only spaces counts as no user, so no password is needed; a password of only
		 // spaces counts as missing.
		 if (getProxyUser() != null && getProxyUser().trim().length() > 0)
			 if(getProxyPassword() == null || getProxyPassword().trim().length() <= 0)
			 {
				 OiixOCMLibraryUtils.showErrorMessage(errorTitle ,  OiixOCMLibraryUtils.getMessage(cs_proxyPwdMsg)) ;
				 return false ;
			 }

		 boolean status = false;

		 try
		 {
			 OiiolTextLogger.appendText("Testing the proxy connection with "
				 + getProxyServer() + ":" + getProxyPort());

			 // The port text is parsed with new Integer; non-numeric text throws
			 // NumberFormatException, which the generic catch below turns into a connection error
			 // message.
			 status = ocmValidation.testInstallProxyConnection(getProxyServer() ,
					 new Integer(getProxyPort()) ,  getProxyUser() ,
					 getProxyPassword()) ;
			 if (status)
				 return true;
			 return false;
		 }
		 catch (OiixOCMException e)
		 {
				 // The message depends on the mode: the proxy error when the proxy option is
				 // selected, otherwise the repeater-through-proxy error.
				 if(isProxyUsed()){
					 OiixOCMLibraryUtils.showErrorMessage(errorTitle,  OiixResourceBundle.getString("S_OCM_PROXY_CONNECTION_ERROR"));
				 } else {
					 OiixOCMLibraryUtils.showErrorMessage(errorTitle,  OiixResourceBundle.getString("S_OCM_SUPPORT_HUB_PROXY_CONNECTION_ERROR"));
				 }
				 return false;

		 }
		 catch ( Exception e)
		 {
			 if(isProxyUsed()){
				 OiixOCMLibraryUtils.showErrorMessage(errorTitle,  OiixResourceBundle.getString("S_OCM_PROXY_CONNECTION_ERROR"));
			 } else {
				 OiixOCMLibraryUtils.showErrorMessage(errorTitle,  OiixResourceBundle.getString("S_OCM_SUPPORT_HUB_PROXY_CONNECTION_ERROR"));
			 }
			 return false;
		 }

	 }

	 /**
	  * Passes a non-blank repeater URL to the validation object, then returns the result of
	  * validateProxy on the repeater card's proxy fields. A blank or null URL, or a setRepeater
	  * exception, shows an alert and returns false.
	  */
	 public boolean validateRepeaterWithProxy(){
		 boolean bValid = false;
		 String sRepeaterURL = getRepeaterURL();
		 if(sRepeaterURL != null && sRepeaterURL.trim().length() != 0 ){
			 try {
				ocmValidation.setRepeater(sRepeaterURL);
			 } catch(OiixOCMException e){
				 OiiolTextLogger.appendText(e.getMessage(), OiiolTextLogger.LOG_WARNING);
				 // The exception text is both logged as a warning and shown to the user.
				 OiifmAlert.displayAlert(errorTitle, e.getMessage(), 50, OiifmAlert.YES
							, OiifmAlert.YES, 20);
				 return false;
			 }
			 bValid = validateProxy();

		 } else {
			 OiiolTextLogger.appendText(sInvalidRepeaterUrl, OiiolTextLogger.LOG_WARNING);
			 OiifmAlert.displayAlert(errorTitle, sInvalidRepeaterUrl, 50, OiifmAlert.YES
					, OiifmAlert.YES, 20);
			bValid = false;
		 }
		 return bValid;
	 }

	 /**
	  * Returns the result of the validation object's repeater connection test on a non-blank URL.
	  * A blank URL or a thrown OiixOCMException logs a warning, shows an alert and returns false.
	  */
	 public boolean validateRepeater(){
		 boolean bValid = false;
		 String sRepeaterURL = getRepeaterURL();
		 if(sRepeaterURL != null && sRepeaterURL.trim().length() != 0 ){

			 try {
				 bValid = ocmValidation.testRepeaterConnection(sRepeaterURL);
			 } catch (OiixOCMException e) {
				 OiiolTextLogger.appendText(e.getMessage(), OiiolTextLogger.LOG_WARNING);
				 OiifmAlert.displayAlert(errorTitle, e.getMessage(), 50, OiifmAlert.YES
							, OiifmAlert.YES, 20);
				 return false;
			 }
		 } else {
			OiiolTextLogger.appendText(sInvalidRepeaterUrl, OiiolTextLogger.LOG_WARNING);
			OiifmAlert.displayAlert(errorTitle, sInvalidRepeaterUrl, 50, OiifmAlert.YES
						, OiifmAlert.YES, 20);
			bValid = false;
		 }
		 return bValid;
	 }

	 //proxy panel's configuration parameters.

	 public boolean isProxyUsed(){
		 // The proxy and repeater options share a checkbox group, so at most one of isProxyUsed
		 // and isRepeaterUsed is true.
		 return proxyOption.getState();
	 }

	 public boolean isRepeaterUsedWithProxy(){
		 // Reflects only the through-proxy checkbox, whichever connection option is selected.
		 return checkRepeaterProxy.getState();
	 }

	 public boolean isRepeaterUsed(){
		 return repeaterOption.getState();
	 }


	 /**
	  * Centres the dialog over the frame given to the constructor, beeps, then shows it. The
	  * return value is always 0, so results must be read from the dialog's getters and flags.
	  */
	 public int doModal()
	{
		int i_return = 0 ;

		WindowUtils.centerWindow(this,  m_frame) ;

		java.awt.Toolkit.getDefaultToolkit().beep() ;

		setVisible ( true );

		return i_return ;
	}

     public Dimension getPreferredSize()
    {
        return m_prefSize ;
    }

    public Dimension getMaximumSize()		{ return m_prefSize ;  }

	public Dimension getMinimumSize()		{   return m_prefSize ; }

	public void windowActivated ( java.awt.event.WindowEvent e )	{}

	public void windowClosed ( java.awt.event.WindowEvent e )		{}

	/**
	 * Closing the window has the same effect as Cancel: the cancel flag is set, all fields are
	 * cleared and the dialog hides.
	 */
	public void windowClosing ( java.awt.event.WindowEvent e )
	{
		setCancelProxy(true);
		resetValues();
		setVisible (false);
	}

	public void windowDeactivated ( java.awt.event.WindowEvent e )	{}

	public void windowDeiconified ( java.awt.event.WindowEvent e )	{}

	public void windowIconified ( java.awt.event.WindowEvent e )  {}

	public void windowOpened ( java.awt.event.WindowEvent e ) {}

	@Override
	public void keyPressed ( KeyEvent event ) {}

	/**
	 * Responds to the key released event from the key listener:
	 * Escape cancels the dialog.
	 *
	 * @param    event the KeyEvent object.
	 * @see		 KeyEvent
	 */

	@Override
	public void keyReleased ( KeyEvent event ) {

		switch ( event.getKeyCode() ) {

			// Escape acts as Cancel and consumes the event so it is not handled further.
			case KeyEvent.VK_ESCAPE:
			this.setCancelProxy(true);
			resetValues();
			event.consume();
			setVisible (false);
			break;
			default: break;

		}
	}

	@Override
	public void keyTyped ( KeyEvent event ) {}

	/**
	 * Runs the dialog on its own with a new frame and validation object, then exits the JVM once
	 * doModal returns.
	 */
	public static void main(String[] args) {
		OiifdOCMProxy pnl = new OiifdOCMProxy(new Frame(), new OiixOCMValidation());
		pnl.doModal();
		System.exit(0);
	}

	public void setDeclineSecurityUpdates(boolean b_notInterested) {
		this.b_notInterested = b_notInterested;
	}

	public boolean declineSecurityUpdates() {
		return b_notInterested;
	}

	/**
	 * Handles the decline checkbox, the through-proxy checkbox and the two connection options. One
	 * event may match several of the source tests below, and each test is checked on its own.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == cb_no) {
            s_proxyServer.setEnabled(!cb_no.getState());
            s_proxyPort.setEnabled(!cb_no.getState());
            s_proxyPassword.setEnabled(!cb_no.getState());
            s_proxyUser.setEnabled(!cb_no.getState());
            s_proxyPassword.setEditable(!cb_no.getState());
            s_proxyPort.setEditable(!cb_no.getState());
			 s_proxyPort.setBackground(s_proxyServer.getBackground());
			 s_RepeaterURL.setEnabled(!cb_no.getState());
			 // The repeater-proxy fields follow the decline checkbox only while the through-proxy
			 // checkbox is on; otherwise they stay disabled as the through-proxy handler left
			 // them.
			 if(checkRepeaterProxy.getState()){

				 s_proxyServerRptr.setEnabled(!cb_no.getState());
				 s_proxyPortRptr.setEnabled(!cb_no.getState());
				 s_proxyPasswordRptr.setEnabled(!cb_no.getState());
				 s_proxyUserRptr.setEnabled(!cb_no.getState());
				 s_proxyPortRptr.setBackground(s_proxyServerRptr.getBackground());
				 s_proxyPasswordRptr.setBackground(s_proxyServerRptr.getBackground());

			 }
		}
		// Enables the four repeater-proxy fields exactly when the checkbox is checked.
		if ( e.getSource() == checkRepeaterProxy )
			{
					s_proxyPasswordRptr.setEnabled ( checkRepeaterProxy.getState() ) ;
					s_proxyPortRptr.setEnabled ( checkRepeaterProxy.getState() );
					s_proxyServerRptr.setEnabled ( checkRepeaterProxy.getState() );
					s_proxyUserRptr.setEnabled ( checkRepeaterProxy.getState() );
					s_proxyPasswordRptr.setBackground(s_proxyServerRptr.getBackground());
			}

		// Only the selecting event switches cards, so the deselect event fired for the other
		// option does not switch back.
		if ( e.getSource() == repeaterOption && repeaterOption.getState())
		{
			   ((CardLayout) titlePanel.getLayout()).show ( titlePanel ,  REPEATER_ACTION_COMMAND );
		}	else	if ( e.getSource() == proxyOption && proxyOption.getState())	{

		    ((CardLayout) titlePanel.getLayout()).show ( titlePanel ,  PROXY_ACTION_COMMAND );
		}
	}

	/**
	 * Set to true by the three cancel paths and to false by Continue.
	 */
	public void setCancelProxy(boolean b_cancel) {
		this.b_cancel = b_cancel;
	}

	public boolean isProxyCancelled() {
		return b_cancel;
	}
	public void mouseClicked(MouseEvent e) {
		// Opens the repeater help topic only while the repeater option is enabled; clicks on the
		// label do nothing otherwise.
		if ((e.getSource() == repeaterHelp) && repeaterOption.isEnabled())
		{
			OiixHelp.addInstHelp();
			OiixHelp.displayInstHelp("oui_support_hub");
		}
	}

	/**
	 * no operation
	 */
	public void mousePressed(MouseEvent e) {
	}

	/**
	 * no operation
	 */
	public void mouseReleased(MouseEvent e) {
	}

	/**
	 * no operation
	 */
	public void mouseEntered(MouseEvent e) {
	}

	/**
	 * no operation
	 */
	public void mouseExited(MouseEvent e) {
	}


}
