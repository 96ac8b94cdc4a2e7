/*
 * Defines the string keys under which session variables are stored in and read from the session
 * context, along with the element and attribute names used when those variables are written to an
 * XML session file. Because this is an interface, every field is implicitly public, static and
 * final, so all code that refers to a constant shares one spelling of each key. Changing a value
 * changes the variable that callers read and write. For example, the attach-home operation looks
 * up ORACLE_HOME, ORACLE_HOME_NAME, ORACLE_HOME_KEY, ORACLE_HOME_FOLDER, INVENTORY_LOCATION and
 * CLUSTER_NODES through getVarValue.
 */
package oracle.sysman.oii.oiic;

/**
 * This interface defines constants for the session context.
 *
 */
public interface OiicSessionContextConstants
{

    /**
     * Being a non-null string, this marker can be compared with equals without a prior null check.
     */
    static final String S_UNSET_RSPFILENAME = "NONE"; // in response file key is not assigned

    /* Variable names */
    static final String INVENTORY_LOCATION = "INVENTORY_LOCATION";
    /**
     * These two keys pair a location with a name in the same way as the ORACLE_HOME keys below.
     */
    static final String APPLTOP_VAR_NAME = "APPLTOP";
    static final String APPLTOP_NAME_VAR_NAME = "APPLTOP_NAME";
    /**
     * The attach-home operation reads this value as the home path. It passes the path to
     * attachHomeEx, to the remote command as ORACLE_HOME=<path>, and stores it as the first
     * registry value.
     */
    static final String ORACLE_HOME_VAR_NAME = "ORACLE_HOME";
    /**
     * When this variable is null, attach-home validation writes an error, sets exit code -1 and
     * ends the process.
     */
    static final String ORACLE_HOME_NAME_VAR_NAME = "ORACLE_HOME_NAME";
    /**
     * Names the registry key under which the 10g-style home entries are created.
     */
    static final String ORACLE_HOME_KEY_VAR_NAME = "ORACLE_HOME_KEY";
    /**
     * Its value is written to the registry under the entry name "ORACLE_GROUP_NAME", not under
     * this key's own text.
     */
    static final String ORACLE_HOME_FOLDER_VAR_NAME = "ORACLE_HOME_FOLDER";
    static final String ORACLE_HOME_SERVICE_VAR_NAME = "ORACLE_HOME_SERVICE";
    static final String ANONYMOUS_LOGIN = "ANONYMOUS_LOGIN";
    static final String LOGIN_NAME = "LOGIN_NAME";
    static final String PASSWORD = "PASSWORD";
    static final String LOGIN_CATEGORY = "LOGIN_CATEGORY";
    static final String UNIX_GROUP_NAME = "UNIX_GROUP_NAME";
    static final String FROM_LOCATION = "FROM_LOCATION";
    static final String FROM_LOCATION_CD_LABEL = "FROM_LOCATION_CD_LABEL";
    static final String STAGE_TO_LOCATION = "STAGE_TO_LOCATION";
    static final String COMPONENT_LANGUAGES = "COMPONENT_LANGUAGES";
    static final String SELECTED_LANGUAGES = "SELECTED_LANGUAGES";
    static final String SELECTED_PLATFORMS = "SELECTED_PLATFORMS";
    static final String TOPLEVEL_COMPONENT = "TOPLEVEL_COMPONENT";
    /**
     * The values here differ from the constant names, so a key cannot be worked out from its Java
     * name. For example, TOPLEVEL_COMPONENT_ID is "ToplevelComp".
     */
    static final String TOPLEVEL_COMPONENT_ID = "ToplevelComp";
    static final String TOPLEVEL_COMPONENT_IDS = "ToplevelComps";
    static final String INSTALL_TYPE = "INSTALL_TYPE";
    /**
     * Keys are case-sensitive strings, so "DepMode" and "DEP_MODE" below name two distinct
     * variables.
     */
    static final String INSTALL_TYPE_ID_OLD = "DepMode";
    static final String INSTALL_TYPE_ID = "DEP_MODE";
    static final String INSTALL_TYPE_IDS = "TLDepModes";
    /**
     * Each SHOW_ key spells out its variable in full. For example, SHOW_SUMMARY maps to
     * "SHOW_SUMMARY_PAGE".
     */
    static final String SHOW_SPLASH = "SHOW_SPLASH_SCREEN";
    static final String SHOW_WELCOME = "SHOW_WELCOME_PAGE";
    static final String SHOW_ROOTCONFIRM = "SHOW_ROOTSH_CONFIRMATION";
    static final String SHOW_EXITCONFIRM = "SHOW_EXIT_CONFIRMATION";
    static final String SHOW_CUSTOM_TREE = "SHOW_CUSTOM_TREE_PAGE";
    static final String SHOW_COMP_LOC = "SHOW_COMPONENT_LOCATIONS_PAGE";
    static final String SHOW_NODE_SELECTION_PAGE = "SHOW_NODE_SELECTION_PAGE";
    static final String SHOW_SUMMARY = "SHOW_SUMMARY_PAGE";
    static final String SHOW_INSTALL = "SHOW_INSTALL_PROGRESS_PAGE";
    static final String SHOW_REQCONFIGTOOL = "SHOW_REQUIRED_CONFIG_TOOL_PAGE";
    static final String SHOW_CONFIGTOOL = "SHOW_CONFIG_TOOL_PAGE";
    static final String SHOW_RELEASENOTES = "SHOW_RELEASE_NOTES";
    static final String SHOW_END_OF_INSTALL_MSGS = "SHOW_END_OF_INSTALL_MSGS";
    static final String SHOW_ENDSESSION = "SHOW_END_SESSION_PAGE";
    static final String SHOW_XML_PREREQ = "SHOW_XML_PREREQ_PAGE";
    static final String NEXT_SESSION = "NEXT_SESSION";
    static final String NEXT_SESSION_ON_FAIL = "NEXT_SESSION_ON_FAIL";
    static final String NEXT_SESSION_RESPONSE = "NEXT_SESSION_RESPONSE";
    static final String DISK_LOCATION = "LOCATION_FOR_DISK";
    static final String DEINSTALL_LIST = "DEINSTALL_LIST";
    static final String DEINSTALL_CONFIRMATION = "SHOW_DEINSTALL_CONFIRMATION";
    static final String DEINSTALL_PROGRESS = "SHOW_DEINSTALL_PROGRESS";
    static final String REMOVE_HOMES = "REMOVE_HOMES";
    /**
     * The value "CLUSTER_NODES" matches the token on the remote attach-home command line. There,
     * the String[] stored under this key is joined with commas, e.g. {"n1","n2"} gives
     * CLUSTER_NODES=n1,n2.
     */
    static final String CLUSTER_NODE_NAMES = "CLUSTER_NODES";
    static final String CLUSTER_NEW_NODES = "CLUSTER_NEW_NODES";
    static final String REMOTE_NODES = "REMOTE_NODES";
    static final String REMOTE_CLEAN_MACHINES = "REMOTE_CLEAN_MACHINES";
    static final String LOCAL_NODE = "LOCAL_NODE";
    static final String EXISTING_REMOTE_NODES = "EXISTING_REMOTE_NODES";
    /**
     * Same spelling as the " CRS=true " argument that the remote attach-home command adds for a
     * CRS home.
     */
    static final String CRS = "CRS";
    static final String CLUSTER_NEW_PRIVATE_NODE_NAMES = "CLUSTER_NEW_PRIVATE_NODE_NAMES";
    static final String CLUSTER_NEW_HOST_NAMES = "CLUSTER_NEW_HOST_NAMES";
    static final String CLUSTER_NEW_NODE_NUMBERS = "CLUSTER_NEW_NODE_NUMBERS";
    static final String CLUSTER_NEW_VIRTUAL_HOSTNAMES = "CLUSTER_NEW_VIRTUAL_HOSTNAMES";
    static final String CLUSTER_OWNER_ID = "CLUSTER_OWNER_ID";
    static final String ACCEPT_LICENSE_AGREEMENT = "ACCEPT_LICENSE_AGREEMENT";
    static final String REGISTRATION_KEYWORD = "REGISTRATION_KEYWORD";
    static final String RESTART_SYSTEM = "RESTART_SYSTEM";
    static final String RESTART_REMOTE_SYSTEM = "RESTART_REMOTE_SYSTEM";
    static final String SESSION_MODE_VAR_NAME = "SESSION_MODE";
    static final String LOG_LOCATION = "LOG_LOCATION";
    static final String IGNORE_PREREQ = "IGNORE_PREREQ";
    static final String OUI_HOSTNAME = "OUI_HOSTNAME";
    static final String ORACLE_HOSTNAME = "ORACLE_HOSTNAME";

