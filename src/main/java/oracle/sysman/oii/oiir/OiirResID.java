/*
 * Holds only String constants: two fields naming the runtime message bundle class in this package,
 * and a few hundred keys for entries in that bundle. Keys come in two shapes: message IDs built
 * from a prefix and a number, such as OIIFW1000, OUI-25000 or OIIPG-35035, and symbolic keys whose
 * value repeats the field name. There are no methods and no mutable state, and with no constructor
 * declared the class keeps the default public one. Every field is public static final with a
 * literal initializer, so each is a compile-time constant that the Java compiler copies into every
 * class reading it, and a changed value reaches only classes recompiled afterwards. A key stands
 * for its bundle entry only by its exact text, prefix and hyphen included.
 */
package oracle.sysman.oii.oiir;

/**
 * This class provides a list of resource file ID's and
 * contains the resource bundle name used by other classes within this package.
 *
 * Any new resource file names should be added to this list.
 */
public class OiirResID
{
    // Resource File ID - this property contains the NAME of the resource to be used
    // to fetch Runtime messages.
    public static final String resource              = "oracle.sysman.oii.oiir.OiirRuntimeRes";

    /**
     * Carries exactly the same literal as resource, the fully qualified name of OiirRuntimeRes in
     * this package. Callers may read either field, so moving or renaming the bundle class means
     * updating both literals; updating one alone would leave two sets of callers loading different
     * bundles. Because both are compile-time constants, callers built against an old value keep it
     * until they are recompiled.
     */
    public static final String S_RESOURCE_BUNDLE                          = "oracle.sysman.oii.oiir.OiirRuntimeRes";

    /**
     * This key and the others down to S_CONTINUE are symbolic: the value is the field name spelled
     * out. Renaming the Java field leaves runtime behaviour unchanged as long as the literal
     * stays. Editing the literal means the bundle must gain an entry under the new spelling, or
     * the text for this key can no longer be found.
     */
    public static final String S_REMOTE_CLEAN_MACHINES_DESC    = "S_REMOTE_CLEAN_MACHINES_DESC";

    public static final String S_EXISTING_REMOTE_NODES_DESC    = "S_EXISTING_REMOTE_NODES_DESC";

    /**
     * The _DESC suffix is part of the key, so this value and S_CLUSTER_NEW_PRIVATE_NODE_NAMES two
     * fields below are distinct strings that name two independent bundle entries; editing the text
     * of one never affects the other.
     */
    public static final String S_CLUSTER_NEW_PRIVATE_NODE_NAMES_DESC = "S_CLUSTER_NEW_PRIVATE_NODE_NAMES_DESC";

    public static final String S_CLUSTER_NEW_VIRTUAL_HOSTNAMES_DESC = "S_CLUSTER_NEW_VIRTUAL_HOSTNAMES_DESC";

    public static final String S_CLUSTER_NEW_PRIVATE_NODE_NAMES = "S_CLUSTER_NEW_PRIVATE_NODE_NAMES";

    public static final String S_ROOTSH_LOCATION_DESC = "S_ROOTSH_LOCATION_DESC";

    public static final String S_ROOTSH_STATUS_DESC = "S_ROOTSH_STATUS_DESC";

    public static final String S_SHOW_NODE_SELECTION_PAGE_DESC = "S_SHOW_NODE_SELECTION_PAGE_DESC";

    public static final String S_INVENTORY_SHARED_ERROR_DESCRIPTION = "S_INVENTORY_SHARED_ERROR_DESCRIPTION";

    /**
     * Differs from the key above only by its trailing 2, which makes it a separate entry rather
     * than a continuation of the first; a message needing both parts has to fetch both keys.
     */
    public static final String S_INVENTORY_SHARED_ERROR_DESCRIPTION2 = "S_INVENTORY_SHARED_ERROR_DESCRIPTION2";

    public static final String S_CONTINUE= "S_CONTINUE";

    /**
     * OIIO1000 is the only key with the OIIO prefix in this class. OIIX1000 on the next line
     * shares its prefix only with S_PREREQ_PAGE (OIIX2000), so a new number in either family has
     * just these values to avoid.
     */
    public static final String S_DEP_TOP_SINGLE_HOME  = "OIIO1000";
    public static final String S_ERROR_MSG_FORMAT     = "OIIX1000";

    // OiirRuntimeRes Messages
    public static final String S_DEFAULTING_PREREQ_LOCATION		= "OIIFW1000";
    /**
     * OIIFW IDs start at 1000 here, but the family is scattered through the class: 1035 to 1037
     * follow the common strings, 1100 to 1107 sit near the clusterware detection keys, and 1200 to
     * 1203 come near the end. Before picking a new OIIFW number, search the whole file, because a
     * duplicate value would make two fields resolve to the same text.
     */
    public static final String S_NO_OHPROPERTIESXML_PRESENT		= "OIIFW1001";
    public static final String S_CLUSTER_CHECK_TITLE                    = "OIIFW1002";
    public static final String S_CLUSTER_PRIVATE_NODE_NAMES_TEST       = "OIIFW1003";
    public static final String S_CLUSTER_VIRTUAL_HOST_NAMES_TEST       = "OIIFW1004";
    public static final String S_CLUSTER_VALIDATE_NODES_TEST           = "OIIFW1005";
    public static final String S_CLUSTER_REACHABILITY_TEST             = "OIIFW1006";
    public static final String S_CLUSTER_USER_EQUIVALENCE_TEST         = "OIIFW1007";
    public static final String S_CLUSTER_PATH_PERMISSIONS_TEST         = "OIIFW1008";
    public static final String S_CLUSTER_CLEAN_MACHINE_TEST            = "OIIFW1009";
    public static final String S_CLUSTER_INV_PERMISSIONS_TEST          = "OIIFW1010";
    public static final String S_NODE_STATUS_NAME                      = "OIIFW1011";
    public static final String S_NODE_STATUS_OKAY                      = "OIIFW1012";
    public static final String S_SEPARATOR                             = "OIIFW1013";
    public static final String S_CONSOLIDATED_NODE_STATUS              = "OIIFW1014";
    public static final String S_HOMECOPY                              = "OIIFW1015";
    public static final String S_LANGADDON                             = "OIIFW1016";
    /**
     * The warning is split over 1017 and 1018, two separate keys, so a caller showing the full
     * warning fetches both, and rewording it may mean editing both bundle entries.
     */
    public static final String S_WARN_REMOVE_ALL_FILES1                = "OIIFW1017";
    public static final String S_WARN_REMOVE_ALL_FILES2                = "OIIFW1018";
    public static final String S_LOCAL_NODE_FROM_USER                  = "OIIFW1020";
    public static final String S_LOCAL_NODE_FROM_CLUSTER_NODES         = "OIIFW1021";
    public static final String S_DEFAULT_NODELIST_FROM_CLUSTERWARE     = "OIIFW1022";
    public static final String S_DEFAULT_NODELIST_FROM_HOME            = "OIIFW1023";
    public static final String S_LOCAL_NODE_FROM_CLUSTERWARE           = "OIIFW1024";
    public static final String S_LOCAL_NODE_FROM_ORACLE_HOME           = "OIIFW1025";

    public static final String S_ROLLING_UPGRADE_ENABLED               = "OIIFW1026";
    public static final String S_ROLLING_UPGRADE_DISABLED_FOR_SHARED_HOME = "OIIFW1027";
    public static final String S_LOCAL_ONLY_SELECTED                      = "OIIFW1028";

    public static final String S_BULK_COPY_OH                             = "OIIFW1029";   


    // Common Strings ---------------------------------------------------

