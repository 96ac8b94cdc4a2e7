/*
 * Checks whether the installer can reach OCM network services and gathers the settings needed to
 * configure the collector. Every test method shares one static NetworkConfiguration: each creates
 * it if absent, sets repeater or proxy values on it, and runs a connection test whose EndPoint is
 * kept in the instance for getConnection and the Metalink login check. Inventory helpers find
 * agent homes whose repeater settings are tried in turn, look up staged or installed components,
 * detect an existing collector to upgrade and decide whether a home is shared across cluster
 * nodes. The remaining methods locate and launch a web browser on Mac, Windows or Unix.
 */
package oracle.sysman.oii.oiix;

import HTTPClient.ParseException;
import HTTPClient.URI;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.sysman.ccr.collector.install.ConfigResponse;
import oracle.sysman.ccr.collector.install.ConnectionException;
import oracle.sysman.ccr.collector.install.InvalidValueException;
import oracle.sysman.ccr.collector.install.NetworkConfiguration;
import oracle.sysman.ccr.collector.install.ProxyInfo;
import oracle.sysman.ccr.collector.install.RepeaterEndPoint;
import oracle.sysman.ccr.netmgr.EndPoint;
import oracle.sysman.ccr.netmgr.HTTPServerException;
import oracle.sysman.ccr.netmgr.NetworkException;
import oracle.sysman.ccr.netmgr.OCMEndPoint;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiStageAreaControl;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

public class OiixOCMValidation 
{
	/**
	 * Sentinel for "no proxy port": testInstallProxyConnection sets a port and takes its proxy
	 * branch only when the port differs from this value.
	 */
	public static final int INVALID_PORT = -1; 
  /**
   * Relative to an Oracle home; isOCMAvailableForUpgrade appends ".bat" on Windows, and the file's
   * presence there marks a collector to upgrade.
   */
  public static final String NON_SHARED_OCM_FILE_FOR_UPGRADE = "ccr" + File.separator + "bin" + File.separator + "emCCR";
  /**
   * Relative to the ORACLE_CONFIG_HOME directory; its presence makes isOCMAvailableForUpgrade
   * report an upgrade.
   */
  public static final String SHARED_OCM_SINGLE_HOST_MULTI_INST = "ccr" + File.separator + "config" + File.separator + "default" + File.separator + "uplinkreg.bin";
  public static final String SHARED_OCM_SINGLE_INST_MULTI_HOST = "ccr" + File.separator + "hosts";
  public static final String ORACLE_CONFIG_HOME_ENV_VAR = "ORACLE_CONFIG_HOME";
  
  /**
   * Registry roots and keys for browser lookup: the value of ".html" under HKEY_CLASSES_ROOT names
   * a class, and that class's shell\open\command holds the launch line; the App Paths search uses
   * HKEY_LOCAL_MACHINE.
   */
  private static String BROWSER_REGKEY_ROOT = "HKEY_CLASSES_ROOT";
  private static String BROWSER_REGKEY_LOCAL_MACHINE = "HKEY_LOCAL_MACHINE";
  private static String BROWSER_REGKEY_HTML = ".html";
  private static String BROWSER_REGKEY_COMMAND = "shell\\open\\command";
  
  // Static Reference for NetworkCofiguration class  
  private static NetworkConfiguration oNetworkConfig = null;   
  // Endpoint Class to hold connection details after a successful connection 
  private EndPoint oEndPoint = null;  
	    
  /**
   * Runs ConfigResponse.init() once, when the class is loaded, before any method here builds a
   * NetworkConfiguration.
   */
  static 
  {
  	ConfigResponse.init();  	
  }
  
  /**
   * Answers whether a no-proxy, no-repeater connection works; any OiixOCMException from the test
   * is swallowed and reported as false.
   */
  public boolean isDirectConnectionAvailable()  
  {
  	boolean result = false;  	
  	// Dropping the shared configuration makes the test below build a fresh one, so a repeater URI
  	// or proxy set earlier is not used.
  	oNetworkConfig = null;
  	
  	// do not check for direct connection if oracle.installer.ocm.noDirectConnection=true
  	if(Boolean.getBoolean("oracle.installer.ocm.noDirectConnection"))
  	{
  		OiiolTextLogger.writeToLogAndConsole("noDirectConnection property is set, so not checking for direct connection");
  		return false;
  	}
  	
  	try 
  	{
  		// Empty strings are not null, so setProxyHost("") and setProxyCreds("", empty bytes) still
  		// run. Only INVALID_PORT keeps the call on the no-proxy branch of testInstallProxyConnection.
  		if(testInstallProxyConnection("",INVALID_PORT,"","")==true)
  			result = true;
  	}
  	catch(OiixOCMException oocme)
  	{}
  	
  	return result;
  }
  