    static final String PREREQ_CONFIG_LOCATION = "PREREQ_CONFIG_LOCATION";
    static final String PREREQ_LOG_LOCATION = "PREREQ_LOG_LOCATION";
    static final String PREREQ_ENTRY_POINT = "PREREQ_ENTRY_POINT";
    static final String ROOTSH_STATUS = "ROOTSH_STATUS";
    static final String SHOW_CUSTOM_ROOTSH_MESSAGE = "SHOW_CUSTOM_ROOTSH_MESSAGE";
    static final String ROOTSH_LOCATION = "ROOTSH_LOCATION";

    static final String USE_PREREQ_CHECKER = "USE_PREREQ_CHECKER";
    static final String USE_OLD_INSTALL_PREREQS = "USE_OLD_INSTALL_PREREQS";
    static final String SHOW_NEXT_SESSION_PROGRESS = "SHOW_NEXT_SESSION_PROGRESS";
    static final String NEXT_SESSION_PROGRESS_TITLE = "NEXT_SESSION_PROGRESS_TITLE";
    static final String NEXT_SESSION_PROGRESS_TEXT = "NEXT_SESSION_PROGRESS_TEXT";
    static final String METALINK_NOTE_FOR_SHARED_INVENTORY = "METALINK_NOTE_FOR_SHARED_INVENTORY";

