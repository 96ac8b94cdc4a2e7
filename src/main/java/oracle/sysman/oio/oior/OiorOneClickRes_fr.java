/*
 * French user-interface text for an installer that sets up a database and an Oracle Database Vault
 * option: window titles, field and button labels, progress notes, validation errors and warnings.
 * Java's ResourceBundle.getBundle picks this class by the _fr suffix when the requested locale is
 * French, and falls back through its parent chain for any key not listed here. The text lives in a
 * single static table of key and value pairs, which the only method hands to ListResourceBundle.
 * Keys group by prefix: UI_ for labels and titles, VAL_ for validation messages, WARN_ for
 * warnings and STATUS_ for progress text.
 */
package oracle.sysman.oio.oior;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only method to supply is getContents; lookup, caching and the
 * key set come from the base class. Callers fetch text with getString or getObject on a key. A key
 * missing here and in every parent bundle raises MissingResourceException. Since keys are matched
 * exactly, any key renamed here must change in the same way in each bundle of the family and in
 * the code that asks for it, or the lookup for that language fails or falls back.
 */
public class OiorOneClickRes_fr extends ListResourceBundle
{
  static final Object[][] contents = {
        //--------------- NAMES ------------------------------
        {"UI_TITLE_10G","Installation d'Oracle Database 10g - M\u00e9thode d'installation"},
        {"UI_TITLE_9I",     "Installation d'Oracle Database 9i"},
        {"UI_TITLE_DV",     "Installation d''Oracle Database Vault - {0}"},

        {"UI_HOMEBASE",     "Emp&lacement du r\u00e9pertoire d'origine Oracle Home :"},
        {"UI_HOME",         "Nom du r\u00e9pertoire d'origine Oracle Home :"},

        {"UI_SDB",          "Cr\u00e9er une base de donn\u00e9es de &d\u00e9part ({0}) suppl\u00e9mentaire"},
        {"UI_PASSWORD",     "Mot de &passe base de donn\u00e9es :"},
        {"UI_CONF_PASSWORD","&Confirmer :"},
        {"UI_UNIX_GROUP",   "&Groupe DBA UNIX :"},
        {"UI_DBNAME",       "Nom &global de base de donn\u00e9es :"},

        {"UI_INSTYPE",      "&Type d'installation :"},

        // button text
        {"UI_BTN_DONE",              "Termin\u00e9"},
        {"UI_BTN_ADVANCED",          "Avanc\u00e9"},
        {"UI_BTN_NEXT",              "&Suivant"},
        {"UI_BTN_HELP",              "&Aide"},
        {"UI_BTN_CANCEL",            "Annuler"},
        {"UI_BTN_INSTALLED_PRODUCTS","&Produits install\u00e9s"},
        {"UI_BTN_BACK",              "&Pr\u00e9c\u00e9dent"},
        {"UI_BTN_INSTALL",           "&Installer"},

        // Status messages
        {"STATUS_MESG",     "Ex\u00e9cution des pr\u00e9requis propres \u00e0 l'installation. Cette op\u00e9ration prendra quelques minutes..."},

        // warning messages
        {"VAL_PSWDS_EMPTY",      "Indiquez des mots de passe valides."},
        {"VAL_PSWDS_MISMATCH",   "Les mots de passe ne concordent pas. Confirmez de nouveau les mots de passe."},
        {"VAL_SDB_EMPTY",        "Indiquez un nom de base de donn\u00e9es de d\u00e9part valide."},
        {"VAL_ORACLEBASE_EMPTY", "Indiquez un emplacement de base de donn\u00e9es Oracle valide."},

        // other text
        {"UI_ERROR_TITLE", "Erreur"},
        {"UI_WAR_TITLE",   "Avertissement"},

        {"UI_LABEL_PSWD_DISC", "Les m\u00eames mots de passe seront utilis\u00e9s pour les comptes SYS, SYSTEM et DBSNMP."},
        {"STATUS_ADV_MESG","D\u00e9marrage du programme d'installation en mode Avanc\u00e9..."},
        {"UI_BASIC",              "Installation de &base"},
        {"UI_ADVANCE",            "Installation &avanc\u00e9e"},
        {"UI_MAIN_LABEL",         "S\u00e9lectionner une m\u00e9thode d'installation"},
        {"UI_BASIC_LABEL",        "Indiquer les d\u00e9tails de l'installation"},
        {"UI_RAC_LABEL",          "Indiquer des comptes et des mots de passe"},
        {"UI_UPGRADE_LABEL",      "S\u00e9lectionner une base de donn\u00e9es existante"},
        {"UI_UDETAIL_LABEL",      "Indiquer les d\u00e9tails de l'installation"},
        {"UI_BROWSE",             "Pa&rcourir..."},
        {"UI_LBL_PSWD_TEXT",      "Mot de passe pour les comptes SYS, SYSTEM, SYSMAN, DBSNMP."},
        {"UI_LBL_ADV_TEXT",       "Permet d'effectuer des s\u00e9lections avanc\u00e9es, telles que des mots de passe diff\u00e9rents pour les comptes SYS, SYSTEM, SYSMAN et DBSNMP, un jeu de caract\u00e8res de base de donn\u00e9es, les langues du produit, les sauvegardes automatiques, l'installation personnalis\u00e9e et d'autres options de stockage, telles qu'Automatic Storage Management (ASM)."},
        {"UI_LBL_BSC_TEXT",       "Effectue l'installation compl\u00e8te d'Oracle Database 10g avec des options de configuration standard n\u00e9cessitant un minimum de saisies utilisateur. Cette option utilise le syst\u00e8me de fichiers pour le stockage et un mot de passe unique pour tous les comptes de base de donn\u00e9es."},
        {"UI_LBL_BDESC_TEXT",     "Entrez le nom et le chemin d'installation d'Oracle Database Vault, ainsi que le nom et le mot de passe du propri\u00e9taire de la chambre forte. Vous pouvez \u00e9ventuellement cr\u00e9er un gestionnaire de comptes de chambre forte distinct afin de diff\u00e9rencier la gestion des comptes et la gestion des strat\u00e9gies de s\u00e9curit\u00e9."},
        {"UI_LBL_CDESC_TEXT",     "Entrez le nom et le mot de passe du propri\u00e9taire de la chambre forte. Vous pouvez \u00e9ventuellement cr\u00e9er un gestionnaire de comptes de chambre forte distinct afin de diff\u00e9rencier la gestion des comptes et la gestion des strat\u00e9gies de s\u00e9curit\u00e9."},
        {"UI_LBL_UDESC_TEXT",     "Les bases de donn\u00e9es Oracle 10g R2 ci-dessous sont inscrites sur le syst\u00e8me. S\u00e9lectionnez la base o\u00f9 installer Oracle Database Vault."},
        {"UI_LBL_DDESC_TEXT",     "Entrez le mot de passe SYS de la base de donn\u00e9es existante, le chemin d'installation d'Oracle Database Vault, ainsi que le nom et le mot de passe du propri\u00e9taire de la chambre forte. Vous pouvez \u00e9ventuellement cr\u00e9er un gestionnaire de comptes de chambre forte distinct afin de diff\u00e9rencier la gestion des comptes et la gestion des strat\u00e9gies de s\u00e9curit\u00e9."},
        {"UI_LBL_IDESC_TEXT",     "Choisissez le r\u00e9pertoire d'origine Oracle Home d'une base de donn\u00e9es existante pour l'installation d'Oracle Database Vault. Entrez le nom et le mot de passe du propri\u00e9taire de la chambre forte. Vous pouvez \u00e9ventuellement cr\u00e9er un gestionnaire de comptes de chambre forte distinct afin de diff\u00e9rencier la gestion des comptes et la gestion des strat\u00e9gies de s\u00e9curit\u00e9."},
        {"UI_LBL_DBDESC_TEXT",    "Les bases de donn\u00e9es Oracle Database 10g R2 r\u00e9pertori\u00e9es ci-dessous s'ex\u00e9cutent \u00e0 partir du r\u00e9pertoire d'origine Oracle Home que vous avez s\u00e9lectionn\u00e9. L'option Oracle Database Vault peut \u00eatre install\u00e9e dans l'une d'entre elles."},
        {"UI_LBL_SYSDESC_TEXT",   "Entrez et confirmez le mot de passe SYS de la base de donn\u00e9es."},
        {"UI_BROWSE_CHOOSE",      "S\u00e9lectionner un r\u00e9pertoire"},
        {"ONECLICK_EE","Enterprise Edition ({0})"},
        {"ONECLICK_SE","Standard Edition ({0})"},
        {"ONECLICK_SE1","Standard Edition One ({0})"},
        {"ONECLICK_PE"  ,     "Personal Edition ({0})"},
        {"UI_MAIN_ARG",          "M\u00e9thode d'installation"},
        {"UI_BASIC_ARG",         "D\u00e9tails de l'installation"},
        {"UI_RAC_ARG",           "Comptes et mots de passe"},
        {"UI_UPGRADE_ARG",       "Base de donn\u00e9es existante"},
        {"UI_UDETAIL_ARG",       "D\u00e9tails de l'installation"},

        {"UI_LBL_DVUPG_TEXT",    "Installe Oracle Database Vault dans une base de donn\u00e9es Oracle 10g R2 version 10.2.0.4.0 existante."},
        {"UI_LBL_DVBSC_TEXT",    "Ex\u00e9cute une installation mono-instance d'Oracle Database Vault avec une configuration standard. Cette m\u00e9thode utilise le syst\u00e8me de fichiers comme zone de stockage et installe les outils d'administration Oracle Database Vault."},
        {"UI_LBL_DVRAC_TEXT",    "Effectue une installation d'Oracle Database Vault avec Real Application Clusters (RAC). Cette m\u00e9thode permet une configuration plus avanc\u00e9e, en autorisant notamment les sauvegardes automatiques et d'autres options de stockage, telles qu'Automatic Storage Management (ASM)."},
        {"UI_LBL_HOMEDESC_TEXT", "R\u00e9pertoires d'origine Oracle Home non ASM avec des bases de donn\u00e9es Enterprise Edition version 10.2.0.2.0."},

        {"UI_UPG",               "Installer &Oracle Database Vault dans une base de donn\u00e9es existante"},
        {"UI_SI",                "Installation d'une in&stance unique"},
        {"UI_RAC",               "Installation dans un &cluster"},

        {"UI_BTN_LANG",          "Langues du &produit..."},
        {"LANG_SELS_PROMPT",     "S\u00e9lectionnez les langues dans lesquelles le produit sera ex\u00e9cut\u00e9."},

        {"UI_OWNER",             "&Propri\u00e9taire de la chambre forte :"},
        {"UI_OPWD",              "Mot de passe du propri\u00e9taire de la chambre forte :"},
        {"UI_MGR",               "Gestionnaire de com&ptes de la chambre forte :"},
        {"UI_MPWD",              "Mot de p&asse du gestionnaire de comptes :"},
        {"UI_CONF_MGRPWD",       "Con&firmer le mot de passe :"},
        {"UI_SMGR",              "Cr\u00e9er un ge&stionnaire de comptes distinct"},
        {"UI_DVNAME",            "Nom de chambre &forte :"},
        {"UI_SYSPWD",            "Mot de passe SYS de la base &existante :"},
        {"UI_SELECT",            "S\u00e9lectionner"},

        {"UI_OH",                "R\u00e9pertoire d'origine Oracle Home"},
        {"UI_SID",               "Nom de la base de donn\u00e9es"},
        {"UI_DVHOME",            "Chemin de des&tination :"},

        {"VAL_DVNAME_EMPTY",     "Indiquez un nom de chambre forte valide."},
        {"VAL_DVHOME_EMPTY",     "Indiquez un chemin de destination valide."},
        {"VAL_DBHOME_EMPTY",     "Le programme d'installation n'a d\u00e9tect\u00e9 aucune base de donn\u00e9es Oracle Enterprise Edition version 10.2.0.4.0 sur le syst\u00e8me. Vous devez avoir au moins une base de donn\u00e9es Oracle Enterprise Edition version 10.2.0.4.0 pour installer Oracle Database Vault."},

        {"VAL_DVNAME_BADCHAR",   "Le nom de la chambre forte ne peut contenir que des lettres, des chiffres et certains caract\u00e8res suppl\u00e9mentaires autoris\u00e9s sur votre plate-forme. Indiquez un nom valide."},
        {"VAL_DVNAME_DUP",       "Le nom de la chambre forte indiqu\u00e9 est d\u00e9j\u00e0 inscrit sur le syst\u00e8me. Indiquez un nom unique."},
        {"VAL_DVHOME_INVALID",   "Le chemin de destination ne doit comprendre aucun caract\u00e8re sp\u00e9cial (comme # ou %). Indiquez un chemin de destination valide."},
        {"VAL_DVOWNER_EMPTY",    "Indiquez un nom de propri\u00e9taire de chambre forte valide."},
        {"VAL_DVOWNER_INVALID",  "Le nom du propri\u00e9taire de la chambre forte doit comprendre entre 2 et 30 caract\u00e8res, sans caract\u00e8re sp\u00e9cial (comme # ou %). Indiquez un nom valide."},
        {"VAL_DVMGR_EMPTY",      "Indiquez un nom de gestionnaire de comptes de chambre forte valide."},
        {"VAL_DVMGR_INVALID",    "Le nom du gestionnaire de comptes de la chambre forte doit comprendre entre 2 et 30 caract\u00e8res, sans caract\u00e8re sp\u00e9cial (comme # ou %). Indiquez un nom valide."},
        {"VAL_OPSWDS_EMPTY",     "Indiquez des mots de passe de propri\u00e9taire de chambre forte valides."},
        {"VAL_OPSWDS_MISMATCH",  "Les mots de passe du propri\u00e9taire de la chambre forte ne concordent pas. Confirmez de nouveau les mots de passe."},
        {"VAL_MPSWDS_EMPTY",     "Indiquez des mots de passe de gestionnaire de comptes valides."},
        {"VAL_MPSWDS_MISMATCH",  "Les mots de passe de gestionnaire de comptes ne concordent pas. Confirmez de nouveau les mots de passe."},
        {"VAL_OPSWDS_INVALID1",  "Le mot de passe du propri\u00e9taire de la chambre forte ne peut pas \u00eatre identique au propri\u00e9taire ou au gestionnaire de comptes de la chambre forte. Indiquez un mot de passe valide."},
        {"VAL_OPSWDS_INVALID2",  "Le mot de passe du propri\u00e9taire de la chambre forte ne peut pas contenir de caract\u00e8res en double. Indiquez un mot de passe valide."},
        {"VAL_OPSWDS_INVALID3",  "Le mot de passe du propri\u00e9taire de la chambre forte doit comprendre entre 8 et 30 caract\u00e8res, dont au moins une lettre, un chiffre et un caract\u00e8re non alphanum\u00e9rique. Ce dernier doit \u00eatre l'un des caract\u00e8res suivants : di\u00e8se (#), pourcentage (%), caret (^), tiret (-), trait de soulignement (_), signe plus (+), tilde (~), point d'interrogation (?), crochet ouvrant ([) ou fermant (]), point (.) ou virgule (,). Indiquez un mot de passe valide."},
        {"VAL_MPSWDS_INVALID1",  "Le mot de passe du gestionnaire de comptes de la chambre forte ne peut pas \u00eatre identique au propri\u00e9taire ou au gestionnaire de comptes de la chambre forte. Indiquez un mot de passe valide."},
        {"VAL_MPSWDS_INVALID2",  "Le mot de passe du gestionnaire de comptes ne peut pas contenir de caract\u00e8res en double. Indiquez un mot de passe valide."},
        {"VAL_MPSWDS_INVALID3",  "Le mot de passe du gestionnaire de comptes doit comprendre entre 8 et 30 caract\u00e8res, dont au moins une lettre, un chiffre et un caract\u00e8re non alphanum\u00e9rique. Ce dernier doit \u00eatre l'un des caract\u00e8res suivants : di\u00e8se (#), pourcentage (%), caret (^), tiret (-), trait de soulignement (_), signe plus (+), tilde (~), point d'interrogation (?), crochet ouvrant ([) ou fermant (]), point (.) ou virgule (,). Indiquez un mot de passe valide."},
        {"VAL_DVMGR_DUP",        "Le gestionnaire de comptes de la chambre forte ne peut pas \u00eatre identique au propri\u00e9taire de la chambre forte."},
        {"VAL_DVMGR_CONFLICT",   "Le gestionnaire de comptes de chambre forte indiqu\u00e9 est en conflit avec un nom de compte ou de r\u00f4le de base de donn\u00e9es existant. Indiquez un autre nom."},
        {"VAL_DVOWNER_CONFLICT", "Le propri\u00e9taire de chambre forte indiqu\u00e9 est en conflit avec un nom de compte ou de r\u00f4le de base de donn\u00e9es existant. Indiquez un autre nom."},
        {"VAL_NO_DBCONTROL",     "Database Control n'est pas configur\u00e9 pour la base de donn\u00e9es s\u00e9lectionn\u00e9e. S\u00e9lectionnez une autre base de donn\u00e9es ou configurez Database Control avant d'installer Oracle Database Vault."},
        {"VAL_CANT_STARTDB",     "Le programme d'installation ne peut pas d\u00e9marrer la base de donn\u00e9es s\u00e9lectionn\u00e9e. D\u00e9marrez-la manuellement  avant d'installer Oracle Database Vault."},
        {"VAL_WRONG_SYSPWD",     "Le mot de passe SYS que vous avez indiqu\u00e9 est incorrect. Entrez-le \u00e0 nouveau."},
        {"VAL_WRONG_DBVERSION",  "Le logiciel de base de donn\u00e9es que vous installez dans le r\u00e9pertoire d''origine Oracle Home est la version 10.2.0.4.0 ; cependant, le dictionnaire de donn\u00e9es de la base de donn\u00e9es dans laquelle vous installez Oracle Database Vault ne semble pas avoir \u00e9t\u00e9 mis \u00e0 niveau vers la version 10.2.0.4.0. Avant d''installer l''option Oracle Database Vault, vous devez ex\u00e9cuter le script {0}/rdbms/admin/catupgrd.sql pour mettre \u00e0 niveau le dictionnaire de donn\u00e9es vers la version 10.2.0.4.0."},
        {"VAL_NO_LBAC",          "Oracle Label Security n'est pas configur\u00e9 pour la base de donn\u00e9es s\u00e9lectionn\u00e9e. S\u00e9lectionnez une autre base de donn\u00e9es ou configurez Oracle Label Security avant d'installer Oracle Database Vault."},
        {"VAL_SYS_MISMATCH",     "Les mots de passe que vous avez entr\u00e9s ne concordent pas."},

        {"WARN_STOP_PROCESSES",  "L'installation d'Oracle Database Vault va modifier de nombreux fichiers dans le r\u00e9pertoire d'origine Oracle Home s\u00e9lectionn\u00e9. Avant de poursuivre l'installation, arr\u00eatez tous les processus (instances de base de donn\u00e9es, processus d'\u00e9coute, Database Control, etc.) en cours d'ex\u00e9cution \u00e0 partir du r\u00e9pertoire d'origine Oracle Home s\u00e9lectionn\u00e9."},
        {"WARN_MULTIDB",         "Notez que l'authentification OS sera d\u00e9sactiv\u00e9e pour toutes les bases de donn\u00e9es du r\u00e9pertoire d'origine Oracle Home s\u00e9lectionn\u00e9. Il est recommand\u00e9 d'installer Oracle Database Vault dans un r\u00e9pertoire d'origine Oracle Home qui ne comporte qu'une seule base de donn\u00e9es."},

        {"UI_WAITING",           "Validation des exigences de base de donn\u00e9es (l'op\u00e9ration peut \u00eatre assez longue)..."},
        {"VAL_WRONG_SETTING",    "L'installation \u00e9chouera si la valeur du param\u00e8tre d'initialisation REMOTE_LOGIN_PASSWORDFILE est NONE. Si une seule base de donn\u00e9es utilise le fichier de mots de passe, affectez \u00e0 ce param\u00e8tre la valeur EXCLUSIVE. Si plusieurs bases de donn\u00e9es utilisent ce fichier, attribuez-lui la valeur SHARED."},
    };

  /**
   * ListResourceBundle calls this method when a key is first looked up and builds its lookup map
   * from the returned pairs. Once that map exists, later lookups use the map and do not call this
   * method again. That means edits to the rows only show up in bundles loaded after the change.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, so every bundle instance of this class reads the same rows.
    // The base class copies the pairs into its own map while loading, which means the map, not the
    // array, answers each getString call.
    return contents;
  }
}