  /**
   * Sets the repeater URI on the shared configuration, then runs the no-proxy test through it; the
   * URI stays set afterwards, so later tests and getConnection go through this repeater. Every
   * failure, including a malformed URL, comes back as OiixOCMException carrying only the original
   * message.
   */
  public boolean testRepeaterConnection(String sRepeaterURL) throws OiixOCMException
  {
  	debug("Testing Repeater Connection");
  	boolean retVal = false;

  	if(null == oNetworkConfig )
  		oNetworkConfig = new NetworkConfiguration();
  	
  	try 
  	{
			// Constructing the URI throws ParseException for a malformed URL before the
			// configuration is touched.
			oNetworkConfig.setRepeaterURI(new URI(sRepeaterURL));
			retVal = testInstallProxyConnection("",INVALID_PORT,"","");
		}
  	catch (InvalidValueException ive)
  	{
  		throw new OiixOCMException(ive.getMessage());
  	}
  	catch (ParseException pe)
  	{
  		throw new OiixOCMException(pe.getMessage());
  	}
  	catch (Throwable th)
  	{
  		throw new OiixOCMException(th.getMessage());
  	}
  	return retVal;
  }  
  
  /**
   * Same as testRepeaterConnection but with a proxy. Passing null for the user or password skips
   * setting credentials; passing INVALID_PORT sends the test down the no-proxy branch even when a
   * host is given.
   */
  public boolean testRepeaterConnectionWithProxy(String sRepeaterURL, String proxyHost, int proxyPort, String proxyUser, String proxyPwd) throws OiixOCMException
  {
  	debug("Testing Repeater Connection with Proxy");
  	boolean retVal = false;
  	
  	if(null == oNetworkConfig )
  		oNetworkConfig = new NetworkConfiguration();
  	try 
  	{
			//this is the only place where this method throws these exceptions
			oNetworkConfig.setRepeaterURI(new URI(sRepeaterURL));
			retVal = testInstallProxyConnection(proxyHost,proxyPort,proxyUser,proxyPwd);
		}
  	catch (InvalidValueException ive)
  	{
  		throw new OiixOCMException(ive.getMessage());
  	}
  	catch (ParseException pe)
  	{
  		throw new OiixOCMException(pe.getMessage());
  	}
    catch (Throwable th)
    {
  		throw new OiixOCMException(th.getMessage());
  	}
  	return retVal;
  }

  /**
   * Records the repeater URI on the shared configuration without testing any connection.
   */
  public void setRepeater(String sRepeaterURI) throws OiixOCMException
  {
  	if(null == oNetworkConfig )
  		oNetworkConfig = new NetworkConfiguration();
		try 
		{
			oNetworkConfig.setRepeaterURI(new URI(sRepeaterURI));
		}
		catch (InvalidValueException ive)
		{
			throw new OiixOCMException(ive.getMessage());
		}
		catch (ParseException pe)
		{
			throw new OiixOCMException(pe.getMessage());
		} 
		catch (Throwable th)
		{
			throw new OiixOCMException(th.getMessage());
		}    	
  }
  
  /**
   * Detects repeater support by reflection: true only if the loaded NetworkConfiguration has a
   * public setRepeaterURI(HTTPClient.URI), false if the method or either class is missing. Setting
   * the disable property to true turns this off regardless.
   */
  public boolean isRepeaterAvailable() 
  {
  	// if -Doracle.installer.disableOCMConfigurationWithRepeater=true, then disable
  	if(Boolean.getBoolean("oracle.installer.disableOCMConfigurationWithRepeater"))
  	{
  		return false;
  	}

		try 
		{
			@SuppressWarnings("rawtypes") 
			Class networkConfigClass = Class.forName("oracle.sysman.ccr.collector.install.NetworkConfiguration"); //$NON-NLS-1$
			//try to find method that will work only if Repeaters are enabled in OCM
			@SuppressWarnings("rawtypes")
			Class[] paramTypes = { Class.forName("HTTPClient.URI") }; //$NON-NLS-1$
			// Only looks the method up; nothing is invoked.
			networkConfigClass.getMethod("setRepeaterURI", paramTypes); //$NON-NLS-1$
			return true;  
		} 
		catch(NoSuchMethodException nsme)
		{			
			return false;
		}
		catch(ClassNotFoundException cnfe)
		{
			cnfe.printStackTrace();
			return false;
		}
  }
    