    /**
     * Groups twelve of the keys above: the APPLTOP and home name and location keys, the home key,
     * folder and service keys, session mode, log location and the prerequisite switches.
     */
    static final String[] s_roVarNames = {APPLTOP_NAME_VAR_NAME,
                                          APPLTOP_VAR_NAME,
                                          ORACLE_HOME_NAME_VAR_NAME,
                                          ORACLE_HOME_VAR_NAME,
                                          ORACLE_HOME_KEY_VAR_NAME,
                                          ORACLE_HOME_FOLDER_VAR_NAME,
                                          ORACLE_HOME_SERVICE_VAR_NAME,
                                          SESSION_MODE_VAR_NAME,
                                          LOG_LOCATION, IGNORE_PREREQ,
                                          USE_PREREQ_CHECKER,
                                          USE_OLD_INSTALL_PREREQS};

   /* XML session saving file */
    static final String XML_SESSION_FILE = "OUI_Session_Variables.xml";
    
    /**
     * These two values are mixed-case identifiers, unlike the upper-case XML tag names that
     * follow.
     */
    static final String INSTALL_SESSION = "InstallSession";
    static final String TOP_LEVEL = "TopLevel";
    /**
     * These tags give the structure of the XML session file. GLOBALCONTEXT and SESSIONVARS are
     * root tags, the install-session, top-level and component sections hold VAR elements, and
     * ENVVARS is also named here.
     */
    static final String GLOBAL_CONTEXT_ROOT_TAG = "GLOBALCONTEXT";
    static final String SESSION_VAR_ROOT_TAG = "SESSIONVARS";
    static final String INSTALL_SESSION_VAR_TAG = "INSTALLSESSIONVARS";
    static final String TOP_LEVEL_VAR_TAG = "TOPLEVELSESSIONVARS";
    static final String COMPONENT_VAR_TAG = "COMPONENTVARS";
    static final String VAR_TAG = "VAR";
    static final String ENV_VAR_TAG = "ENVVARS";
    // variable attribute tags
    static final String NAME = "NAME";
    /**
     * Attribute names on each VAR element. The trailing notes give the kind of value each
     * attribute holds, such as true/false or 0/1.
     */
    static final String VALUE = "VALUE";
    static final String TYPE = "TYPE"; // usually a String
    static final String ADVISE = "ADVISE"; // userLevel or String
    static final String CLASS = "CLASS"; // lookUptype "" for textfield
    static final String EXTENDS_FROM = "EXTENDS_FROM"; // "" if nothing specified
    static final String ALLOW_ASSIGNMENT = "ALLOW_ASSIGNMENT"; // boolean true or false
    static final String COMPUTE_AT_CLONE = "COMPUTE_AT_CLONE"; // true or false
    static final String SHOW_IN_OSP = "SHOW_IN_OSP"; // true or false
    static final String SECURE = "SECURE"; // true or false
    static final String GENERATE = "GENERATE"; // true or false
    static final String VAL_REQD = "VAL_REQD"; // true or false
    static final String CALC_REQD = "CALC_REQD"; // true or false
    static final String HANDLE_ERRORS = "HANDLE_ERRORS"; // 0/1
    static final String VAR_DEF = "VAR_DEF"; // eg. ${AutoInstallDir}/${OraBinDir}
    static final String PUBLISH = "PUBLISH"; // true or false
    static final String DESC_ID = "DESC_ID";
    static final String RESP_VAR_VAL = "RESP_VAR"; // resp file key
    static final String SUPPRESS_ON_SILENT = "SUPPRESS_ON_SILENT"; // true or false
    static final String INSTALL_INFO_DIR = "INSTALL_INFO_DIR";
    static final String ENCAPSULATING_AGGREGATE_NAME = "ENCAPSULATING_AGGREGATE_NAME";