    public static final String S_OH_REMOVE_LISTED_FILES				= "OIIFW1030";
    /**
     * These five keys, OIIFW1030 to OIIFW1034, are consecutive and continue the OIIFW sequence
     * that the block above ended at 1029. The next use of the prefix, 1035, is declared much later
     * beside the add-node root script prompts.
     */
    public static final String S_OH_REMOVE_LISTED_DIRS				= "OIIFW1031";
    public static final String S_OH_TRANSFER_LISTED_DIRS			= "OIIFW1032";
    public static final String S_OH_TRANSFER_LISTED_FILES			= "OIIFW1033";
    public static final String S_OH_TRANSFER_INVENTORY_DIR			= "OIIFW1034";

    // -------------------------------------------------------------------------------------

    public static final String S_DEFAULT_LOCAL_INSTALL_SELECTION_FORSILENT    = "OIIFW1037";
    
    /**
     * <B>USAGE</B> - warnings to be shown while validating input Central Inventory from user
     */
    public static final String S_INVALID_HOME_LOC_FROM_REG    = "OIIFW1038";
    /**
     * Forms a pair with S_INVALID_HOME_LOC_FROM_REG (OIIFW1038) under the USAGE note above. The
     * REG and INV suffixes give two separate keys, 1038 and 1039, so each warning has its own
     * bundle text.
     */
    public static final String S_INVALID_HOME_LOC_FROM_INV    = "OIIFW1039";

    // Error Messages ----------------------------------------------------------------------------------------------------

    public static final String S_ERROR_CONTEXT_INIT = "OUI-25000";

    /**
     * OUI-250xx IDs are split across the class: 25000 to 25016 in this area, 25020 to 25031 and
     * 25038 to 25040 for node selection and language add-on, then 25032 to 25037 scattered near
     * the end. Any new OUI-250xx number has to be checked against all of them, not just against
     * this block.
     */
    public static final String S_ERROR_INVALID_COMMANDLINE_ARGS = "OUI-25001";

    public static final String S_ERROR_REQUIRED_PREREQ_FAIL = "OUI-25002";

    public static final String S_ERROR_OPTIONAL_PREREQ_FAIL = "OUI-25003";

    public static final String S_ERROR_PREREQ_PROPS = "OUI-25004";

    public static final String S_ERROR_PREREQ_INIT = "OUI-25005";

    // Warnings ----------------------------------------------------------------------------------------------------------

    public static final String S_WARNING_NO_PREREQS_SPECIFIED = "OUI-25006";

    /**
     * Shares the OUI-250xx sequence with the error keys on both sides even though it sits under a
     * warnings heading. The prefix and number carry no severity, so the heading comments are the
     * only grouping in the file.
     */
    public static final String S_WARNING_PREREQ_DEFAULT_LOG_LOC = "OUI-25007";

    // Error Messages ----------------------------------------------------------------------------------------------------
	public static final String S_ERROR_APP_INIT = "OUI-25008";

	public static final String S_ERROR_FILE_NOT_FOUND = "OUI-25009";

    public static final String S_ERROR_REMOTE_INVENTORYOP_FAILED =	"OUI-25010";

    public static final String S_ERROR_NO_SERVICE_NAME_SPECIFIED = "OUI-25013";

    public static final String S_RUN_REMOTECOMMAND_UNIX_ERROR = "OUI-25014";

    public static final String S_ERROR_NO_COMMAND_OR_NODE_SPECIFIED = "OUI-25015";

    public static final String S_ERROR_INCORRECT_ORACLE_HOME = "OUI-25016";


   /**
    * <B> USAGE </B> Generic Error messages used for multi-node addition and deletion
    */

   //Error messages for remote nodes
    public static final String S_REMOTE_NODES_ERROR_MSG = "OUI-25020";

    /**
     * Remote and existing node errors take 25020 and 25021, and node selection continues at 25022
     * to 25024. Each of the three selection keys covers a different mismatch among remote, local
     * and cluster node lists, and each is its own entry.
     */
    public static final String S_EXISTING_NODES_ERROR_MSG = "OUI-25021";

    //Error messages for node selection
    public static final String S_REMOTE_NODES_NOT_SUBSET_OF_CLUSTER_NODES_ERROR = "OUI-25022";

    public static final String S_LOCAL_NODE_NOT_IN_CLUSTER_NODES_ERROR = "OUI-25023";

    public static final String S_LOCAL_NODE_IN_REMOTE_NODES_ERROR = "OUI-25024";

    //Error messages for language add-on
    public static final String S_LANGADDON_CLEAN_MACHINE_ERROR = "OUI-25025";

    /**
     * Language add-on errors run from 25025 to 25031 in declaration order.
     * S_LANGADDON_NO_HOMES_ERROR and S_LANGADDON_ALL_HOMES_EMPTY_ERROR belong to the same topic
     * but are declared near the end as 25032 and 25033.
     */
    public static final String S_LANGADDON_NON_EXISTING_HOME_ERROR = "OUI-25026";

    public static final String S_LANGADDON_NO_TOP_LEVEL_COMPONENT_IN_HOME_ERROR = "OUI-25027";

    public static final String S_LANGADDON_NO_AVAILABLE_LANGS_ERROR = "OUI-25028";

    public static final String S_LANGADDON_INVALID_SELECTED_LANGS_ERROR = "OUI-25029";

    public static final String S_LANGADDON_AVAILABLE_LANGS_SILENT = "OUI-25030";

    public static final String S_LANGADDON_INCONSISTENCIES_WARNING = "OUI-25031";


    /**
     * Numbered 25038 although declared straight after 25031, because 25032 to 25037 are taken by
     * keys declared later in the class. Reusing any of those numbers here would make two fields
     * share one bundle entry.
     */
    public static final String S_LANGADDON_TOP_LEVEL_COMPONENT_INTERSECTION_EMPTY_ERROR = "OUI-25038";

    public static final String S_PROMPT_USER_WANTS_TO_CONTINUE = "OUI-25039";
    
    public static final String S_PROMPT_NO_FURTHER_PROCESSING_ON_REMOTE_NODES = "OUI-25040";
    
    // Cluster messages
    public static final String S_CLUSTER_CHECK_FATAL_ERROR = "OUI-35000";

    /**
     * OUI-35xxx keys are not in numeric order: 35000 to 35034 here, then 35069 and 35070, 35100 to
     * 35115, 35071 to 35085, 35201 to 35206 and 35900 to 35902. The digits 35035 to 35068 appear
     * only with the OIIPG- prefix, and those strings differ from any OUI- key even where the
     * digits match.
     */
    public static final String S_NODES_ARE_DOWN_ERROR = "OUI-35001";

    public static final String S_NODES_NOUSER_EQUIVALENCE_ERROR = "OUI-35002";

    public static final String S_NODES_ERROR_WHILE_COPYING_DIRECTORY = "OUI-35003";

    /**
     * Singular NODE and plural NODES variants get separate IDs, here 35004 and 35005, so a caller
     * reporting one node and a caller reporting several fetch different entries.
     */
    public static final String S_NODE_ERROR_WHILE_COPYING_LISTED_FILES_OR_DIRECTORY = "OUI-35004";

    public static final String S_NODES_ERROR_WHILE_COPYING_LISTED_FILES_OR_DIRECTORY = "OUI-35005";

    public static final String S_NODES_ERROR_WHILE_COPYING_FILE = "OUI-35006";

    public static final String S_CREATE_PATH_NODES_ERROR = "OUI-35007";

    public static final String S_NODE_ERROR_WHILE_CREATING_LISTED_DIRECTORIES = "OUI-35008";