  // Method to Test the connection of the OCM utilities 
  public boolean testInstallProxyConnection(String proxyHostname, int proxyPort, String proxyUsername, String proxyPassword) throws OiixOCMException
  {      
		// Applies each supplied proxy value to the shared configuration, then tests through the
		// proxy when both host and port are given, otherwise tests directly. On the proxy path a
		// null EndPoint is a failure that ends in OiixOCMException; on the direct path a null
		// EndPoint returns false. The EndPoint from either test is kept in oEndPoint.
		debug("Testing OCM Connection.");
		if(null == oNetworkConfig )
			oNetworkConfig = new NetworkConfiguration();

		// A null host skips setProxyHost; an empty string is still passed on.
		if(proxyHostname != null)
		{
			try 
			{
				debug("Proxy host is not null so setting proxy host.");
				oNetworkConfig.setProxyHost(proxyHostname);
			}
			catch (UnknownHostException uhe)
			{			  			
				debug(uhe.getMessage());
				throw new OiixOCMException(uhe.getMessage());
			}
		}
		if(	proxyPort != INVALID_PORT)
		{
			// port specified, so set it 
			try 
			{
				debug("Proxy port is not null so setting proxy port.");
				oNetworkConfig.setProxyPort(proxyPort);
			}
			catch (InvalidValueException ive)
			{			  			
				debug(ive.getMessage());
				throw new OiixOCMException(ive.getMessage());
			}
		}
		// Credentials are set only when both are non-null; the password is passed as bytes from
		// the default charset.
		if(proxyUsername != null && proxyPassword != null)
		{
			// Credentials specified if they are not null
			debug("Setting the Proxy credentials");
			oNetworkConfig.setProxyCreds(proxyUsername, proxyPassword.getBytes());
		}
		// Example: ("", INVALID_PORT, "", "") has a non-null host but an invalid port, so it takes
		// the direct branch below.
		if (proxyHostname != null && proxyPort != INVALID_PORT)
		{
			try
			{			
				// test with proxy information
				debug("Testing the connection using proxy information");
				oEndPoint = oNetworkConfig.testProxyConnection();
				if (oEndPoint == null)
				{
					// proxy configured and unable to find a proxy server throw exception here 
					throw new OiixOCMException("Unable to connect to the given proxy server and port ");
				}
				else 
				{
					debug("Testing the connection using proxy information successful");
					return true;
				}
			}
			catch (ConnectionException ce)
			{				
				debug(ce.getMessage());
				throw new OiixOCMException(ce.getMessage());
			}
			catch(Exception e)
			{  
				debug(e.getMessage()); 
				throw new OiixOCMException(e.getMessage());
			}
		}
		else 
		{
			// Test the connection without proxy information
			debug("Testing the connection without proxy information");
			try
			{   						
				// Returning false here, not throwing, is what lets isDirectConnectionAvailable
				// report a plain failure.
				oEndPoint = oNetworkConfig.testConnection();
				if (oEndPoint == null)
				{
					return false;
				}
				debug("Test connection is successful ..");
				return true;
			}			
			catch (SSLPeerUnverifiedException ssle)
			{
				// Each catch rethrows as OiixOCMException with only the message, so the original
				// exception type and stack trace are not carried over.
				throw new OiixOCMException(ssle.getMessage());
			}
			catch (UnknownHostException ukhe)
			{
				throw new OiixOCMException(ukhe.getMessage());
			}
			catch (IOException ioe)
			{
				throw new OiixOCMException(ioe.getMessage());
			}
			catch(Exception e)
			{
				throw new OiixOCMException(e.getMessage());
			} 
			catch (Throwable th)
			{
				throw new OiixOCMException(th.getMessage());
			}
		}
	}
  
  // Get the EndPoint object for the OCM object provided we have a successful connection
  public EndPoint getConnection()
	{
  	// Refreshes oEndPoint from the configuration's own connection when a configuration exists,
  	// replacing the value stored by the last test; otherwise it returns the last stored EndPoint,
  	// which is null if no test has run.
  	if (getNetWorkConfigObject() != null)
  	{
  		this.oEndPoint = getNetWorkConfigObject().getConnection();
  	}    	
  	return this.oEndPoint;    	
	}

