/*
 * Builds a panel that collects a support-account e-mail address, a password and a security-updates
 * checkbox, and validates those values either from the panel or, in silent mode, from a map. Once
 * getUIComponent has built the panel, the getters and setters read and write the widgets by their
 * index; before that, and in silent mode, they read ocmVarMap. validateInputs copies the caller's
 * map and skips all checks when a response-file or upgrade key is present. Otherwise it checks the
 * e-mail, requires a password when the checkbox is on, checks for a direct connection or falls
 * back to a proxy object, and tests the credentials with a limited number of attempts. Each
 * failure sets iErrorCode and goes through the alert handler, which createUI sets to this object;
 * in silent mode showAlert prints the message and answers by itself.
 */
package oracle.sysman.oii.oiif.oiifo;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JLabel;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmMnemonicOps;
import oracle.sysman.oii.oiix.OiixOCMException;
import oracle.sysman.oii.oiix.OiixOCMLibraryUtils;
import oracle.sysman.oii.oiix.OiixOCMValidation;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * <p>OracleHome page to aid in collection of user/proxy inputs for OCM</p>
 */
public class OiifoOCMUI implements OiifoIOCMUI,ActionListener,ItemListener,OiifoIOCMAlert
{

	/**
	 * Font name comes from the resource bundle, and the size 14 font built from it is replaced in
	 * createUI by a size 11 font for the e-mail tip label.
	 */
	private String fontname = OiixResourceBundle.getString("S_DEFAULT_FONT");
    private Font font = new Font(fontname, Font.PLAIN, 14);

	/**
	 * Set by showProxyDialog and cleared at the start of validateConnection and validateInputs.
	 */
	private boolean bProxyDialogShown = false;
	/**
	 * Once a connection check passes, this stays true across later validateInputs calls, so
	 * validateConnection is not run again. Only a failed check sets it back to false.
	 */
	private boolean bProxyConnAvbl = false;
	/**
	 * Updated only on the interactive path of showProxyDialog; in silent mode it keeps whatever
	 * value an earlier call left.
	 */
	private boolean cancelProxy = false;

	private LWCheckbox cb_useMetalinkPwd = null;
	/**
	 * True when the proxy reports that security updates were declined, or when no proxy server
	 * (null or blank) was given.
	 */
	private boolean isNoConnection = false;

    private LWTextField tf_email = null;
    private LWTextField tf_metapwd = null;

    private GridBagLayout gridBag = new GridBagLayout();
    private GridBagConstraints gbc = new GridBagConstraints();

    private OiixOCMValidation  ocmValidation = new OiixOCMValidation();

    private boolean isEmailEdited = false;
    private Boolean b_clicked = new Boolean(false);

    private boolean yesSelected = true;
	/**
	 * Mirrors the proxy's decline answer from the latest showProxyDialog. It lets validateInputs
	 * skip the proxy completeness check and supplies the stored DECLINE_SECURITY_UPDATES value.
	 */
	private boolean noSelected = false;

	private String sEmail = "";
	private String sMetaPwd = "";
	/**
	 * Credential attempts left on the interactive path. It starts at 3 and drops by one on each
	 * failed test. validateConnection runs only while this is above zero, and resetCount restores
	 * it.
	 */
	private int nAttempts = 3;

    private OiifoIOCMAlert alertHandler;

    private OiifoIOCMProgressListener listener;
    private LWContainer ocmUIPanel = new LWContainer();
    private JHyperlinkLabel cs_desc;

    /**
     * Holds MYORACLESUPPORT_USERNAME, MYORACLESUPPORT_PASSWORD,
     * SECURITY_UPDATES_VIA_MYORACLESUPPORT, DECLINE_SECURITY_UPDATES and the proxy keys. Depending
     * on the path, DECLINE_SECURITY_UPDATES is stored either as a Boolean or as the String
     * "true"/"false".
     */
    private HashMap ocmVarMap;
    /**
     * When true, the getters and setters act on the widgets; otherwise the getters read ocmVarMap
     * and the setters do nothing. It is set by getUIComponent and by validateInputs, where it is
     * true unless the mode is silent.
     */
    private boolean isUIMode = false;
    private boolean declineSecurityUpdates = false;
    private String sErrorTitle = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR");

    /**
     * Created lazily in validateConnection unless setProxyHandler supplied one. Its var map is
     * merged into ocmVarMap on later validateInputs calls.
     */
    private OiifoIOCMProxy oProxy = null;
    private boolean bSilentMode = false;
    
    // indexes of the widgets inside ocmUIPanel, in the order createUI adds them
    private int EMAIL_FIELD = 2;
    /**
     * Counting each add and addComponent call in createUI gives cs_desc 0, lbl_email 1, tf_email
     * 2, spacer 3, tip 4, checkbox 5, lbl_metapwd 6, tf_metapwd 7. Inserting or reordering a
     * widget there shifts these values.
     */
    private int PWD_FIELD = 7;
    private int CHECK_FIELD = 5;
    