    public static final String S_NODES_ERROR_WHILE_REMOVING_LISTED_DIRECTORIES = "OUI-35009";

    /**
     * The exception keys here and at 35013 and 35014 are interleaved with copy and directory
     * errors. Number order follows declaration, not topic, so related keys are found by name
     * rather than by range.
     */
    public static final String S_FILE_EXISTS_EXCEPTION = "OUI-35010";

    public static final String S_NODES_ERROR_WHILE_CREATING_LISTED_DIRECTORIES = "OUI-35011";

    public static final String S_NODE_ERROR_WHILE_REMOVING_LISTED_DIRECTORIES = "OUI-35012";

    public static final String S_GET_FREESPACE_EXCEPTION = "OUI-35013";

    public static final String S_ISDIR_WRITABLE_EXCEPTION = "OUI-35014";

    public static final String S_NODE_ERROR_WHILE_COPYING_LISTED_DIRECTORIES = "OUI-35015";

    public static final String S_NODES_ERROR_WHILE_COPYING_LISTED_DIRECTORIES = "OUI-35016";

    public static final String S_NODE_ERROR_WHILE_REMOVING_LISTED_FILES = "OUI-35017";

    public static final String S_ERROR_FAILED_CREATE_CLUSTERWINDOWS_OBJECT = "OUI-35018";

    /**
     * Registry operation failures from copy through delete value take the consecutive IDs 35019 to
     * 35023. The get-value, key-exists and get-subkey failures sit far away as 35071, 35079 and
     * 35902.
     */
    public static final String S_CLUSTER_EXCEPTION_DURING_REG_COPY = "OUI-35019";

    public static final String S_CLUSTER_EXCEPTION_DURING_REG_CREATE = "OUI-35020";

	public static final String S_CLUSTER_EXCEPTION_DURING_REG_DELETE = "OUI-35021";

	public static final String S_CLUSTER_EXCEPTION_DURING_REG_SETVALUE = "OUI-35022";

	public static final String S_CLUSTER_EXCEPTION_DURING_REG_DELVALUE = "OUI-35023";

	public static final String S_NODE_ERROR_COPYING_FILE_DIFFERENT_LOCATION = "OUI-35024";

    /**
     * Service failures use 35025, 35026 and 35032. The starting, stopping, creating and deleting
     * progress keys take 35027 to 35030 in between, and the exception-during-service keys are
     * declared later as 35072 to 35075.
     */
    public static final String S_CREATE_SERVICE_ERROR = "OUI-35025";

    public static final String S_STOP_SERVICE_ERROR = "OUI-35026";

	public static final String S_STARTING_SERVICE_ON_NODES = "OUI-35027";

	public static final String S_STOPPING_SERVICE_ON_NODES = "OUI-35028";

	public static final String S_CREATING_SERVICE_ON_NODES = "OUI-35029";

	public static final String S_DELETING_SERVICE_ON_NODES = "OUI-35030";

	public static final String S_BOOTSTRAPINSTALLER_NODES_ERROR = "OUI-35031";

	public static final String S_DELETE_SERVICE_ERROR = "OUI-35032";
    public static final String S_NODE_DID_NOT_PARTICIPATE_ERROR = "OUI-35033";

	public static final String S_NULL_INPUT_COPYLOG_PARAMETERS = "OUI-35034";

	/**
	 * From here to S_DONE_CALLING_SRVM_REMOVE_LISTED_FILES_FROM_NODE, every CALLING key has an odd
	 * number and its DONE partner the next even number. For example, OIIPG-35035 and OIIPG-35036
	 * cover the directory transfer, and OIIPG-35067 and OIIPG-35068 cover the listed-file removal.
	 * Keeping that shape for new pairs in this range keeps each partner one number away.
	 */
	public static final String S_CALLING_SRVM_TRANSFER_DIR_TO_NODES = "OIIPG-35035"; //OiirRuntimeRes

	public static final String S_DONE_CALLING_SRVM_TRANSFER_DIR_TO_NODES = "OIIPG-35036"; //OiirRuntimeRes

	public static final String S_CALLING_SRVM_TRANSFER_LISTEDFILES_TO_NODE = "OIIPG-35037"; //OiirRuntimeRes

	public static final String S_DONE_CALLING_SRVM_TRANSFER_LISTEDFILES_TO_NODE = "OIIPG-35038"; //OiirRuntimeRes

	public static final String S_CALLING_SRVM_TRANSFER_LISTEDDIRS_TO_NODE = "OIIPG-35039"; //OiirRuntimeRes


	public static final String S_DONE_CALLING_SRVM_TRANSFER_LISTEDDIRS_TO_NODE = "OIIPG-35040"; //OiirRuntimeRes


	public static final String S_CALLING_SRVM_TRANSFER_LISTEDDIRS_TO_NODES = "OIIPG-35041"; //OiirRuntimeRes


	public static final String S_DONE_CALLING_SRVM_TRANSFER_LISTEDDIRS_TO_NODES = "OIIPG-35042"; //OiirRuntimeRes


	public static final String S_CALLING_SRVM_TRANSFER_LISTEDFILES_TO_NODES = "OIIPG-35043"; //OiirRuntimeRes


	public static final String S_DONE_CALLING_SRVM_TRANSFER_LISTEDFILES_TO_NODES = "OIIPG-35044"; //OiirRuntimeRes

	public static final String S_CALLING_SRVM_COPY_FILE_TO_NODE = "OIIPG-35045"; //OiirRuntimeRes


	public static final String S_DONE_CALLING_SRVM_COPY_FILE_TO_NODE = "OIIPG-35046"; //OiirRuntimeRes

	public static final String S_CALLING_SRVM_TRANSFER_FILE_TO_NODES = "OIIPG-35047"; //OiirRuntimeRes

	public static final String S_DONE_CALLING_SRVM_TRANSFER_FILE_TO_NODES = "OIIPG-35048"; //OiirRuntimeRes

	public static final String S_CALLING_SRVM_CREATE_PATH_IN_NODES = "OIIPG-35049"; //OiirRuntimeRes

	public static final String S_DONE_CALLING_SRVM_CREATE_PATH_IN_NODES = "OIIPG-35050"; //OiirRuntimeRes

	public static final String S_CALLING_SRVM_CREATE_LISTED_DIRS_ON_NODE = "OIIPG-35051"; //OiirRuntimeRes

	public static final String S_DONE_CALLING_SRVM_CREATE_LISTED_DIRS_ON_NODE = "OIIPG-35052"; //OiirRuntimeRes

	public static final String S_CALLING_SRVM_REMOVE_LISTED_DIRS_FROM_NODE = "OIIPG-35055"; //OiirRuntimeRes

	public static final String S_DONE_CALLING_SRVM_REMOVE_LISTED_DIRS_FROM_NODE = "OIIPG-35056"; //OiirRuntimeRes

	public static final String S_CALLING_SRVM_REMOVE_LISTED_DIRS_FROM_NODES = "OIIPG-35057"; //OiirRuntimeRes

	public static final String S_DONE_CALLING_SRVM_REMOVE_LISTED_DIRS_FROM_NODES = "OIIPG-35058"; //OiirRuntimeRes

	public static final String S_CALLING_FILE_EXISTS_ON_NODE = "OIIPG-35059"; //OiirRuntimeRes

	public static final String S_DONE_CALLING_FILE_EXISTS_ON_NODE = "OIIPG-35060"; //OiirRuntimeRes

	public static final String S_CALLING_GET_FREE_SPACE_ON_NODE = "OIIPG-35061"; //OiirRuntimeRes

