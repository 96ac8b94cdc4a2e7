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
    // registration page of the install
    { "S_TITLE", "Security Updates" },
    { "S_OCM_RESPONSE_FILE_INVALID", "The collector response file {0} cannot be read." },
    { "S_OCM_EMAIL_NOT_SPECIFIED_SILENT", "No e-mail address is given; {0} is taken as {1}." },
    { "S_OCM_DEOBFUSCATE_METALINK_PASSWORD", "The obfuscated support account password cannot be read." },
    { "S_OCM_DEOBFUSCATE_PROXY_PASSWORD", "The obfuscated proxy password cannot be read." },
    { "S_OCM_PROXY_CONNECTION_FAILED", "No connection could be made through {0}." },
    { "S_OCM_DIRECT_CONNECTION_NOT_AVAILABLE", "No connection to the support server is available. Give a proxy or a Support Hub, or set {0}={1}." },
    { "S_OCM_SERVER_CONNECTION_FAILED", "The support server could not be reached; the installation goes on without registration." },
    { "S_OCM_INVALID_METALINK_CREDENTIALS", "The support server refused the e-mail address and password." },
    { "S_OCM_PASSWORD_EMPTY", "Specify the password of the support account, or set {0}={1}." },
    // registration checks
    { "S_OCM_METALINK_USERNAME_EMPTY", "Specify an e-mail address." },
    { "S_OCM_INVALID_EMAIL_FORMAT", "The e-mail address is not valid. Specify it as name@domain, for example john.doe@example.com." },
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
  };
}
