/*
 * Defines the string keys of the JVM system properties that the installer code looks up; each
 * constant holds a property name, never a value. Except for three, every key starts with
 * oracle.installer.; the others are the standard line.separator, oracle.srvm.formCluster and
 * oracle.sysman.ccrinstall. Interface fields are implicitly public static final, and since each is
 * a compile-time constant string, classes that use one get its text copied in when they compile,
 * so a changed key only reaches a caller once that caller is recompiled.
 */
package oracle.sysman.oii.oiic;

/**
 * System property names used by the installer.
 */
public interface OiicSystemPropertyConstants {

    /**
     * Keys are matched exactly and case-sensitively by System.getProperty, so the mixed camelCase,
     * lowercase and uppercase spellings below must be copied character for character.
     */
    public static final String ADD_LANGS = "oracle.installer.addLangs";
    public static final String ADD_NODE = "oracle.installer.addNode";
    /**
     * The APPLTOP keys keep an uppercase last segment, so a lookup of oracle.installer.appltop
     * would not find a value set under this key.
     */
    public static final String APPLTOP = "oracle.installer.APPLTOP";
    public static final String APPLTOP_NAME = "oracle.installer.APPLTOP_NAME";
  public static final String ATTACH_HOME    = "oracle.installer.attachHome";
    public static final String REMOVE_HOME = "oracle.installer.removeHome";
    public static final String UPDATE_NODE_LIST = "oracle.installer.updateNodeList";
    public static final String BOOTSTRAP = "oracle.installer.bootstrap";
    public static final String CLEAN_UP_ON_EXIT = "oracle.installer.cleanUpOnExit";
    public static final String CLONE = "oracle.installer.clone";
    public static final String CLUSTER_ENABLED = "oracle.installer.clusterEnabled";
    /**
     * Unlike clusterEnabled and clusterSwitch, this key is all lowercase (clusterlist).
     */
    public static final String CLUSTER_LIST = "oracle.installer.clusterlist";
    public static final String CLUSTER_SWITCH = "oracle.installer.clusterSwitch";
    public static final String COMPATIBILITY = "oracle.installer.compatibility";
    public static final String CONFIG = "oracle.installer.config";
    public static final String CONSOLE = "oracle.installer.console";
    public static final String COPY = "oracle.installer.copy";
    /**
     * The key is all lowercase (copythreads), not copyThreads.
     */
    public static final String COPY_THREADS = "oracle.installer.copythreads";
    public static final String CRS_LOCATION = "oracle.installer.crsLocation";
    public static final String DEBUG = "oracle.installer.debug";
    public static final String DEFAULT_HOME_NAME = "oracle.installer.defaultHomeName";
    public static final String DEINSTALL = "oracle.installer.deinstall";
    public static final String DESTINATION_FILE = "oracle.installer.destinationFile";
    public static final String DYNAMIC_LOAD_PREREQ_RETRY = "oracle.installer.dynamicLoadOnPrereqRetry"; 
    public static final String ENTRY_POINT = "oracle.installer.entryPoint";
    /**
     * This key and the next one use underscores in their last segment, as do inventory_location,
     * jre_loc, lib_loc, library_loc, log_loc, oui_loc and startup_location.
     */
    public static final String EXEC_LOC = "oracle.installer.exec_location";
    public static final String EXIT_CONFIG_LOC = "oracle.installer.exit_config_loc";
    public static final String EXIT_ON_PREREQ_FAILURE = "oracle.installer.exitOnPrereqFailure";
    public static final String EXIT_ON_VAR_VALIDATION_FAILURE = "oracle.installer.exitOnVarValidationFailure";
    public static final String FORCE = "oracle.installer.force";
        public static final String INSTALL_DIR_LOC = "oracle.installer.installDirLoc";
    /**
     * This is a system property key; OiicUpdateNodeList reads its inventory location from the
     * session variable INVENTORY_LOCATION instead, which is a separate lookup.
     */
    public static final String INVENTORY_LOCATION = "oracle.installer.inventory_location";
    public static final String FORCE_CLONE = "oracle.installer.forceClone";
    /**
     * Uses the oracle.srvm prefix, so it is the only key here outside oracle.installer. and the
     * two other exceptions named above.
     */
    public static final String FORM_CLUSTER = "oracle.srvm.formCluster";
    public static final String HELP = "oracle.installer.help";
    /**
     * The key text is ignorePatchConflicts, and that is the property a lookup through this
     * constant reads.
     */
    public static final String IGNORE_PATH_CONFLICTS = "oracle.installer.ignorePatchConflicts";
	public static final String INSTALL_PROPS            = "oracle.installer.installprops";
    public static final String INSTALL_ADDCOMPS = "oracle.installer.installAdditionalComponents";
         /**
          * The key is oracle.installer.logFilePath, which is distinct from LOG_LOC's
          * oracle.installer.log_loc; setting one has no effect on the other.
          */
         public static final String INVOKING_NODE_FILE_PATH = "oracle.installer.logFilePath";
    public static final String INVOKING_NODE_NAME = "oracle.installer.invokingNodeName";
    public static final String INVPTRLOC = "oracle.installer.invPtrLoc";
    public static final String JRE_LOC = "oracle.installer.jre_loc";
    public static final String LIB_LOC = "oracle.installer.lib_loc";
    public static final String LIBRARY_LOC = "oracle.installer.library_loc";
    public static final String LOCAL = "oracle.installer.local";
    public static final String REMOTE_INVOCATION = "oracle.installer.remoteInvocation";
    public static final String LOG_LEVEL = "oracle.installer.logLevel";
    public static final String LOG_LOC = "oracle.installer.log_loc";
        public static final String MONITOR_FILE = "oracle.installer.monitorFile";
    public static final String NATIVE_LIB_DIR = "oracle.installer.NatLibDir";
    public static final String NLS_ENABLED = "oracle.installer.nlsEnabled";
    public static final String NO_LINK = "oracle.installer.noLink";
    public static final String ONE_CLICK = "oracle.installer.oneclick";
    /**
     * ORACLE_HOME and ORACLE_HOME_NAME are two separate keys, each with an uppercase last segment.
     */
    public static final String ORACLE_HOME = "oracle.installer.ORACLE_HOME";
    public static final String ORACLE_HOME_NAME = "oracle.installer.ORACLE_HOME_NAME";
        public static final String OUI_LOC = "oracle.installer.oui_loc";
    public static final String PAUSE_BW_DEINSTALL_PHASES = "oracle.installer.pauseBetweenDeinstallPhases";
    public static final String PARAM_FILE = "oracle.installer.paramFile";
    public static final String PLATFORM = "oracle.installer.platform";
    public static final String PUT_TIMESTAMP = "oracle.installer.putTimestamp";
    /**
     * Holds the same key as PREREQ_CONFIG_LOCATION, so both constants read and write the one
     * property oracle.installer.prereqConfigLoc.
     */
    public static final String PREREQ_CONFIG_LOC = "oracle.installer.prereqConfigLoc";
    public static final String PREREQ_ENTRY_PT = "oracle.installer.prereqEntryPoint";
    public static final String PREREQ_LOG_LOC = "oracle.installer.prereqLogLoc";
    /**
     * Same key text as PREREQ_CONFIG_LOC; changing only one of the two would make them refer to
     * different properties.
     */
    public static final String PREREQ_CONFIG_LOCATION = "oracle.installer.prereqConfigLoc";
    /**
     * These three keys are all lowercase (printdiskusage, printmemory, printtime), while
     * printtimeverbose adds a suffix that makes it a fourth, separate key.
     */
    public static final String PRINT_DISK_USAGE = "oracle.installer.printdiskusage";
    public static final String PRINT_MEMORY = "oracle.installer.printmemory";
    public static final String PRINT_TIME = "oracle.installer.printtime";
    public static final String PRINT_TIME_VERBOSE = "oracle.installer.printtimeverbose";
    public static final String PROXY_HOST = "oracle.installer.proxyHost";
    public static final String PROXY_PORT = "oracle.installer.proxyPort";
    public static final String RECORD = "oracle.installer.record";
    public static final String REMOTE_ACTIONS    = "oracle.installer.remoteActions";
    public static final String REMOVE_ALL_ONE_OFFS = "oracle.installer.removeAllOneoffs";
    public static final String REPEAT = "oracle.installer.repeat";
    public static final String RESPONSE_FILE = "oracle.installer.responseFile";
    public static final String SCRATCH_PATH = "oracle.installer.scratchPath";
    public static final String SESSION_TYPE = "oracle.installer.sessionType";
       public static final String SHIPHOME_PROPERTIES_FILE = "oracle.installer.shprops";
    public static final String SHIPHOME_SUMMARY_FILE = "oracle.installer.shsummary";
    public static final String SHOW_LOAD_PROGRESS = "oracle.installer.showLoadProgress";
    public static final String SHOW_VARIABLES = "oracle.installer.showVariables";
    public static final String SILENT = "oracle.installer.silent"; 
    public static final String SOURCE_LOC = "oracle.installer.sourceLoc";
    public static final String SOURCE_TYPE = "oracle.installer.sourceType";
    public static final String SPLASH = "oracle.installer.splash";
    public static final String SPLASH_IMAGE = "oracle.installer.splashimage";
        public static final String STACK_TRACE_LINES = "oracle.installer.stackTraceLines";
    public static final String STARTUP_LOC = "oracle.installer.startup_location";
    public static final String SUMMARY_EXPAND_NODES = "oracle.installer.summary_expand_nodes";
    public static final String SUPPRESSED_SOURCE = "oracle.installer.suppressedSource";
    public static final String TIMESTAMP = "oracle.installer.timestamp";
    public static final String UNIX_VERSION = "oracle.installer.unixVersion";
    public static final String WAIT = "oracle.installer.wait";
    public static final String WELCOME = "oracle.installer.welcome";
    