	public static final String S_DONE_CALLING_GET_FREE_SPACE_ON_NODE = "OIIPG-35062"; //OiirRuntimeRes

	public static final String S_CALLING_IS_DIR_WRITABLE_ON_NODE = "OIIPG-35063"; //OiirRuntimeRes

	public static final String S_DONE_CALLING_IS_DIR_WRITABLE_ON_NODE = "OIIPG-35064"; //OiirRuntimeRes

	public static final String S_CALLING_SRVM_CREATE_LISTED_DIRS_ON_NODES = "OIIPG-35065"; //OiirRuntimeRes

	public static final String S_DONE_CALLING_SRVM_CREATE_LISTED_DIRS_ON_NODES = "OIIPG-35066"; //OiirRuntimeRes

	public static final String S_CALLING_SRVM_REMOVE_LISTED_FILES_FROM_NODE = "OIIPG-35067"; //OiirRuntimeRes

	public static final String S_DONE_CALLING_SRVM_REMOVE_LISTED_FILES_FROM_NODE = "OIIPG-35068"; //OiirRuntimeRes


	/**
	 * Back on the OUI- prefix, these two take 35069 and 35070, right after the last OIIPG-350xx
	 * progress key. The 350xx digits run on across the prefix change, while the prefix keeps the
	 * strings distinct.
	 */
	public static final String S_ERROR_COULD_NOT_CREATE_FILE = "OUI-35069"; //OiirRuntimeRes
	public static final String S_ERROR_COULD_NOT_RENAME_FILE = "OUI-35070"; //OiirRuntimeRes

	/**
	 * Numbered above 35071 to 35085, which are declared after this block. Declaration order here
	 * says nothing about numeric order, so check the whole class before assigning a 351xx value.
	 */
	public static final String S_CLUSTER_PATH_NOT_WRITABLE = "OUI-35100";
	public static final String S_CLUSTER_PATH_WRITABLE = "OUI-35101";
	public static final String S_CLUSTER_PATH_PERM_STATUS = "OUI-35102";
	public static final String S_CLUSTER_SHARED_PATH = "OUI-35103";
	public static final String S_UNEXPECTED_REMOTE_CLEAN_NODES = "OUI-35104";
	public static final String S_VIRTUAL_HOSTNAME_ALIVE_ERROR = "OUI-35105";
	public static final String S_NODES_ERROR_WHILE_CREATING_DIRECTORY = "OUI-35110";
	public static final String S_NODES_ERROR_REMOVING_FILE_ON_REMOTE_NODES = "OUI-35111";
	public static final String S_NODE_ERROR_REMOVING_FILE_ON_REMOTE_NODE = "OUI-35112";
	public static final String S_NODES_ERROR_REMOVING_DIR_ON_REMOTE_NODES = "OUI-35113";
	public static final String S_NODE_ERROR_REMOVING_DIR_ON_REMOTE_NODE = "OUI-35114";
	public static final String S_NODE_ERROR_WHILE_CREATING_DIRECTORY = "OUI-35115";

    // Cluster messages
    public static final String S_CLUSTER_EXCEPTION_DURING_GET_REG_VALUE = "OUI-35071";

    public static final String S_CLUSTER_EXCEPTION_DURING_CREATE_SERVICE = "OUI-35072"; //OiirRuntimeRes

	public static final String S_CLUSTER_EXCEPTION_DURING_START_SERVICE = "OUI-35073"; //OiirRuntimeRes

	public static final String S_CLUSTER_EXCEPTION_DURING_STOP_SERVICE = "OUI-35074"; //OiirRuntimeRes


	public static final String S_CLUSTER_EXCEPTION_DURING_DELETE_SERVICE = "OUI-35075"; //OiirRuntimeRes

	public static final String S_NODES_ERROR_WHILE_REBOOTING_NODES = "OUI-35076"; //OiirRuntimeRes

	public static final String S_NODES_ERROR_WHILE_REGISTERING_OCX = "OUI-35077"; //OiirRuntimeRes

	public static final String S_NODES_ERROR_WHILE_UPDATING_ENV = "OUI-35078"; //OiirRuntimeRes

	public static final String S_CLUSTER_EXCEPTION_DURING_REG_KEY_EXISTS = "OUI-35079"; //OiirRuntimeRes

	/**
	 * The OIIPG-10xx pairs do not follow the odd/even rule of the 350xx ones. This CALLING key is
	 * 1001 while its DONE partner is 1000. The remove-file-on-node pair is 1004 then 1005 in
	 * CALLING, DONE order, and the create-dir-to-node pair is DONE 1007, CALLING 1008. A partner
	 * has to be found by name, never by adding or subtracting one.
	 */
	public static final String S_CALLING_SRVM_REMOVE_DIR_ON_NODE = "OIIPG-1001"; //OiirRuntimeRes

    public static final String S_DONE_CALLING_SRVM_REMOVE_DIR_ON_NODE = "OIIPG-1000"; //OiirRuntimeRes

	public static final String S_DONE_CALLING_SRVM_REMOVE_DIR_ON_NODES = "OIIPG-1002"; //OiirRuntimeRes

    public static final String S_CALLING_SRVM_REMOVE_DIR_ON_NODES = "OIIPG-1003"; //OiirRuntimeRes

    public static final String S_CALLING_SRVM_REMOVE_FILE_ON_NODE = "OIIPG-1004"; //OiirRuntimeRes

    public static final String S_DONE_CALLING_SRVM_REMOVE_FILE_ON_NODE = "OIIPG-1005"; //OiirRuntimeRes

    public static final String S_DONE_CALLING_SRVM_REMOVE_FILE_ON_NODES = "OIIPG-1006"; //OiirRuntimeRes

    public static final String S_DONE_CALLING_SRVM_CREATE_DIR_TO_NODE = "OIIPG-1007"; //OiirRuntimeRes

    public static final String S_CALLING_SRVM_CREATE_DIR_TO_NODE = "OIIPG-1008"; //OiirRuntimeRes

    public static final String S_CALLING_SRVM_CREATE_DIR_TO_NODES = "OIIPG-1009"; //OiirRuntimeRes

    public static final String S_DONE_CALLING_SRVM_CREATE_DIR_TO_NODES = "OIIPG-1010"; //OiirRuntimeRes

    /**
     * Partner of S_DONE_CALLING_SRVM_REMOVE_FILE_ON_NODES (OIIPG-1006), but numbered 1011, after
     * the create-dir pairs at 1007 to 1010. That makes the remove-file-on-nodes pair the one whose
     * two numbers lie farthest apart.
     */
    public static final String S_CALLING_SRVM_REMOVE_FILE_ON_NODES = "OIIPG-1011"; //OiirRuntimeRes

    /**
     * An OUI-35080 error declared among OIIPG-10xx progress keys, continuing the OUI-350xx run
     * that 35079 reached. 35081 to 35085 follow below, each declared next to the progress keys
     * whose name it shares.
     */
    public static final String S_HOST_NAME_FOR_NODE_ERROR = "OUI-35080";

    public static final String S_CALLING_TRANSFER_FILE_FROM_NODE = "OIIPG-1012";

    public static final String S_DONE_CALLING_TRANSFER_FILE_FROM_NODE = "OIIPG-1013";

    public static final String S_TRANSFER_FILE_FROM_NODE_EXCEPTION = "OUI-35081";

    public static final String S_LIST_DIRECTORY_EXCEPTION = "OUI-35082";