  // Get the NetwrokConfiguration object created for connification, For further processing / for the user to set the values 
  // on the object of their own
  public NetworkConfiguration getNetWorkConfigObject() 
  {   	
  	// The shared static configuration; it is null until a test or setRepeater creates it, and
  	// again after isDirectConnectionAvailable returns early because of its property.
  	return oNetworkConfig;
  }
  // Writes the message to the log when oracle.installer.debug is TRUE
  public void debug(String msg)
  {
    // Logs only when the oracle.installer.debug property equals TRUE, ignoring case.
    if ("TRUE".equalsIgnoreCase(System.getProperty("oracle.installer.debug")))
    {
      OiixFunctionOps.addToLog(msg);
    }
  }  
  // This is using the regex for the email check 
  public boolean isEmailValid(String email) throws OiixOCMException
  {    
  	// Never returns false: a blank address throws with the empty-email message and a mismatch
  	// throws with the invalid-format message, so callers only see true or an exception.
  	String errEmptyEmail = OiixResourceBundle.getString("S_OCM_METALINK_USERNAME_EMPTY");
  	String errInvalidEmail = OiixResourceBundle.getString("S_OCM_INVALID_EMAIL_FORMAT");
  	
  	email = email.trim();
  	
  	if(email== null || email.trim().length() == 0)
  	{
  		throw new OiixOCMException(errEmptyEmail);
  	}
  	// expression to match the Email Id 
  	final String EMAIL_PATTERN = "^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$";
		// Compiling the String Pattern
		Pattern p = Pattern.compile(EMAIL_PATTERN);
		// matching the user supplied string with regex for Email Id 
		Matcher m = p.matcher(email.trim());
		boolean matchFound = m.matches();
		if(!(matchFound))
		{
			throw new OiixOCMException(errInvalidEmail);
		}
		return matchFound;
  }
  
  
  /**
   * Returns false for a blank user or password without using the network. Otherwise it makes sure
   * a connection exists, authenticates through OCMEndPoint, and returns true only when a non-null
   * cipher comes back; a null cipher throws OiixOCMException with an empty message.
   * HTTPServerException maps to OiixOCMNetworkException and every other failure maps to
   * OiixOCMException, so callers can tell server errors apart.
   */
  public boolean testMetaLinkconnection(String metalinkUser, String metaLinkPassword) throws OiixOCMException, OiixOCMNetworkException 
  {
  	String cipher = null;
  	String errmsg = "";
  	
  	debug("The value of metalinkUser " + metalinkUser);
  	
  	if(metalinkUser.trim().length()==0 || metaLinkPassword.trim().length()==0)
  	{
  		return false;
  	}
  	try
  	{  		
  		if(null == oNetworkConfig )
  			oNetworkConfig = new NetworkConfiguration();
  		
  		// With no stored connection, testConnection uses whatever repeater or proxy settings the
  		// shared configuration already holds.
  		if (null == getConnection())
  		{
  			// If the Connection is null, try to get the connection with the Repeater or with a Proxy or a direct connection 
  			oEndPoint = oNetworkConfig.testConnection();
  		}
  		
  		debug("Calling authenticateMetalinkUser to validate the Metalink credentials");  		
  		if(getConnection()!= null)
  		{
				// cipher holds the result of a successful authentication
				OCMEndPoint ocmendPoint = new OCMEndPoint(getConnection());
				// The password is sent as default-charset bytes; a non-null result means the login
				// succeeded.
				cipher = ocmendPoint.authenticateUser(metalinkUser, metaLinkPassword.getBytes()); 
  		}

		} 		
  	
  	catch (HTTPServerException hse)
  	{
  		// Caught before the more general handlers so server-side HTTP errors reach the caller as
  		// OiixOCMNetworkException.
  		debug(hse.getMessage());
  		errmsg = hse.getMessage();
  		throw new OiixOCMNetworkException(errmsg);
  	}
  	catch (NetworkException ne)
  	{  		
			debug(ne.getMessage());
			errmsg = ne.getMessage();
			throw new OiixOCMException(errmsg);  	  		
  	}
  	catch (Exception e)
		{
  		debug(e.getMessage());
  		errmsg = e.getMessage();
			throw new OiixOCMException(errmsg);
		}
		catch (Throwable th)
		{
			debug(th.getMessage());
			errmsg = th.getMessage();
			throw new OiixOCMException(errmsg);
		}
 	
  	if(cipher!= null)
  	{
  		debug("Test Metalink successful");
  		return true;
  	}
  	else
  	{
  		debug("Test Metalink unsuccessful");
  		throw new OiixOCMException(errmsg);
  	}
  }
  