    /**
     * The three timeout keys share the oracle.installer.timeout. namespace, with lowercase last
     * segments publicnode, privatenode and virtualhostname.
     */
    public static final String S_PUBLIC_NODE_TIMEOUT = "oracle.installer.timeout.publicnode";
    public static final String S_PRIVATE_NODE_TIMEOUT = "oracle.installer.timeout.privatenode";
    public static final String S_VIRTUAL_HOSTNAME_TIMEOUT = "oracle.installer.timeout.virtualhostname";

    /**
     * Standard Java property that the JVM sets itself; System.getProperty with this key returns
     * the platform separator, for example "\n" on Unix-like systems and "\r\n" on Windows.
     */
    public static final String S_LINE_SEPARATOR="line.separator";
	public static final String CLUSTERWARE   = "oracle.installer.clusterware"; 
	public static final String S_ENABLE_ROLLING_UPGRADE = "oracle.installer.enableRollingUpgrade";
	public static final String S_SHOW_CLUSTER_SOFTWARE_VERSION ="oracle.installer.showClusterSoftwareVersion";
	public static final String S_SHOW_NODE_SEL_PAGE_FOR_SINGLE_INSTANCE = "oracle.installer.alwaysShowNodeSelPageOnClusterSystems";
    public static final String S_ENABLE_CLUSTER_SUPPORT = "oracle.installer.enableClusterSupport";
    public static final String COMPS_DEINSTALL = "oracle.installer.compsdeinstall";
    public static final String REMOVE_ALL_FILES = "oracle.installer.removeallfiles";
    