    /**
     * Here DONE takes 1014 and CALLING 1015, the reverse of the transfer pair at 1012 and 1013
     * just above and of the remove-dir pair at 1016 and 1017 below.
     */
    public static final String S_DONE_CALLING_LIST_DIRECTORY = "OIIPG-1014";

    public static final String S_CALLING_LIST_DIRECTORY = "OIIPG-1015";

    public static final String S_CALLING_REMOVE_DIR_FROM_NODE = "OIIPG-1016";

    public static final String S_DONE_CALLING_REMOVE_DIR_FROM_NODE = "OIIPG-1017";

    public static final String S_REMOVE_DIR_FROM_NODE_EXCEPTION = "OUI-35083";

    public static final String S_REMOVE_INVDIR_FROM_NODE_FAILED = "OUI-35084";

    public static final String S_NODES_ERROR_WHILE_REMOVING_LISTED_FILES = "OUI-35085";

    /**
     * No key in this class uses a number between 35206 and 35900, so these three stand well apart
     * from every other OUI-35xxx value.
     */
    public static final String S_LOG_LIBRARY_ACTION_EXCEPTION = "OUI-35900";

    public static final String S_LOG_LIBRARY_ACTION_INTER_EXCEPTION = "OUI-35901";

    public static final String S_CLUSTER_EXCEPTION_DURING_REG_GETSUBKEY = "OUI-35902";

	/**
	 * Four-digit OUI- IDs: 5000 here and 5100 two fields down, while 5001 to 5006 are declared
	 * much later with the node addition, node name format and cluster list keys.
	 */
	public static final String S_UNABLE_TO_EXECUTE_SELECTHOME_SCRIPT = "OUI-5000";

	public static final String S_PREREQ_PAGE = "OIIX2000";
	
	public static final String S_ERR_REG_UPDATE	= "OUI-5100";

	// ARU messages
	public static final String S_MISSING_ARUID    = "OUI-6000";
	/**
	 * The ARU heading covers OUI-6000 to OUI-6005 and also the two OUI-2700x keys below them, so
	 * the heading groups by topic, not by number. 27005 and 27006 are the only 270xx values in the
	 * class.
	 */
	public static final String S_MISSING_ARUIDDESC    = "OUI-6001";
	public static final String S_MISSING_OHPROPERTIES_XML = "OUI-6002";
	public static final String S_INCORRECT_XML_FORMAT = "OUI-6003";
	public static final String S_MISSING_SHPROPERTIES_XML = "OUI-6004";
	public static final String S_IGNORE_UPDATE_ARUID = "OUI-6005";
	public static final String S_SOH_INSTALLED = "OUI-27005";
	public static final String S_MISSING_GUID = "OUI-27006";

	/**
	 * OUI-7000 is the only 7xxx ID in the class, so it shares no range with any neighbour.
	 */
	public static final String S_UNABLE_TO_SETUP_REGISTRY_ERROR    = "OUI-7000";

	//Language add-on messages
	public static final String S_LANGADDON_SUMMARY_TREE_LANG = "OIIFP1000";
	/**
	 * OIIFP IDs run from 1000 to 1002 here, 1003 to 1007 inside the details block, 1008 to 1010
	 * for language selection prompts, 1011 to 1013 in the add and remove node block, then 1020 to
	 * 1022 for the uniqueness messages. Each later block picks up where the previous one ended.
	 */
	public static final String S_LANGADDON_SUMMARY_TREE_PRODUCTINFO = "OIIFP1001";
	public static final String S_LANGADDON_WELCOME_DESC =  "OIIFP1002";

  public static final String S_ACCESS_STAGE_ERROR = "OUI-22001";

  /**
   * Stage and home errors take OUI-22001 to 22008 in declaration order. The same 220xx count
   * carries on through the OIIC- keys and back to OUI-22015 to 22021.
   */
  public static final String S_ERROR_IN_FROM = "OUI-22002";
  public static final String S_ERROR_IN_HOME = "OUI-22003";
  public static final String S_ERROR_MUL_CLUSTER_REMOVE_HOMES = "OUI-22004";
  public static final String S_WARNING_MUL_CLUSTER_REMOVE_HOMES = "OUI-22005";
  public static final String S_ORACLE_HOME_PATH_MISSING_ERROR = "OUI-22006";
  public static final String S_RUN_COMMAND_LATER = "OUI-22007";
	public static final String S_OIICBASEINVENTORYAPP_LOCAL_NODE_NAME = "OUI-22008";

	/**
	 * These six continue the 220xx numbering with the OIIC- prefix, 22009 to 22014, and OUI-22015
	 * resumes the OUI- prefix right after. The prefix alone can't show which 220xx numbers are
	 * free; the full string is the key.
	 */
	public static final String S_ASK_FOR_SESSION_VARIABLE_STRINGLIST = "OIIC-22009";
	public static final String S_ASK_FOR_SESSION_VARIABLE_BOOL = "OIIC-22010";
	public static final String S_ASK_FOR_SESSION_VARIABLE = "OIIC-22011";
	public static final String S_SHOULD_DELETE_REMOTE_CI = "OIIC-22012";
	public static final String S_SHOULD_DELETE_CI = "OIIC-22013";
	public static final String S_NOT_SPECIFIED_VARIABLE = "OIIC-22014";	

	public static final String S_OH_STILL_ATTACHED			= "OUI-22015";
	
	public static final String S_CLEANUP_COULD_NOT_DELETE_REGKEY	= "OUI-22016";
	public static final String S_CLEANUP_COULD_NOT_GET_REGVALUE	= "OUI-22017";
	public static final String S_USER_SPECIFY_LOCATION_TO_COPY_LOGS = "OUI-22019";
	public static final String S_DELETING_DIRECTORY_ON_LOCAL_NODE = "OUI-22020";
	public static final String S_DELETING_DIRECTORY_ON_REMOTE_NODES = "OUI-22021";
	/**
	 * This key and the next use 20023 and 20024 rather than the 220xx numbers of their neighbours,
	 * so a search limited to 220xx would miss them when checking for a free number.
	 */
	public static final String S_CLEANUP_COULD_NOT_DELETE_REGKEY_NODE= "OUI-20023";
	public static final String S_ERROR_DELETING_DIRECTORY_REMOTE_NODE = "OUI-20024";
	public static final String S_ERROR_DELETING_DIRECTORY_LOCAL_NODE         = " OUI-20025" ;
	
	/**
	 * Symbolic keys again: each literal repeats its field name, and the LOCAL and CFS suffixes
	 * make two separate entries.
	 */
	public static final String S_HELP_OPTION_LOCAL           = "S_HELP_OPTION_LOCAL";
	public static final String S_HELP_OPTION_CFS             = "S_HELP_OPTION_CFS";
	
	/**
	 * OIIFD IDs run from 1000 to 1006 through this details block, mixed with OIIFP rows. OIIFD1010
	 * for the reboot alert title comes later, and no field here takes 1007 to 1009.
	 */
	public static final String S_DETAILS_PRODS_PROMPT  	="OIIFD1000";
	public static final String S_DETAILS_DLG_TITLE   	="OIIFD1001";
	public static final String S_DETAILS_PROMPT     	="OIIFD1002";
	public static final String S_DETAILS_INT_NAME   	="OIIFP1003";
	public static final String S_DETAILS_EXT_NAME   	="OIIFP1004";
	public static final String S_DETAILS_INSTALLED_LANGS   	="OIIFP1005";
	public static final String S_DETAILS_INSTALL_TIME    	="OIIFP1006";
	public static final String S_DETAILS_REFERENCERS   	="OIIFP1007";
	public static final String S_DETAILS_SERIALNUMBER   	="OIIFD1003";
	
