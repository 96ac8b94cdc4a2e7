/*
 * Supplies the English display text for an installer wizard as key/value pairs: window titles,
 * field labels, button captions, status lines, validation errors and warnings, for both an
 * ordinary database install and a Database Vault install. Because the class extends
 * ListResourceBundle, callers reach it through ResourceBundle.getBundle and then look up one
 * string per key; the bundle builds its lookup table from getContents. Several values contain a
 * {0} placeholder. The bundle returns those values unformatted, so callers must substitute the
 * placeholder before display.
 */
package oracle.sysman.oio.oior;

import java.util.ListResourceBundle;

/**
 * Acts as the base, locale-neutral bundle. A lookup for a locale that has no class of its own
 * falls back to the entries defined here. ListResourceBundle requires each row to be a two-element
 * pair of a non-null String key and a non-null value, otherwise building the lookup table fails
 * with an exception. A key absent from the table and from any parent bundle makes getString throw
 * MissingResourceException, so renaming a key here breaks every caller that still uses the old
 * name.
 */
public class OiorOneClickRes extends ListResourceBundle {
	/**
	 * Gets the contents of this resourcebundle
	 * @return Object[][] - The contents of this resourcebundle
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle calls this once
		// and copies the pairs into its own map on the first lookup, so row order has no effect on
		// results. The numbered markers beside each row and the trailing comma after the last row
		// also have no effect. Edits to the array made after that first lookup are not seen by the
		// bundle.
		return contents;
	}

	// Contents of the resourcebundle
	static final Object[][] contents = {
		/*1*/		{ "UI_TITLE_10G", "Oracle Database 10g Installation - Installation Method" },
		/*2*/		{ "UI_TITLE_9I", "Oracle Database 9i Installation" },
		/*3*/		{ "UI_TITLE_DV", "Oracle Database Vault Installation - {0}" },
		/*4*/		{ "UI_HOMEBASE", "Oracle Home &Location:" },
		/*5*/		{ "UI_HOME", "Oracle home name:" },
		/*6*/		{ "UI_SDB", "Create &Starter Database (additional {0})" },
		/*7*/		{ "UI_PASSWORD", "Database &Password:" },
		/*8*/		{ "UI_CONF_PASSWORD", "&Confirm Password:" },
		/*9*/		{ "UI_UNIX_GROUP", "UNIX DBA &Group:" },
		/*10*/		{ "UI_DBNAME", "&Global Database Name:" },
		/*11*/		{ "UI_INSTYPE", "Installation &Type:" },
		/*12*/		{ "UI_BTN_DONE", "Done" },
		/*13*/		{ "UI_BTN_ADVANCED", "Advanced" },
		/*14*/		{ "UI_BTN_NEXT", "&Next" },
		/*15*/		{ "UI_BTN_HELP", "&Help" },
		/*16*/		{ "UI_BTN_CANCEL", "Cancel" },
		/*17*/		{ "UI_BTN_INSTALLED_PRODUCTS", "Installed &Products" },
		/*18*/		{ "UI_BTN_BACK", "&Back" },
		/*19*/		{ "UI_BTN_INSTALL", "&Install" },
		/*20*/		{ "STATUS_MESG", "Running install specific pre-requisites, this operation would take a minute ..." },
		/*21*/		{ "VAL_PSWDS_EMPTY", "Please specify valid passwords." },
		/*22*/		{ "VAL_PSWDS_MISMATCH", "Passwords do not match. Please reconfirm passwords." },
		/*23*/		{ "VAL_SDB_EMPTY", "Please specify a valid starter database name." },
		/*24*/		{ "VAL_ORACLEBASE_EMPTY", "Please specify a valid Oracle base location." },
		/*25*/		{ "UI_ERROR_TITLE", "Error" },
		/*26*/		{ "UI_WAR_TITLE", "Warning" },
		/*27*/		{ "UI_LABEL_PSWD_DISC", "Same passwords will be used for the accounts SYS, SYSTEM, DBSNMP accounts." },
		/*28*/		{ "STATUS_ADV_MESG", "Starting Installer in advanced mode ..." },
		/*29*/		{ "UI_BASIC", "&Basic Installation" },
		/*30*/		{ "UI_ADVANCE", "&Advanced Installation" },
		/*31*/		{ "UI_MAIN_LABEL", "Select Installation Method" },
		/*32*/		{ "UI_BASIC_LABEL", "Specify Installation Details" },
		/*33*/		{ "UI_RAC_LABEL", "Specify Accounts and Passwords" },
		/*34*/		{ "UI_UPGRADE_LABEL", "Select Existing Database" },
		/*35*/		{ "UI_UDETAIL_LABEL", "Specify Installation Details" },
		/*36*/		{ "UI_BROWSE", "B&rowse..." },
		/*37*/		{ "UI_LBL_PSWD_TEXT", "This password is used for the SYS, SYSTEM, SYSMAN, and DBSNMP accounts." },
		/*38*/		{ "UI_LBL_ADV_TEXT", "Allows advanced selections such as different passwords for the SYS, SYSTEM, SYSMAN, and DBSNMP accounts, database character set, product languages, automated backups, custom installation, and alternative storage options such as Automatic Storage Management." },
		/*39*/		{ "UI_LBL_BSC_TEXT", "Perform full Oracle Database 10g installation with standard configuration options requiring minimal input.This option uses file system for storage, and a single password for all database accounts." },
		/*40*/		{ "UI_LBL_BDESC_TEXT", "Specify a name for the installation, the path where Oracle Database Vault will be installed, and the Database Vault Owner and password. You can optionally choose to create a separate Database Vault Account Manager to provide separation of duties between account management and security policy management." },
		/*41*/		{ "UI_LBL_CDESC_TEXT", "Specify the Database Vault Owner and password. You can optionally choose to create a separate Database Vault Account Manager to provide separation of duties between account management and security policy management." },
		/*42*/		{ "UI_LBL_UDESC_TEXT", "The Oracle 10g Release 2 databases listed below are registered on the system. Select a database to install the Oracle Database Vault into." },
		/*43*/		{ "UI_LBL_DDESC_TEXT", "Specify the SYS password of existing database, the path where Oracle Database Vault will be installed, and the Database Vault Owner and password. You can optionally choose to create a separate Database Vault Account Manager to provide separation of duties between account management and security policy management." },
		/*44*/		{ "UI_LBL_IDESC_TEXT", "Choose an existing database Oracle Home for installing Oracle Database Vault. Specify the Database Vault Owner and password. Optionally, you can create a separate Database Vault Account Manager to provide separation of duties between account management and security policy management."},
		/*45*/		{ "UI_LBL_DBDESC_TEXT", "The Oracle Database 10g Release 2 databases listed below are running from the Oracle Home that you selected. The Oracle Database Vault option can be installed into one of them." },
		/*46*/		{ "UI_LBL_SYSDESC_TEXT", "Specify and confirm the database's current SYS password." },
		/*47*/		{ "UI_BROWSE_CHOOSE", "Choose Directory" },
		/*48*/		{ "ONECLICK_EE", "Enterprise Edition ({0})" },
		/*49*/		{ "ONECLICK_SE", "Standard Edition ({0})" },
		/*50*/		{ "ONECLICK_SE1", "Standard Edition One ({0})" },
		/*51*/		{ "ONECLICK_PE", "Personal Edition ({0})" },
		/*52*/		{ "UI_MAIN_ARG", "Installation Method" },
		/*53*/		{ "UI_BASIC_ARG", "Installation Details" },
		/*54*/		{ "UI_RAC_ARG", "Accounts and Passwords" },
		/*55*/		{ "UI_UPGRADE_ARG", "Existing Database" },
		/*56*/		{ "UI_UDETAIL_ARG", "Installation Details" },
		/*57*/		{ "UI_LBL_DVUPG_TEXT", "Installs the Oracle Database Vault into an existing Oracle 10g Release 2 Database version 10.2.0.5.0."},
		/*58*/		{ "UI_LBL_DVBSC_TEXT", "Performs a single-instance installation of Oracle Database Vault with a standard configuration. This method uses the file system for storage and installs the Oracle Database Vault administration tools."},
		/*59*/		{ "UI_LBL_DVRAC_TEXT", "Performs an installation of Oracle Database Vault with Real Application Clusters. This method provides a more advanced configuration. It provides the ability to use the automated backup and alternative storage options such as Automatic Storage Management."},
		/*60*/		{ "UI_LBL_HOMEDESC_TEXT", "Non-ASM Oracle Homes with 10.2.0.2.0 Enterprise Edition databases." },
		/*61*/		{ "UI_UPG", "Install &Oracle Database Vault into an Existing Database" },
		/*62*/		{ "UI_SI", "&Single-Instance Installation" },
		/*63*/		{ "UI_RAC", "&Clustered Installation" },
		/*64*/		{ "UI_BTN_LANG", "&Product Languages..." },
		/*65*/		{ "LANG_SELS_PROMPT", "Please select the languages in which your product will run." },
		/*66*/		{ "UI_OWNER", "Database Vault &Owner:" },
		/*67*/		{ "UI_OPWD", "&Database Vault Owner Password:" },
		/*68*/		{ "UI_MGR", "Database Vault Account &Manager:" },
		/*69*/		{ "UI_MPWD", "&Account Manager Password:" },
		/*70*/		{ "UI_CONF_MGRPWD", "Con&firm Password:" },
		/*71*/		{ "UI_SMGR", "Create a &Separate Account Manager" },
		/*72*/		{ "UI_DVNAME", "Data &Vault Name:" },
		/*73*/		{ "UI_SYSPWD", "Current &SYS Password:" },
		/*74*/		{ "UI_SELECT", "Select" },
		/*75*/		{ "UI_OH", "Oracle Home" },
		/*76*/		{ "UI_SID", "Database Name" },
		/*77*/		{ "UI_DVHOME", "Des&tination Path:" },
		/*78*/		{ "VAL_DVNAME_EMPTY", "Please specify a valid Database Vault name." },
		/*79*/		{ "VAL_DVHOME_EMPTY", "Please specify a valid destination path." },
		/*80*/		{ "VAL_DBHOME_EMPTY", "The installer has not detected any Oracle 10.2.0.5.0 Enterprise Edition database in the system. It is required that you must have at least one 10.2.0.5.0 Enterprise Edition database to install Oracle Database Vault." },
		/*81*/		{ "VAL_DVNAME_BADCHAR", "The Database Vault name may contain only alpha, numeric, and a few additional characters which are allowed for your platform. Please specify a valid Database Vault name." },
		/*82*/		{ "VAL_DVNAME_DUP", "The Database Vault name you have specified is already registered on the system. Please specify a unique Database Vault name." },
		/*83*/		{ "VAL_DVHOME_INVALID", "The destination path can not contain special characters (such as # or %). Please specify a valid destination path." },
		/*84*/		{ "VAL_DVOWNER_EMPTY", "Please specify a valid Database Vault Owner." },
		/*85*/		{ "VAL_DVOWNER_INVALID", "The Database Vault Owner must be at least 2 characters and at most 30 characters long with no special characters (such as # or %). Please specify a valid Database Vault Owner."},
		/*86*/		{ "VAL_DVMGR_EMPTY", "Please specify a valid Database Vault Account Manager." },
		/*87*/		{ "VAL_DVMGR_INVALID", "The Database Vault Account Manager must be at least 2 characters and at most 30 characters long with no special characters (such as # or %). Please specify a valid Database Vault Account Manager." },
		/*88*/		{ "VAL_OPSWDS_EMPTY", "Please specify valid Database Vault Owner passwords." },
		/*89*/		{ "VAL_OPSWDS_MISMATCH", "Database Vault Owner passwords do not match. Please reconfirm Database Vault Owner passwords." },
		/*90*/		{ "VAL_MPSWDS_EMPTY", "Please specify valid account manager passwords." },
		/*91*/		{ "VAL_MPSWDS_MISMATCH", "Account Manager passwords do not match. Please reconfirm account manager passwords." },
		/*92*/		{ "VAL_OPSWDS_INVALID1", "The Database Vault Owner password can not be the same as either the Database Vault Owner or Database Vault Account Manager. Please specify a valid Database Vault Owner password."},
		/*93*/		{ "VAL_OPSWDS_INVALID2", "The Database Vault Owner password can not contain any repeating characters. Please specify a valid Database Vault Owner password."},
		/*94*/		{ "VAL_OPSWDS_INVALID3", "The Database Vault Owner password must be least 8 and at most 30 characters long. In addition, the password must contain at least one alphabetic character, one digit, and one non-alphanumeric character. The non-alphanumeric character must be one of the following: pound(#), percent(%), carat(^), dash(-), underscore(_), plus(+), tilde(~), open bracket([), close bracket(]), period(.), or comma(,). Please specify a valid Database Vault Owner password." },
		/*95*/		{ "VAL_MPSWDS_INVALID1", "The Account Manager password can not be the same as either the Database Vault Owner or Database Vault Account Manager. Please specify a valid Account Manager password." },
		/*96*/		{ "VAL_MPSWDS_INVALID2", "The Account Manager password can not contain any repeating characters. Please specify a valid Account Manager password." },
		/*97*/		{ "VAL_MPSWDS_INVALID3", "The Account Manager password must be at least 8 and at most 30 characters long. In addition, the password must contain at least one alphabetic character, one digit, and one non-alphanumeric character. The non-alphanumeric character must be one of the following: pound(#), percent(%), carat(^), dash(-), underscore(_), plus(+), tilde(~), open bracket([), close bracket(]), period(.), or comma(,). Please specify a valid Account Manager password."},
		/*98*/		{ "VAL_DVMGR_DUP", "The Database Vault Account Manager can not be the same as the Database Vault Owner." },
		/*99*/		{ "VAL_DVMGR_CONFLICT", "The Database Vault Account Manager you have specified conflicts with an existing database account or database role. Please specify a different value for the Database Vault Account Manager."},
		/*100*/		{ "VAL_DVOWNER_CONFLICT", "The Database Vault Owner you have specified conflicts with an existing database account or database role. Please specify a different value for the Database Vault Owner."},
		/*101*/		{ "VAL_NO_DBCONTROL", "Database Control is not configured for the selected database. Select another database or configure Database Control before installing Oracle Database Vault."},
		/*102*/		{ "VAL_CANT_STARTDB", "The installer cannot start the selected database. Start the database manually before installing Oracle Database Vault."},
		/*103*/		{ "VAL_WRONG_SYSPWD", "The SYS password you have specified is incorrect. Re-enter the SYS password."},
		/*104*/		{ "VAL_WRONG_DBVERSION", "The database software in the Oracle Home you are installing into is version 10.2.0.5.0; however, the data dictionary in the database you are installing Oracle Database Vault into does not appear to have been upgraded to 10.2.0.5.0. You must run the script {0}/rdbms/admin/catupgrd.sql to upgrade the data dictionary for 10.2.0.5.0 before installing the Oracle Database Vault option."},
		/*105*/		{ "VAL_NO_LBAC", "Oracle Label Security is not configured for the selected database. Select another database or configure Oracle Label Security before installing Oracle Database Vault."},
		/*106*/		{ "VAL_SYS_MISMATCH", "The passwords you entered do not match."},
		/*107*/		{ "WARN_STOP_PROCESSES", "The Oracle Database Vault installation will modify many files in the selected Oracle Home.  Please shutdown all processes except listeners running from the selected Oracle Home before proceeding with the installation."},
		/*108*/		{ "WARN_MULTIDB", "It is recommended that Oracle Database Vault be installed into an Oracle Home with only one database in it."},
		/*109*/		{ "UI_WAITING", "Validating database requirements ... this may take a while."},
		/*110*/		{ "VAL_WRONG_SETTING", "The installation will fail if the REMOTE_LOGIN_PASSWORDFILE initialization parameter is set to NONE. If only one database uses the password file, set this parameter to EXCLUSIVE. If one or more databases use the password file, set it to SHARED."},
	};
}