    public static final String S_ENABLE_VIRTUAL_HOSTNAME_ENTRY = "oracle.installer.enableVirtualHostNameEntry";
    /**
     * The key uses the segment rootaddnode, not the constant's name; source, destn, vars,
     * value_vars and delimiter are five separate keys under it.
     */
    public static final String S_ADDNODE_INSTANTIATE_SCRIPT_SRC = "oracle.installer.rootaddnode.source";
    public static final String S_ADDNODE_INSTANTIATE_SCRIPT_DESTN = "oracle.installer.rootaddnode.destn";
    public static final String S_ADDNODE_INSTANTIATE_SCRIPT_VARS = "oracle.installer.rootaddnode.vars" ;
    public static final String S_ADDNODE_INSTANTIATE_SCRIPT_VALUE_VARS = "oracle.installer.rootaddnode.value_vars" ;
    public static final String S_ADDNODE_INSTANTIATE_SCRIPT_DELIMITER = "oracle.installer.rootaddnode.delimiter" ;
    /**
     * The add-node and install exclude lists live under different namespaces (addnode. and
     * install.), so each needs its own property.
     */
    public static final String S_ADDNODE_EXCLUDE_FILE_LIST_FILE = "oracle.installer.addnode.excludeFileListFile";
    public static final String S_INSTALL_EXCLUDE_FILE_LIST_FILE = "oracle.installer.install.excludeFileListFile";
    public static final String S_CFS_HOME = "oracle.installer.cfs";

   /**
    * The key is all lowercase (registryinventory).
    */
   public static final String REGISTRY_INVENTORY = "oracle.installer.registryinventory";
    
    public static final String WARNING_ON_REMOVE_FILES = "oracle.installer.warningonremovefiles";
    
    public static final String GLOBALCONTEXT_XML = "oracle.installer.globalcontextxml";
    