	/**
	 * The attribute, value and NOH labels continue the OIIFD run at 1004 to 1006, after
	 * S_DETAILS_SERIALNUMBER took 1003.
	 */
	public static final String S_DETAILS_ATTRIBUTE  =       "OIIFD1004";
	public static final String S_DETAILS_VALUE   	=       "OIIFD1005";
	public static final String S_DETAILS_NOH    	=       "OIIFD1006";
	
	public static final String S_LANGADDON_LANG_SELS_PROMPT = "OIIFP1008";
	public static final String S_LANGADDON_FROM_PROMPT 	= "OIIFP1009";
	public static final String S_LANGADDON_TO_PROMPT 	= "OIIFP1010";

	/**
	 * Declared here, next to the language add-on prompts, yet numbered 25032 and 25033 in the
	 * OUI-250xx family, whose other language add-on keys are at 25025 to 25031 and 25038.
	 */
	public static final String S_LANGADDON_NO_HOMES_ERROR = "OUI-25032";
	public static final String S_LANGADDON_ALL_HOMES_EMPTY_ERROR = "OUI-25033";

	public static final String S_REBOOT_CLUSTER_ALERT_TITLE = "OIIFD1010";
	
	/**
	 * <B>USAGE</B> - Following messages to be prompted depending on user selection
	 */
	public static final String S_REBOOT_CLUSTER_ALERT_ADVISE = "OUI-35201";
	/**
	 * OUI-35201 to 35206 are consecutive and shared between reboot prompts, the ON_WIN listed-file
	 * removal error and a cancel message, so the topic can't be read from the number.
	 */
	public static final String S_REBOOT_CLUSTER_PROGRESS = "OUI-35202";
	public static final String S_REBOOT_PROGRESS = "OUI-35203";
	public static final String S_REBOOT_REMOTE_SILENT_CLUSTER_MESSAGE = "OUI-35204";
	public static final String S_NODE_ERROR_WHILE_REMOVING_LISTED_FILES_ON_WIN = "OUI-35205";
	public static final String S_CANCELEXCEPTION_COMP_ONLY_DURING_CLUSTER_OPERATION = "OUI-35206";

	/**
	 * OIIFW1035 and 1036 fill the numbers between the common strings block (1030 to 1034) and
	 * S_DEFAULT_LOCAL_INSTALL_SELECTION_FORSILENT at 1037, though they are declared much further
	 * down.
	 */
	public static final String S_ADDNODE_ROOTSH_PROMPT = "OIIFW1035";
	public static final String S_ADDNODE_ROOTSH_PROMPT_SILENT = "OIIFW1036";
    
	//Messages for adding and removing nodes
	public static final String S_DEFAULT_PRIVATE_NODENAME_STR 	= "OIIFP1011";
	public static final String S_DEFAULT_VIRTUAL_HOSTNAME_STR 	= "OIIFP1012";
	public static final String S_DEFAULT_NODENAME_STR 			= "OIFP1013";
	public static final String S_VIRTUAL_HOSTNAMES		 		= "OIIFP1013";

	public static final String S_CRS_NODE_ADDITION_ERRORS       = "OUI-5001";

	
	/**
	 * These three use OIIFP1020 to OIIFP1022, the only OIIFP values above 1013 in the class.
	 */
	public static final String S_NODE_NAMES_NOT_UNIQUE = "OIIFP1020";
	public static final String S_PRIVATE_NODE_NAMES_NOT_UNIQUE = "OIIFP1021";
	public static final String S_VIRTUAL_HOST_NAMES_NOT_UNIQUE = "OIIFP1022";


	/**
	* <B>USAGE</B> - warnings to be shown for invalid format for Node Names
	*/
	public static final String S_NODE_NAME_FORMAT_INCORRECT_ERROR = "OUI-5002";
	/**
	 * Node name format errors take OUI-5002 to 5004, continuing from S_CRS_NODE_ADDITION_ERRORS at
	 * 5001, and 5005 and 5006 follow a few fields down.
	 */
	public static final String S_PRIVATE_NODE_NAME_FORMAT_INCORRECT_ERROR = "OUI-5003";
	public static final String S_VIRTUAL_HOST_NAME_FORMAT_INCORRECT_ERROR = "OUI-5004";
    

	public static final String S_STAGE_VERSION_COMP_VERSION_ERROR = "OUI-5005";
	
	public static final String S_CALLING_RUN_CMD_ON_NODES = "OIIPG-1018";
	
	public static final String S_ERROR_IN_COPYING_CLUSTER_LIST_FILE_TO_CENTRAL_INV = "OUI-5006";

	/**
	 * OIIFW1100 to OIIFW1107 are consecutive. Apart from the 1200 to 1203 run near the end, they
	 * are the only OIIFW values above 1039.
	 */
	public static final String S_CLUSTER_SYSTEM_ASSUMED_BASED_ON_USER_INPUT = "OIIFW1100";
	public static final String S_CLUSTER_SYSTEM_ASSUMED_BASED_ON_CLUSTERWARE = "OIIFW1101";
	public static final String S_CLUSTER_SYSTEM_NOT_DETECTED_BY_CLUSTERWARE = "OIIFW1102";
	public static final String S_CLUSTER_PAGE_FOR_NEW_HOME_ON_CLUSTER_SYSTEM = "OIIFW1103";
	public static final String S_CLUSTER_PAGE_FOR_EXISTING_HOME_WITH_CLUSTER_INSTALL = "OIIFW1104";
	public static final String S_CLUSTER_PAGE_FOR_EXISTING_HOME_WITH_SINGLE_INSTANCE = "OIIFW1105";
    public static final String S_CLUSTER_PAGE_SKIPPED = "OIIFW1106";
	public static final String S_CLUSTER_INSTALL_NOT_SUPPORTED_FOR_PRODUCT = "OIIFW1107";

	// Start : clusterware detection messages
  public static final String S_CRS_LOCATION_NOT_FOUND = "OIIPG1100";
  /**
   * These OIIPG11xx IDs have no hyphen after the prefix, unlike the OIIPG-10xx and OIIPG-350xx
   * keys, so OIIPG1101 and OIIPG-1101 would be different strings. A bundle entry has to use the
   * exact spelling given here.
   */
  public static final String S_CRS_LOCATION = "OIIPG1101";
  public static final String S_CRS_CLUSTERWARE_INFO_INCORRECT = "OIIPG1102";
  public static final String S_DEFAULT_TO_VENDOR_CLUSTERWARE = "OIIPG1103";
  public static final String S_VENDOR_CLUSTERWARE_DETECTION_ERROR = "OIIPG1104";
  public static final String S_CRS_CLUSTERWARE_NOT_DETECTED = "OIIPG1105";
  public static final String S_CRS_CLUSTERWARE_DETECTED = "OIIPG1106";
  public static final String S_VENDOR_CLUSTERWARE_NOT_DETECTED = "OIIPG1107";
  public static final String S_VENDOR_CLUSTERWARE_DETECTED = "OIIPG1108";
  public static final String S_CRS_LOCATION_USER_SPECIFIED = "OIIPG1109";
	// End : clusterware detection messages

  public static final String S_SRVM_IS_LOCAL_ONLY_CALLED = "OIIPG1110";
    
