package oracle.sysman.oii.oiir;

/**
 * Contains help key constants for Universal Installer help files.
 */
public class OiirHelpKeys
{
    
    // ----------------------------------------------------------------------------------
    // Keys for dependencies/installed modes support.
    // ----------------------------------------------------------------------------------
    
    /**
     * Key for wcdeModesList.xml.
     */
    public static final String        S_OIIC_DEP_MODES_WCDE            = "OiicDepModesWCDE";
    
    /**
     * Key for wcdeDepTopLevelInstalledComponents.xml.
     */
    public static final String        S_OIIC_DEP_TOP_LEVEL_WCDE        = "OiicDepTopLevelWCDE";
    
    /**
     * Key for wcdeStgTopLevelSelectable.xml.
     */
    public static final String        S_OIIC_STG_TOP_LEVEL_SEL_WCDE    = "OiicStgTopLevelSelWCDE";
    
    /**
     * Key for wcdeTopLevelSelectable.xml.
     */
    public static final String        S_OIIC_TOP_LEVEL_SEL_WCDE        = "OiicTopLevelSelWCDE";
    
    /**
     * Key for InstallActions Phase.
     */
    public static final String        S_OIIC_INSTALL_ACTIONS_PHASE     = "OiicInstallActionsPhase";
    
    /**
     * Key for wcdeInstallableCompsReps.xml.
     */
    public static final String        S_OIIFP_COMPS_TO_INSTALL_WCDE    = "OiifpCompsToInstallWCDE";
    
    /**
     * Key for wcdeLangsList.xml.
     */
    public static final String        S_OIIFP_LANGS_SEL_WCDE           = "OiifpLangsSelWCDE";
    
    // ----------------------------------------------------------------------------------
    // Framework (wcde) help keys
    // ----------------------------------------------------------------------------------
    
    /**
     * Key for wcdeConfigReadme.
     */
    public static final String        S_OIIFW_CONFIG_README_WCDE       = "OiifwConfigReadmeWCDE";
    
    /**
     * Key for wcdeInstallEndSession.xml.
     */
    public static final String        S_OIIFW_INST_END_SESSION_WCDE    = "OiifwInstEndSessionWCDE";
    
    /**
     * Key for wcdeInstallLocation.xml.
     */
    public static final String        S_OIIFW_INST_LOC_WCDE            = "OiifwInstLocWCDE";
    
    /**
     * Key for wcdeSHLocation.xml.
     */
    public static final String        S_OIIFW_SH_LOC_WCDE              = "OiifwSHLocWCDE";
    
    /**
     * Key for the OH location wcde.
     */
    public static final String        S_OIIFW_OH_LOC_WCDE              = "OiifwOHLocWCDE";
    
    /**
     * Key for wcdeInstallLocationAppl.xml.
     */
    public static final String        S_OIIFW_INST_LOC_WCDE_APPLTOP    = "OiifwInstLocWCDE_Appltop";
    
    /**
     * Key for wcdeStageEndSession.xml.
     */
    public static final String        S_OIIFW_STG_END_SESSION_WCDE     = "OiifwStgEndSessionWCDE";
    
    /**
     * Key for wcdeStageLocation.xml.
     */
    public static final String        S_OIIFW_STG_LOC_WCDE             = "OiifwStgLocWCDE";
    
    /**
     * Key for wcdeWelcome.xml.
     */
    public static final String        S_OIIFW_WELCOME_WCDE             = "OiifwWelcomeWCDE";
    
    /** Key for wcdeNodeSelection.xml (all nodes) */
    public static final String        S_OIIFW_NODESELECTION_WCDE       = "OiifwNodeSelWCDE";
    
    /** Key for wcdeSelectedNodes.xml (selected nodes) */
    public static final String        S_OIIFW_SELECTEDNODES_WCDE       = "OiifwSelectedNodesWCDE";
    
    /** Key for add node wcde. */
    public static final String        S_OIIFW_ADDNODE_WCDE             = "S_OIIFW_ADDNODE_WCDE";
    
    /** Key for add node summary wcde. */
    public static final String        S_OIIFW_ADDNODE_SUMMARY_WCDE     = "S_OIIFW_ADDNODE_SUMMARY_WCDE";
    
    /** Key for add node progress wcde. */
    public static final String        S_OIIFW_ADDNODE_PROGRESS_WCDE    = "S_OIIFW_ADDNODE_PROGRESS_WCDE";
    
    /** Key for add node end wcde. */
    public static final String        S_OIIFW_ADDNODE_ENDPAGE_WCDE     = "S_OIIFW_ADDNODE_ENDPAGE_WCDE";
    
    // ----------------------------------------------------------------------------------
    // Framework dialog help keys.
    // ----------------------------------------------------------------------------------
    
    /**
     * Installer dialog help key name - comp info dialog.
     */
    public static final String        S_OIIFD_COMP_INFO_DLG            = "OiifdCompInfoDlg";
    
    /**
     * Installer dialog help key name - installtype info dialog.
     */
    public static final String        S_OIIFD_INSTALLTYPE_INFO_DLG     = "OiifdInstallTypeInfoDlg";
    
    /**
     * Installer dialog help key name - install error dialog.
     */
    public static final String        S_OIIFD_INSTALL_ERROR_DLG        = "OiifdInstallErrorDlg";
    
