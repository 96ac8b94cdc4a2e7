/*
 * Supplies the Spanish text for an installer's screens as a fixed table of key and text pairs that
 * Java's ResourceBundle machinery reads. ResourceBundle.getBundle picks this class for a Spanish
 * locale by the "_es" suffix on the base name oracle.sysman.oio.oior.OiorOneClickRes.
 * ListResourceBundle calls getContents once, on first lookup, and copies the pairs into its own
 * map. Later calls to getString or getObject are answered from that map. A key not listed here is
 * looked up in the parent bundle, and if no bundle in the chain has it, a MissingResourceException
 * is thrown. The keys fall into groups by prefix: UI_ for labels and titles, VAL_ for validation
 * errors, WARN_ for warnings, and ONECLICK_ for edition names.
 */
package oracle.sysman.oio.oior;

import java.util.ListResourceBundle;

// Spanish resources
public class OiorOneClickRes_es extends ListResourceBundle
{
    /**
     * ListResourceBundle requires this override, and the base class calls it to build its lookup
     * table. Callers that want a single string should use getString on the bundle instead. For
     * example, getString("UI_BTN_NEXT") returns "&Siguiente" when this bundle is selected.
     */
    public Object[][] getContents()
    {        
		// Returns the shared static array itself rather than a fresh copy, so every call hands
		// back the same object. Because ListResourceBundle copies the pairs into its own map on
		// first use, changing this array afterwards would not change text the bundle has already
		// loaded.
		return contents;
    }