    /**
     * Zero after a fully successful validateInputs; each call resets it before any check runs.
     */
    private int iErrorCode = 0;

    public OiifoOCMUI()
    {
    }

    public OiifoOCMUI(OiixOCMValidation oOCMValidation)
    {
        // Replaces the default validator, so e-mail, connection and credential checks go to the
        // supplied object.
        ocmValidation = oOCMValidation;
    }

    /**
     * Stand-alone harness. It shows the panel in a frame with a button that validates
     * interactively and prints every map entry.
     */
    public static void main(String[] args)
    {
        System.setProperty("ORACLE_HOME", "/scratch/orabase");

        final OiifoOCMUI oiifoOCMUI = new OiifoOCMUI();

        final Frame testFrame = new Frame();
        testFrame.setSize(450,250);
        testFrame.setLayout(new FlowLayout());

        testFrame.add(oiifoOCMUI.getUIComponent());
        PushButton btn = new PushButton("validate");
        btn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Passing false makes isUIMode true, so values are read from the widgets and
                // alerts appear as dialogs.
                oiifoOCMUI.validateInputs(oiifoOCMUI.getOCMUIVarMap(), false);
                HashMap updatedMap = oiifoOCMUI.getOCMUIVarMap();
                if(!updatedMap.isEmpty())
                {
                    Iterator itr = updatedMap.keySet().iterator();
                    while(itr.hasNext())
                    {
                        String key = (String)itr.next();
                        Object value = updatedMap.get(key);
                        // keep passwords out of the console output
                        if (null != value && ("MYORACLESUPPORT_PASSWORD".equals(key) || "PROXY_PWD".equals(key)))
                        {
                            value = "****";
                        }
                        System.out.println("KEY =  " + key + " VALUE = " + value);
                    }
                }
            }
        });
        testFrame.add(btn);
        testFrame.show();
    }

    public LWContainer getUIComponent()
    {
        // Each call adds a further set of widgets to the same ocmUIPanel, while the index
        // constants keep pointing at the first set.
        createUI();
        // Set only after createUI, so the setters that createUI indirectly affects are not routed
        // to widgets that do not exist yet.
        isUIMode = true;
        OiifmMnemonicOps.processMnemonic(ocmUIPanel);
        return ocmUIPanel;
    }

    public void setMetalinkUsername(String sName)
    {
    	// Outside UI mode this does nothing, so a value set before getUIComponent is lost.
    	if (isUIMode)
    	{
    		((LWTextField)ocmUIPanel.getComponent(EMAIL_FIELD)).setText(sName);
    	}
    }

    public void setMetalinkPassword(String sPwd)
    {
        if (isUIMode)
    	{
        	((LWTextField)ocmUIPanel.getComponent(PWD_FIELD)).setText(sPwd);
    	}
    }

    public String getMetalinkUsername()
    {
        // In UI mode the value comes straight from the text field, untrimmed. Otherwise it comes
        // from the map, and the result is null when the map is null or empty.
        if (isUIMode)
        {
            return ((LWTextField)ocmUIPanel.getComponent(EMAIL_FIELD)).getText();
        }
        else if (null != ocmVarMap && !ocmVarMap.isEmpty())
        {
            return (String)ocmVarMap.get("MYORACLESUPPORT_USERNAME");
        } else
        {
            return null;
        }
    }

    public String getMetalinkPassword()
    {
    	// Same lookup order as getMetalinkUsername, using the password field and the
    	// MYORACLESUPPORT_PASSWORD key.
    	if (isUIMode)
        {
            return ((LWTextField)ocmUIPanel.getComponent(PWD_FIELD)).getText();
        }
        else if (null != ocmVarMap && !ocmVarMap.isEmpty())
        {
            return (String)ocmVarMap.get("MYORACLESUPPORT_PASSWORD");
        } else
        {
            return null;
        }
    }

    public void setSecurityUpdatesViaMetalink(boolean bSecUpdates)
    {
        if (isUIMode)
    	{
            ((LWCheckbox)ocmUIPanel.getComponent(CHECK_FIELD)).setState(bSecUpdates);
    	}
    }

    public boolean isSecurityUpdatesViaMetalink()
    {
        if (isUIMode)
        {
            return ((LWCheckbox)ocmUIPanel.getComponent(CHECK_FIELD)).getState();
        }
        else if (null != ocmVarMap && !ocmVarMap.isEmpty()
                 && null != ocmVarMap.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT"))
        {
            return ((Boolean)ocmVarMap.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT")).booleanValue();
        } else
        {
            return false;
        }
    }

    /** Returns the map containing all the values for OCM UI
     *
     * @return HashMap ocmVarMap
     */
    public HashMap getOCMUIVarMap()
    {
        // Refreshes the map from the getters first. In UI mode that copies the widget contents;
        // otherwise the getters read this same map, and the checkbox and decline entries are
        // rewritten as Booleans.
        copyUIValuesToMap();
        return ocmVarMap;
    }

    /** copies the values from OCMUIVarMap to UI
     *
     * @param varMap HashMap
     *
     */
    public void setOCMUIVarMap(HashMap varMap)
    {
        // Keeps the caller's map object itself. validateInputs later swaps in a fresh map, so
        // caller changes after that point are not seen.
        ocmVarMap = varMap;
        copyMapValuesToUI();
    }

    /**
     * Returns true when the address passes ocmValidation, or when it is blank and security updates
     * are declined. Decline comes from the map's DECLINE_SECURITY_UPDATES outside UI mode, or from
     * a YES answer to the alert. A blank address with no decline, or a validator exception, gives
     * false and an error code.
     */
    private boolean validateEmail()
    {
        boolean result = false;
        // Cleared on every call so a decline answer from an earlier validation does not carry
        // over.
        setDeclineSecurityUpdates(false);

        try
        {
            if (getMetalinkUsername() == null || getMetalinkUsername().trim().length() == 0)
            {
                String sMsg =  OiixResourceBundle.getString("S_OCM_EMAIL_NOT_PROVIDED_FOR_SEC_ISSUES")
                               + "\n\n"
                               + OiixResourceBundle.getString("S_OCM_SEC_UPDATES_QUESTION");

                iErrorCode = OCM_ERRROR_EMAIL_EMPTY;

                // Outside UI mode nobody may be able to answer, so the map's
                // DECLINE_SECURITY_UPDATES decides. When it is true the method returns success
                // without showing any alert.
                if (!isUIMode && null != ocmVarMap && !ocmVarMap.isEmpty())
                {
                    if (null != ocmVarMap.get("DECLINE_SECURITY_UPDATES"))
                    {
                    	setDeclineSecurityUpdates(((Boolean)ocmVarMap.get("DECLINE_SECURITY_UPDATES")).booleanValue());
                    }

                    if (isDeclineSecurityUpdates())
                    {
                        setSecurityUpdatesViaMetalink(false);
                        setMetalinkPassword("");
                        setMetalinkUsername("");
                        return true;
                    } else
                    {
                        // User has not specified decline, still email is blank. So erroring out!
                    	sMsg = OiixResourceBundle.getString("S_OCM_EMAIL_NOT_SPECIFIED");
                        iErrorCode = OCM_ERRROR_EMAIL_EMPTY;
                    }
                }

                // The answer decides the outcome. When this object is the handler in silent mode,
                // the answer comes from showAlert's automatic rule rather than from a person.
                int selectedButton = getAlertHandler().showAlert( OiixResourceBundle.getString("S_OCM_EMAIL_NOT_SPECIFIED"),sMsg ,
                                                                  50, 3, OiifmAlert.YES, 20);

                // YES means the user declines updates: the checkbox is cleared and the password
                // emptied, while the e-mail stays blank.
                if (selectedButton == OiifmAlert.YES)
                {
                    result = true;
                    setDeclineSecurityUpdates(true);
                    setSecurityUpdatesViaMetalink(false);
                    setMetalinkPassword("");
                }
            } else
            {
                // The address is trimmed before validation, so surrounding spaces do not fail it.
                result = ocmValidation.isEmailValid(getMetalinkUsername().trim());
            }
        }
        catch (OiixOCMException e)
        {
        	// An exception from isEmailValid leaves result false and shows its message as the
        	// error text.
        	iErrorCode = OCM_ERROR_EMAIL_INVALID;
        	getAlertHandler().showAlert( sErrorTitle,
                    e.getMessage(), 50, OiifmAlert.YES, OiifmAlert.YES, 20);
        }

        return result;
    }

  
    
    /**
     * Precondition: oProxy is non-null, which validateConnection ensures. The proxy first receives
     * a freshly refreshed map and this handler. Interactively a modal dialog runs and its cancel
     * state is recorded; in silent mode the proxy is validated directly. Afterward the decline and
     * no-connection flags are derived, and the proxy map overrides matching keys in ocmVarMap.
     */
    private void showProxyDialog()
    {
    	oProxy.setProxyVarMap(getOCMUIVarMap());
    	oProxy.setAlertHandler(getAlertHandler());
    	bProxyDialogShown = true;
    	
        if (! bSilentMode)
        {
            oProxy.doModal();
            cancelProxy = oProxy.isProxyCancelled();
        } else
        {
            isNoConnection = oProxy.declineSecurityUpdatesInProxy();
            noSelected = oProxy.declineSecurityUpdatesInProxy();

            // In silent mode, when updates are not declined and the proxy is invalid, the proxy
            // map is replaced with null host, port, user and password, keeping only the decline
            // flag. The final putAll then writes those nulls into ocmVarMap.
            if (!isNoConnection && !oProxy.validateProxy())
            {
                HashMap proxyMap = new HashMap();
                proxyMap.put("PROXY_HOST", null);
                proxyMap.put("PROXY_PORT", null);
                proxyMap.put("PROXY_USER", null);
                proxyMap.put("PROXY_PWD", null);
                proxyMap.put("DECLINE_SECURITY_UPDATES", new Boolean(oProxy.declineSecurityUpdatesInProxy()));
                oProxy.setProxyVarMap(proxyMap);
            }
        }
        
        System.out.println("Is proxy Cancelled? " + cancelProxy);
        // Recomputed after both branches so the interactive path also picks up the user's decline
        // choice from the dialog.
        isNoConnection = oProxy.declineSecurityUpdatesInProxy();
        noSelected = oProxy.declineSecurityUpdatesInProxy();

        // A null or blank proxy server counts as no connection unless updates were declined. For
        // example, server "  " with no decline sets isNoConnection to true.
        if (!isNoConnection && (oProxy.getProxyServer() == null
        		|| (oProxy.getProxyServer() != null && oProxy.getProxyServer().trim().length() == 0)))
        {
            isNoConnection = true;
        }
        
        // Proxy entries such as PROXY_HOST and PROXY_PORT replace any same-named keys already in
        // the map.
        ocmVarMap.putAll(oProxy.getProxyVarMap());
    }

    public OiifoIOCMProgressListener getListener() {
        return listener;
    }

    public void setProgressListener(OiifoIOCMProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true at once when a direct connection exists. Otherwise the proxy is created if
     * needed and shown, and the method fails on cancel. It also fails when the server is null, the
     * port is -1 or there is no connection, unless the proxyLater system property is "true" or the
     * user declined. Error codes prefer the proxy's own non-zero code.
     */
    private boolean validateConnection()
    {
    	bProxyDialogShown = false;
        boolean directConnection = ocmValidation.isDirectConnectionAvailable();

        if (!directConnection)
        {
        	if (null == oProxy)
        	{
	        	if (! bSilentMode)
	        	{
	        		// The interactive proxy is parented to the frame holding the panel; the silent
	        		// one gets no parent.
	        		oProxy = new OiifoOCMProxy(WindowUtils.parentFrame(ocmUIPanel), ocmValidation);
	        	}
	        	else
	        	{
	        		oProxy = new OiifoOCMProxy(null, ocmValidation);
	        	}
        	}

            showProxyDialog();

            if (cancelProxy)
            {
            	iErrorCode = OCM_ERROR_PROXY_CANCELLED;
            	if (null != oProxy && oProxy.getErrorCode() != 0)
            	{
            		iErrorCode = oProxy.getErrorCode();
            	}
            	
            	return false;
            }

            // Setting the proxyLater system property to true, in any letter case, skips the proxy
            // completeness check.
            if (!System.getProperty("proxyLater", "false").equalsIgnoreCase("true") && !noSelected)
            {
                if (null == oProxy.getProxyServer() || -1 == oProxy.getProxyPort() || isNoConnection)
                {
                	iErrorCode = OCM_ERROR_PROXY_CONN_FAIL;
                	if (null != oProxy && oProxy.getErrorCode() != 0)
                	{
                		iErrorCode = oProxy.getErrorCode();
                	}
                    return false;
                }
            }
        }

        return true;
    }

    private void resetMap()
    {
        // A new map rather than clear(), so the map passed to validateInputs is never altered.
        ocmVarMap = new HashMap();
    }

    /**
     * Method to validate the OCM User inputs collected from UI or response file(silent mode).
     *
     * It first creates a hashmap with the given input values.
     * It validates the USERNAME in the following order and displays the alert and returns on failure
     *    1. Not specified
     *    2. valid username (only when username field is specified by the user)
     * It validates the PWD in the following order and displays the alert and returns on failure
     *    1. Not specified(only when checkbox is selected by default)
     *    2. Checks if direct connection available else shows proxy UI to allow user to set proxy
     *    3. Invalid Username/Pwd
     *  Displays the alert with the given alert handler (including UI and console alerts) on failure
     *  @param varMap hashmap containing the user inputs collected from UI or response file(silent mode)
     *  @param isSilentMode determines whether UI/Console would be displayed for alerts
     *  @return boolean <code>true</code> in case of all successful validations
     *                  <code>false</code> in case of any one of the validations fail
     *  To get the error code :
     *                  <code> getErrorCode(); </code>
     */
    public boolean validateInputs(HashMap varMap, boolean isSilentMode)
    {
    	// Only per-call state is reset here. nAttempts and bProxyConnAvbl carry over between
    	// calls.
    	iErrorCode = 0;
        bSilentMode = isSilentMode;
        // With isSilentMode false the getters read widgets by index, so getUIComponent must have
        // built the panel first.
        isUIMode = !bSilentMode;
        bProxyDialogShown = false;

        resetMap();
        ocmVarMap.putAll(varMap);

        // Proxy values captured in an earlier call override the caller's keys of the same name.
        if (null != oProxy && null != oProxy.getProxyVarMap() && !oProxy.getProxyVarMap().isEmpty())
        {
            ocmVarMap.putAll(oProxy.getProxyVarMap());
        }

        Object sResponseFile = ocmVarMap.get("COLLECTOR_RESPONSE_FILE");
        if (null != sResponseFile && ((String)sResponseFile).trim().length() > 0)
        {
            // Its response file, so no need to do further validations!
            return true;
        }
        
        
        Object sUpgrade = ocmVarMap.get("COLLECTOR_UPGRADE");
        if (null != sUpgrade)
        {
            // user is doing installation through upgrade
            return true;
        }

        // The e-mail is checked before anything else; a failure ends validation without any
        // password or connection check.
        boolean emailValidation = validateEmail();

        if (!emailValidation)
        {
            // The collected values are discarded. Whatever code validateEmail recorded, the caller
            // sees OCM_ERROR_EMAIL_INVALID.
            resetMap();
            if (isDeclineSecurityUpdates())
            {
                ocmVarMap.put("DECLINE_SECURITY_UPDATES", "true");
                ocmVarMap.put("COLLECTOR_IGNORE_CONFIGURATION", "true");
            }
            iErrorCode = OCM_ERROR_EMAIL_INVALID;
            return false;
        }

        // A silent caller's DECLINE_SECURITY_UPDATES must be a Boolean because it is cast.
        // Otherwise the current flag is stored as the String "true" or "false".
        if (isSilentMode && null != ocmVarMap && !ocmVarMap.isEmpty() && ocmVarMap.containsKey("DECLINE_SECURITY_UPDATES"))
        {
            setDeclineSecurityUpdates(((Boolean)ocmVarMap.get("DECLINE_SECURITY_UPDATES")).booleanValue());
        } else
        {
            ocmVarMap.put("DECLINE_SECURITY_UPDATES", Boolean.toString(isDeclineSecurityUpdates()));
        }

        if (isUIMode)
        {
           copyUIValuesToMap();
        }

        // This block is skipped when the username is null, or when it is blank and updates were
        // declined. Either case falls through to the final success.
        if (getMetalinkUsername() != null &&
            (getMetalinkUsername().trim().length() != 0 || !isDeclineSecurityUpdates()))
        {
            // A password typed while the checkbox is off turns the checkbox on. For example,
            // checkbox off with password "x" becomes on, and the map records true.
            if (!isSecurityUpdatesViaMetalink() && getMetalinkPassword() != null && getMetalinkPassword().trim().length() > 0)
            {
                setSecurityUpdatesViaMetalink(true);
                ocmVarMap.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean(true));
            }

            // With the checkbox on, a null or blank password is rejected and the collected values
            // are discarded.
            if (isSecurityUpdatesViaMetalink() && (getMetalinkPassword() == null ||
                                                          (getMetalinkPassword() != null
                                                           && getMetalinkPassword().trim().length() == 0)))
            {
            	iErrorCode = OCM_ERROR_PWD_EMPTY;
            	getAlertHandler().showAlert( sErrorTitle,
                                       OiixResourceBundle.getString("S_OCM_PASSWORD_EMPTY_UI"),
                                       50, OiifmAlert.YES, OiifmAlert.YES, 20);
                resetMap();
                return false;
            }

            // checking for proxy settings if already not available
            if (nAttempts > 0 && !bProxyConnAvbl)
            {
                boolean connValidation = validateConnection();

                if (! connValidation)
                {
                    bProxyConnAvbl = false;
                    return false;
                } else
                {
                    bProxyConnAvbl = true;
                }
            }

            // Declining inside the proxy ends validation successfully without testing credentials.
            if (null != oProxy && oProxy.declineSecurityUpdatesInProxy())
            {
            	ocmVarMap.put("DECLINE_SECURITY_UPDATES", new Boolean(noSelected));
            	return true;
            }

            // This boolean variable is used for validation
            boolean metaLinkConnection = true;

            // Credentials are tested only when updates are wanted and a connection was
            // established.
            if (isSecurityUpdatesViaMetalink() && bProxyConnAvbl)
            {
                yesSelected = true;

                String pwd = getMetalinkPassword();
                if (null == pwd || (pwd != null && pwd.trim().length() == 0))
                {
                	iErrorCode = OCM_ERROR_PWD_EMPTY;
                	getAlertHandler().showAlert( sErrorTitle,
                        OiixResourceBundle.getString("S_OCM_PASSWORD_EMPTY_UI"),
                        50, OiifmAlert.YES, OiifmAlert.YES, 20);
                    metaLinkConnection = false;
                } else
                {
                	String errMsg = OiixResourceBundle.getString("S_OCM_INVALID_METALINK_CREDENTIALS");
                	String metaLinkConnectionMsg = "";
                	try
                	{
                	    // A false result and an exception both count as failure; an exception's
                	    // non-blank message replaces the generic invalid-credentials text.
                	    metaLinkConnection = ocmValidation.testMetaLinkconnection(getMetalinkUsername(), getMetalinkPassword());
                	}
                	catch (OiixOCMException e) 
                	{
                		metaLinkConnectionMsg = e.getMessage();
                		metaLinkConnection = false;
                	}
                    
                	if (null != metaLinkConnectionMsg && metaLinkConnectionMsg.trim().length() > 0)
                    {
                        errMsg = metaLinkConnectionMsg;
                    }

                    if (!metaLinkConnection)
                    {
                        // Silent mode gets no retries: it fails on the first bad test, and
                        // nAttempts is left unchanged.
                        if (isSilentMode)
                        {
                        	iErrorCode = OCM_ERROR_METALINK_CREDS_INVALID;
                        	getAlertHandler().showAlert( sErrorTitle,
                                                           errMsg,
                                                           50,
                                                           OiifmAlert.YES,
                                                           OiifmAlert.YES,
                                                           20);

                            return false;
                        }

                        // Allow 3 attempts to user for correcting the password
                        if (nAttempts > 0)
                        {
                            // Worked example from 3: the first failure leaves 2 and returns false
                            // with a message giving 2 attempts left, and the second leaves 1. The
                            // third reaches 0 and takes the give-up branch below.
                            nAttempts--;
                            errMsg = OiixResourceBundle.getString("S_OCM_INVALID_METALINK_CREDENTIALS") + "\n" +
                                     OiixResourceBundle.getString("S_OCM_CONNECTION_ATTEMPTS",
                                                               new Object[]
                                                               {Integer.toString(nAttempts)});
                        }
                        if (nAttempts == 0)
                        {
                            // With no attempts left, updates are switched off, the password is
                            // cleared in the widget and in the map, and validation is allowed to
                            // succeed.
                            errMsg = OiixResourceBundle.getString("S_OCM_FAILED_CONNECTION_ATTEMPT");

                            yesSelected = false;
                            setSecurityUpdatesViaMetalink(false);
                            setMetalinkPassword("");
                            // The map is changed only when it already has a password key, so no
                            // new entries are added here.
                            if (null != ocmVarMap && !ocmVarMap.isEmpty() &&
                                ocmVarMap.containsKey("MYORACLESUPPORT_PASSWORD"))
                            {
                                ocmVarMap.put("MYORACLESUPPORT_PASSWORD", "");
                                ocmVarMap.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean(false));
                            }

                            metaLinkConnection = true;
                        }

                        if (nAttempts > 0)
                        {
                        	iErrorCode = OCM_ERROR_METALINK_CREDS_INVALID;
                        	getAlertHandler().showAlert( sErrorTitle,
                                                         errMsg,
                                                         50,
                                                         OiifmAlert.YES,
                                                         OiifmAlert.YES,
                                                         20);

                            return false;
                        }

                        // Reached only when attempts reached zero. It shows the final failure
                        // message, then returns true so the caller can continue without updates.
                        getAlertHandler().showAlert( sErrorTitle,
                                                     errMsg,
                                                     50,
                                                     OiifmAlert.YES,
                                                     OiifmAlert.YES,
                                                     20);

                        return true;
                    }
                }
            } else
            {
                yesSelected = false;
            }

            // emailValidation is always true here because a failure returned earlier, so the
            // result follows metaLinkConnection.
            return (emailValidation && metaLinkConnection);
        }
        // All validations are successful!
        return true;
    }

    public void resetCount()
    {
        // Without this call, once attempts reach zero later validations skip both the connection
        // check and the retry count.
        nAttempts = 3;
    }

    private void copyMapValuesToUI()
    {
        // Widgets change only in UI mode, but the decline flag field is updated either way. When
        // SECURITY_UPDATES_VIA_MYORACLESUPPORT is absent, a non-null password value turns the
        // checkbox on.
        if (null != ocmVarMap && !ocmVarMap.isEmpty())
        {
            setMetalinkUsername((String)ocmVarMap.get("MYORACLESUPPORT_USERNAME"));
            setMetalinkPassword((String)ocmVarMap.get("MYORACLESUPPORT_PASSWORD"));

            if (null != ocmVarMap.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT"))
            {
                setSecurityUpdatesViaMetalink((Boolean)ocmVarMap.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT"));
            } else if (null != ocmVarMap.get("MYORACLESUPPORT_PASSWORD"))
            {
                setSecurityUpdatesViaMetalink(true);
            }

            if (null != ocmVarMap.get("DECLINE_SECURITY_UPDATES"))
            {
                // Here DECLINE_SECURITY_UPDATES must be a Boolean; the String form written by
                // validateInputs would fail this cast.
                setDeclineSecurityUpdates(((Boolean)ocmVarMap.get("DECLINE_SECURITY_UPDATES")).booleanValue());
            }
        }
    }

    private void copyUIValuesToMap()
    {
        // Creates the map on demand so getOCMUIVarMap works before any map was supplied.
        if (null == ocmVarMap)
        {
            ocmVarMap = new HashMap();
        }

        ocmVarMap.put("MYORACLESUPPORT_USERNAME", getMetalinkUsername());
        ocmVarMap.put("MYORACLESUPPORT_PASSWORD", getMetalinkPassword());
        ocmVarMap.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean(isSecurityUpdatesViaMetalink()));

        ocmVarMap.put("DECLINE_SECURITY_UPDATES", new Boolean(isDeclineSecurityUpdates()));

        // A decline chosen in the proxy overrides this object's own decline flag.
        if (null != oProxy && oProxy.declineSecurityUpdatesInProxy())
        {
        	ocmVarMap.put("DECLINE_SECURITY_UPDATES", new Boolean(oProxy.declineSecurityUpdatesInProxy()));
        }
    }

    /**
     * Lays out the description, e-mail row, tip, checkbox, password row and spacers on a grid bag.
     * The order of additions fixes the EMAIL_FIELD, CHECK_FIELD and PWD_FIELD indexes.
     */
    private void createUI()
    {
        ocmUIPanel.setLayout(gridBag);

        String sDesc = OiixResourceBundle.getString("S_CM_PROVIDE_EMAIL_ADDRESS_WITH_LINK");
        cs_desc = new JHyperlinkLabel(sDesc);
        cs_desc.setAlertHandler(this);
		OiifmMnemonicOps.processMnemonic(cs_desc);
		// Makes this object the alert handler, replacing any handler set before the panel was
		// built.
		setAlertHandler(OiifoOCMUI.this);

        String sEmail = OiixResourceBundle.getString("S_OCM_EMAIL_ADDRESS");
        LWLabel lbl_email = new LWLabel(sEmail);
		OiifmMnemonicOps.processMnemonic(lbl_email);

        tf_email = new LWTextField();
        lbl_email.setLabelFor(tf_email);
        tf_email.setSize(30, 10);

        String sYes = OiixResourceBundle.getString("S_OCM_RECEIVE_SECURITY_UPDATES");
        // Starts checked, so by default a password is required. The item listener keeps the
        // password field in step with it.
        cb_useMetalinkPwd = new LWCheckbox(sYes, true);
        cb_useMetalinkPwd.setBackground(lbl_email.getBackground());
        cb_useMetalinkPwd.addItemListener(this);

        String sMetalinkPwd = OiixResourceBundle.getString("S_OCM_PASSWORD");
        LWLabel lbl_metapwd = new LWLabel(sMetalinkPwd);
		OiifmMnemonicOps.processMnemonic(lbl_metapwd);

        tf_metapwd = new LWPasswordField();
        lbl_metapwd.setLabelFor(tf_metapwd);
        tf_metapwd.setEnabled(true);
        tf_metapwd.setSize(50, 10);

        OiixOCMLibraryUtils.addComponent(cs_desc, ocmUIPanel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.EAST,
                         0, 0, 0, 1, 1.0, 1.0,
                         new Insets(0, 10, 5, 5));


        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 2;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.fill = -1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets(0, 120, 0, 0);
        gridBag.setConstraints(lbl_email, gbc);
        ocmUIPanel.add(lbl_email);

        gbc = new GridBagConstraints();
        gbc.gridx = 4;
        gbc.gridy = 2;
        gbc.gridwidth = 6;
        gbc.gridheight = 1;
        gbc.ipadx =  80;
        gbc.fill = -1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets(0, 10, 0, 0);
        gridBag.setConstraints(tf_email, gbc);
        ocmUIPanel.add(tf_email);

		gbc = new GridBagConstraints();
		gbc.gridx = 10;
		gbc.gridy = 2;
		gbc.gridwidth = 4;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		// Empty labels fill columns 10 to 13 on rows 2 and 5, and row 6 is an empty spacer row.
		JLabel lbl = new JLabel("");
		gridBag.setConstraints(lbl, gbc);
		ocmUIPanel.add(lbl);

        String sEmailNote = OiixResourceBundle.getString("S_OCM_EMAIL_TIP");
        TextWrapper twrap = WordWrapper.getTextWrapper();
        MultiLineLabel lbl_emailNote = new MultiLineLabel(twrap, sEmailNote);
        // The font field is rebuilt at size 11 for the tip, so it no longer holds the size 14
        // font.
        font = new Font(fontname, Font.PLAIN, 11);
        lbl_emailNote.setFont(font);
		OiifmMnemonicOps.processMnemonic(lbl_emailNote);
        OiixOCMLibraryUtils.addComponent(lbl_emailNote, ocmUIPanel, gridBag, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 0, 3, 0, 1, 1.0, 1.0,
                         new java.awt.Insets(0, 210, 0, 0));

        OiifmMnemonicOps.processMnemonic(cb_useMetalinkPwd);
        OiixOCMLibraryUtils.addComponent(cb_useMetalinkPwd, ocmUIPanel, gridBag, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 0, 4, 0, 1, 1.0, 1.0,
                         new java.awt.Insets(0, 10, 5, 5));


		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 5;
		gbc.gridwidth = 2;
		gbc.gridheight = 1;
		gbc.fill = -1;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(0, 40, 0, 0);
		gridBag.setConstraints(lbl_metapwd, gbc);
		ocmUIPanel.add(lbl_metapwd);

		gbc = new GridBagConstraints();
		gbc.gridx = 4;
		gbc.gridy = 5;
		gbc.gridwidth = 6;
		gbc.gridheight = 1;
		gbc.ipadx = 80;
		gbc.fill = -1;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(0, 15, 0, 0);
		gridBag.setConstraints(tf_metapwd, gbc);
		ocmUIPanel.add(tf_metapwd);

		gbc = new GridBagConstraints();
		gbc.gridx = 10;
		gbc.gridy = 5;
		gbc.gridwidth = 4;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		lbl = new JLabel("");
		gridBag.setConstraints(lbl, gbc);
		ocmUIPanel.add(lbl);

        OiixOCMLibraryUtils.addComponent(new JLabel(""), ocmUIPanel, gridBag, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 0, 6, 0, 1, 1.0, 1.0,
                         new java.awt.Insets(0, 10, 5, 5));
    }

    /**
     * The password field is enabled only while the checkbox is checked. Unchecking also clears the
     * password, so a stale password cannot turn the checkbox back on during validateInputs.
     */
    public void itemStateChanged(ItemEvent e)
    {
    	if (e.getSource() == ocmUIPanel.getComponent(CHECK_FIELD))
        {
    		((LWTextField)ocmUIPanel.getComponent(PWD_FIELD)).setEnabled(((LWCheckbox)ocmUIPanel.getComponent(CHECK_FIELD)).getState());
            if (! ((LWCheckbox)ocmUIPanel.getComponent(CHECK_FIELD)).getState())
            {
                setMetalinkPassword("");
            }

            yesSelected = true;
        }
    }

	public void actionPerformed(ActionEvent event)
	{
        Object source = event.getSource();
		WindowUtils.parentFrame(ocmUIPanel);
        // Enter on a filled e-mail field has no special handling
        if (source == tf_email && tf_email.getText() != null && tf_email.getText().trim().length() > 0)
        {
        }

        // Moves focus to whichever widget fired the action.
        if (source instanceof Component)
		{
            ((Component) source).requestFocus();
        }
	}

    /**
     * The hyperlink label exists only after createUI, so a handler set earlier is applied to it
     * only on a later call.
     */
    public void setAlertHandler(OiifoIOCMAlert aHandler)
    {
        alertHandler = aHandler;
        if (null != cs_desc)
        {
        	cs_desc.setAlertHandler(alertHandler);
        }
    }

    public int getErrorCode()
    {
    	return iErrorCode;
    }
    
    public OiifoIOCMAlert getAlertHandler()
    {
        return alertHandler;
    }

    /**
     * bSilentMode is set only by validateInputs, so before the first validation alerts always go
     * to dialogs. In silent mode the message is printed and the automatic answer is returned.
     */
    public int showAlert(String title,
                          String message,
                          int alertType,
                          int userChoices,
                          int defaultChoice,
                          int severity)
    {
        if (bSilentMode)
        {
            System.out.println(message);

            // in silent mode a yes/no question is answered with 2, anything else with 1
            if (((userChoices & OiifmAlert.NO) == OiifmAlert.NO)
                && ((userChoices & OiifmAlert.YES) == OiifmAlert.YES))
            {
                return OiifmAlert.NO;
            }
            return OiifmAlert.YES;
        }
        else
        {
            return OiifmAlert.displayAlert(title, message, alertType ,userChoices, defaultChoice, severity);
        }
    }

    public void setDeclineSecurityUpdates(boolean declineSecurityUpdates)
    {
        this.declineSecurityUpdates = declineSecurityUpdates;
    }

    public boolean isDeclineSecurityUpdates()
    {
        return declineSecurityUpdates;
    }

    /**
     * Method to set the Proxy object. In case the user of this API doesn't have
     * any customization of the OCM Proxy UI, then he need not call this API.
     *
     * In case the user of this API wants to override few of the methods of the Proxy,
     * then he should use this API to set the Proxy.
     *
     * @param iProxy OiifoIOCMProxy
     */
    public void setProxyHandler(OiifoIOCMProxy iProxy)
    {
        oProxy = iProxy;
    }
}
