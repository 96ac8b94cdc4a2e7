package oracle.sysman.oii.oiif.oiifo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.HashMap;
import java.util.Iterator;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixOCMException;
import oracle.sysman.oii.oiix.OiixOCMLibraryUtils;
import oracle.sysman.oii.oiix.OiixOCMValidation;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Dialog capturing the http-proxy to be used.
 * <p> This will have following fields:
 *     -proxy host server
 *     -proxy port
 *     -proxy username
 *     -proxy password
 * <p> If the user checks the decline security updates box, the fields are
 *     disabled and set to empty values.
 * <p> Without a parent frame the dialog runs in silent mode and all values
 *     are read from the proxy map.
 */
public class 	OiifoOCMProxy implements OiifoIOCMProxy,ActionListener, WindowListener,
ItemListener,	
KeyListener,OiifoIOCMAlert {
	/**
	 * Error code of the last proxy validation
	 */
	private int iErrorCode = 0;

	/**
	 * The actual dialog of OCMProxy
	 */
	private BufferedDialog proxyDialog;
	/**
	 * The mode for the dialog to show. Typically used with Silent Install.
	 */
	private boolean bSilentMode = true;
	/**
	 * This is to get the handle to the parent
	 */
	private Frame fParentFrame = null;
	/**
	 * This is the hashMap where all the proxy Info is stored.
	 */
	private HashMap mProxyVarMap = null;
	/**
	 * This is the preferred size of the dialog. Used to draw the dialog.
	 */
	private Dimension m_prefSize;

	/**
	 * Gridbag and gridbag constraint variables. Used to draw the dialogs.
	 */
	private GridBagLayout     gridBag     = new GridBagLayout();
	private GridBagConstraints     gbc         = new GridBagConstraints();
	/**
	 * Default font for the dialogs
	 */

	private String fontname = OiixResourceBundle.getString("S_DEFAULT_FONT");
	/**
	 * Description shown above the proxy fields
	 */

	private MultiLineLabel        cs_proxyDescription = mkMllLabel(OiixResourceBundle.getString("S_OCM_PROXY_DESC"));

	/**
	 * This is the text fields and their corresponding labels for Proxy
	 */


	private LWTextField  s_proxyServer = new LWTextField();
	private LWLabel proxyServerLbl =  OiixOCMLibraryUtils.mkEwtLabel(OiixResourceBundle.getString("S_OCM_PROXY_SERVER"),s_proxyServer);

	private NumberTextField s_proxyPort = new NumberTextField();
	private LWLabel proxyPortLbl =  OiixOCMLibraryUtils.mkEwtLabel(OiixResourceBundle.getString("S_OCM_PROXY_PORT"),s_proxyPort);

	private LWTextField s_proxyUser = new LWTextField();
	private LWLabel proxyUserLbl =  OiixOCMLibraryUtils.mkEwtLabel(OiixResourceBundle.getString("S_OCM_PROXY_USER"),s_proxyUser);

	private LWPasswordField s_proxyPassword = new LWPasswordField();
	private LWLabel proxyPswdLbl =  OiixOCMLibraryUtils.mkEwtLabel(OiixResourceBundle.getString("S_OCM_PROXY_PWD"),s_proxyPassword);


	/**
	 * The checkboxes
	 */

	private LWCheckbox  cb_no = null;

	/**
	 * The Buttons
	 */

	private PushButton cancelButton = OiixOCMLibraryUtils.mkPushButton(OiixResourceBundle.getString("S_CANCEL_BUTTON"));

	private PushButton continueButton = OiixOCMLibraryUtils.mkPushButton(OiixResourceBundle.getString("S_CONTINUE_BUTTON"));
	/**
	 * This is the handle to OCMvalidation, used to test the proxy connection.
	 */
	private OiixOCMValidation ocmValidation = new OiixOCMValidation(); 
	/**
	 * This is the instance of OiifoIOCMAlert handle to show alerts and messages
	 */
	private OiifoIOCMAlert alertHandler = null;
	/**
	 * The variable is to check if the OCM proxy dialog is cancelled.
	 */
	private boolean bCancel = false;

	/**
	 * The variable to hold the ocm progress listener
	 */
	private OiifoIOCMProgressListener listener = null;
	/**
	 * Alert strings
	 */
	private static String sEmptyProxy = OiixResourceBundle.getString("S_OCM_PROXY_EMPTY");
	private static String sErrorConnection = OiixResourceBundle.getString("S_OCM_PROXY_CONNECTIVITY_ERROR_TITLE");
	private static String sEmptyProxyPwd = OiixResourceBundle.getString("S_OCM_PROXY_PASSWORD_EMPTY");


	/**
	 * Constructor for the proxy dialog. A null parent runs it in silent mode.
	 * @param parentFrame
	 */
	public OiifoOCMProxy(Frame parentFrame)
	{

		// The default constructor creates its own validation object for the connection test.
		this(parentFrame,new OiixOCMValidation());
	}
	/**
	 * Constructor for the Proxy dialog
	 * @param parentFrame
	 * @param - oOCMValidation
	 */
	public OiifoOCMProxy(Frame parentFrame, OiixOCMValidation oOCMValidation)
	{
		// Without a parent frame no dialog or widgets are laid out and cb_no stays null, so only
		// the map-based getters work in silent mode.
		if(null != parentFrame) {
			bSilentMode = false;
			// The dialog is modal, so setVisible(true) in doModal blocks until a handler hides the
			// dialog.
			proxyDialog = new BufferedDialog(parentFrame,OiixResourceBundle.getString("S_OCM_PROXY_TITLE"), true);
			createUI();
		}

		fParentFrame = parentFrame;
		// The passed validation object replaces the one built by the field initializer.
		this.ocmValidation = oOCMValidation;
	}


	public BufferedDialog getUIComponent()
	{
		// This is null in silent mode because no dialog is created there.
		return proxyDialog;
	}


	public HashMap getProxyVarMap() {
		return mProxyVarMap;
	}

	/**
	 * Returns the proxy user name
	 * @return String - sUserName
	 */
	public String getProxyUsername () {
		// In silent mode only the map is read; a missing key gives null, and values set through
		// the setters are ignored.
		if(bSilentMode) {
			if( null != mProxyVarMap && !mProxyVarMap.isEmpty()
					&& null != mProxyVarMap.get("PROXY_USER"))
			{
				return (String)mProxyVarMap.get("PROXY_USER");
			}
				return null;
		}
		else 
			return s_proxyUser.getText();
	}

	public void setProxyUsername(String sUserName) {
		s_proxyUser.setText(sUserName);
	}

	public void setProxyPassword(String sPwd) {
		s_proxyPassword.setText(sPwd);

	}
	/**
	 * 
	 * @return String sPwd
	 */
	public String getProxyPassword () {
		if(bSilentMode)
		{
			if( null != mProxyVarMap && !mProxyVarMap.isEmpty() && null != mProxyVarMap.get("PROXY_PWD"))
			{
				return (String)mProxyVarMap.get("PROXY_PWD");
			}
			return null;
		}
		else 
			return s_proxyPassword.getText();
	}

	public void setProxyServer(String sServer) {
		s_proxyServer.setText(sServer);
	}

	/**
	 * 
	 * @return String - sServer
	 */
	public String getProxyServer () {
		if(bSilentMode){
			if( null != mProxyVarMap && !mProxyVarMap.isEmpty() && null != mProxyVarMap.get("PROXY_HOST"))
			{
				return (String)mProxyVarMap.get("PROXY_HOST");
			}
			return null;
		}
		else 
			return s_proxyServer.getText();
	} 

	public void setProxyPort(int iPort) {
		s_proxyPort.setText(Integer.toString(iPort));
	}
	/**
	 * 
	 * @return int - iPort, or -1 if no port is set
	 */
	public int getProxyPort() {
		if(bSilentMode){	
			if( null != mProxyVarMap && !mProxyVarMap.isEmpty() && null != mProxyVarMap.get("PROXY_PORT"))
			{
				String proxyPort = (String)mProxyVarMap.get("PROXY_PORT");
				if(null != proxyPort && (null == proxyPort || proxyPort.trim().length() >0)) {
					// Port values in the map are Strings; text that is not a number makes
					// Integer.parseInt throw NumberFormatException.
					return Integer.parseInt(proxyPort.trim());
				}
				else return -1;
			}
			return -1;
		}
		else {
			// An empty field is reported as -1, the same sentinel the silent path uses for a
			// missing port.
			if(s_proxyPort.getText().trim().length() == 0 ) return -1;
			return Integer.parseInt(s_proxyPort.getText());
		}
	}

	/**
	 * 
	 * @return boolean - true/false
	 */

	public boolean declineSecurityUpdatesInProxy () {
		if(bSilentMode)
		{
			if( null != mProxyVarMap && !mProxyVarMap.isEmpty() && null != mProxyVarMap.get("DECLINE_SECURITY_UPDATES")) 
			{
				// The value must be a Boolean; any other type fails the cast.
				return (Boolean)mProxyVarMap.get("DECLINE_SECURITY_UPDATES");
			}
			return false;
		}
		else
			return cb_no.getState();
	} 

	/**
	 * 
	 * @param bDecline - boolean
	 */
	public void setDeclineSecurityUpdatesInProxy (boolean bDecline) {
		// cb_no exists only after createUI, so this needs a dialog built with a parent frame.
		cb_no.setState(bDecline);
	}	

	/**
	 * function to set the proxyVarMap. Outside silent mode the values are also
	 * copied into the respective fields.
	 * @param varMap
	 */
	public  void setProxyVarMap(HashMap varMap) {
		// The map is kept by reference, not copied, so later writes from copyDataFromUIToMap land
		// in the caller's map.
		mProxyVarMap = varMap;	
		if(!bSilentMode)
			copyDataFromMapToUI();
	}

	/**
	 * The cancel button Handler
	 */
	public void onCancel() {
		// A new empty map replaces the reference, so getProxyVarMap returns an empty map after
		// Cancel while the caller's own map keeps the values just copied into it.
		mProxyVarMap = new HashMap();
		resetValues();
		proxyDialog.setVisible(false);
	}

	/**
	 * The continue button Handler
	 */
	public void onContinue() {
		// Declining security updates closes the dialog without any validation or connection test.
		if (declineSecurityUpdatesInProxy())
			proxyDialog.setVisible(false);
		else { 
			// On failure the dialog stays open so the user can correct the values after the alert.
			if(validateProxy())		
				proxyDialog.setVisible(false);
			else
				proxyDialog.setVisible(true);
		}
	}

	/**
	 * This is to copy the necessary data to from map to UI
	 */
	private void copyDataFromMapToUI() {
		String proxyPortStr;
		if(null != mProxyVarMap && !mProxyVarMap.isEmpty())
		{
			if(mProxyVarMap.containsKey("PROXY_HOST"))
				setProxyServer((String)mProxyVarMap.get("PROXY_HOST"));	
			if(mProxyVarMap.containsKey("PROXY_PORT") ) {
				proxyPortStr = (String)mProxyVarMap.get("PROXY_PORT");
				// An empty port string shows 80 in the field; for example "" becomes 80, and "
				// 8080" is parsed as 8080 after the trim check.
				if(proxyPortStr.trim().length() > 0)
					setProxyPort(Integer.parseInt(proxyPortStr.trim()));
				else
					setProxyPort(80);
			}

			if(mProxyVarMap.containsKey("PROXY_USER"))
				setProxyUsername((String)mProxyVarMap.get("PROXY_USER"));

			if(mProxyVarMap.containsKey("PROXY_PWD"))
				setProxyPassword((String)mProxyVarMap.get("PROXY_PWD"));

			if(mProxyVarMap.containsKey("DECLINE_SECURITY_UPDATES"))
				setDeclineSecurityUpdatesInProxy((Boolean)mProxyVarMap.get("DECLINE_SECURITY_UPDATES"));

		}
	}
	/**
	 * This is to copy the necessary data from UI to the map
	 */

	private void copyDataFromUIToMap() {
		if(null == mProxyVarMap )
		{
			mProxyVarMap = new HashMap();
		}
		mProxyVarMap.put("PROXY_HOST",getProxyServer());
		// A missing port is stored as the string "-1", since getProxyPort returns -1 for an empty
		// field.
		mProxyVarMap.put("PROXY_PORT", Integer.toString(getProxyPort()));
		mProxyVarMap.put("PROXY_USER",getProxyUsername());
		mProxyVarMap.put("PROXY_PWD",getProxyPassword());
		// The flag is stored as a Boolean object because the silent-mode getter and
		// copyDataFromMapToUI cast the value to Boolean.
		mProxyVarMap.put("DECLINE_SECURITY_UPDATES", new Boolean(declineSecurityUpdatesInProxy()));
	}


	/**
	 * Called from Constructor - UI creation of the dialog
	 */

	private void createUI()
	{
		//create panel to contain all components in the screen
		proxyDialog.setLayout( new BorderLayout()); 
		LWContainer proxyPanel = createProxyPanel();
		//sets the preferred size of the dialog box
		 m_prefSize	 = new Dimension(500,200);
		 //CENTER PANEL CREATION
		LWContainer centerPanel = new LWContainer();         
		centerPanel.setLayout( new BorderLayout());
		proxyDialog.add(centerPanel, BorderLayout.CENTER );
		//title panel
		LWContainer titlePanel = new LWContainer();         
		titlePanel.setLayout( new BorderLayout());
		titlePanel.add( proxyPanel, BorderLayout.CENTER );
		
		LWContainer southPanel = new LWContainer();         
		southPanel.setLayout( new BorderLayout());
		//Button panel created
		LWContainer buttonPanel = new LWContainer();         
		// GridLayout with a non-zero row count ignores the column count, so the five cells form
		// one row of equal width. The three placeholders push the two buttons to the right.
		buttonPanel.setLayout( new GridLayout(1,4,10,1));
		LWContainer dummySpace = new LWContainer();        
		buttonPanel.add(dummySpace);
		buttonPanel.add( new LWLabel(""));
		buttonPanel.add( new LWLabel(""));
		//adding cancel button to the button panel
		buttonPanel.add(cancelButton);
		//continue button added to the button panel
		buttonPanel.add(continueButton);
		continueButton.addActionListener(this);
		cancelButton.addActionListener(this);
		southPanel.add(buttonPanel, BorderLayout.SOUTH);
		//panels added to the center panel
		centerPanel.add(titlePanel, BorderLayout.CENTER);
		centerPanel.add(southPanel, BorderLayout.SOUTH);
		proxyDialog.addWindowListener(this);
		//by default this dialog shows its own alerts
		setAlertHandler(this);
		

		proxyDialog.setResizable(false);
		proxyDialog.setVisible(false);
		// pack runs after all components are added so the dialog is sized to its content.
		proxyDialog.pack();
		proxyDialog.validate();
	}

	/**
	 * gets the preferred size of the dialog
	 */
	public Dimension getPreferredSize() { return m_prefSize; }
	/**
	 * gets the maximum  size of the dialog
	 */
	public Dimension getMaximumSize()   { return m_prefSize; }
	/**
	 * gets the minimum size of the dialog
	 */
	public Dimension getMinimumSize()   { return m_prefSize; }


	/**
	 * This method creates the UI for the proxy fields
	 * @return LWContainer
	 */

	private LWContainer createProxyPanel() {
		Font                font;
		LWContainer         frameAround;
		frameAround = new LWContainer( gridBag );
		font = new Font(fontname, Font.PLAIN, 11);
		proxyServerLbl.setFont(font);
		proxyPortLbl.setFont(font);
		cs_proxyDescription.setFont(font);
		
		OiixOCMLibraryUtils.addComponent(cs_proxyDescription, frameAround,gridBag,gbc,
                GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,
                0,0,GridBagConstraints.RELATIVE,1,
                1,1,new Insets(0,10,5,5));
	
		// PROXY Server
	
		OiixOCMLibraryUtils.addComponent(proxyServerLbl,frameAround, gridBag, gbc,
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                   1, 1, 1, 1,
                   1, 1, new Insets(0,90,5,5));
		OiixOCMLibraryUtils.addComponent(s_proxyServer,    frameAround, gridBag, gbc,
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                   1, 1, 1, 1,
                   2, 1, new Insets(0,185,5,5));
		
		OiixOCMLibraryUtils.addComponent(new LWLabel(""),    frameAround, gridBag, gbc,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                8, 1, 0, 1,
                1, 1, new Insets(0,10,5,105));
		
		
		// PROXY PORT
		OiixOCMLibraryUtils.addComponent(proxyPortLbl, frameAround, gridBag, gbc,
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                   1, 2, 1, 1,
                   1, 1,new Insets(0,90,5,5));
		// The port field takes the server field's background so both look alike.
		s_proxyPort.setBackground( s_proxyServer.getBackground() );
		s_proxyPort.setSigned(false);
		OiixOCMLibraryUtils.addComponent(s_proxyPort, frameAround, gridBag, gbc,
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                   1, 2, 1, 1,
                   2, 1,new Insets(0,185,5,5));
		OiixOCMLibraryUtils.addComponent(new LWLabel(""), frameAround, gridBag, gbc,
	                   GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
	                   8, 2, 0, 1,
	                   1, 1,new Insets(0,10,5,105));
		//ProxyUser
		
		OiixOCMLibraryUtils.addComponent(proxyUserLbl, frameAround, gridBag, gbc,
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                   1, 3, 1, 1,
                   1, 1, new Insets(0,90,5,5));
		OiixOCMLibraryUtils.addComponent(s_proxyUser, frameAround, gridBag, gbc,
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                   1, 3, 1, 1,
                   2, 1, new Insets(0,185,5,5));
		OiixOCMLibraryUtils.addComponent(new LWLabel(""), frameAround, gridBag, gbc,
	                   GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
	                   8, 3, 0, 1,
	                   1, 1,new Insets(0,10,5,105));
		//proxy pwd
		
		OiixOCMLibraryUtils.addComponent(proxyPswdLbl, frameAround, gridBag, gbc,
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                   1, 4, 1, 1,
                   1, 1, new Insets(0,90,5,5));
		OiixOCMLibraryUtils.addComponent(s_proxyPassword, frameAround, gridBag, gbc,
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                   1, 4, 1, 1,
                   2, 1, new Insets(0,185,5,5));
		OiixOCMLibraryUtils.addComponent(new LWLabel(""), frameAround, gridBag, gbc,
	                   GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
	                   8, 4, 0, 1,
	                   1, 1,new Insets(0,10,5,105));
		
		// Decline Security Update
	
		String cs_no = OiixResourceBundle.getString("S_OCM_DECLINE_SECURITY_UPDATES");
		
		// The checkbox starts unchecked, so the proxy fields start enabled.
		cb_no = OiixOCMLibraryUtils.mkCb(cs_no, false);				

		cb_no.addItemListener( this );
		
		OiixOCMLibraryUtils.addComponent(new LWLabel(""), frameAround, gridBag, gbc,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                1, 5, 0, 1,
                1, 1,new Insets(0,10,5,5));
		
		OiixOCMLibraryUtils.addComponent(cb_no, frameAround, gridBag, gbc,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                1, 6, 0, 1,
                1, 1,new Insets(0,10,5,5));
		
		return frameAround;
	}


	/* (non-Javadoc)
	 * @see oracle.sysman.oii.oiif.oiifo.OiifoIOCMProxy#dispose()
	 */
	public void dispose() {
		if (null != proxyDialog)
			proxyDialog.dispose();
	}
	public void actionPerformed(ActionEvent e)
	{
		// bCancel is cleared on every button action and only the Cancel branch sets it, so it
		// reflects the last button pressed.
		bCancel = false;
		Object source = e.getSource();
		bCancel = false;
		// The fields are copied into the map before either button is handled, so a map passed to
		// setProxyVarMap receives the typed values even when Cancel follows, because onCancel only
		// swaps in a new map afterwards.
		copyDataFromUIToMap();
		if(source == continueButton ) {
			onContinue();
		}
		else if (source == cancelButton) {
			bCancel = true;
			onCancel();
		}	
	}

	/**
	 * This is to reset the values to empty
	 */
	private void  resetValues(){
		s_proxyServer.setText("");
		s_proxyPort.setText("");
		s_proxyPassword.setText("");
		s_proxyUser.setText("");

	}

	public boolean validateProxy ()
	{
		// Error codes: 0 means valid, -1005 means the host is empty or the port is missing, -1006
		// means a user name was given with a blank password, and -1003 means the connection test
		// failed or threw.
		iErrorCode = 0;
		//validation part to check for different combination of what the user enters
		if((getProxyServer()).length() == 0 || getProxyPort() == -1 )
		{
			getAlertHandler().showAlert(sErrorConnection, 
									OiixOCMLibraryUtils.getMessage(sEmptyProxy),
									50,
		              				1,
		              				1,
		              				20
								   );
			iErrorCode = OCM_ERRROR_PROXY_EMPTY_SERVER;
			return false;
		}
		if(getProxyPort() == -1) setProxyPort(80);
		if(getProxyServer().length() == 0 && ((getProxyPort() == -1) || (getProxyUsername().length() > 0 || getProxyPassword().length() > 0))) {
			
			getAlertHandler().showAlert(sErrorConnection, 
									OiixOCMLibraryUtils.getMessage(sEmptyProxy),
									50,
		              				1,
		              				1,
		              				20
								   );
			iErrorCode = OCM_ERRROR_PROXY_EMPTY_SERVER;
			return false;
		}	
		if(getProxyServer().length() == 0 && (getProxyPort() == -1 || (getProxyUsername().length() > 0 || getProxyPassword().length() >0))) {
			
			getAlertHandler().showAlert(sErrorConnection, 
									OiixOCMLibraryUtils.getMessage(sEmptyProxy),
									50,
		              				1,
		              				1,
		              				20
			);
			iErrorCode = OCM_ERRROR_PROXY_EMPTY_SERVER;
			return false;
		}	
		// A user name needs a non-blank password, but a password without a user name is accepted.
		if (getProxyUsername() != null 
				&& getProxyUsername().trim().length() > 0
				&& (getProxyPassword() == null||getProxyPassword().trim().length() <= 0  )) {
			
			getAlertHandler().showAlert(sErrorConnection, 
					OiixOCMLibraryUtils.getMessage(sEmptyProxyPwd),
					50,
              				1,
              				1,
              				20
							);
			iErrorCode = OCM_ERRROR_PROXY_EMPTY_PWD;
			return false;
		}
		boolean status = false;
		try {
			// Only host and port are logged; the user name and password are not.
			OiiolTextLogger.appendText("Testing the proxy connection with " + getProxyServer() + ":" + getProxyPort());
			status = ocmValidation.testInstallProxyConnection(getProxyServer(),new Integer(getProxyPort()), getProxyUsername(),getProxyPassword());
			// A false result sets -1003 without an alert, unlike the exception paths below.
			if(status) return true;
			else {
				iErrorCode = OCM_ERROR_PROXY_CONN_FAIL;
				return false;
			}
		}catch(OiixOCMException e) {
			
			getAlertHandler().showAlert(sErrorConnection, 
					OiixResourceBundle.getString("S_OCM_PROXY_CONNECTION_ERROR"),
					50,
              				1,
              				1,
              				20
							);
			iErrorCode = OCM_ERROR_PROXY_CONN_FAIL;
			return false;
		}catch(Exception e) {
			
			getAlertHandler().showAlert(sErrorConnection, 
					OiixResourceBundle.getString("S_OCM_PROXY_CONNECTION_ERROR"),
					50,
              				1,
              				1,
              				20
							);
			iErrorCode = OCM_ERROR_PROXY_CONN_FAIL;
			return false;
		}
		//end of Validation
		
	}

	public int getErrorCode() {
		// Gets Error Code
		return iErrorCode ;
	}

	/**
	 * This always returns 0. The outcome is read afterwards through isProxyCancelled, getErrorCode
	 * and getProxyVarMap.
	 */
	public int doModal() {
		int button = 0;
		//center the window with respect to parent
		WindowUtils.centerWindow(proxyDialog, fParentFrame);
		//makes a beep
		Toolkit.getDefaultToolkit().beep();
		s_proxyServer.requestFocus();	
		//makes dialog visible.
		proxyDialog.setVisible(true);
		return(button);
	}

	public void windowActivated(WindowEvent e)
	{
	}

	public void windowClosed(WindowEvent e)
	{
	}

	/**
	 * Closing the window clears the map and the fields like Cancel, but does not copy the fields
	 * first or set bCancel.
	 */
	public void windowClosing(WindowEvent e)
	{
		onCancel();
		resetValues();
		proxyDialog.setVisible(false);
	}

	public void windowDeactivated(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowIconified(WindowEvent e)
	{
	}

	public void windowOpened(WindowEvent e)
	{
	}

	public void keyPressed(KeyEvent event)
	{
	}

	public void keyReleased(KeyEvent event) {
		switch(event.getKeyCode()) {
		case KeyEvent.VK_ESCAPE:
			// Escape clears the fields and hides the dialog but leaves the map and bCancel
			// untouched.
			resetValues();
			event.consume();

			proxyDialog.setVisible(false);
			break;
		default:break;
		}
	}

	public void keyTyped(KeyEvent event) {
	}

	/**
	 * make multiline label from string
	 *
	 * @param text text to include in multi line label
	 * 
	 * @return multi line label
	 */
	private MultiLineLabel mkMllLabel( String text ) {
		MultiLineLabel mllb = new MultiLineLabel( WordWrapper.getTextWrapper(), text);
		mllb.setPreferredAspectRatio( 0.0f );
		mllb.setForeground( Color.black );
		mllb.setFont( OiixOCMLibraryUtils.font_plain );
		return mllb;
	}

	/**
	 * Toggling the box either way clears all four fields, so unchecking it does not bring back
	 * earlier values.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == cb_no) {
			resetValues();//goes to default values
			s_proxyServer.setEnabled(!cb_no.getState());
			s_proxyPort.setEnabled(!cb_no.getState());
			s_proxyPassword.setEnabled(!cb_no.getState());
			s_proxyUser.setEnabled(!cb_no.getState());
			// Editability is toggled only for the password and port fields, and their background
			// is reset to match the server field.
			s_proxyPassword.setEditable(!cb_no.getState());
			s_proxyPort.setEditable(!cb_no.getState());
			s_proxyPort.setBackground(s_proxyServer.getBackground());
			s_proxyPassword.setBackground(s_proxyServer.getBackground());

		}
	}

	/**
	 * Manual test harness: shows the dialog with preset values and prints
	 * the resulting proxy map.
	 * @param args
	 */
	public static void main(String[] args) {
		Frame parent = new Frame();
		OiifoOCMProxy pnl = new OiifoOCMProxy(parent);
		//setting the hashMap
		HashMap varMap = new HashMap();
		varMap.put("PROXY_HOST", "host1.example");
		varMap.put("PROXY_PORT", "80");
		varMap.put("PROXY_USER", "");
		varMap.put("PROXY_PWD", "");	
		
		pnl.setProxyVarMap(varMap);
		
		pnl.setAlertHandler(new OiifoIOCMAlert() {
			public int showAlert(String title, String message, int alertType,
					int userChoices, int defaultChoice, int severity) {
				System.out.println(message);
				return 1;
			}});

		pnl.doModal();
		System.out.println("I COME HERE AFTER THE DO MODAL ");
		HashMap updatedMap = pnl.getProxyVarMap();
		// The map is empty after Cancel because onCancel replaces it with a new one.
		if(!updatedMap.isEmpty()) {
			Iterator itr = updatedMap.keySet().iterator();
			while(itr.hasNext()) {
				System.out.println(updatedMap.get(itr.next()));

			}
		}
		parent.dispose();
	}
	/* (non-Javadoc)
	 * @see oracle.sysman.oii.oiif.oiifo.OiifoIOCMProxy#setAlertHandler(oracle.sysman.oii.oiif.oiifo.OiifoIOCMAlert)
	 */
	public void setAlertHandler(OiifoIOCMAlert alertHandler) {
		this.alertHandler = alertHandler;
	}

	public OiifoIOCMAlert getAlertHandler() {
		return this.alertHandler;
	}


	/* (non-Javadoc)
	 * @see oracle.sysman.oii.oiif.oiifo.OiifoIOCMAlert#showAlert(java.lang.String, java.lang.String, int, int, int, int)
	 */
	public int showAlert(String title, String message, int alertType,
			int userChoices, int defaultChoice, int severity) {
		OiixOCMLibraryUtils.showErrorMessage(title,message);
		return 0;
	}
	/* (non-Javadoc)
	 * @see oracle.sysman.oii.oiif.oiifo.OiifoIOCMProxy#isProxyCancelled()
	 */
	public boolean isProxyCancelled() {
		// This is true only after the Cancel button. Closing the window or pressing Escape does
		// not set it.
		return this.bCancel;
	}

	/**
	 * 
	 * @return instance of {@link OiifoIOCMProgressListener}
	 */
	private OiifoIOCMProgressListener getListener() {
		return this.listener;
	}
	/* (non-Javadoc)
	 * @see oracle.sysman.oii.oiif.oiifo.OiifoIOCMProxy#setProgressListener(oracle.sysman.oii.oiif.oiifo.OiifoIOCMProgressListener)
	 */
	public void setProgressListener(OiifoIOCMProgressListener oListener) {
		this.listener = oListener;
	}

}