    // Constants related to the OCM integration
    static final String OCM_DECLINE_SECURITY_UPDATES_VAR_NAME = "DECLINE_SECURITY_UPDATES";
    /**
     * Keys for configuration-collector settings; each value carries the COLLECTOR_ prefix.
     */
    static final String OCM_IGNORE_CONFIGURATION_VAR_NAME = "COLLECTOR_IGNORE_CONFIGURATION";
    static final String OCM_IGNORE_FAILURES_VAR_NAME = "COLLECTOR_IGNORE_FAILURES";
    static final String OCM_USE_OBFUSCATED_PASSWORDS_VAR_NAME = "COLLECTOR_USE_OBFUSCATED_PASSWORDS";
    static final String OCM_RESPONSE_FILE_VAR_NAME = "COLLECTOR_RESPONSE_FILE";
    
    // Constants related to Configuration Manager Update
    static final String OCM_UPGRADE_VAR_NAME          = "COLLECTOR_UPGRADE";

    /**
     * Paired switch, user name and password keys for security updates, one set for each support
     * service named in the values.
     */
    static final String OCM_METALINK_USE_PASSWORD_VAR_NAME = "SECURITY_UPDATES_VIA_METALINK";
    static final String OCM_MYORACLESUPPORT_USE_PASSWORD_VAR_NAME = "SECURITY_UPDATES_VIA_MYORACLESUPPORT";
    static final String METALINK_USERNAME_VAR_NAME = "METALINK_USERNAME";
    static final String MYORACLESUPPORT_USERNAME_VAR_NAME = "MYORACLESUPPORT_USERNAME";
    static final String METALINK_PASSWORD_VAR_NAME = "METALINK_PASSWORD";
    static final String MYORACLESUPPORT_PASSWORD_VAR_NAME = "MYORACLESUPPORT_PASSWORD";
    
    /**
     * The collector hub address is stored in a session variable under this key.
     */
    static final String OCM_SUPPORTHUB_URL = "COLLECTOR_SUPPORTHUB_URL";

    /**
     * Proxy settings stored as separate session variables for host, port, user and password.
     */
    static final String PROXY_HOST_VAR_NAME = "PROXY_HOST";
    static final String PROXY_PORT_VAR_NAME = "PROXY_PORT";
    static final String PROXY_USER_VAR_NAME = "PROXY_USER";
    static final String PROXY_PWD_VAR_NAME = "PROXY_PWD";
}
