package oracle.sysman.oii.oiif.oiifo;

import java.util.HashMap;

import oracle.ewt.lwAWT.BufferedDialog;

/**
 *
 * <p>Description: The interface is intended to facilitate the use of OCMUI (Oracle Configuration Manager User Interface)
 * The classes implementing this interface will have method(s) to show the
 * Proxy Settings dialog and get/set Proxy settings specific to Oracle Configuration Manager.
 */
public interface OiifoIOCMProxy
{

	/**
	 * Used to get the UI Component. 
	 * @return UIComp
	 */
	public BufferedDialog getUIComponent();
	
	/**
	 * Returns the proxyVars after storing into it the Proxy Specific values required by OCM
	 */
	public HashMap getProxyVarMap();

	/**
	 * Return the proxy username specific to Oracle Configuration Manager
	 * @return String representing Proxy Username
	 */
	public String getProxyUsername();
	
	/**
	 * Sets the proxy username specific to Oracle Configuration Manager getter method should return this value 
	 * @param username String representing proxy username
	 */
	public void setProxyUsername(String username);
	
	/**
	 * Sets the proxy password specific to Oracle Configuration Manager getter methods should return this value
	 * @param password String representing proxy password
	 */
	public void setProxyPassword(String password);
	
	/**
	 * Get proxy password specific to Oracle Configuraion Manager
	 * @return String Proxy Password
	 */
	public String getProxyPassword();
	
	/**
	 * Set Proxy Server specific to Oracle Configuration Manager
	 * @param server String Proxy Server
	 */
	public void setProxyServer(String server);
	
	/**
	 * Get Proxy Server specific to Oracle Configuration Manager
	 * @return Proxy Server
	 */
	public String getProxyServer();
	
	/**
	 * Set Proxy Port specific to Oracle Configuration Manager
	 * @param port int Proxy Port
	 */
	public void setProxyPort(int port);
	
	/**
	 * Get Proxy Port specific to Oracle Configuraion Manager
	 * @return int
	 */
	public int getProxyPort();
	
	/**
	 * Returns whether security updates are declined in the proxy settings.
	 */
	public boolean declineSecurityUpdatesInProxy() ;
	
	/**
	 * Sets whether security updates are declined in the proxy settings.
	 * @param decline
	 */
	public void setDeclineSecurityUpdatesInProxy(boolean decline);
	
	/**
	 * Sets the proxyVars specific to Oracle Configuration Manager
	 * @param proxyVarMap HashMap 
	 */
	public void setProxyVarMap(HashMap proxyVarMap);
	
	/**
	 * Called on Cancel of ProxyDialog
	 */
	public void onCancel();
	
	/**
	 * Called on Continue Proxy Dialog
	 */
	public void onContinue();
	
	/**
	 * Returns true if the Proxy Dialog is Cancelled otherwise returns false
	 * @return boolean True/False
	 */
	public boolean isProxyCancelled();
	
	/**
	 * To set an OCM Alert Handler. 
	 * @param oAlert OiifoIOCMALert
	 */
	public void setAlertHandler(OiifoIOCMAlert oAlert);
	
	/**
	 * Sets the Progress listener 
	 * @param progressListener Instance of a class implementing OiifoIOCMProgressListener
	 */
	public void setProgressListener(OiifoIOCMProgressListener progressListener);
	
	/**
	 * Gets the alert handler object set . 
	 * @return OiifoIOCMAlert
	 */
	public OiifoIOCMAlert getAlertHandler();
	
	/**
	 * Shows the ProxyDialog.
	 * @return int representing the value of either Continue/Cancel of ProxyDialog UI
	 */
	public int doModal();
	
	/**
	 * Gets the Error code associated with a proxy exception.
	 */
	public int getErrorCode();
	
	/**
	 * Validates the current proxy settings.
	 */
	public boolean validateProxy();
}