    /**
     * Installer dialog help key name - cancel dialog.
     */
    public static final String        S_OIIFD_INSTALL_CANCEL_DLG       = "OiifdInstallCancelDlg";
    
    /**
     * Installer dialog help key name - inventory dialog.
     */
    public static final String        S_OIIFD_INVENTORY_DLG            = "OiifdInventoryDlg";
    
    /**
     * Installer dialog help key name - home selector dialog.
     */
    public static final String        S_OIIFD_HOME_SELECTOR            = "OiifdHomeSelector";
    
    /**
     * Installer dialog help key name - confirm remove dialog.
     */
    public static final String        S_OIIFD_CONFIRM_REMOVE_DLG       = "OiifdConfirmRemoveDlg";
    
    /**
     * Installer dialog help key name - options dialog.
     */
    public static final String        S_OIIFD_OPTIONS_DLG              = "OiifdOptionsDlg";
    
    /**
     * Installer dialog help key name - text file viewer dialog.
     */
    public static final String        S_OIIFD_TEXT_FILE_DLG            = "OiifdTextFileDlg";
    
    /**
     * Installer dialog help key name - driver dialog.
     */
    public static final String        S_OIIFD_DRIVER_DLG               = "OiifdDriverDlg";
    
    /**
     * Installer dialog help key name - langs dialog.
     */
    public static final String        S_OIIFD_LANGS_DLG                = "OiifdLangsDlg";
    
    /**
     * Installer dialog help key name - disk prompt dialog.
     */
    public static final String        S_OIIFD_DISK_PROMPT_DLG          = "OiifdDiskPromptDlg";
    
    /**
     * Installer dialog help key name - Specify viewer dialog.
     */
    public static final String        S_OIIFD_SPECIFY_VIEWER_DLG       = "OiifdSpecifyViewerDlg";
    
    /**
     * Installer dialog help key name - configtools page.
     */
    public static final String        S_OIIFD_CONFIGTOOLS              = "OiifdConfigTools";
    
    /**
     * Installer dialog help key name - configtools selection dialog.
     */
    public static final String        S_OIIFD_CONFIGTOOLSELECTION_DLG  = "OiifdConfigToolSelectionDlg";
    
    /**
     * Installer dialog help key name - readmes dialog.
     */
    public static final String        S_OIIFD_READMES                  = "OiifdReadmes";
    
    /**
     * Installer dialog help key name - inventory location dialog.
     */
    public static final String        S_OIIFD_INVENTORY_LOCATION       = "OiifdInventoryLoc";
    
    /**
     * Installer dialog help key name - deinstall prompt dialog.
     */
    public static final String        S_OIIFD_DEINSTALL_PROMPT_DLG     = "OiifdDeinstallPromptDlg";
    
    // ----------------------------------------------------------------------------------
    // Per-component item help keys.
    // ----------------------------------------------------------------------------------
    
    /**
     * Item help key name - key for per-component item help.
     */
    public static final String        S_PER_COMPONENT_HELP             = "PerComponentHelp";
    
    /** Key for help of bootstrap location browsing dialog. */
    public static final String        S_OIIB_BOOTSTRAP_DIALOG          = "OiibBootstrapLocationFileDlg";
    
    /** Key for help of bootstrap unix group dialog. */
    public static final String        S_OIIB_BOOTSTRAP_UNIX_GROUP_DLG  = "OiipgBootstrapUnixGroupDlg";
    
    /** Key for help of bootstrap unix root dialog. */
    public static final String        S_OIIB_BOOTSTRAP_UNIX_ROOT_DLG   = "OiipgBootstrapUnixRootDlg";
    
    /** Key for wcdeSummary.xml */
    public static final String        S_OIIFW_SUMMARY_WCDE             = "OiifwSummaryWCDE";
    
    /** Key for wcdeRequiredAutoConfigsToPerform.xml */
    public static final String        S_OIIFW_REQ_CONFIG_WCDE          = "OiifwReqAutoConfigWCDE";
    
    /** Key for wcdeOptionalAutoConfigsToPerform.xml */
    public static final String        S_OIIFW_OPT_CONFIG_WCDE          = "OiifwOptAutoConfigWCDE";
    
    /** Key for wcdeSelectedComponentsReps.xml */
    public static final String        S_OIIFW_COMPS_TO_INSTALL_WCDE    = "OiifwCompsToInstallWCDE";
    
    /** Key for wcdeAutoConfig.xml */
    public static final String        S_OIIFW_CONFIG_WCDE              = "OiifwAutoConfigWCDE";
    
    /** Key for wcdeRegistration.xml */
    public static final String        S_OIIFW_REGISTRATION_WCDE        = "OiifwRegistrationWCDE";
    
    /** Key for exit reboot dialog. */
    public static final String        S_OIIFD_EXIT_REBOOT_DLG          = "OiifdExitRebootDlg";
    
    /** Key for wcdeHostnameSelection */
    public static final String        S_OIIFW_HOSTNAME_WCDE            = "OiifwHostNameWCDE";
    
    /** Key for wcdePrereqResults.xml */
    public static final String        S_OIIFW_PREREQ_WCDE              = "OiifwPrereqWCDE";
    
    /** Key for support hub doc */
    public static final String        S_OIIFD_OCMPROXY_SUPPORT_HUB     = "oui_support_hub";
    
}