    /**
     * The key's last segment, minSleepIntervalMillis, names its unit as milliseconds.
     */
    public static final String MINIMUM_PROGRESS_SLEEP_INTERVAL = "oracle.installer.progress.minSleepIntervalMillis";
    /**
     * Together with the next two keys, this one sits under the progress. or remote.
     * sub-namespaces, not directly under oracle.installer.
     */
    public static final String PROGRESS_COMPUTOR_CLASS = "oracle.installer.progress.progressComputorClass";
    public static final String ESTIMATED_REMOTE_FILE_COPY_TIME_IN_MILLIS = "oracle.installer.remote.fileCopyTimeEstimate";
    public static final String ESTIMATED_REMOTE_FILE_COPY_TIME_NODE_FACTOR = "oracle.installer.remote.fileCopyTimeEstimateNodeFactor";
    
    /**
     * These three keys sit under oracle.installer.install. and are all lowercase.
     */
    public static final String INSTALL_SHOWPRODUCTNAME        = "oracle.installer.install.showproductname";
    public static final String INSTALL_SHOWPRODUCTVERSION      = "oracle.installer.install.showproductversion";
    public static final String INSTALL_SHOWINSTALLEDPRODUCTS   = "oracle.installer.install.showinstalledproducts";
        /**
         * The key keeps lowercase underscores (oh_admin_acl), unlike the constant's uppercase
         * name.
         */
        public static final String OH_ADMIN_ACL="oracle.installer.oh_admin_acl";
    public static final String HOME_PERMISSION_CHECK="oracle.installer.homepermissioncheck";
    public static final String SILENT_VARIABLE_VALIDATION = "oracle.installer.silentVariableValidation";
    public static final String NO_GUI="oracle.installer.noGUI";
    public static final String RAC_FILES_LOC= "oracle.installer.racFilesLoc";
    public static final String ROOTSH_BACKUP= "oracle.installer.rootshbackup";
    public static final String ROOTSH_CUMULATIVE= "oracle.installer.rootshcumulative";

    public static final String NUM_NODES_TO_DISPLAY = "oracle.installer.numNodesToDisplayOnAlert" ;
    public static final String ORACLE_HOME_NO_ADMIN_PERMISSIONS = "oracle.installer.oracleHomeNoAdminPermissions";    
    
    public static final String DETACH_ONLY = "oracle.installer.detachOnly" ;
    public static final String BACKGROUND = "oracle.installer.background";

    public static final String APPEND_CONFIGTOOL_COMMANDS = "oracle.installer.appendConfigCommands" ;
    public static final String FIXUP_ENABLE =  "oracle.installer.fixUpEnable";
	public static final String LOG_CONFIG_TOOL_ARGS   = "oracle.installer.logConfigArgs";
        public static final String FASTCOPY = "oracle.installer.fastcopy";


    /**
     * The LibExtns and LibPerms keys start with an uppercase L, and explicitLibPerms is a third,
     * separate key.
     */
    public static final String EXPLICIT_LIB_EXTNS = "oracle.installer.LibExtns" ;
    public static final String EXPLICIT_LIB_PERMS = "oracle.installer.LibPerms" ;
    public static final String EXPLICIT_LIB_PERMS_FLAG = "oracle.installer.explicitLibPerms";
    public static final String USE_EXISTING_INVENTORY = "oracle.installer.useExistingInventory";
	/**
	 * The two HTTP retry keys are separate properties, one for the count and one for the interval.
	 */
	public static final String HTTP_RETRY_COUNT = "oracle.installer.httpRetryCount";
	public static final String HTTP_RETRY_INTERVAL = "oracle.installer.httpRetryInterval";
        public static final String UPDATE_INSTALL_TIME = "oracle.installer.updateInstallTime";
	public static final String IGNORE_DISK_LABEL = "oracle.installer.ignoreDiskLabel";
		public static final String IGNORE_SHARED_INVENTORY = "oracle.installer.ignoreSharedInventory";
	public static final String CUSTOM_INVENTORY = "oracle.installer.custom_inventory";
	
    public static final String INCLUDE_COLLECTOR_FOR_COMPONENTS = "oracle.installer.includeCollectorForComps";
    /**
     * Uses the oracle.sysman prefix and the key ccrinstall; the constant's name does not appear in
     * the key.
     */
    public static final String CCR_PREERQ_VALUE = "oracle.sysman.ccrinstall";
    public static final String BROWSERS_LIST_SUPPORTED = "oracle.installer.supportedBrowsers";
    public static final String OCM_DISABLE_SHARED_HOME_CHECK = "oracle.installer.disableSharedHomeCheckForOCM";
    public static final String OCM_DISABLE_REPEATER_CONFIG = "oracle.installer.disableOCMConfigurationWithRepeater";

    public static final String ACCEPT_UNTRUSTED_CERTIFICATES = "oracle.installer.acceptUntrustedCertificates";
}