  /**
   * Scans every home in the central inventory and keeps the locations of those with an
   * "oracle.sysman.top.agent" entry, then asks NetworkConfiguration for the repeater endpoints
   * recorded in those homes. Returns null when there is no install area control or no inventory.
   */
  public RepeaterEndPoint[] getRepeaterEndPointsFromAgentHome()
  {
  	OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
  	if(null == iac)
  		return null;
  	OiiiInstallInventory instInv = iac.getInstallInventory();
  	if(null == instInv)
  		return null;
  	Vector vInstalledHomes = instInv.getHomes();
  	Vector vAgentHomes = new Vector();
  	for(int i = 0; i < vInstalledHomes.size(); i++)
  	{
  		OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo)vInstalledHomes.elementAt(i);
  		String homeLoc = homeInfo.getLocation();
  		int homeIndex = homeInfo.getIndex();
  		// Inventory entries are looked up by the home's index, not its location.
  		Vector vInvEntries = instInv.getCompInvEntries("oracle.sysman.top.agent", homeIndex);
  		if(vInvEntries != null && vInvEntries.size() != 0)
  		{
  			if(OiiolTextLogger.isLogLevelTrace())
  			{
  				OiiolTextLogger.writeToLogAndConsole("[OiixOCMValidation.getRepeaterEndPointsFromAgentHome] agent home discovered:"+homeLoc);
  			}
  			vAgentHomes.add(homeLoc);
  		}
  	}
		// Makes sure the shared configuration exists, although the lookup below is a static call.
		if(null == oNetworkConfig )
			oNetworkConfig = new NetworkConfiguration();
		OiiolTextLogger.appendText("[OiixOCMValidation.getRepeaterEndPointsFromAgentHome] passing the agentHomes to getRepeaterEndPoints", OiiolTextLogger.LOG_TRACE);
		return NetworkConfiguration.getRepeaterEndPoints(OiixVectorOps.vect2StrArr(vAgentHomes));
  }
  
  /**
   * Tests one endpoint's repeater URL, through its proxy when it has one, and on success writes
   * the settings into varMap. All failures are logged and turn into false, so the caller can move
   * on to the next endpoint.
   */
  private boolean getRepeaterInfoFromEndPoint(RepeaterEndPoint endPoint, Map varMap)
  {
  	try
  	{
	  	String sRepeaterURL = endPoint.getConnectionURL().toString();
	  	ProxyInfo proxyInfo = endPoint.getProxyInfo();
			if(OiiolTextLogger.isLogLevelTrace())
	  	{
	  		OiiolTextLogger.writeToLogAndConsole("[OiixOCMValidation.getRepeaterInfoFromEndPoint] testing repeater URL:"+sRepeaterURL);
	  	}
	  	if(null != proxyInfo)
	  	{
	  		String sProxyHost = proxyInfo.getProxyHost();
	  		String sProxyPort = proxyInfo.getProxyPort();
	
		  	// Example: a proxy port "3128" is parsed to 3128 and passed with null credentials, so
		  	// no credentials are set; a non-numeric port throws NumberFormatException, which the
		  	// generic catch turns into false.
		  	if(testRepeaterConnectionWithProxy(sRepeaterURL, sProxyHost, new Integer(sProxyPort), null, null) == true)
		  	{	
			  	if(OiiolTextLogger.isLogLevelTrace())
			  	{
			  		OiiolTextLogger.writeToLogAndConsole("[OiixOCMValidation.getRepeaterInfoFromEndPoint] setting repeaterURL and proxy from agent home");
			  	}
			  	// put this in var Map
			  	varMap.put("COLLECTOR_SUPPORTHUB_URL", sRepeaterURL);
			  	// The proxy port is stored as the original string, not the parsed number.
			  	varMap.put("PROXY_HOST", sProxyHost);
			  	varMap.put("PROXY_PORT", sProxyPort);
			  	return true;
		  	}
	  		else
	  		{
	  			return false;
	  		}
	  	}
	  	else
	  	{
		  	if(testRepeaterConnection(sRepeaterURL) == true)
		  	{
			  	if(OiiolTextLogger.isLogLevelTrace())
			  	{
			  		OiiolTextLogger.writeToLogAndConsole("[OiixOCMValidation.getRepeaterInfoFromEndPoint] setting repeaterURL from agent home");
			  	}
			  	varMap.put("COLLECTOR_SUPPORTHUB_URL", sRepeaterURL);
			  	return true;
			  }
	  		else
	  		{
	  			return false;
	  		}
	  	}
  	}
  	catch(OiixOCMException oce)
  	{
  		OiiolTextLogger.appendText(oce.getMessage(), OiiolTextLogger.LOG_TRACE);
  	}
  	catch(Exception e)
  	{
  		e.printStackTrace();
  	}
  	return false;
  }
  
  /**
   * Tries the agent homes' repeater endpoints in order and returns the map from the first that
   * connects, or null if none connects or no inventory is available. The shared configuration
   * keeps the repeater and proxy of the last endpoint tested.
   */
  public Map setRepeaterFromAgentHome() 
  {
  	RepeaterEndPoint[] endPoints = getRepeaterEndPointsFromAgentHome();
  	if(null == endPoints)
  		return null;
  	if(OiiolTextLogger.isLogLevelTrace())
  	{
  		OiiolTextLogger.writeToLogAndConsole("[OiixOCMValidation.setRepeaterFromAgentHome] Number of RepeaterEndPoints="+endPoints.length);  		
  	}
  	// Failing endpoints write nothing, so a returned map holds only the winning endpoint's keys.
  	HashMap varsMap = new HashMap();
  	for(int i = 0; i < endPoints.length; i++)
  	{
  		if(getRepeaterInfoFromEndPoint(endPoints[i], varsMap) == true)
  		{
  			return varsMap;
  		}
  	}
  	return null;
  }