    public static final String S_ERROR_INCORRECT_ORACLE_HOME_UPDATENODELIST = 
          "TEMPORARY_FIX_FOR_COMPILING_TRANSLATIONS_1";
    public static final String S_ERROR_INCORRECT_ORACLE_HOME_REMOVEHOME = 
          "TEMPORARY_FIX_FOR_COMPILING_TRANSLATIONS_2";
    public static final String S_ERROR_REMOTE_REMOVE_HOME_FAILED = 
          "TEMPORARY_FIX_FOR_COMPILING_TRANSLATIONS_3";
    public static final String S_ERROR_REMOTE_UPDATENODELIST_FAILED =
          "TEMPORARY_FIX_FOR_COMPILING_TRANSLATIONS_4";
    public static final String S_ERROR_REMOTE_ATTACH_HOME_FAILED =
          "TEMPORARY_FIX_FOR_COMPILING_TRANSLATIONS_5";

	
	/**
	 * These three OIIFR keys are zero-padded to four digits, 0001 to 0003, for the pending,
	 * in-progress and success states.
	 */
	public static final String S_CLUSTER_PENDING     = "OIIFR0001";
  public static final String S_CLUSTER_INPROG      = "OIIFR0002";
  public static final String S_CLUSTER_SUCCESS     = "OIIFR0003";
	public static final String S_PERFORMING_CLUSTER_OPS = "OIIFR004";

  /**
   * OUI-25034 through 25037 are handed out one at a time in this part of the class, between keys
   * from other families, so their neighbours give no guide to the next free number.
   */
  public static final String S_ERR_SAVE_FILE_IS_DIR = "OUI-25034";

  public static final String S_ONECLICK_PREPARE_INSTALL = "OUI-3478735-1";
  public static final String S_ONECLICK_WAIT_MOMENT = "OUI-3478735-2";
  
	public static final String S_SRVM_IS_LOCAL_ONLY_EXCEPTION="OUI-25035";
	
    public static final String S_NODES_ERROR_WHILE_SETTING_PERM = "OUI-25036";


	public static final String S_SET_PERM_ALERT_TITLE = "OIIFW1200";

	public static final String S_SET_PERM_ALERT_WARNING = "OIIFW1201";

    /**
     * OIIPG1111 continues the hyphen-free run that reached 1110 with S_SRVM_IS_LOCAL_ONLY_CALLED,
     * and 1112 to 1114 follow a few fields down.
     */
    public static final String S_CRS_LOCATION_NOT_FOUND_CLUSTER_DETECTED = "OIIPG1111";
    
    public static final String S_WARNING_INST_VERSION_HOME_VERSION_FOR_CLONE = "OUI-25037";
    
    /**
     * OIIPG1112 to 1114 are interleaved here with OIIFW1202 and 1203. The two families number
     * independently, and position is the only link between neighbouring fields.
     */
    public static final String S_ERRORS_ON_MORE_NODES = "OIIPG1112";
    public static final String S_PROMPT_USER_WANTS_TO_CONTINUE_ON_REMOTE_COPY_ERRORS = "OIIFW1202";
    public static final String S_SESSION_SUCCESS_MINUS_REMOTE = "OIIFW1203";
    public static final String S_REMOTE_NODE_OK = "OIIPG1113";
    public static final String S_MORE_ERRORS_ON_THIS_NODE = "OIIPG1114";
	
	//OCM messages
    public static final String S_OCM_PROVIDE_EMAIL_ADDRESS="S_OCM_PROVIDE_EMAIL_ADDRESS";
    /**
     * From here to the closing brace every key is symbolic, with the value being the field name
     * exactly. Adding a message in this area means a new field whose literal repeats its name,
     * plus a bundle entry under that same string.
     */
    public static final String S_OCM_EMAIL_ADDRESS="S_OCM_EMAIL_ADDRESS";
    public static final String S_OCM_RECEIVE_SECURITY_UPDATES="S_OCM_RECEIVE_SECURITY_UPDATES";
    public static final String S_OCM_PASSWORD="S_OCM_PASSWORD";
	public static final String S_OCM_SUPPORT_POLICY="S_OCM_SUPPORT_POLICY";
	public static final String S_OCM_PROXY_TITLE="S_OCM_PROXY_TITLE";
	public static final String S_OCM_PROXY_SERVER="S_OCM_PROXY_SERVER";
	public static final String S_OCM_PROXY_PORT="S_OCM_PROXY_PORT";
	public static final String S_OCM_PROXY_USER="S_OCM_PROXY_USER";
	public static final String S_OCM_PROXY_PWD="S_OCM_PROXY_PWD";
    public static final String S_OCM_DECLINE_SECURITY_UPDATES = "S_OCM_DECLINE_SECURITY_UPDATES";
    public static final String S_OCM_PROXY_DESC = "S_OCM_PROXY_DESC";
    public static final String S_OCM_PROXY_CANCEL = "S_OCM_PROXY_CANCEL";
    public static final String S_OCM_PROXY_CONTINUE = "S_OCM_PROXY_CONTINUE";
    
    //Tip message for support email
    public static final String S_OCM_EMAIL_TIP="S_OCM_EMAIL_TIP";
    public static final String S_OCM_SUPPORT_POLICY_NAME="S_OCM_SUPPORT_POLICY_NAME";
    public static final String S_OCM_SUPPORT_HUB_TITLE="S_OCM_SUPPORT_HUB_TITLE";
    public static final String S_OCM_PROXY_OPTION_TITLE="S_OCM_PROXY_OPTION_TITLE";
    public static final String S_OCM_SUPPORT_HUB_DESC="S_OCM_SUPPORT_HUB_DESC";
    public static final String S_OCM_SUPPORT_HUB_HELP="S_OCM_SUPPORT_HUB_HELP";
    
    public static final String S_OCM_SUPPORT_HUB_THRU_PROXY="S_OCM_SUPPORT_HUB_THRU_PROXY";
    public static final String S_OCM_SUPPORT_HUB_DIRECT="S_OCM_SUPPORT_HUB_DIRECT";
    
    public static final String S_OCM_CONNECTION_METHOD="S_OCM_CONNECTION_METHOD";
    public static final String S_OCM_PROXY_EMPTY="S_OCM_PROXY_EMPTY";
    public static final String S_OCM_CONNECTION_ATTEMPTS="S_OCM_CONNECTION_ATTEMPTS";
    public static final String S_OCM_FAILED_CONNECTION_ATTEMPT="S_OCM_FAILED_CONNECTION_ATTEMPT";
    public static final String S_OCM_INVALID_METALINK_CREDENTIALS="S_OCM_INVALID_METALINK_CREDENTIALS";
    public static final String S_OCM_DIRECT_CONNECTION_NOT_AVAILABLE="S_OCM_DIRECT_CONNECTION_NOT_AVAILABLE";
    public static final String S_OCM_INVALID_EMAIL_FORMAT="S_OCM_INVALID_EMAIL_FORMAT";
    
    public static final String S_OCM_METALINK_USERNAME_EMPTY="S_OCM_METALINK_USERNAME_EMPTY";
    
   	 public static final String S_OCM_INVALID_EMAIL_FORMAT_WITH_PASSWORD="S_OCM_INVALID_EMAIL_FORMAT_WITH_PASSWORD";
   	 public static final String S_OCM_RESPONSE_FILE_INVALID="S_OCM_RESPONSE_FILE_INVALID";
   	public static final String S_OCM_PROXY_CONNECTION_FAILED="S_OCM_PROXY_CONNECTION_FAILED";
   	public static final String S_OCM_PASSWORD_EMPTY="S_OCM_PASSWORD_EMPTY";
   	public static final String S_OCM_PASSWORD_EMPTY_UI="S_OCM_PASSWORD_EMPTY_UI";
	public static final String S_OCM_PROXY_CONNECTIVITY_ERROR_TITLE="S_OCM_PROXY_CONNECTIVITY_ERROR_TITLE";
	public static final String S_OCM_PROXY_PASSWORD_EMPTY="S_OCM_PROXY_PASSWORD_EMPTY";
	public static final String S_OCM_PROXY_CONNECTION_ERROR="S_OCM_PROXY_CONNECTION_ERROR";
	public static final String S_OCM_DEOBFUSCATE_METALINK_PASSWORD="S_OCM_DEOBFUSCATE_METALINK_PASSWORD";
	public static final String S_OCM_DEOBFUSCATE_PROXY_PASSWORD="S_OCM_DEOBFUSCATE_PROXY_PASSWORD";
	public static final String S_OCM_SUPPORT_HUB_INVALID_URL="S_OCM_SUPPORT_HUB_INVALID_URL";
	public static final String S_OCM_SUPPORT_HUB_PROXY_CONNECTION_ERROR="S_OCM_SUPPORT_HUB_PROXY_CONNECTION_ERROR";
	
