package oracle.sysman.oii.oiif.oiifo;

import java.util.HashMap;

import oracle.ewt.lwAWT.LWContainer;

/**
 *
 * <p>Description: The interface is intended to facilitate the use of OCMUI (Oracle Configuration Manager User Interface)
 * The classes implementing this interface will have method(s) to show the
 * OCM UI and the UI objects of it.
 */
public interface OiifoIOCMUI
{
	/**
	 * Used to get the UI Component. 
	 * @return UIComp
	 */
	public LWContainer getUIComponent();
		
	/**
	 * Used to set MYorAcle Support Username. 
	 * @param username
	 */
	public void setMetalinkUsername(String username);
	
	/**
	 * To set MYOracle Support Password
	 * @param password
	 */
	public void setMetalinkPassword(String password);
	
	/**
	 * Used to get Metalink username. 
	 */
	public String getMetalinkUsername();
	
	/**
	 * To get Metalink password. 
	 */
	public String getMetalinkPassword();
	
	/**
	 * Used to set the status of Metalink Security updates via Metalink.  
	 * @param securityUpdates
	 */
	public void setSecurityUpdatesViaMetalink(boolean securityUpdates);
	
	/**
	 * Used to get the status of Metalink Security updates via Metalink.  
	 * @return boolean
	 */
	public boolean isSecurityUpdatesViaMetalink();
	
	/**
	 * To get the Variable Map for all values of UI Components.
	 * This should give all the values captured after Validation.
	 * @return HashMap containing values captured . 
	 */
	public HashMap getOCMUIVarMap();
	
	/**
	 * Setting the value of the vars . 
	 * @param ocmVars
	 */
	public void setOCMUIVarMap(HashMap ocmVars);
	
	/**
	 * This method returns true or false based on whether the inputs entered
	 * in the UI Components are correct or not. 
	 * @param varMap HashMap containing all the values. 
	 * @param isSilentMode boolean to state if this is silent mode by Oracle Installer
	 * @return boolean true or false based on the values. 
	 */
	public boolean validateInputs(HashMap varMap , boolean isSilentMode);
	
	/**
	 * The only caller shown, OiifoOCMInterfaceManager.resetCount, invokes this only when a UI
	 * exists and the manager is not in silent mode. Implementations are therefore not reached
	 * through that path during silent installs.
	 */
	public void resetCount();
	
	/**
	 * To set an OCM Alert Handler. 
	 * @param oAlert OiifoIOCMALert
	 */
	public void setAlertHandler(OiifoIOCMAlert oAlert);
	
	/**
	 * To set the Proxy Handler 
	 * @param oProxyHandler OiifoIOCMProxy
	 */
	public void setProxyHandler(OiifoIOCMProxy oProxyHandler);
	
	/**
	 * Sets the Progress listener 
	 * @param progressListener Instance of a class implementing OiifoIOCMProgressListener
	 */
	public void setProgressListener(OiifoIOCMProgressListener progressListener);
	
	/**
	 * Gets the Error code associated with an exception.
	 */
	public int getErrorCode();
	

}