// To find the specific component available or not in the list of stage  
  public boolean isCompAvailableInStage (String sStageLoc, String sCompName)
  {
  	// Opens the stage area at sStageLoc and scans its components for the current platform,
  	// matching sCompName case-insensitively. An IO error or an unavailable lock is logged and
  	// leaves the result false.
  	boolean bResult = false;
  	OiiiStageAreaControl oiStageControl = null;
  	try {
  		oiStageControl = new OiiiStageAreaControl(sStageLoc, null);
  	} catch (IOException e) {
  		OiiolTextLogger.appendText(e.getMessage());
  	} catch (OiitTargetLockNotAvailableException e) {
  		OiiolTextLogger.appendText(e.getMessage());
  	}
  	if (null != oiStageControl)
  	{
  		OiiiStageInventory stageInv = oiStageControl.getStageInventory();
  		if (null != stageInv)
  		{
  			Enumeration stagedComps =  stageInv.getAllComps(0, OiixPlatform.getCurrentPlatform());
  			if (null != stagedComps)
  			{
  				int j = 0;
  				while (stagedComps.hasMoreElements())
  				{
  					OiiiStageCompInvEntry scie_forStagedComps = (OiiiStageCompInvEntry)stagedComps.nextElement();
  					if (null != scie_forStagedComps)
  					{
  						if (scie_forStagedComps.getCompInstallID().getName().equalsIgnoreCase(sCompName))
  						{
  							bResult = true;
  							break;
  						}
  					}
  					j++;
    			}
    		}
  		}
  	}
  	return bResult;
  }	

	public boolean isCollectorScheduledForOH(String OH, String[] tobeIncludedList)
	{		
		// Returns true when either argument is null or the home has no top-level components;
		// otherwise true only if a top-level component name is in tobeIncludedList. Example: list
		// {"a"} and components [b, a] gives true; list {"c"} gives false.
		boolean bResult = true;
		if ((null != OH) && (null != tobeIncludedList))
		{			
			Vector includeCompsVector = OiixVectorOps.strArr2Vect(tobeIncludedList);
			OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
			OiiiInstallInventory instInv = iac.getInstallInventory();
			int OHIndex = 0;     
			// A location not found in the inventory falls back to home index 0.
			if(null != OH && instInv.getHomeWithLocation(OH) != null)
				OHIndex = instInv.getHomeWithLocation(OH).getIndex(); 
			Vector vTopLevelCompsIDs = instInv.getTopLevelComps(OHIndex);
			int size = (vTopLevelCompsIDs!=null)?vTopLevelCompsIDs.size():0;			
			if (size > 0) {
				// default = cannot schedule
				bResult = false;
			}
			int i=0;  
			while(i < size)
			{
				OiiiCompInstallID id = (OiiiCompInstallID)vTopLevelCompsIDs.elementAt(i);
				// either all components should be installed at the OH or some of then which 
				// are already installed 
				if(includeCompsVector.contains(id.getName()) == true)
				{
				  // IF we find a single component expected which is installed 
						bResult = true;
						break;
				}
				else 
					bResult = false;
				i++;
			} 
		} 
		return bResult;
	}
  
  // Check the availability of the file in the Oracle Home
  private Boolean existsFile(String sFile)
  {
  	// Null or blank paths count as missing; callers auto-unbox the returned Boolean.
  	Boolean b = Boolean.FALSE;
  	if(null != sFile && sFile.trim().length() > 0)
  	{
  		b = new Boolean((new File(sFile)).exists());
  	}
  	return b;
  } 

  // Check if the Collector is available for upgrade in the OH ($ORACLE_CONFIG_HOME from OiixEnvironmentOps.getEnv()
  public boolean isOCMAvailableForUpgrade(String sOH)
	{
		// ORACLE_CONFIG_HOME takes precedence: when it names an existing path, only the shared
		// marker under it is checked and sOH is ignored, even if the marker is absent. Example:
		// "/cfg" leads to checking "/cfg/ccr/config/default/uplinkreg.bin"; if the variable is
		// unset, the check is sOH plus "ccr/bin/emCCR", with ".bat" on Windows.
		boolean bResult = false; //default to false
  	String sEnv = OiixEnvironmentOps.getEnv("ORACLE_CONFIG_HOME");
  	OiiolTextLogger.appendText("The " + ORACLE_CONFIG_HOME_ENV_VAR + " env var is set to "+sEnv);
  	if(null != sEnv && sEnv.trim().length() > 0 && existsFile(sEnv))
  	{
  		String sFile2Check = sEnv + File.separator + SHARED_OCM_SINGLE_HOST_MULTI_INST;
			if(null != sFile2Check && existsFile(sFile2Check))
  		{
				OiiolTextLogger.appendText("The file "+sFile2Check+" is present, so upgrade is set to true");
  			bResult = true;
  		}
  	}
  	else if(null != sOH)
  	{
  		String sFile2Check = sOH + File.separator + NON_SHARED_OCM_FILE_FOR_UPGRADE;
  		// append .bat if Windows 
  		if(isWindowsPlatform()) 
  			sFile2Check = sFile2Check + ".bat";
  		if(null != sFile2Check && existsFile(sFile2Check))
  		{
  			OiiolTextLogger.appendText("Since the file "+sFile2Check+" is present, upgrade is true"); 
  			bResult = true;
  		}
  	}
  	return bResult;
	}    
  
  /**
   * Returns the text before the first dot, so "host1.dom" becomes "host1"; a name without a dot,
   * or null, is returned unchanged.
   */
  public String getHostNameSansDomain(String hostNameWithDomain) 
  {
  	String hostNameSansDomain = null;
  	if(hostNameWithDomain != null && hostNameWithDomain.indexOf(".")!=-1)
  	{
  		hostNameSansDomain = hostNameWithDomain.substring(0,hostNameWithDomain.indexOf("."));
  	}
  	else
  	{
  		hostNameSansDomain = hostNameWithDomain;
  	}
  	return hostNameSansDomain;
  }
  
  /**
   * Does nothing when the registry yields no browser command; otherwise it starts that command
   * with the link as its only argument, without waiting.
   */
  public void showBrowserLinkForWindows(String sLink) throws Exception
  {
  	String sBrowser = "";
  	sBrowser = getWin32BrowserCommand();
  	if (null != sBrowser && sBrowser.length() > 0)
  	{
  		OiixSpawner oSpawner = new OiixSpawner();
  		String[] args = {sLink};
  		oSpawner.beginExecute(sBrowser, args, (String[])null);
  	}
  	return;
  }
  
	public OiiiOracleHomeInfo getOracleHomeInfoForOH(String oh)
	{
		// Setting oracle.installer.oui_loc points the session at the home's oui directory; the
		// property stays set after return. Any failure is printed and yields null, and endSession
		// runs in every case.
		OiicStandardInventorySession oSession =  new OiicStandardInventorySession("1","1"); 
	  OiiiOracleHomeInfo oHomeInfo = null;
		try
		{
			System.setProperty( "oracle.installer.oui_loc", oh + File.separator + "oui" + File.separator);
			oSession.initSession ( 0 );
			oHomeInfo = oSession.getInstallAreaControl().getInstallInventory().getHomeWithLocation(oh);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			oSession.endSession();
		}
		return oHomeInfo;
	}

	public boolean isHomeShared(String oH)
	{
		// Uses the current install session's inventory when a session wrapper exists; if the
		// wrapper exists but has no session or is not in install mode, no home info is found and
		// the result is false. Without a wrapper it opens its own session. Only homes listed on
		// more than one node are checked with Cluster.isSharedPath, and any error leaves false.
		boolean retVal = false;
  	OiiiOracleHomeInfo oHInfo = null; 
		if(null != OiicInstaller.getSessionWrapper())
		{
			if (null != OiicInstaller.getSessionWrapper().getCurSession())
			{
				if ( OiicInstaller.getSessionWrapper().getCurSession().isInstallMode() )
				{
					OiicPullSession oPullSession = OiicInstaller.getSessionWrapper().getCurSession();
					oHInfo = oPullSession.getInstallInventory().getHomeWithLocation(oH);
				}
			}
		}
		else
		{
			oHInfo = getOracleHomeInfoForOH(oH);
		}
  	if(null != oHInfo)
  	{
	  	Vector nodeList = oHInfo.getNodeList();
	  	if(null != nodeList && nodeList.size() > 1)
	  	{
	  		// check if Home is shared 
					try 
					{
						// These global properties are set before the cluster check and remain set
						// afterwards.
						System.setProperty("oracle.installer.oui_loc", oH + File.separator + "oui" + File.separator);
						System.setProperty("oracle.installer.invPtrLoc", oH + File.separator + "oraInst.loc");
						String sNativeVolName = OiixPathOps.getNativeForm(oH);
						String[] nodeListStrArray = (String[])nodeList.toArray(new String[nodeList.size()]);
						boolean bShared = Cluster.isSharedPath(sNativeVolName, nodeListStrArray);
						System.out.println("Is "+ sNativeVolName + " shared ? " + bShared);
						retVal = bShared;
					} 
					catch (Exception e) {
						e.printStackTrace(System.out);
					}
	  	}
  	}
		return retVal;
	}
  
  public String getWin32BrowserCommand() throws Exception
  { 
  	// This method retrieves default browser command from   
  	// registry and returns the same.  
  	String sHtmlKey = OiipwWin32NativeCalls.RegGetValue(BROWSER_REGKEY_ROOT,  
  			BROWSER_REGKEY_HTML,  
  	"");  
  	// An empty ".html" value, or an empty command, gives "" and so no browser.
  	if (sHtmlKey.equals(""))  
  		return "";  
  	String sCommandKeyName = sHtmlKey + "\\" + BROWSER_REGKEY_COMMAND;  
  	String sCommand = OiipwWin32NativeCalls.RegGetValue(BROWSER_REGKEY_ROOT,  
  			sCommandKeyName,  
  	"");  
  	if (sCommand.equals(""))  
  		return sCommand;  
  	// Sample command line is something like 
  	// "C:\Program Files\Internet Explorer\IEXPLORE.EXE" -nohome  
  	// Extract the command part  
  	int index = sCommand.indexOf("\"%1\"");  
  	if (index != -1)  
  		sCommand = sCommand.substring(0, index);  
  	return sCommand;  
  } 
	public boolean isWindowsPlatform()
  {
  	// Compares the current platform against OiixPlatform.WINDOWS and four other fixed ids.
  	int curPlat = OiixPlatform.getCurrentPlatform();
  	// platform ids treated as Windows
  	return (curPlat == 615) ||
		(curPlat == 50) ||
		(curPlat == OiixPlatform.WINDOWS) ||
		(curPlat == 208) ||
		(curPlat == 233);
  }
  
  // Checks the App Paths registry key for the given browser executable on Windows
  private String checkIfBrowserPresentForWindows(String browserName) throws Exception 
  {
  	// Throws when the App Paths key is absent, so in openURL a missing key ends the whole search
  	// rather than moving to the next browser. Otherwise it finds the subkey named browserName plus
  	// ".exe", ignoring case, and reads its default value; "" means not found.
  	boolean regKeyExists = OiipwWin32NativeCalls.RegKeyExists(BROWSER_REGKEY_LOCAL_MACHINE,  
  			"SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths");
  	if(!regKeyExists)
  		throw new Exception("No key");
  	String sCommand = "";
  	String[] exes = OiipwWin32NativeCalls.RegGetAllSubkeys(BROWSER_REGKEY_LOCAL_MACHINE,  
  			"SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths");
  	if(null != exes && exes.length > 0 )
  	{
  		for(int k = 0; k < exes.length; k++)
			{
  			if(exes[k].equalsIgnoreCase(browserName + ".exe"))
				{
					sCommand = OiipwWin32NativeCalls.RegGetValue(BROWSER_REGKEY_LOCAL_MACHINE,
							"SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths\\" + exes[k],
					"");  
					break;
				}
			} 
  	}
  	if (sCommand.equals(""))  
  		return sCommand;  
  	// Sample command line is something like 
  	// "C:\Program Files\Internet Explorer\IEXPLORE.EXE" -nohome  
  	// Extract the command part  
  	int index = sCommand.indexOf("\"%1\"");  
  	if (index != -1)  
  	{
  		sCommand = sCommand.substring(0, index);
  	}
  	return sCommand;  
  }
  
  public void openURL(String url) throws Exception
  {
		// Mac OS calls com.apple.eio.FileManager.openURL by reflection as a static method; Windows
		// tries the registry default browser and then known browsers; everything else searches
		// with "which".
		String osName = System.getProperty("os.name");
		if ( osName.startsWith("Mac OS"))
		{
			Class fileMgr = Class.forName("com.apple.eio.FileManager");
			Method openURL = fileMgr.getDeclaredMethod("openURL",
			new Class[] {String.class});
			openURL.invoke(null, new Object[] {url});
		}
		else if (isWindowsPlatform())
		{
			// first try the default html viewer
			String sDefBrowser = getWin32BrowserCommand();
			if(null != sDefBrowser)
			{
				// we need to extract only the executable name
				if(sDefBrowser.startsWith("\""))
				{
					// Strips the surrounding quotes to get the executable path, so "C:\b\x.exe"
					// -nohome becomes C:\b\x.exe; unquoted commands are used as they are.
					int indexQuote = sDefBrowser.indexOf("\"", 1);
					if(indexQuote != -1)
						sDefBrowser = sDefBrowser.substring(1,indexQuote);
				}
				File fBrowser = new File(sDefBrowser);
				// Asserting the correctness of the BrowserPath found.
				if(fBrowser.isFile() && fBrowser.exists())
				{
					Runtime.getRuntime().exec(new String[] { sDefBrowser, url });
					return;
				}
			}
			// Default browser not usable, so check the known browsers explicitly for Windows
			String[] browsers = { "iexplore", "firefox", "opera", "netscape"};
			// A comma-separated oracle.installer.supportedBrowsers value replaces the default
			// list.
			String browserList = System.getProperty("oracle.installer.supportedBrowsers", null);
			if (null != browserList){
				// Using the custom browser list if passed through the property list
				browsers = OiixFunctionOps.explodeString(browserList, ",");
			}
			String browser = null;
			String sCmd = "";
			// The update step resets browser to null, so the loop keeps going until a candidate
			// with a non-empty, existing path triggers the break; if none does, browser ends null
			// and the exception below is thrown.
			for (int count = 0; count < browsers.length && browser == null; browser = null, count++)
			{
				sCmd = checkIfBrowserPresentForWindows(browsers[count]);
				browser = sCmd;		
				// Break out once found.
				if(null != browser && browser.trim().length() > 0 && (new File(browser)).exists())
					break;
			}
			if (browser == null || (null != browser && browser.trim().length() == 0))
			{
				throw new Exception("Could not find web browser");
			}
			else
			{
				if((new File(browser)).exists())
				{
					Runtime.getRuntime().exec(new String[] { browser, url });
				}
				else
				{
					throw new Exception("browser not found");
				}
			}
		}
    else 
    {
		      // Assume Unix or Linux (non-windows)
			String[] browsers = { "firefox", "opera", "konqueror", "epiphany", "mozilla", "netscape" };
			// The same property overrides the Unix list.
			String browserList = System.getProperty("oracle.installer.supportedBrowsers", null);
			if (null != browserList)
				browsers = OiixFunctionOps.explodeString(browserList, ",");
				String browser = null;
				// "which" exiting with 0 means the name is on PATH; waitFor blocks until it
				// finishes, and the first match wins.
				for (int count = 0; count < browsers.length && browser == null; count++)
					if (Runtime.getRuntime().exec(new String[] { "which", browsers[count] }).waitFor() == 0)
						browser = browsers[count];
					if (browser == null){
						throw new Exception("Could not find web browser");
					}
					else
					{
						// Launches by bare name, relying on PATH to resolve the browser.
						Runtime.getRuntime().exec(new String[] { browser, url });
					}
				}
  }
}