	public static final String S_OCM_PROVIDE_EMAIL_ADDRESS_WITH_LINK="S_OCM_PROVIDE_EMAIL_ADDRESS_WITH_LINK";
	/**
	 * S_CM_ and S_OCM_ fields with otherwise identical names, here and in the _2 variants below,
	 * are distinct keys. A single letter in the prefix selects a different bundle entry.
	 */
	public static final String S_CM_PROVIDE_EMAIL_ADDRESS_WITH_LINK="S_CM_PROVIDE_EMAIL_ADDRESS_WITH_LINK";
	
	public static final String S_OCM_BROWSER_ERROR_TITLE="S_OCM_BROWSER_ERROR_TITLE";
	public static final String S_OCM_POLICY_LOCATION="S_OCM_POLICY_LOCATION";
	public static final String S_OCM_POLICY_LAUNCH_ERROR="S_OCM_POLICY_LAUNCH_ERROR";
	
	public static final String S_OCM_EMAIL_NOT_SPECIFIED="S_OCM_EMAIL_NOT_SPECIFIED";
	public static final String S_OCM_EMAIL_NOT_PROVIDED_FOR_SEC_ISSUES="S_OCM_EMAIL_NOT_PROVIDED_FOR_SEC_ISSUES";
	
	public static final String S_OCM_SEC_UPDATES_QUESTION="S_OCM_SEC_UPDATES_QUESTION";
	
	public static final String S_OCM_OPATCH_EMAIL_ID_NOT_PROVIDED_MSG="S_OCM_OPATCH_EMAIL_ID_NOT_PROVIDED_MSG";
	
	public static final String S_OCM_EMAIL_NOT_SPECIFIED_SILENT="S_OCM_EMAIL_NOT_SPECIFIED_SILENT";
	public static final String S_OCM_PROVIDE_EMAIL_ADDRESS_WITH_LINK_2="S_OCM_PROVIDE_EMAIL_ADDRESS_WITH_LINK_2";
	public static final String S_CM_PROVIDE_EMAIL_ADDRESS_WITH_LINK_2="S_CM_PROVIDE_EMAIL_ADDRESS_WITH_LINK_2";
	public static final String S_DECLINE_SECURITY_UPDATES_DESC = "S_DECLINE_SECURITY_UPDATES_DESC";
	public static final String S_COLLECTOR_RESPONSE_FILE_DESC = "S_COLLECTOR_RESPONSE_FILE_DESC";
	public static final String S_COLLECTOR_USE_OBFUSCATED_PASSWORDS_DESC = "S_COLLECTOR_USE_OBFUSCATED_PASSWORDS_DESC";
	public static final String S_COLLECTOR_IGNORE_FAILURES_DESC = "S_COLLECTOR_IGNORE_FAILURES_DESC";
	public static final String S_COLLECTOR_UPGRADE_DESC = "S_COLLECTOR_UPGRADE_DESC";
	
	public static final String S_SECURITY_UPDATES_VIA_METALINK_DESC = "S_SECURITY_UPDATES_VIA_METALINK_DESC";
	public static final String S_COLLECTOR_IGNORE_CONFIGURATION_DESC = "S_COLLECTOR_IGNORE_CONFIGURATION_DESC";
	
	public static final String S_OCM_SERVER_CONNECTION_FAILED="S_OCM_SERVER_CONNECTION_FAILED";
	
  public static final String S_OCM_VIEW_DETAILS_TEXT="S_OCM_VIEW_DETAILS_TEXT";
  public static final String S_OCM_PAGE_TITLE="S_OCM_PAGE_TITLE";
  
  /**
   * Symbolic counterpart of the numbered S_ERROR_INCORRECT_ORACLE_HOME (OUI-25016). The two share
   * a name stem, but their values differ, so they name different entries.
   */
  public static final String S_ERROR_INCORRECT_ORACLE_HOME_LOG = "S_ERROR_INCORRECT_ORACLE_HOME_LOG";
  	
	// Clean machine with existing default central inventory error message
  public static final String S_CLEAN_MACHINE_WITH_EXISTING_DEFAULT_CENTRAL_INVENTORY = "S_CLEAN_MACHINE_WITH_EXISTING_DEFAULT_CENTRAL_INVENTORY";
  
  // Runlevel checks		
  public static final String S_NO_EXPECTED_RUNLEVEL = "S_NO_EXPECTED_RUNLEVEL";
  /**
   * Each runlevel check uses one stem with no suffix plus _DESCRIPTION, _ERROR and _ACTION
   * variants. Another check built the same way needs four fields here and four bundle entries.
   */
  public static final String S_CHECK_DEFAULT_RUNLEVEL = "S_CHECK_DEFAULT_RUNLEVEL";
  public static final String S_CHECK_DEFAULT_RUNLEVEL_DESCRIPTION = "S_CHECK_DEFAULT_RUNLEVEL_DESCRIPTION";
  public static final String S_CHECK_DEFAULT_RUNLEVEL_ERROR = "S_CHECK_DEFAULT_RUNLEVEL_ERROR";
  public static final String S_CHECK_DEFAULT_RUNLEVEL_ACTION = "S_CHECK_DEFAULT_RUNLEVEL_ACTION";
  
  public static final String S_CHECK_CURRENT_RUNLEVEL = "S_CHECK_CURRENT_RUNLEVEL";
  public static final String S_CHECK_CURRENT_RUNLEVEL_DESCRIPTION = "S_CHECK_CURRENT_RUNLEVEL_DESCRIPTION";
  public static final String S_CHECK_CURRENT_RUNLEVEL_ERROR = "S_CHECK_CURRENT_RUNLEVEL_ERROR";
  public static final String S_CHECK_CURRENT_RUNLEVEL_ACTION = "S_CHECK_CURRENT_RUNLEVEL_ACTION";
    
  public static final String S_INVALID_VALUE_FOR_ATTRIB = "S_INVALID_VALUE_FOR_ATTRIB";
  
  public static final String S_OPTIONAL_DEPS = "S_OPTIONAL_DEPS";
  public static final String S_USER_INPUT_PROMPT_DLG = "S_USER_INPUT_PROMPT_DLG";
  public static final String S_USER_INPUT_PROMPT = "S_USER_INPUT_PROMPT";
  /**
   * The expand, collapse, select and deselect labels are plain symbolic keys, each its own entry,
   * and none of them shares a value with the numbered IDs above.
   */
  public static final String S_EXPAND_ALL = "S_EXPAND_ALL";
  public static final String S_COLLAPSE_ALL = "S_COLLAPSE_ALL";
  public static final String S_SELECT_ALL = "S_SELECT_ALL";
  public static final String S_DESELECT_ALL = "S_DESELECT_ALL";
}