    /**
     * Each row must be a two-element pair whose first element is a String key and whose second is
     * a non-null value. When ListResourceBundle builds its map, a key that is not a String raises
     * ClassCastException, and a null key or value raises NullPointerException. If a key appeared
     * twice, the later row would overwrite the earlier one in that map. The values are returned
     * exactly as written, including the '&' characters and the {0} placeholders. Filling a
     * placeholder is left to the caller. For example, MessageFormat.format on "Enterprise Edition
     * ({0})" with the argument "x" yields "Enterprise Edition (x)".
     */
    static final Object[][] contents =
    { 
        {"UI_TITLE_10G",  "Instalación de la Base de Datos Oracle 10g: Método de Instalación"},
        {"UI_TITLE_9I",   "Instalación de la Base de Datos Oracle 9i"},
        {"UI_TITLE_DV",   "Instalación de Oracle Database Vault: {0}"},
        {"UI_HOMEBASE",   "&Ubicación del Directorio Raíz de Oracle:"},
        {"UI_HOME",       "Nombre del Directorio Raíz de Oracle:"},
        {"UI_SDB",        "Crear Base de Datos &Inicial ({0} adicional)"},
        {"UI_PASSWORD",   "Contraseña de &Base de Datos:"},
        {"UI_CONF_PASSWORD",  "&Confirmar:"},
        {"UI_UNIX_GROUP", "&Grupo de DBA para UNIX:"},
        {"UI_DBNAME",     "&Nombre de la Base de Datos Global:"},
        {"UI_INSTYPE",    "&Tipo de Instalación:"},
        {"UI_BTN_DONE",   "Listo"},
        {"UI_BTN_ADVANCED", "Avanzado"},
        {"UI_BTN_NEXT",   "&Siguiente"},
        {"UI_BTN_HELP",   "A&yuda"},
        {"UI_BTN_CANCEL", "Cancelar"},
        {"UI_BTN_INSTALLED_PRODUCTS", "&Productos Instalados"},         
        {"UI_BTN_BACK",   "&Atrás"},
        {"UI_BTN_INSTALL","&Instalar"},
        {"STATUS_MESG",   "Ejecutando requisitos específicos de la instalación, esta operación tardará un minuto..."},
        {"VAL_PSWDS_EMPTY",    "Especifique contraseñas válidas."},
        {"VAL_PSWDS_MISMATCH", "Las contraseñas no coinciden. Vuelva a confirmarlas."},
        {"VAL_SDB_EMPTY",      "Especifique un nombre de base de datos inicial válido."},
        {"VAL_ORACLEBASE_EMPTY", "Especifique una ubicación base de Oracle válida."},
        {"UI_ERROR_TITLE",     "Error"},
        {"UI_WAR_TITLE",       "Advertencia"},
        {"UI_LABEL_PSWD_DISC", "Las mismas contraseñas se utilizarán para las cuentas SYS, SYSTEM, DBSNMP."},
        {"STATUS_ADV_MESG",    "Iniciando Installer en modo avanzado..."},
        {"UI_BASIC",           "Instalación &Básica"},
        {"UI_ADVANCE",         "Instalación &Avanzada"},
        {"UI_MAIN_LABEL",      "Seleccionar Método de Instalación"},
        {"UI_BASIC_LABEL",     "Especificar Detalles de Instalación"},
        {"UI_RAC_LABEL",       "Especificar Cuentas y Contraseñas"},
        {"UI_UPGRADE_LABEL",   "Seleccionar Base de Datos Existente"},
        {"UI_UDETAIL_LABEL",   "Especificar Detalles de Instalación"},
        {"UI_BROWSE",          "E&xaminar..."},
        {"UI_LBL_PSWD_TEXT",   "Contraseña para SYS, SYSTEM, SYSMAN y DBSNMP."},
        {"UI_LBL_ADV_TEXT",    "Permite selecciones avanzadas como diferentes contraseñas para las cuentas SYS, SYSTEM, SYSMAN y DBSNMP, juegos de caracteres de base de datos, idiomas del producto, copias de seguridad automáticas, instalación personalizada y opciones de almacenamiento alternativo como Gestión Automática de Almacenamiento."},
        {"UI_LBL_BSC_TEXT",    "Se realiza una instalación completa de la base de datos Oracle 10g con las opciones de configuración estándar y con una mínima intervención. Esta opción utiliza el sistema de archivos para almacenamiento y una única contraseña para todas las cuentas de la base de datos."},
        {"UI_LBL_BDESC_TEXT",  "Especifique un nombre para la instalación, la ruta de acceso en la que se instalará Oracle Database Vault y el propietario y la contraseña de Database Vault. También puede crear un gestor de cuentas de Database Vault independiente para separar las tareas de gestión de cuentas y gestión de políticas de seguridad."},
        {"UI_LBL_CDESC_TEXT",  "Especifique el propietario y la contraseña de Database Vault. También puede crear un gestor de cuentas de Database Vault independiente para separar las tareas de gestión de cuentas y gestión de políticas de seguridad."},
        {"UI_LBL_UDESC_TEXT",  "Las bases de datos Oracle 10g Versión 2 que aparecen a continuación están registradas en el sistema. Seleccione una base de datos para instalar Oracle Database Vault."},
        {"UI_LBL_DDESC_TEXT",  "Especifique la contraseña SYS de la base de datos existente, la ruta de acceso en la que se instalará Oracle Database Vault y el propietario y la contraseña de Database Vault. También puede crear un gestor de cuentas de Database Vault independiente para separar las tareas de gestión de cuentas y gestión de políticas de seguridad."},
        {"UI_LBL_IDESC_TEXT",  "Seleccione un directorio raíz de Oracle de la base de datos existente para instalar Oracle Database Vault. Especifique el propietario y la contraseña de Database Vault. También puede crear un gestor de cuentas de Database Vault independiente para separar las tareas de gestión de cuentas y gestión de políticas de seguridad.  "},
        {"UI_LBL_DBDESC_TEXT", "Las bases de datos Oracle 10g Versión 2 que aparecen a continuación se están ejecutando desde el directorio raíz de Oracle seleccionado. La opción de Oracle Database Vault se puede instalar en una de ellas."},
        {"UI_LBL_SYSDESC_TEXT","Especifique y confirme la contraseña SYS de la base de datos."},
        {"UI_BROWSE_CHOOSE",   "Seleccionar Directorio"},
        {"ONECLICK_EE",        "Enterprise Edition ({0})"},
        {"ONECLICK_SE",        "Standard Edition ({0})"},
        {"ONECLICK_SE1",       "Standard Edition One ({0})"},
        {"ONECLICK_PE",        "Personal Edition ({0})"},

        {"UI_MAIN_ARG",        "Método de Instalación"},
        {"UI_BASIC_ARG",       "Detalles de Instalación"},
        {"UI_RAC_ARG",         "Cuentas y Contraseñas"},
        {"UI_UPGRADE_ARG",     "Base de Datos Existente"},
        {"UI_UDETAIL_ARG",     "Detalles de Instalación"},
        {"UI_LBL_DVUPG_TEXT" , "Instala Oracle Database Vault en Oracle Database 10g Versión 2 10.2.0.4.0."},
        {"UI_LBL_DVBSC_TEXT" , "Realiza una instalación completa de Oracle Database Vault con las opciones de configuración estándar. Esta opción utiliza el sistema de archivos para almacenamiento e instala las herramientas de administración de Oracle Database Vault."},
        {"UI_LBL_DVRAC_TEXT" , "Realiza una instalación de Oracle Database Vault con Real Application Clusters. Este método proporciona una configuración más avanzada. Proporciona la capacidad de utilizar una copia de seguridad automática y opciones de almacenamiento alternativo como Gestión Automática de Almacenamiento."},
        {"UI_LBL_HOMEDESC_TEXT", "Directorios raíz de Oracle no ASM con bases de datos 10.2.0.2.0 Enterprise Edition."},



    //Data Vault common labels
        {"UI_UPG",               "Instalar &Oracle Database Vault en Base de Datos Existente"},
        {"UI_SI",                "Instalación de &Instancia Única"},
        {"UI_RAC",               "Instalación de &Cluster"},
        {"UI_BTN_LANG",          "Idioma del &Producto..."},
        {"LANG_SELS_PROMPT",     "Seleccione los idiomas en los que desea ejecutar el producto."},

    //Labels Data Vault specific
        {"UI_OWNER",             "&Propietario de Database Vault:"},
        {"UI_OPWD",              "Contraseña de Propietario de &Database Vault:"},
        {"UI_MGR",               "&Gestor de Cuentas de Database Vault:"},
        {"UI_MPWD",              "Contraseña de Gestor de &Cuentas:"},
        {"UI_CONF_MGRPWD",       "Con&firmar Contraseña:"},
        {"UI_SMGR",              "Crear Gestor de Cuentas &Independiente"},
        {"UI_DVNAME",            "Nombre de Data &Vault:"},
        {"UI_SYSPWD",            "&Contraseña SYS de Base de Datos Existente:"},
        {"UI_SELECT",            "Seleccionar"},
        {"UI_OH",                "Directorio Raíz de Oracle"},
        {"UI_SID",               "Nombre de la Base de Datos"},
        {"UI_DVHOME",            "Ruta de Acceso de Des&tino:"},

    //Validation messages
        {"VAL_DVNAME_EMPTY",    "Especifique un nombre de Database Vault válido."},
        {"VAL_DVHOME_EMPTY",    "Especifique una ruta de acceso de destino válida."},
        {"VAL_DBHOME_EMPTY",    "Installer no ha detectado ninguna Oracle Database 10.2.0.4.0 Enterprise Edition en el sistema. Es necesario que tenga al menos una Oracle Database 10.2.0.4.0 Enterprise Edition para instalar Oracle Database Vault."},
        {"VAL_DVNAME_BADCHAR",  "El nombre de Database Vault puede contener sólo caracteres alfabéticos, numéricos y algunos caracteres adicionales permitidos para la plataforma. Especifique un nombre de Database Vault válido."},
        {"VAL_DVNAME_DUP",      "El nombre de Database Vault especificado ya está registrado en el sistema. Especifique un nombre de Database Vault único."},
        {"VAL_DVHOME_INVALID",  "La ruta de acceso de destino no puede contener caracteres especiales (como # o %). Especifique una ruta de acceso de destino válida."},
        {"VAL_DVOWNER_EMPTY",   "Especifique un propietario de Database Vault válido."},
        {"VAL_DVOWNER_INVALID", "El propietario de Database Vault debe tener como mínimo 2 caracteres y como máximo 30 caracteres de longitud sin caracteres especiales (como # o %). Especifique un propietario de Database Vault válido."},
        {"VAL_DVMGR_EMPTY",     "Especifique un gestor de cuentas de Database Vault válido."},
        {"VAL_DVMGR_INVALID",   "El gestor de cuentas de Database Vault debe tener como mínimo 2 caracteres y como máximo 30 caracteres de longitud sin caracteres especiales (como # o %). Especifique un gestor de cuentas de Database Vault válido."},
        {"VAL_OPSWDS_EMPTY",    "Especifique contraseñas de propietario de Database Vault válidas."},
        {"VAL_OPSWDS_MISMATCH", "Las contraseñas de propietario de Database Vault no coinciden. Vuelva a confirmarlas."},
        {"VAL_MPSWDS_EMPTY",    "Especifique contraseñas de gestor de cuentas válidas."},
        {"VAL_MPSWDS_MISMATCH", "Las contraseñas del gestor de cuentas no coinciden. Vuelva a confirmarlas."},
        {"VAL_OPSWDS_INVALID1", "La contraseña de propietario de Database Vault no puede ser igual que la del propietario de Database Vault o del gestor de cuentas de Database Vault. Especifique una contraseña de propietario de Database Vault válida."},
        {"VAL_OPSWDS_INVALID2", "La contraseña de propietario de Database Vault no puede contener caracteres repetitivos. Especifique una contraseña de propietario de Database Vault válida."},
        {"VAL_OPSWDS_INVALID3",   "La contraseña de propietario de Database Vault debe contener como mínimo 8 caracteres y como máximo 30 caracteres. Además, la contraseña debe contener como mínimo un carácter alfabético, un dígito y un carácter no alfanumérico. El carácter no alfanumérico debe ser uno de los siguientes: almohadilla numérica (#), porcentaje (%), acento circunflejo (^), guión (-), subrayado (_), más (+), tilde (~), corchete de apertura ([), corchete de cierre (]), punto (.) o coma (,). Especifique una contraseña de propietario de Database Vault válida."},
        {"VAL_MPSWDS_INVALID1", "La contraseña del gestor de cuentas no puede ser igual que la del propietario de Database Vault o del gestor de cuentas de Database Vault. Especifique una contraseña de gestor de cuentas válida."},
        {"VAL_MPSWDS_INVALID2", "La contraseña del gestor de cuentas no puede contener caracteres repetitivos. Especifique una contraseña de gestor de cuentas válida."},
        {"VAL_MPSWDS_INVALID3",   "La contraseña de gestor de cuentas debe contener como mínimo 8 caracteres y como máximo 30 caracteres. Además, la contraseña debe contener como mínimo un carácter alfabético, un dígito y un carácter no alfanumérico. El carácter no alfanumérico debe ser uno de los siguientes: almohadilla numérica (#), porcentaje (%), acento circunflejo (^), guión (-), subrayado (_), más (+), tilde (~), corchete de apertura ([), corchete de cierre (]), punto (.) o coma (,). Especifique una contraseña de gestor de cuentas válida."},
        {"VAL_DVMGR_DUP",        "El gestor de cuentas de Database Vault no puede ser igual que el propietario de Database Vault."},
        {"VAL_DVMGR_CONFLICT",   "El gestor de cuentas de Database Vault especificado entra en conflicto con una cuenta de base de datos o con un rol de base de datos existente. Especifique un valor diferente para el gestor de cuentas de Database Vault."},
        {"VAL_DVOWNER_CONFLICT", "El propietario de Database Vault especificado entra en conflicto con una cuenta de base de datos o con un rol de base de datos existente. Especifique un valor diferente para el propietario de Database Vault."},
        {"VAL_NO_DBCONTROL",     "Database Control no está configurado en la base de datos seleccionada. Seleccione otra base de datos o configure Database Control antes de instalar Oracle Database Vault."},
        {"VAL_CANT_STARTDB",     "Installer no puede iniciar la base de datos seleccionada. Inicie la base de datos manualmente antes de instalar Oracle Database Vault."},
        {"VAL_WRONG_SYSPWD",     "La contraseña SYS especificada es incorrecta. Vuelva a introducirla."},
        {"VAL_WRONG_DBVERSION",  "El software de la base de datos del directorio raíz de Oracle en el que está realizando la instalación tiene la versión 10.2.0.4.0; sin embargo, el diccionario de datos de la base de datos en la que está realizando la instalación de Oracle Database Vault no parece que haya sido actualizado a 10.2.0.4.0. Debe ejecutar el archivo de comandos {0}/rdbms/admin/catupgrd.sql para actualizar el diccionario de datos a 10.2.0.4.0 antes de instalar la opción de Oracle Database Vault."},
        {"VAL_NO_LBAC",          "Oracle Label Security no está configurado para la base de datos seleccionada. Seleccione otra base de datos o configure Oracle Label Security antes de instalar Oracle Database Vault."},
        {"VAL_SYS_MISMATCH",     "Las contraseñas introducidas no coinciden."},
        {"WARN_STOP_PROCESSES",  "La instalación de Oracle Database Vault modificará muchos archivos del directorio raíz de Oracle seleccionado. Cierre todos los procesos (instancias de base de datos, listeners, Database Control, etc.) que se ejecutan desde el directorio raíz de Oracle seleccionado antes de continuar con la instalación."},
        {"WARN_MULTIDB",         "Tenga en cuenta que la autenticación de sistema operativo se desactivará para todas las bases de datos del directorio raíz de Oracle seleccionado. Se recomienda instalar Oracle Database Vault en un directorio raíz de Oracle que contenga sólo una base de datos."},
        {"UI_WAITING",           "Validando los requisitos de la base de datos... Puede tardar unos minutos."},
        {"VAL_WRONG_SETTING", "La instalación fallará si el parámetro de inicialización REMOTE_LOGIN_PASSWORDFILE está definido en NONE. Si sólo una base de datos utiliza el archivo de contraseñas, defina este parámetro en EXCLUSIVE. Si una o más bases de datos utilizan el archivo de contraseñas, defínalo en SHARED."},

    };
}
