package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * English runtime messages of the installer.
 */
public class OiirRuntimeRes extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    // file loading and response files
    { "S_ERROR_HOSTNAME", "The host {0} could not be found." },
    { "S_WARNING", "Warning" },
    { "S_WARNING_UNTRUSTED_CERTIFICATE", "The certificate of {0} is not trusted. Do you want to accept it and continue?" },
    { "S_ERROR_UNTRUSTED_CERTIFICATE", "The certificate of {0} is not trusted." },
    { "S_MESSAGE_UNTRUSTED_CERTIFICATE", "To accept untrusted certificates in a silent installation, set oracle.installer.acceptUntrustedCertificates=true." },
    { "S_RSP_INSTALL", "Using the response file {0}." },
    { "S_RSP_DEF_VAL1", "<Value Required>" },
    { "S_RSP_DEF_VAL2", "<Value Unspecified>" },
    // inventory tools
    { "S_ORACLE_HOME_MISSING_ERROR", "ORACLE_HOME is not specified. Give it as ORACLE_HOME=<home location>." },
    { "S_ORACLE_HOME_NAME_MISSING_ATTACHHOME_ERROR", "ORACLE_HOME_NAME is not specified. Give it as ORACLE_HOME_NAME=<home name> to attach a home." },
    { "S_HOME_NOT_REGISTERED", "The home {0} is not registered in the central inventory." },
    { "S_INVALID_ARGUMENT", "The argument {0} is not recognized and is ignored." },
    { "S_INV_OPERATION_SUCCEEDED", "{0} was successful." },
    { "S_INV_OPERATION_FAILED", "{0} failed: {1}" },
    // installer
    { "S_INSTALL_SUCCESSFUL", "The installation was successful." },
    { "S_ERROR", "Error" },
    { "S_DEP_PROG_MSG", "Working out the components to install" },
    { "S_COMP_LOAD_PROG_MSG", "Loading {0}" },
    { "S_DISK_NOT_FOUND", "Disk {0} of the stage cannot be found." },
    // installer variables
    { "APPLTOP_DESC", "Location of the applications top directory." },
    { "APPLTOP_NAME_DESC", "Name of the applications top directory." },
    { "CLUSTER_NODES_DESC", "Nodes of the cluster the installation is made on." },
    { "COMPONENT_LANGUAGES_DESC", "Languages the products are installed in." },
    { "INVENTORY_LOCATION_DESC", "Location of the central inventory." },
    { "LOG_LOCATION_DESC", "Location of the installation logs." },
    { "ORACLE_HOME_DESC", "Location of the home." },
    { "ORACLE_HOME_FOLDER_DESC", "Program folder of the home." },
    { "ORACLE_HOME_KEY_DESC", "Registry key of the home." },
    { "ORACLE_HOME_NAME_DESC", "Name of the home." },
    { "ORACLE_HOME_SERVICE_DESC", "Service name of the home." },
    { "PRE_REQUISTIE_DESC", "Prerequisite checks of the installation." },
    { "PROD_HOME_DESC", "Location the product is installed in." },
    { "S_COLLECTOR_IGNORE_CONFIGURATION_DESC", "Whether the configuration collector is left unconfigured." },
    { "S_COLLECTOR_IGNORE_FAILURES_DESC", "Whether failures of the configuration collector are ignored." },
    { "S_COLLECTOR_RESPONSE_FILE_DESC", "Response file of the configuration collector." },
    { "S_COLLECTOR_SUPPORTHUB_URL_DESC", "Address of the Support Hub the collector connects through." },
    { "S_COLLECTOR_UPGRADE_DESC", "Whether the configuration collector is upgraded." },
    { "S_COLLECTOR_USE_OBFUSCATED_PASSWORDS_DESC", "Whether the collector's passwords are given obfuscated." },
    { "S_DECLINE_SECURITY_UPDATES_DESC", "Whether security updates are declined." },
    { "S_LOCAL_NODE_DESC", "Name of the local node." },
    { "S_METALINK_PASSWORD_DESC", "Password of the support account." },
    { "S_METALINK_USERNAME_DESC", "User name of the support account." },
    { "S_ORACLE_HOSTNAME_DESC", "Host name of this machine." },
    { "S_PROXY_HOST_DESC", "Host of the proxy server." },
    { "S_PROXY_PORT_DESC", "Port of the proxy server." },
    { "S_PROXY_PWD_DESC", "Password for the proxy server." },
    { "S_PROXY_USER_DESC", "User name for the proxy server." },
    { "S_REMOTE_NODES_DESC", "Nodes of the cluster other than the local one." },
    { "S_ROOTSH_LOCATION_DESC", "Location of the root script." },
    { "S_SECURITY_UPDATES_VIA_METALINK_DESC", "Whether security updates are received through the support account." },
    { "S_USE_OLD_INSTALL_PREREQS_DESC", "Whether the prerequisite checks of the earlier release are used." },
    // runConfig
    { "S_OUI_NAME", "Installer" },
    { "S_COPYRIGHT", "Copyright (c) 1999, {0}. All rights reserved." },
    { "S_RUNCONFIG_DESCRIPTION", "Lists or runs the configuration actions of a registered home through the configuration framework." },
    { "S_RUNCONFIG_USAGE_UNIX", "Usage: OiicRunConfig <installer home> ORACLE_HOME=<home> ACTION=<action> [MODE=<mode>] [COMPONENT_XML={<file>,...}] [OPTIONAL_CONFIG_TOOLS={<tool>,...}] [RESPONSE_FILE=<file>] [INV_PTR_LOC=<file>] [RERUN=<true|false>] [-debug] [-help]" },
    { "S_RUNCONFIG_USAGE_WINDOWS", "Usage: OiicRunConfig <installer home> ORACLE_HOME=<home> ACTION=<action> [MODE=<mode>] [COMPONENT_XML={<file>,...}] [OPTIONAL_CONFIG_TOOLS={<tool>,...}] [RESPONSE_FILE=<file>] [RERUN=<true|false>] [-debug] [-help]" },
    { "S_RUNCONFIG_OPTION_REFERENCE", "ORACLE_HOME and ACTION are required; the other options are optional." },
    { "S_RUNCONFIG_OPTIONS", "Options:" },
    { "S_RUNCONFIG_ORACLE_HOME_OPTION", "  ORACLE_HOME: location of the home to configure; it must be registered in the central inventory." },
    { "S_RUNCONFIG_ACTION_OPTION", "  ACTION: the action to run: configure, deinstall, clone, addNode or patchsetConfigure." },
    { "S_RUNCONFIG_MODE_OPTION", "  MODE: listTools (the default) lists the tools of the action, perform runs them, showStatus lists them with their status." },
    { "S_RUNCONFIG_MODE_EXAMPLE", "    Example: MODE=perform" },
    { "S_RUNCONFIG_COMPONENT_XML_OPTION_UNIX", "  COMPONENT_XML: the aggregate files <id>.<version>.xml of the components to configure, in the home's inventory/ConfigXML directory; by default all top-level components of the home." },
    { "S_RUNCONFIG_COMPONENT_XML_OPTION_WINDOWS", "  COMPONENT_XML: the aggregate files <id>.<version>.xml of the components to configure, in the home's inventory\\ConfigXML directory; by default all top-level components of the home." },
    { "S_RUNCONFIG_COMPONENT_XML_EXAMPLE", "    Example: COMPONENT_XML={db.server.11_2_0_1_0.xml}" },
    { "S_RUNCONFIG_OPTIONAL_CONFIG_TOOLS_UNIX", "  OPTIONAL_CONFIG_TOOLS: the optional tools to run, as {<tool>,...}; by default all of them run." },
    { "S_RUNCONFIG_OPTIONAL_CONFIG_TOOLS_WINDOWS", "  OPTIONAL_CONFIG_TOOLS: the optional tools to run, as {<tool>,...}; by default all of them run." },
    { "S_RUNCONFIG_RESPONSE_FILE_UNIX", "  RESPONSE_FILE: a file of NAME=value lines that set the parameters of the tools." },
    { "S_RUNCONFIG_RESPONSE_FILE_WINDOWS", "  RESPONSE_FILE: a file of NAME=value lines that set the parameters of the tools." },
    { "S_RUNCONFIG_INV_PTR_LOC", "  INV_PTR_LOC: the inventory pointer file, a line inventory_loc=<inventory directory>." },
    { "S_RUNCONFIG_RERUN_OPTION", "  RERUN: true runs again the tools that succeeded before; false (the default) runs only the others." },
    { "S_RUNCONFIG_HELP_UNIX", "  -help: prints this usage. -debug: prints the command given to the framework and its debug output." },
    { "S_RUNCONFIG_HELP_WINDOWS", "  -help: prints this usage. -debug: prints the command given to the framework and its debug output." },
    { "S_RUNCONFIG_EXAMPLE1_UNIX", "Example: OiicRunConfig /u01/installer ORACLE_HOME=/u01/oh1 ACTION=configure" },
    { "S_RUNCONFIG_EXAMPLE2_UNIX", "Example: OiicRunConfig /u01/installer ORACLE_HOME=/u01/oh1 ACTION=configure MODE=perform COMPONENT_XML={db.server.11_2_0_1_0.xml}" },
    { "S_RUNCONFIG_EXAMPLE3_UNIX", "Example: OiicRunConfig /u01/installer ORACLE_HOME=/u01/oh1 ACTION=configure MODE=perform INV_PTR_LOC=/u01/oraInst.loc RESPONSE_FILE=/u01/config.rsp" },
    { "S_RUNCONFIG_EXAMPLE1_WINDOWS", "Example: OiicRunConfig C:\\installer ORACLE_HOME=C:\\oh1 ACTION=configure" },
    { "S_RUNCONFIG_EXAMPLE2_WINDOWS", "Example: OiicRunConfig C:\\installer ORACLE_HOME=C:\\oh1 ACTION=configure MODE=perform COMPONENT_XML={db.server.11_2_0_1_0.xml}" },
    { "S_RUNCONFIG_EXAMPLE3_WINDOWS", "Example: OiicRunConfig C:\\installer ORACLE_HOME=C:\\oh1 ACTION=configure MODE=perform RESPONSE_FILE=C:\\config.rsp" },
    { "S_RUNCONFIG_INVALID_OPTION_NOT_SUPPORTED", ": option not supported. " },
    { "S_RUNCONFIG_TRY_HELP", "Use -help for the usage." },
    { "S_RUNCONFIG_INVALID_ARG_LIST", "ORACLE_HOME and ACTION must be given. Use -help for the usage." },
    { "S_RUNCONFIG_NO_HOME_SPECIFIED", "ORACLE_HOME is not specified." },
    { "S_RUNCONFIG_NO_ACTION_SPECIFIED", "ACTION is not specified." },
    { "S_RUNCONFIG_INVALID_ACTION_SPECIFIED", "The action is not known. Give configure, deinstall, clone, addNode or patchsetConfigure." },
    { "S_RUNCONFIG_INVALID_ORAHOME", "ORACLE_HOME is not a home registered in the central inventory." },
    { "S_RUNCONFIG_COMPONENT_XML_WRONG_FORMAT", ": a file name is not of the form <id>.<version>.xml." },
    { "S_RUNCONFIG_ACTION_START_MESSAGE", " of the config action started for: " },
    { "S_RUNCONFIG_ACTION_END_MESSAGE", " of the config action ended for: " },
    { "S_RUNCONFIG_LOGFILE_MESSAGE", "Log file: " },
  };
}
