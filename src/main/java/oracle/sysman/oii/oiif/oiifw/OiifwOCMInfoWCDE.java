/*
 * Decides whether the installer should configure the collector component and, if so, prepares the
 * install variables that the collector setup panel and later steps read. initialize first fills in
 * defaults and keeps the MYORACLESUPPORT_* and METALINK_* variables in step through
 * initializeVars. In clone mode it hands off to handleCloneMode. Otherwise it weighs staged
 * components, upgrade availability, a response file and EMDROOT, and then sets m_bShow for
 * canShowWCDE. validate copies the panel values back onto METALINK_* and, in silent mode, checks
 * the email address, connectivity and credentials, throwing OiifbEndIterateException to stop.
 * State flows through the variable owner and the m_b* flags, so initialize must run before
 * validate or canShowWCDE.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emCfg.support.Formatter;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixOCMException;
import oracle.sysman.oii.oiix.OiixOCMNetworkException;
import oracle.sysman.oii.oiix.OiixOCMValidation;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifwOCMInfoWCDE extends OiifbWizChainDlgElem
{
	/**
	 * Value handed back by canShowWCDE; initialize recomputes it on each call, and it stays true
	 * until initialize first runs.
	 */
	private boolean				m_bShow              	= true;
	/**
	 * True means collector configuration is skipped for this run. It starts from
	 * COLLECTOR_IGNORE_CONFIGURATION and initialize may force it true when the home is not
	 * eligible, an upgrade is available or EMDROOT is set.
	 */
	private boolean				m_bIgnore            	= false;
	/**
	 * Becomes true only when COLLECTOR_RESPONSE_FILE names an existing, readable regular file;
	 * while true, credential and connectivity checks are skipped.
	 */
	private boolean				m_bRespFileGiven		= false;
	/**
	 * Set from COLLECTOR_IGNORE_FAILURES by computeIgnoreFailures. When true, most failed checks
	 * are logged and the offending variables cleared instead of ending the iteration.
	 */
	private boolean				m_bIgnoreFailures		= false;
	/**
	 * Result of isOCMAvailableForUpgrade for the selected home; when true, initialize records
	 * COLLECTOR_UPGRADE as true and treats configuration as ignored.
	 */
	private boolean				m_bUpgrade				= false;

	/**
	 * Class name passed to setWizPanelClassName in the constructor.
	 */
	public static final String	s_panelClass				= "oracle.sysman.oii.oiif.oiifp.OiifpOCMInfoPanel";
	/**
	 * Ordinal supplied to the constructor and returned unchanged by getNext.
	 */
	private int					m_nextInd					= 0;

	/**
	 * Cached variable handles. Several are fetched again inside initialize and validate, so a
	 * handle reflects the most recent lookup, not the constructor's.
	 */
	private OiisVariable m_oMetalinkUser;
	private OiisVariable m_oMetalinkPwd;
	private OiisVariable m_oProxyUser;
	private OiisVariable m_oProxyPwd;
	private OiisVariable m_oProxyHost;
	private OiisVariable m_oProxyPort;
	private OiisVariable m_oSupportHubUrl;
	private OiisVariable m_oEnablePassword;
	private OiisVariable m_oDeclineSecUpdates;
	private OiisVariable m_oResponseFile;
	private OiisVariable m_oUpgradeOCM;
	private OiisVariable m_oIgnoreFailures;

	/**
	 * Handles read by validate without null checks; only initializeVars assigns them, so validate
	 * depends on initialize having run first.
	 */
	private OiisVariable oMyOracleSupportEnablePassword;
	private OiisVariable oMyOracleSupportUser;
	private OiisVariable oMyOracleSupportPwd;


	/**
	 * A single validator shared by initialize and validate; validate calls setRepeater on this
	 * same instance before it runs connection tests.
	 */
	private OiixOCMValidation	ocmValidation		= new OiixOCMValidation();

	/**
	 * Environment variable name read by isEMDROOTSet.
	 */
	private static String EMDROOT_ENV_VAR = "EMDROOT";
	/**
	 * Component name matched case-insensitively against staged components in isOCMIncludedForHome.
	 */
	public static String CCR_COMP_NAME = "oracle.sysman.ccr";
	/**
	 * Same text as the system property name that initialize sets to the eligibility result.
	 */
	public static String CCR_PREERQ_VALUE = "oracle.sysman.ccrinstall";

	/**
	 * Iffy way of getting OUI variable.
	 */
	private OiisVariableOwner	m_oVarOwner	= null;

	/**
	 *  constructor
	 * 
	 * @param	vo	OUI variable owner
	 * @param	nextInd	ordinal of next wcde
	 */
	public OiifwOCMInfoWCDE(OiisVariableOwner vo, int nextInd)
	{
		super(vo);

		setWizPanelClassName(s_panelClass);
		setHelpKey("OiifwWelcomeWCDE");

		m_nextInd			= nextInd;
		m_oVarOwner			= vo;

		// Each element pairs a panel field name with an install variable name. Credentials are
		// bound through the MYORACLESUPPORT_* variables, which is why initializeVars and validate
		// copy values between them and the METALINK_* variables.
		m_dlgInOutElems.addElement(new OiisDlgInOutElem("MyOracleSupportUsername", "MYORACLESUPPORT_USERNAME"));
		m_dlgInOutElems.addElement(new OiisDlgInOutElem("MyOracleSupportPassword", "MYORACLESUPPORT_PASSWORD"));
		m_dlgInOutElems.addElement(new OiisDlgInOutElem("ProxyUsername", "PROXY_USER"));
		m_dlgInOutElems.addElement(new OiisDlgInOutElem("ProxyPassword", "PROXY_PWD"));
		m_dlgInOutElems.addElement(new OiisDlgInOutElem("ProxyServer", "PROXY_HOST"));
		m_dlgInOutElems.addElement(new OiisDlgInOutElem("ProxyPort", "PROXY_PORT"));
		m_dlgInOutElems.addElement(new OiisDlgInOutElem("DeclineUpdates", "DECLINE_SECURITY_UPDATES"));
		m_dlgInOutElems.addElement(new OiisDlgInOutElem("EnableMyOracleSupportPassword", "SECURITY_UPDATES_VIA_MYORACLESUPPORT"));
		m_dlgInOutElems.addElement(new OiisDlgInOutElem("RepeaterURL", "COLLECTOR_SUPPORTHUB_URL"));
	}

	/**
	 * cleanup after use
	 * 
	 * @param	none
	 * @return	none
	 */
	public void dispose()
	{
	}

	/**
	 *This method shows an error message
	 */
	private int showErrorMessage(String sTitle, String sMsg)
	{
		OiicSessionInterfaceManager osim = OiicSessionInterfaceManager.getInterfaceManager();
		OiicInstallSession instSession = (OiicInstallSession) osim.getSession();
		// Title and message go straight to OiifmAlert.displayAlert, and its return value is handed
		// back to the caller.
		return OiifmAlert.displayAlert(sTitle, 
											  sMsg, 
											  50,
		                                      OiifmAlert.YES,
		                                      OiifmAlert.YES,
		                                      1);
	}

	private boolean isEMDROOTSet()
	{
		boolean bResult = false;
		String emdRootEnvVar = OiixEnvironmentOps.getEnv(EMDROOT_ENV_VAR);
		// A value made only of spaces counts as unset; for example "  " trims to length 0 and
		// yields false.
		if(null != emdRootEnvVar && emdRootEnvVar.trim().length() > 0)
		{
			bResult = true;
		}
		return bResult;
	}

	/**
	 * This method checks if OCM needs to be included for 
	 * the Shiphome, and if yes, should it be included for configuration or not
	 */
	private boolean isOCMIncludedForHome()
	{
		// Starts as true, so a missing source access, a missing stage inventory or no component
		// enumeration all count as the component being present.
		boolean bInclude = true;
		if(null != m_oVarOwner.getSession().getSourceAccess() && 
		   null != m_oVarOwner.getSession().getSourceAccess().getStageInventory())
		{
			OiiiStageInventory stageInv = m_oVarOwner.getSession().getSourceAccess().getStageInventory();

			if(null != stageInv)
			{
				Enumeration stagedComps =
					stageInv.getAllComps( 0, OiixPlatform.getCurrentPlatform() );

				if(null != stagedComps)
				{
					int j = 0;
					// A non-null entry with a different name sets false and the matching entry
					// sets true and stops the loop. For entries [x, oracle.sysman.ccr] the result
					// goes false, then true. It stays true after the loop only if a match exists
					// or every entry was null.
					while( stagedComps.hasMoreElements() )
					{
						OiiiStageCompInvEntry scie_forStagedComps =
							( OiiiStageCompInvEntry ) stagedComps.nextElement();
						if(null != scie_forStagedComps)
						{
							if(scie_forStagedComps.getCompInstallID().getName().equalsIgnoreCase(
									OiifwOCMInfoWCDE.CCR_COMP_NAME))
							{
								bInclude = true;	
								break;
							}
							bInclude = false;
						}

						j++;
					}
				}
			}	
		}
		OiiolTextLogger.appendText( "Is the component "+OiifwOCMInfoWCDE.CCR_COMP_NAME+" found in the Shiphome ? "+bInclude );
		if(bInclude)
		{
			String[] includeCollectorForComps =
				null;
				
			//Get the System property 
			String pValue = System.getProperty( "oracle.installer.includeCollectorForComps"
					,
					null   );
			if( null != pValue )
			{
				includeCollectorForComps = OiixFunctionOps.explodeString( pValue,
							","  );
			}
			if( null != includeCollectorForComps )
			{
				//get the OH
				String sOH = ( String ) m_varOwner.getVarValue( "ORACLE_HOME" );

				bInclude = new OiixOCMValidation().isCollectorScheduledForOH(
						sOH,
						includeCollectorForComps );
			}
		}
		return bInclude;
	}
	
	/**
	 * Called from initialize only in clone mode and only when m_bIgnore is false. It only writes
	 * variables or throws; m_bShow has already been set false by then.
	 */
	private void handleCloneMode() throws OiifbEndIterateException
	{
		boolean isCCRInOH = false;
		// Looks up collector entries in the install inventory for the session's home index;
		// finding none takes the final else branch, which disables configuration and declines
		// updates.
		Vector ccrCompsInInstallInv = m_session.getInstallInventory().
				getCompInvEntries( "oracle.sysman.ccr",m_session.getOHIndex() );
		if(null != ccrCompsInInstallInv && ccrCompsInInstallInv.size()>0)
		{
			//The Response file has to exist, otherwise we go for no metalink
			//credentials
			boolean bRespFileSet = false;
			OiisVariable respFile = m_varOwner.getVariable("COLLECTOR_RESPONSE_FILE"); 
			// A null response file value is normalised to "" so the later trim and length checks
			// can run.
			if(respFile.getValue()==null)
			{
				try
				{
					respFile.setValue("");
				}
				catch ( OiisVarSettingException e )
				{
				}
				catch ( OiifbCancelException e )
				{
				}
				setVarValue("COLLECTOR_RESPONSE_FILE", "");
			}
			if(null != respFile )
			{
				if(respFile.getValue()!=null)
				{
					String respFileName = ((String)(respFile.getValue()));
					// A non-blank name selects the response file route, so both usernames are
					// cleared and credentials are not used alongside the file.
					if(respFileName.trim().length()>0)
					{
						m_bRespFileGiven = true;
						setVarValue("METALINK_USERNAME", "");
						setVarValue("MYORACLESUPPORT_USERNAME", "");
						File rspFile = new File(respFileName);
						// The file must exist, be a regular file and be readable. Otherwise the
						// flag is reset and an error is displayed, and iteration ends unless
						// failures are ignored.
						if(!rspFile.exists() || !rspFile.isFile() || !rspFile.canRead())
						{
							m_bRespFileGiven = false;
							// The bad name is cleared only in interactive mode; in silent mode the
							// variable keeps it.
							if( !OiicPullSession.isSilentMode() )
							{
								setVarValue("COLLECTOR_RESPONSE_FILE", "");
							}
							//show error message saying that an incorrect 
							//response file was provided.
							OiifmAlert.displayError(OiixResourceBundle
								.getString("S_OCM_RESPONSE_FILE_INVALID", new Object[]
								{ respFileName }));
							if ( !m_bIgnoreFailures )
							{
								throw new OiifbEndIterateException(OiixResourceBundle
									.getString("S_OCM_RESPONSE_FILE_INVALID", new Object[]
									{ respFileName }));
							}
						}
					}	
				}
			}
			OiiolTextLogger.appendText( "is response file given ? "+m_bRespFileGiven );
			// Without a usable response file, the outcome depends on DECLINE_SECURITY_UPDATES and
			// MYORACLESUPPORT_USERNAME; a non-blank username leaves every variable as it is.
			if(!m_bRespFileGiven)
			{
				m_oDeclineSecUpdates = m_varOwner.getVariable( "DECLINE_SECURITY_UPDATES" );
	
				if( m_oDeclineSecUpdates.getValue() == null )
				{
					setVarValue( "DECLINE_SECURITY_UPDATES", new Boolean( "false" ) );
				}
				
				m_oMetalinkUser = m_varOwner.getVariable( "MYORACLESUPPORT_USERNAME" );
				
				String sMetalinkUser = (String) m_oMetalinkUser.getValue();
				OiiolTextLogger.appendText( "decline security updates "+m_oDeclineSecUpdates+" metalink user name "+sMetalinkUser );
				// Declining updates with a blank username turns configuration off.
				if(null != m_oDeclineSecUpdates && ((Boolean)(m_oDeclineSecUpdates.getValue())).booleanValue())
				{
					//Metalink credentials are not set
					if( null == sMetalinkUser || sMetalinkUser.trim().length() == 0 )
					{
						setVarValue("METALINK_USERNAME", "");
						setVarValue("MYORACLESUPPORT_USERNAME", "");
						setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean(true));
					}
				}
				else
				{
					// Not declining and with a blank username, the code falls back to a response
					// file under the home. For example, ORACLE_HOME /u01/h on a "/" system gives
					// /u01/h/install/ocm/ocm.rsp.
					if( null == sMetalinkUser || sMetalinkUser.trim().length() == 0 )
					{
						String sOH = (String) ((m_varOwner.getVarValue( "ORACLE_HOME" ) != null)?(m_varOwner.getVarValue( "ORACLE_HOME" )): null);
						if(null != sOH)
						{
							String sBackedUpFileName = "install";
							String sExistingFileName = sOH + File.separator + sBackedUpFileName  + 
												File.separator + "ocm" + File.separator + "ocm.rsp";
							OiiolTextLogger.appendText( "checking for backed up response file "+sExistingFileName );
							File fExistingFile = new File(sExistingFileName);
							// A readable fallback file becomes COLLECTOR_RESPONSE_FILE, and
							// configuration is enabled without declining updates.
							if(null != fExistingFile && (fExistingFile.exists() && fExistingFile.canRead()))
							{
								OiiolTextLogger.appendText( "Since none of the values are provided ,we are using the install ocm.rsp "+ sExistingFileName+" to configure" );
								setVarValue("COLLECTOR_RESPONSE_FILE", sExistingFileName);
								setVarValue("METALINK_USERNAME", "");
								setVarValue("MYORACLESUPPORT_USERNAME", "");
								setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean(false));
								setVarValue("DECLINE_SECURITY_UPDATES", new Boolean(false));
							}
							else
							{
								// With no fallback file, a warning is logged and updates are
								// declined; COLLECTOR_IGNORE_CONFIGURATION is left unchanged here.
								OiiolTextLogger.appendText(
									OiixResourceBundle.getString(
										"S_OCM_EMAIL_NOT_SPECIFIED_SILENT",
										new Object[] {
											"DECLINE_SECURITY_UPDATES",
											"true" }),
									OiiolTextLogger.LOG_WARNING);
								setVarValue("DECLINE_SECURITY_UPDATES", new Boolean(true));
								setVarValue("METALINK_USERNAME", "");
								setVarValue("MYORACLESUPPORT_USERNAME", "");
							}
						}
					}	
				}
			}
		}
		else
		{
			//No collector component in the home, so skip its configuration
			setVarValue("METALINK_USERNAME", "");
			setVarValue("MYORACLESUPPORT_USERNAME", "");
			// Both ignore and decline are set here, unlike the no-fallback case above, which only
			// declines.
			setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean(true));
			setVarValue("DECLINE_SECURITY_UPDATES", new Boolean(true));
		}	
	} 
	/**
	 * initialize stuff
	 * 
	 * @param	none
	 * @return	none
	 */
	public void initialize() throws OiifbEndIterateException
	{
		// Order matters: initializeVars fetches and defaults COLLECTOR_IGNORE_FAILURES before
		// computeIgnoreFailures reads it; with a null handle the flag stays false.
		super.initialize();

		initializeVars();

		computeIgnoreFailures();

		boolean isCloneMode = m_session.isCloneMode();
		//Get the selected home
		String sOH = (String) ((m_varOwner.getVarValue( "ORACLE_HOME" ) != null)?(m_varOwner.getVarValue( "ORACLE_HOME" )): null);
		OiisVariable oVar = m_varOwner.getVariable("COLLECTOR_IGNORE_CONFIGURATION");

		OiisVariable oOCMRespFile = m_varOwner.getVariable("COLLECTOR_RESPONSE_FILE");

		// Reset on every call, then loaded from COLLECTOR_IGNORE_CONFIGURATION, which is defaulted
		// to false when null.
		m_bIgnore = false;
		if(null!=oVar)
		{
			if(oVar.getValue()==null)
			{
				setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean("false"));
			}
			// Reads through oVar after the default is written, so a freshly set false is what gets
			// unboxed.
			m_bIgnore = ((Boolean) oVar.getValue()).booleanValue();	
		}	
		
		// In clone mode the page is never shown; an already ignored collector returns before any
		// credential handling.
		if(isCloneMode)
		{
			m_bShow=false;
			//If ignore is true we do not want to proceed any further ...
			if ( m_bIgnore ) 
			{
				return;
			}
			handleCloneMode();
			return;
		}

		// In silent mode a blank METALINK_USERNAME switches configuration off in the variables and
		// turns both security-update flags off. m_bIgnore is not changed here, but
		// COLLECTOR_IGNORE_CONFIGURATION is read again when m_bShow is decided.
		if(OiicPullSession.isSilentMode())
		{
			m_oMetalinkUser = m_varOwner.getVariable( "METALINK_USERNAME" );
			String sMetalinkUser = (String) m_oMetalinkUser.getValue();
			//No metalink user given, so the collector configuration is ignored
			if( null == sMetalinkUser || sMetalinkUser.trim().length() == 0 )
			{
				setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean(true));
				setVarValue("SECURITY_UPDATES_VIA_METALINK", new Boolean(false));
				setVarValue("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean( false ));
			}	
		}

		// First Decide if the component has to be included or not at all 	
		boolean bCompInclForHome = isOCMIncludedForHome();
		// The eligibility result is published as "true" or "false" whatever the user chose.
		System.setProperty( "oracle.sysman.ccrinstall",
							Boolean.toString( bCompInclForHome ));
		OiiolTextLogger.appendText( "Is the component eligible to be installed in the home ? "+bCompInclForHome+" \nSo setting the system property "+"oracle.sysman.ccrinstall"+" to "+bCompInclForHome  );
		// A user choice to include the collector is overridden by eligibility; a collector the
		// user already ignores stays ignored.
		if(!m_bIgnore) //Means user has selected include component
		{
			//Given the home check if the component can be included for configuration or not
			m_bIgnore = !bCompInclForHome;
			OiiolTextLogger.appendText( "The user has chosen to include the collector, but with the shiphomeinfo.properties value, is the collector included for configuration ? : "+(!m_bIgnore) );

		}

		if( !m_bIgnore )
		{
			// An available upgrade marks the collector as ignored in this class. In silent mode it
			// also clears both usernames and sets COLLECTOR_IGNORE_CONFIGURATION to false.
			m_bUpgrade = ocmValidation.isOCMAvailableForUpgrade(sOH);
			OiiolTextLogger.appendText( "The selected Home : "+sOH+" is selected for upgrade ? "+m_bUpgrade );
			if(m_bUpgrade)
			{
				m_bIgnore = true;
				setVarValue("COLLECTOR_UPGRADE", new Boolean("true"));

				if(OiicPullSession.isSilentMode()) 
				{
					setVarValue("METALINK_USERNAME", "");
					setVarValue("MYORACLESUPPORT_USERNAME", "");
					setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean(false));
				}
			}
			else	
			{
				setVarValue("COLLECTOR_UPGRADE", new Boolean("false"));
			}
		}
		else
		{
			// An ignored collector in silent mode clears both usernames so no credentials are
			// carried forward.
			if(OiicPullSession.isSilentMode())
			{
				setVarValue("METALINK_USERNAME", "");
				setVarValue("MYORACLESUPPORT_USERNAME", "");
			}	
		}

		if(!m_bIgnore)
		{
			// Same response file check as in handleCloneMode, with differences: the alert appears
			// only in interactive mode, and when failures are ignored the name is logged and
			// cleared instead of alerted.
			if(null!=oOCMRespFile)
			{
				if(oOCMRespFile.getValue()!=null)
				{
					String respFileName = ((String)(oOCMRespFile.getValue()));
					
					if(respFileName.trim().length()>0)
					{
						m_bRespFileGiven = true;
						setVarValue("METALINK_USERNAME", "");
						setVarValue("MYORACLESUPPORT_USERNAME", "");
						File respFile = new File(respFileName);
						// Example: "/tmp/x.rsp" is missing and failures are not ignored. In
						// interactive mode an alert is shown and the variable cleared, and in
						// every mode OiifbEndIterateException is thrown.
						if(!respFile.exists() || !respFile.isFile() || !respFile.canRead())
						{
							m_bRespFileGiven = false;
							if ( !m_bIgnoreFailures )
							{
								if( !OiicPullSession.isSilentMode() )
								{
									OiifmAlert.displayError(OiixResourceBundle
										.getString("S_OCM_RESPONSE_FILE_INVALID", new Object[]
										{ respFileName }));
										setVarValue("COLLECTOR_RESPONSE_FILE", "");
								}
								throw new OiifbEndIterateException(OiixResourceBundle
									.getString("S_OCM_RESPONSE_FILE_INVALID", new Object[]
									{ respFileName }));
							}
							else
							{
								OiiolTextLogger.appendText(
									OiixResourceBundle.getString(
										"S_OCM_RESPONSE_FILE_INVALID",
										new Object[] {
											respFileName }));
								setVarValue("COLLECTOR_RESPONSE_FILE", "");
							}
						}
					}	
				}
			}
		}
		if((!m_bIgnore) && (!m_bRespFileGiven))
		{
			m_oMetalinkUser = m_varOwner.getVariable( "METALINK_USERNAME" );

			// Applies when METALINK_USERNAME is missing, null or blank and no response file was
			// accepted. A set EMDROOT then makes the collector ignored.
			if((null == m_oMetalinkUser) ||
			   ((null != m_oMetalinkUser) && 
				((null == m_oMetalinkUser.getValue()) || (((String)(m_oMetalinkUser.getValue())).trim().length() <= 0))))
			{
				if(isEMDROOTSet())
				{
					m_bIgnore = true;
				}
				
				// m_oDeclineSecUpdates was fetched and defaulted by initializeVars, so in silent
				// mode declining updates clears both usernames.
				if(OiicPullSession.isSilentMode()
				&& (null != m_oDeclineSecUpdates)
				&&  (((Boolean)(m_oDeclineSecUpdates.getValue())).booleanValue()))
				{
					setVarValue("METALINK_USERNAME", "");
					setVarValue("MYORACLESUPPORT_USERNAME", "");
				}
			}
		}
		
		if((!m_bIgnore) && (!m_bRespFileGiven))
		{			
			// The boolean variable read here chooses whether the stored passwords are converted
			// before use.
			OiisVariable oUseObfuscatedPwd
				= m_varOwner.getVariable( "COLLECTOR_USE_OBFUSCATED_PASSWORDS" );

			m_oMetalinkPwd = m_varOwner.getVariable( "METALINK_PASSWORD" );
			m_oProxyPwd	= m_varOwner.getVariable( "PROXY_PWD" );

			if((null != oUseObfuscatedPwd)
			&& ((Boolean)(oUseObfuscatedPwd.getValue())).booleanValue())
			{
				OiiolTextLogger.appendText( "processing obfuscated password" );
				String pwd = null;
				try
				{
					// Only a non-empty METALINK_PASSWORD is passed through
					// Formatter.hexStringMD5ToNormalString with "UTF8" and written back. Any
					// exception ends the iteration with the matching resource message.
					if( (null != m_oMetalinkPwd)
					&&  (m_oMetalinkPwd.getValue() != null)
					&&  (m_oMetalinkPwd.getValue().toString().length() != 0) )
					{
						pwd = Formatter.hexStringMD5ToNormalString(
							m_oMetalinkPwd.getValue().toString(), "UTF8" );;
						m_oMetalinkPwd.setValue(pwd);
					}
				}
				catch( Exception e )
				{
					// The alert appears only in silent mode, but the exception is thrown in either
					// mode.
					if( OiicPullSession.isSilentMode() )
					{
						OiifmAlert.displayError(
							OiixResourceBundle.getString(
								"S_OCM_DEOBFUSCATE_METALINK_PASSWORD" ) );
					}
					throw new OiifbEndIterateException(
						OiixResourceBundle.getString(
							"S_OCM_DEOBFUSCATE_METALINK_PASSWORD" ) );
				}
				
				try
				{
					// PROXY_PWD goes through the same conversion; it is reached only if the
					// METALINK_PASSWORD step did not throw.
					if( (null != m_oProxyPwd)
					&&  (m_oProxyPwd.getValue() != null)
					&&  (m_oProxyPwd.getValue().toString().length() != 0) )
					{
						pwd = Formatter.hexStringMD5ToNormalString(
							m_oProxyPwd.getValue().toString(), "UTF8" );;
						m_oProxyPwd.setValue(pwd);
					}
				}
				catch( Exception e )
				{
					if( OiicPullSession.isSilentMode() )
					{
						OiifmAlert.displayError(
							OiixResourceBundle.getString(
								"S_OCM_DEOBFUSCATE_PROXY_PASSWORD" ) );
					}
					throw new OiifbEndIterateException(
						OiixResourceBundle.getString(
							"S_OCM_DEOBFUSCATE_PROXY_PASSWORD" ) );
				}
			}

		}		
		
		// The page is hidden when the run is silent, ignored or uses a response file, and
		// COLLECTOR_IGNORE_CONFIGURATION is either false or true with value type 0. For example,
		// interactive with EMDROOT set and the variable false gives m_bShow false.
		m_bShow = true;
		
		if( OiicPullSession.isSilentMode()
		|| m_bIgnore
		|| m_bRespFileGiven )
		{
			OiisVariable v =
				m_varOwner.getVariable( "COLLECTOR_IGNORE_CONFIGURATION" );	

			// Decides from the variable, not from m_bIgnore, so it reflects values written earlier
			// in this method.
			boolean ignoreCollector =
				((Boolean)(v.getValue())).booleanValue();
			
			if( !ignoreCollector
			||( ignoreCollector && v.getValueType() == 0 
					)
			)
			{
				m_bShow = false;
			}
		}
		OiiolTextLogger.appendText( "Can we show the collector page ? "+m_bShow );
	}

	private void setVarValue( String sVarName, Object value )
	{
		// Logs only the variable name, not the value, so secure values do not reach the log.
		OiiolTextLogger.appendText("Setting the value of "+sVarName);
		try
		{
			// Setting exceptions are swallowed, so a rejected value silently leaves the old one in
			// place.
			m_varOwner.getVariable( sVarName ).setValue( value );
		}
		catch ( OiisVarSettingException e )
		{
		}
		catch ( OiifbCancelException e )
		{
		}	
	}
	
	private void computeIgnoreFailures()
	{
		// Only ever raises the flag; it is never reset to false on a later call.
		if( (null != m_oIgnoreFailures)
		&&  ((Boolean)(m_oIgnoreFailures.getValue())).booleanValue() )
		{
			m_bIgnoreFailures = true;
		}
	}

	/**
	 * get display name
	 * 
	 * @param	none
	 * @return	display name
	 */
	public String getDisplayName()
	{
		// Title comes from the S_TITLE resource string.
		return OiixResourceBundle.getString( "S_TITLE" );
	}

	private void initializeVars()
	{
		// Replaces null values with "" or false so later trims and Boolean casts in initialize and
		// validate succeed. A setting exception at any step skips every later default in this
		// method, unlike setVarValue, which catches per call.
		try
		{
			m_oDeclineSecUpdates = m_varOwner.getVariable( "DECLINE_SECURITY_UPDATES" );

			if( m_oDeclineSecUpdates.getValue() == null )
			{
				setVarValue( "DECLINE_SECURITY_UPDATES", new Boolean( "false" ) );
			}

			m_oProxyUser = m_varOwner.getVariable( "PROXY_USER" );
			if( m_oProxyUser.getValue() == null )
			{
				m_oProxyUser.setValue( "" );
			}

			m_oProxyPwd	= m_varOwner.getVariable( "PROXY_PWD" );
			if (null != m_oProxyPwd) 
			{
				// PROXY_PWD is marked secure before its value is defaulted.
				m_oProxyPwd.setSecure( true );
			}

			if( m_oProxyPwd.getValue() == null )
			{
				m_oProxyPwd.setValue( "" );
			}

			m_oProxyHost = m_varOwner.getVariable( "PROXY_HOST" );
			if( m_oProxyHost.getValue() == null )
			{
				m_oProxyHost.setValue( "" );
			}

			m_oProxyPort = m_varOwner.getVariable( "PROXY_PORT" );
			if( m_oProxyPort.getValue() == null )
			{
				m_oProxyPort.setValue( "" );
			}

			m_oSupportHubUrl = m_varOwner.getVariable( "COLLECTOR_SUPPORTHUB_URL" );
			if( m_oSupportHubUrl.getValue() == null )
			{
				m_oSupportHubUrl.setValue( "" );
			}
			
			//We are meant to query MYORACLESUPPORT_PASSWORD
			oMyOracleSupportPwd = m_varOwner.getVariable("MYORACLESUPPORT_PASSWORD");
			
			if(null != oMyOracleSupportPwd)
			{
				oMyOracleSupportPwd.setSecure(true);
				
				//If METALINK_PASSWORD is not set, copy the value of 
				//MYORACLESUPPORT_PASSWORD to it, otherwise copy it the other way
				m_oMetalinkPwd = m_varOwner.getVariable("METALINK_PASSWORD");
				if(null != m_oMetalinkPwd)
				{
					//first set the MYORACLESUPPORT_PASSWORD to "" if it found to be null
					if(oMyOracleSupportPwd.getValue()==null)
					{
						oMyOracleSupportPwd.setValue("");
					}
					
					//we immediately mark the METALINK_PASSWORD as secure
					m_oMetalinkPwd.setSecure(true);
					
					if(m_oMetalinkPwd.getValue()==null)
					{
						m_oMetalinkPwd.setValue(oMyOracleSupportPwd.getValue().toString());
						OiiolTextLogger.appendText("Setting the value of METALINK_PASSWORD with the value of MYORACLESUPPORT_PASSWORD");
					}
					else
					{
						//METALINK_PASSWORD is already set, so it overrides MYORACLESUPPORT_PASSWORD
						oMyOracleSupportPwd.setValue((String)(m_oMetalinkPwd.getValue()));
					}	
				}	
			}	
			else
			{
				// Without a MYORACLESUPPORT_PASSWORD variable, METALINK_PASSWORD is only marked
				// secure and defaulted to "".
				m_oMetalinkPwd = m_varOwner.getVariable( "METALINK_PASSWORD" );
					
				if (null != m_oMetalinkPwd) 
				{
					m_oMetalinkPwd.setSecure( true );
				}
								
				if( m_oMetalinkPwd.getValue() == null )
				{
					m_oMetalinkPwd.setValue( "" );
				}
								
				if(m_oMetalinkPwd.getValue()!=null)
				{
					if(null != oMyOracleSupportPwd)
					{
						if(oMyOracleSupportPwd.getValue()==null)
						{
							oMyOracleSupportPwd.setValue((String)(m_oMetalinkPwd.getValue()));
						}
					}	
				}
			}
			
			//Copying the value of SECURITY_UPDATES_VIA_MYORACLESUPPORT to SECURITY_UPDATES_VIA_METALINK
			oMyOracleSupportEnablePassword = m_varOwner.getVariable("SECURITY_UPDATES_VIA_MYORACLESUPPORT");
			
			// A non-null MYORACLESUPPORT flag is copied to SECURITY_UPDATES_VIA_METALINK;
			// otherwise both flags default to false when null.
			if(null != oMyOracleSupportEnablePassword
			&& oMyOracleSupportEnablePassword.getValue() !=null)
			{
				//we always set the value of SECURITY_UPDATES_VIA_METALINK with the value of SECURITY_UPDATES_VIA_MYORACLESUPPORT
				Boolean valRetrieved = ((Boolean)(oMyOracleSupportEnablePassword.getValue()));
				setVarValue("SECURITY_UPDATES_VIA_METALINK", valRetrieved);
				OiiolTextLogger.appendText("Setting the value of SECURITY_UPDATES_VIA_METALINK with the value of SECURITY_UPDATES_VIA_MYORACLESUPPORT");
			}
			else
			{
				m_oEnablePassword = m_varOwner.getVariable("SECURITY_UPDATES_VIA_METALINK");
				
				if( m_oEnablePassword.getValue() == null )
				{
					setVarValue( "SECURITY_UPDATES_VIA_METALINK", new Boolean( "false" ) );
				}
				//We set the other variable to be false
				if(oMyOracleSupportEnablePassword.getValue()==null)
				{
					setVarValue( "SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean( "false" ) );
				}	
			}
				
			//Copying the value of MYORACLESUPPORT_USERNAME to METALINK_USERNAME
			oMyOracleSupportUser = m_varOwner.getVariable("MYORACLESUPPORT_USERNAME");
			
			// Username sync: a non-null MYORACLESUPPORT_USERNAME overwrites METALINK_USERNAME,
			// while a null one is filled from a non-null METALINK_USERNAME. For example, "a@b" and
			// "c@d" leaves "a@b" in both.
			if(null != oMyOracleSupportUser)
			{
				if(oMyOracleSupportUser.getValue() != null)
				{
					m_oMetalinkUser = m_varOwner.getVariable("METALINK_USERNAME");
					
					// initialize resets m_bIgnore only after this method returns, so here it holds
					// the previous call's value, which is false on the first call.
					if(m_bIgnore)
					{
						if(m_oMetalinkUser.getValue() == null)
						{
							m_oMetalinkUser.setValue("");
						}
					}	
				
					if(null!=m_oMetalinkUser)
					{
						m_oMetalinkUser.setValue((String)(oMyOracleSupportUser.getValue()));
						OiiolTextLogger.appendText("Setting the value of SECURITY_UPDATES_VIA_METALINK with the value of MYORACLESUPPORT_USERNAME");
					}	
				}	
				else
				{
					m_oMetalinkUser = m_varOwner.getVariable("METALINK_USERNAME");
					if(m_bIgnore)
					{
						if(m_oMetalinkUser.getValue() == null)
						{
							m_oMetalinkUser.setValue("");
						}
					}	
				
					//METALINK_USERNAME is set, so copy it to MYORACLESUPPORT_USERNAME
					if(m_oMetalinkUser.getValue() != null)
					{
						if(null!=oMyOracleSupportUser)
						{
							if(oMyOracleSupportUser.getValue()==null)
							{
								oMyOracleSupportUser.setValue((String)(m_oMetalinkUser.getValue()));
							}
						}	
					}
				}	
			}	
			else
			{
				m_oMetalinkUser = m_varOwner.getVariable("METALINK_USERNAME");
				if(m_bIgnore)
				{
					if(m_oMetalinkUser.getValue() == null)
					{
						m_oMetalinkUser.setValue("");
					}
				}	
				
				if(m_oMetalinkUser.getValue() != null)
				{
					if(null!=oMyOracleSupportUser)
					{
						if(oMyOracleSupportUser.getValue()==null)
						{
							oMyOracleSupportUser.setValue((String)(m_oMetalinkUser.getValue()));
						}
					}	
				}	
			}	
			m_oResponseFile = m_varOwner.getVariable( "COLLECTOR_RESPONSE_FILE" );
			if( m_oResponseFile.getValue() == null )
			{
				m_oResponseFile.setValue( "" );
			}

			m_oUpgradeOCM = m_varOwner.getVariable("COLLECTOR_UPGRADE");
			if(m_oUpgradeOCM.getValue() == null )
			{
				m_oUpgradeOCM.setValue(new Boolean("false") );
			}

			// Defaulted to false here so computeIgnoreFailures can unbox it right afterwards.
			m_oIgnoreFailures = m_varOwner.getVariable("COLLECTOR_IGNORE_FAILURES");
			if(m_oIgnoreFailures.getValue() == null )
			{
				m_oIgnoreFailures.setValue(new Boolean("false") );
			}
		}
		catch ( OiisVarSettingException ve )
		{
		}
		catch ( OiifbCancelException ce )
		{
		}

	}

	/**
	 * called when user presses next
	 * 
	 * @param	none
	 * @return	true if validation passed
	 */
	public boolean validate() throws OiifbCancelException, OiifbEndIterateException
	{
		//We write back values of MYORACLESUPPORT fields onto METALINK_* fields
		setVarValue("METALINK_PASSWORD", (String)(oMyOracleSupportPwd.getValue()));
		// These write-backs use the handles cached by initializeVars, so the panel's latest
		// MYORACLESUPPORT values win over the METALINK_* values.
		setVarValue("SECURITY_UPDATES_VIA_METALINK", (Boolean)(oMyOracleSupportEnablePassword.getValue()));
		setVarValue("METALINK_USERNAME", (String)(oMyOracleSupportUser.getValue()));
		
		// Checks run only in silent mode with the collector not ignored and no response file;
		// interactive runs skip straight to returning true.
		if((OiicPullSession.isSilentMode())
		&& !(m_bIgnore)
		&& !(m_bRespFileGiven) )
		{
			m_oMetalinkUser = m_varOwner.getVariable( "METALINK_USERNAME" );
			
			String sMetalinkUser = (String) m_oMetalinkUser.getValue();

			if(null != sMetalinkUser && sMetalinkUser.trim().length()!=0)
			{	
				//check if the email is valid or not 
			
				try 
				{
					// An invalid email shows its message and ends the iteration; ignoring failures
					// does not apply to this check.
					ocmValidation.isEmailValid(sMetalinkUser);
				} 
				catch (OiixOCMException e)
				{
					OiifmAlert.displayError(e.getMessage());
					throw new OiifbEndIterateException(e);
				}
			
				m_oDeclineSecUpdates = m_varOwner.getVariable("DECLINE_SECURITY_UPDATES");
				m_oProxyUser = m_varOwner.getVariable("PROXY_USER");
				m_oProxyPwd	= m_varOwner.getVariable( "PROXY_PWD" );
				m_oProxyHost = m_varOwner.getVariable( "PROXY_HOST" );
				m_oProxyPort = m_varOwner.getVariable( "PROXY_PORT" );
			
				boolean bDirectConnectionAvailable = false;
				boolean bCheckMetaLinkCredentials = false;
				boolean bMetalinkCheckPassed = false;

				// With a direct connection, proxy and repeater settings are skipped and only the
				// credentials are tested.
				bDirectConnectionAvailable =
					ocmValidation.isDirectConnectionAvailable();
					
				if(!bDirectConnectionAvailable)
				{
					boolean bDeclineUpdates = ((Boolean) m_oDeclineSecUpdates.getValue() ).booleanValue();
					// With no direct connection and updates declined, nothing is tested and
					// validation passes.
					if(!bDeclineUpdates)
					{
						String sProxyHost = (String)m_oProxyHost.getValue();
						String sProxyPort = (String)m_oProxyPort.getValue();
						String sProxyUser = (String)m_oProxyUser.getValue();
						String sProxyPwd = (String)m_oProxyPwd.getValue();
						String sRepeaterUrl = (String)m_oSupportHubUrl.getValue();

						// A blank port becomes "80" both in the variable and locally, and a blank
						// proxy user or password becomes null for the test.
						if(sProxyPort.trim().equalsIgnoreCase(""))
						{
							setVarValue("PROXY_PORT", "80");
							sProxyPort = "80";
						}

						if(sProxyUser.trim().equalsIgnoreCase(""))
						{
							sProxyUser = null;
						}

						if(sProxyPwd.trim().equalsIgnoreCase(""))
						{
							sProxyPwd = null;
						}
						
						// A proxy host leads to a proxy test; the repeater is set first when a URL
						// is given and isRepeaterAvailable reports true.
						if( sProxyHost.trim().length() > 0 && 
							sProxyPort.trim().length() > 0)
						{
							boolean proxyValid = false;
							String proxyMsg = "";
							try 
							{	
								if(null != sRepeaterUrl &&
								   sRepeaterUrl.length() > 0)
								{
									if(ocmValidation.isRepeaterAvailable())
									{
										ocmValidation.setRepeater(sRepeaterUrl);
									}
								}
								
								//Using user provided proxy host , port, user and password
								proxyValid = ocmValidation.
									testInstallProxyConnection(sProxyHost, 
															   new Integer(sProxyPort),
															   sProxyUser, 
															   sProxyPwd);
							} 
							catch (OiixOCMException | NumberFormatException e) 
							{
								proxyMsg = e.getMessage();
							}
							
							// A failed proxy test ends the iteration unless failures are ignored.
							// In that case all proxy and hub variables are cleared and the
							// credential test is skipped.
							if(!proxyValid)
							{
								if(!m_bIgnoreFailures)
								{
									OiifmAlert.displayError(OiixResourceBundle
										.getString(
												"S_OCM_PROXY_CONNECTION_FAILED",
												new Object[]{sProxyHost}));
									throw new OiifbEndIterateException(
											OiixResourceBundle
												.getString(
													"S_OCM_PROXY_CONNECTION_FAILED",
													new Object[]{sProxyHost}));
								}
								else
								{
									OiiolTextLogger.appendText(
										OiixResourceBundle
											.getString(
												"S_OCM_PROXY_CONNECTION_FAILED",
												new Object[]{sProxyHost}));
									setVarValue("PROXY_HOST", "");
									setVarValue("PROXY_PORT", "");
									setVarValue("PROXY_USER", "");
									setVarValue("PROXY_PWD", "");
									setVarValue("COLLECTOR_SUPPORTHUB_URL", "");
								}
							}
							else
							{
								bCheckMetaLinkCredentials = true;
							}	
						}	
						else
						{
							// With no proxy host, a given repeater URL is tested on its own,
							// following the same failure rules but clearing only the hub URL.
							if(null != sRepeaterUrl &&
							   sRepeaterUrl.length() > 0 &&
							   ocmValidation.isRepeaterAvailable())
							{
								boolean repeaterValid = false;
								try 
								{
									ocmValidation.setRepeater(sRepeaterUrl);

									repeaterValid = ocmValidation.
										testRepeaterConnection(sRepeaterUrl);
								} 
								catch (OiixOCMException e) 
								{
									OiiolTextLogger.appendText(e.getMessage()
											  ,OiiolTextLogger.LOG_WARNING);
								}
								
								if(!repeaterValid)
								{
									if(!m_bIgnoreFailures)
									{
										OiifmAlert.displayError(OiixResourceBundle.getString(
												"S_OCM_PROXY_CONNECTION_FAILED",
												new Object[]{sRepeaterUrl}));
										throw new OiifbEndIterateException(
												OiixResourceBundle.getString(
														"S_OCM_PROXY_CONNECTION_FAILED",
														new Object[]{sRepeaterUrl}));
								
									}	
									else
									{
										OiiolTextLogger.appendText(OiixResourceBundle.getString(
												"S_OCM_PROXY_CONNECTION_FAILED",
												new Object[]{sRepeaterUrl}));
										setVarValue("COLLECTOR_SUPPORTHUB_URL", "");
									}
								}
								else
								{
									bCheckMetaLinkCredentials = true;
								}
							}	
							else
							{
								// With neither a proxy nor a usable repeater, settings are taken
								// from the agent home. A null map ends the iteration even when
								// failures are ignored; otherwise non-null entries are copied into
								// the variables.
								Map rptrVarMap = ocmValidation.setRepeaterFromAgentHome();
								if(null == rptrVarMap)
								{
									OiifmAlert.displayError(OiixResourceBundle.getString(
										"S_OCM_DIRECT_CONNECTION_NOT_AVAILABLE",
										new Object[]{"DECLINE_SECURITY_UPDATES", "true"}));
									throw new  OiifbEndIterateException(
											OiixResourceBundle.getString(
												"S_OCM_DIRECT_CONNECTION_NOT_AVAILABLE",
												new Object[]{"DECLINE_SECURITY_UPDATES", "true"}
											)
										);
								}
								else
								{
									bCheckMetaLinkCredentials = true;
									if(null != rptrVarMap.get("COLLECTOR_SUPPORTHUB_URL"))
									{
										setVarValue("COLLECTOR_SUPPORTHUB_URL", 
													rptrVarMap.get("COLLECTOR_SUPPORTHUB_URL"));
									}
									if(null != rptrVarMap.get("PROXY_HOST"))
									{
										setVarValue("PROXY_HOST", 
													rptrVarMap.get("PROXY_HOST"));
									}
									if(null != rptrVarMap.get("PROXY_PORT"))
									{
										setVarValue("PROXY_PORT", 
												rptrVarMap.get("PROXY_PORT"));
									}
								}
							}
						}
					}	
				}
				else
				{
					//Information about repeater, proxy is not important because direct connection
					//is available , what is more important is whether you can connect to 
					//the metalink or not.
					bCheckMetaLinkCredentials = true;
				}
				
				//Check if you can connect to metalink
				if(bCheckMetaLinkCredentials)
				{
					m_oMetalinkPwd = m_varOwner.getVariable( "METALINK_PASSWORD" );
					m_oEnablePassword = m_varOwner.getVariable( "SECURITY_UPDATES_VIA_METALINK" );
					String sMetalinkPwd = (String) m_oMetalinkPwd.getValue();
					
					boolean usePassword = ((Boolean)(m_oEnablePassword.getValue())).booleanValue(); 
					
					// A non-blank password turns on both security-update flags if they were off
					// and then tests the credentials.
					if(null != sMetalinkPwd && (null == sMetalinkPwd || sMetalinkPwd.trim().length() != 0))
					{
						//Set the value of ENABLE_PASSWORD as true
						if(!usePassword)
						{
							setVarValue("SECURITY_UPDATES_VIA_METALINK", new Boolean("true"));
							setVarValue("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean("true"));
						}
						
						String metalinkErrMsg = "";
						try 
						{
							bMetalinkCheckPassed =
								ocmValidation.testMetaLinkconnection( sMetalinkUser, sMetalinkPwd );
						} 
						catch (OiixOCMNetworkException e) 
						{
							// A network error counts as a pass, but it clears all credentials,
							// declines updates and ignores configuration, so an unreachable server
							// does not stop a silent install.
							bMetalinkCheckPassed = true;
							metalinkErrMsg = e.getMessage();
							OiiolTextLogger.appendText(OiixResourceBundle
								.getString("S_OCM_SERVER_CONNECTION_FAILED")
								,OiiolTextLogger.LOG_WARNING);
							setVarValue("SECURITY_UPDATES_VIA_METALINK", new Boolean("false"));
							setVarValue("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean("false"));
							setVarValue("METALINK_PASSWORD", "");
							setVarValue("MYORACLESUPPORT_PASSWORD", "");
							setVarValue("MYORACLESUPPORT_USERNAME", "");
							setVarValue("METALINK_USERNAME", "");
							setVarValue("DECLINE_SECURITY_UPDATES", new Boolean(true));
							setVarValue("COLLECTOR_IGNORE_CONFIGURATION", new Boolean(true));
						}	
						catch (OiixOCMException e) 
						{
							bMetalinkCheckPassed = false;
							metalinkErrMsg = e.getMessage();
						}
						
					
						// Bad credentials end the iteration unless failures are ignored, in which
						// case only METALINK_PASSWORD is cleared.
						if(!bMetalinkCheckPassed)
						{
							bMetalinkCheckPassed = false;
							if(!m_bIgnoreFailures)
							{
								OiifmAlert.displayError(OiixResourceBundle
												.getString(
													"S_OCM_INVALID_METALINK_CREDENTIALS"));
								throw new OiifbEndIterateException(OiixResourceBundle
										.getString(
												"S_OCM_INVALID_METALINK_CREDENTIALS"));
							}
							else
							{
								OiiolTextLogger.appendText(
										OiixResourceBundle
											.getString(
												"S_OCM_INVALID_METALINK_CREDENTIALS"));
								setVarValue("METALINK_PASSWORD", "");
							}
						}
					}
					else
					{
						//No metalink password was entered
						if( usePassword )
						{
							bMetalinkCheckPassed = false;
							OiifmAlert.displayError( OiixResourceBundle
								.getString("S_OCM_PASSWORD_EMPTY", new Object[]
											{"SECURITY_UPDATES_VIA_METALINK",
											"false"}));
							throw new OiifbEndIterateException(OiixResourceBundle
								.getString("S_OCM_PASSWORD_EMPTY", new Object[]
											{"SECURITY_UPDATES_VIA_METALINK",
											"false"}));
						}
						else
						{	
							// This case is written to standard output, not to the installer log.
							System.out.println("Metalink Password not provided so not validating the credentials");
						}
					}
				}	
			}
		}
		// The method returns true whenever no exception was thrown; it never returns false.
		return true;
	}

	public int doOperation( boolean isBack ) throws OiifbEndIterateException
	{
		// Delegates entirely to the base class; nothing specific to this element happens here.
		return super.doOperation( isBack );
	}

	public boolean onBack()
	{
		// Going back needs no checks from this element.
		return true;
	}

	public boolean onNext()
	{
		// Moving on accepts the page here; the checks happen in validate.
		return true;
	}

	/**
	* be called when entering this wcde
	* 
	* @param	vCompsList	components list
	* @return	none
	*/
	public void onView( Vector vCompsList )
	{
	}

	/**
	 * called when exiting through exit button
	 * 
	 * @param	none
	 * @return	none
	 */
	public void onExit()
	{
	}

	/**
	 * called when confirming exit
	 * 
	 * @param	none
	 * @return	none
	 */
	public void onExitConfirm()
	{
	}

	/**
	 * called when cancelling exit
	 * 
	 * @param	none
	 * @return	none
	 */
	public void onExitCancel()
	{
	}

	/**
	 * get the ordinal of next wcde
	 * 
	 * @param	none
	 * @return	ordinal of next wcde
	 */
	public int getNext()
	{
		// Returns the ordinal given to the constructor, whatever initialize decided.
		return m_nextInd;
	}

	/**
	 * need to show this wcde or not
	 * 
	 * @param	none
	 * @return	true -- display it; false -- skip it
	 */
	public boolean canShowWCDE()
	{
		// Reports the m_bShow value computed by the last initialize call; before initialize this
		// is true.
		return m_bShow;
	}


}
