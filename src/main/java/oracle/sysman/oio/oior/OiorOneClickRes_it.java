/*
 * Supplies Italian text for an installer user interface by mapping fixed string keys to window
 * titles, field labels, button captions, status lines, descriptions, and validation or warning
 * messages. The one static two-column table reaches the standard ListResourceBundle machinery
 * through getContents. The library reads that table once and builds a key-to-value map before
 * answering the first lookup. Callers then fetch entries by key. A key not listed here is looked
 * up in the parent bundle, if one is set, and a MissingResourceException is thrown when no bundle
 * has it. Several values carry {0}-style slots that the caller fills with a runtime value.
 */
package oracle.sysman.oio.oior;

import java.util.ListResourceBundle;

/**
 * The _it suffix lets ResourceBundle.getBundle choose this class for an Italian locale when asked
 * for base name OiorOneClickRes in this package. The loader creates the class by reflection, so it
 * must stay public and keep a public no-argument constructor, which here is the implicit one. Keys
 * are matched exactly and case-sensitively, so each key string must equal, character for
 * character, the key the calling code requests.
 */
public class OiorOneClickRes_it extends ListResourceBundle {
	/**
	 * Returns the static table itself rather than a copy, so every call yields the same array
	 * object. ListResourceBundle calls this once, on the first lookup or key listing, and caches
	 * the rows in a map. Edits made to the array before that point would be picked up, while later
	 * edits are not seen by lookups. Each row must hold a non-null String key and a non-null
	 * value, or the library fails with NullPointerException while building the map. If a key
	 * appeared in two rows, the later row would replace the earlier one.
	 */
	public Object[][] getContents() { return contents; }
	
	/**
	 * Each row is a {key, value} pair, and row order has no effect on lookup. Values containing
	 * {0}, such as the Database Vault title, the starter-database label, the four edition labels
	 * and the data-dictionary version message, expect one argument, so formatting "Enterprise
	 * Edition ({0})" with abc gives "Enterprise Edition (abc)". When a string goes through
	 * java.text.MessageFormat, a single apostrophe opens a quoted section. The doubled apostrophe
	 * in l''installazione therefore prints as a single one. Rows without placeholders are returned
	 * by getString exactly as written, single apostrophes and ampersands included, since the
	 * bundle strips nothing.
	 */
	static final Object[][] contents = {
	  {"UI_TITLE_10G", "Installazione di Oracle Database 10g - Metodo di installazione"},

	  {"UI_TITLE_9I", "Installazione di Oracle Database 9i"},

	  {"UI_TITLE_DV", "Installazione di Oracle Database Vault - {0}"},

	  {"UI_HOMEBASE", "&Posizione Oracle home:"},
	 
	  {"UI_HOME", "Nome Oracle home:"},
	  
	  {"UI_SDB", "Creazione database &iniziale ({0} aggiuntivo)"},

	  {"UI_PASSWORD", "&Password database:"},

	  {"UI_CONF_PASSWORD", "&Conferma password:"},

	  {"UI_UNIX_GROUP", "&Gruppo DBA UNIX:"},
	  
	  {"UI_DBNAME", "Nome di database &globale:"},

	  {"UI_INSTYPE", "&Tipo di installazione:"},

	  {"UI_BTN_DONE", "Fine"},

	  {"UI_BTN_ADVANCED", "Avanzata"},

	  {"UI_BTN_NEXT", "&Avanti"},
	
	  {"UI_BTN_HELP", "&?"},
	
	  {"UI_BTN_CANCEL", "Annulla"},
	  
	  {"UI_BTN_INSTALLED_PRODUCTS", "&Prodotti installati"},
	
	  {"UI_BTN_BACK", "&Indietro"},

	  {"UI_BTN_INSTALL", "&Installa"},

	  {"STATUS_MESG", "Esecuzione di prerequisiti specifici dell'installazione. Questa operazione richiederà un minuto..."},

	  {"VAL_PSWDS_EMPTY", "Specificare password valide."},

	  {"VAL_PSWDS_MISMATCH", "Le password non corrispondono. Riconfermare le password."},

	  {"VAL_SDB_EMPTY", "Specificare un nome di database iniziale valido."},

	  {"VAL_ORACLEBASE_EMPTY", "Specificare una posizione Oracle Base valida."},
	
	  {"UI_ERROR_TITLE", "Errore"},

	  {"UI_WAR_TITLE", "Avvertenza"},

	  {"UI_LABEL_PSWD_DISC", "Per gli account SYS, SYSTEM e DBSNMP verranno utilizzate le stesse password."},
	
	  {"STATUS_ADV_MESG", "Avvio di Installer in modalità avanzata..."},

	  {"UI_BASIC", "Installazione di &base"},

	  {"UI_ADVANCE", "Installazione &avanzata"},

	  {"UI_MAIN_LABEL", "Seleziona metodo di installazione"},

	  {"UI_BASIC_LABEL", "Specifica dettagli installazione"},

	  {"UI_RAC_LABEL", "Specifica account e password"},

	  {"UI_UPGRADE_LABEL", "Seleziona database esistente"},

	  {"UI_UDETAIL_LABEL", "Specifica dettagli installazione"},

	  {"UI_BROWSE", "S&foglia..."},

	  {"UI_LBL_PSWD_TEXT", "Questa password è utilizzata per gli account SYS, SYSTEM, SYSMAN e DBSNMP."},

	  {"UI_LBL_ADV_TEXT", "Consente selezioni avanzate quali password differenti per gli account SYS, SYSTEM, SYSMAN e DBSNMP, set di caratteri del database, lingue del prodotto, backup automatici, installazione personalizzata e opzioni di memorizzazione alternative, come Automatic Storage Management."},

	  {"UI_LBL_BSC_TEXT", "Esegue l'installazione completa del database Oracle 10g con le opzioni di configurazione standard, che richiedono input minimo. Questa opzione utilizza il file system per la memorizzazione e una sola password per tutti gli account di database."},
		  
	  {"UI_LBL_BDESC_TEXT","Specificare un nome per l'installazione, il percorso in cui Oracle Database Vault verrà installato e il proprietario e la password di Database Vault. Facoltativamente è possibile scegliere di creare un Account Manager di Database Vault distinto per separare le attività di gestione degli account da quelle di gestione dei criteri di sicurezza."},

	  {"UI_LBL_CDESC_TEXT","Specificare il proprietario e la password di Database Vault. Facoltativamente è possibile scegliere di creare un Account Manager di Database Vault distinto per separare le attività di gestione degli account da quelle di gestione dei criteri di sicurezza."},

	  {"UI_LBL_UDESC_TEXT","I database di Oracle 10g release 2 elencati di seguito sono registrati nel sistema. Selezionare un database in cui installare Oracle Database Vault."},

	  {"UI_LBL_DDESC_TEXT","Specificare la password SYS del database esistente, il percorso in cui verrà installato Oracle Database Vault e il proprietario e la password di Database Vault. Facoltativamente è possibile scegliere di creare un Account Manager di Database Vault distinto per separare le attività di gestione degli account da quelle di gestione dei criteri di sicurezza."},

	  {"UI_LBL_IDESC_TEXT","Scegliere una Oracle home del database esistente, in cui installare Oracle Database Vault. Specificare il proprietario e la password di Database Vault. Facoltativamente è possibile creare un Account Manager di Database Vault distinto per separare le attività di gestione degli account da quelle di gestione dei criteri di sicurezza."},

	  {"UI_LBL_DBDESC_TEXT","I database Oracle Database 10g Release 2 elencati di seguito vengono eseguiti dalla Oracle home selezionata. L'opzione Oracle Database Vault può essere installata in uno di essi."},

	  {"UI_LBL_SYSDESC_TEXT","Specificare e confermare la password SYS del database."},

	  {"UI_BROWSE_CHOOSE", "Scegliere una directory"},
	
	  {"ONECLICK_EE", "Enterprise Edition ({0})"},

	  {"ONECLICK_SE", "Standard Edition ({0})"},

	  {"ONECLICK_SE1", "Standard Edition One ({0})"},

	  {"ONECLICK_PE", "Personal Edition ({0})"},
				
	  {"UI_MAIN_ARG", "Metodo di installazione"},

	  {"UI_BASIC_ARG", "Dettagli installazione"},

	  {"UI_RAC_ARG", "Account e password"},

	  {"UI_UPGRADE_ARG", "Database esistente"},

	  {"UI_UDETAIL_ARG", "Dettagli installazione"},
		  
	  {"UI_LBL_DVUPG_TEXT","Installa Oracle Database Vault in un database esistente di Oracle 10g Release 2 versione 10.2.0.4.0."},
		
	  {"UI_LBL_DVBSC_TEXT","Esegue l'installazione a istanza singola di Oracle Database Vault con una configurazione standard. Questo metodo utilizza il file system per la memorizzazione e installa gli strumenti di amministrazione di Oracle Database Vault."},

	  {"UI_LBL_DVRAC_TEXT","Esegue l'installazione di Oracle Database Vault con Real Application Clusters. Questo metodo offre una configurazione avanzata, ovvero consente di utilizzare backup automatici e opzioni di memorizzazione alternative, come Automatic Storage Management."},

	  {"UI_LBL_HOMEDESC_TEXT","Oracle home non ASM con database 10.2.0.2.0 Enterprise Edition."},
	 
	  {"UI_UPG","Installa &Oracle Database Vault in un database esistente"},

	  {"UI_SI","Installazione istanza &singola"},

	  {"UI_RAC","Installazione &cluster"},

	  {"UI_BTN_LANG","&Lingue prodotto..."},

	  {"LANG_SELS_PROMPT","Selezionare le lingue di esecuzione del prodotto."},
	  
	  {"UI_OWNER","Pr&oprietario di Database Vault:"},

	  {"UI_OPWD","Password proprietario di &Database Vault:"},

	  {"UI_MGR", "Account &Manager di Database Vault:"}, 

	  {"UI_MPWD","Password &Account Manager:"},

	  {"UI_CONF_MGRPWD","Con&ferma password:"},

	  {"UI_SMGR","Crea un Account Manager di&stinto"},
	
	  {"UI_DVNAME","Nome Data &Vault:"},
		
	  {"UI_SYSPWD","Password SYS database &esistente:"},
	  
	  {"UI_SELECT","Seleziona"},

	  {"UI_OH","Oracle home"},

	  {"UI_SID","Nome database"},

	  {"UI_DVHOME","Percorso di des&tinazione:"},

	  {"VAL_DVNAME_EMPTY","Specificare un nome valido per Database Vault."},
	  
	  {"VAL_DVHOME_EMPTY","Specificare un percorso di destinazione valido."},

	  {"VAL_DBHOME_EMPTY","Installer non ha rilevato la presenza di alcun database Oracle 10.2.0.4.0 Enterprise Edition nel sistema. È necessario disporre di almeno un database 10.2.0.4.0 Enterprise Edition per installare Oracle Database Vault."},

	  {"VAL_DVNAME_BADCHAR","Il nome di Database Vault può contenere solo caratteri alfanumerici e alcuni caratteri aggiuntivi consentiti per la piattaforma in uso. Specificare un nome di Database Vault valido."},

	  {"VAL_DVNAME_DUP","Il nome di Database Vault specificato è già registrato nel sistema. Specificare un nome univoco di Database Vault."},

	  {"VAL_DVHOME_INVALID","Il percorso di destinazione non può contenere caratteri speciali (ad esempio # oppure %). Specificare un percorso di destinazione valido."},

	  {"VAL_DVOWNER_EMPTY","Specificare un proprietario di Database Vault valido."},

	  {"VAL_DVOWNER_INVALID","Il proprietario di Database Vault deve avere una lunghezza minima di 2 caratteri e una lunghezza massima di 30 caratteri e non può contenere caratteri speciali, ad esempio # o %. Specificare un proprietario di Database Vault valido."},

	  {"VAL_DVMGR_EMPTY","Specificare un Account Manager di Database Vault valido."},
	  
	  {"VAL_DVMGR_INVALID","L'Account Manager di Database Vault deve avere una lunghezza minima di 2 caratteri e una lunghezza massima di 30 caratteri e non può contenere caratteri speciali, ad esempio # o %. Specificare un Account Manager di Database Vault valido."},
	  
	  {"VAL_OPSWDS_EMPTY","Specificare password valide per il proprietario di Database Vault."},

	  {"VAL_OPSWDS_MISMATCH","Le password del proprietario di Database Vault non corrispondono. Riconfermare le password del proprietario di Database Vault."},

	  {"VAL_MPSWDS_EMPTY","Specificare password valide per l'Account Manager."},

	  {"VAL_MPSWDS_MISMATCH","Le password dell'Account Manager non corrispondono. Riconfermare le password dell'Account Manager."},

	  {"VAL_OPSWDS_INVALID1","La password del proprietario di Database Vault non può essere uguale al proprietario di Database Vault o all'Account Manager di Database Vault. Specificare una password valida per il proprietario di Database Vault."},

	  {"VAL_OPSWDS_INVALID2","La password del proprietario di Database Vault non può contenere caratteri ripetuti. Specificare una password valida per il proprietario di Database Vault."},

	  {"VAL_OPSWDS_INVALID3","La password del proprietario di Database Vault deve avere una lunghezza minima di 8 caratteri e una lunghezza massima di 30 caratteri. Inoltre, la password deve contenere almeno un carattere alfabetico, una cifra e un carattere non alfanumerico. Il carattere non alfanumerico deve essere uno dei seguenti: cancelletto (#), percentuale (%), accento circonflesso (^), lineetta (-), carattere di sottolineatura (_), segno più (+), tilde (~), parentesi quadra sinistra ([), parentesi quadra destra (]), punto (.) o virgola (,). Specificare una password valida per il proprietario di Database Vault."},

	  {"VAL_MPSWDS_INVALID1","La password dell'Account Manager di Database Vault non può essere uguale al proprietario di Database Vault o all'Account Manager di Database Vault. Specificare una password valida per l'Account Manager di Database Vault."},

	  {"VAL_MPSWDS_INVALID2","La password dell'Account Manager non può contenere caratteri ripetuti. Specificare una password valida per l'Account Manager."},

	  {"VAL_MPSWDS_INVALID3","La password dell'Account Manager deve avere una lunghezza minima di 8 caratteri e una lunghezza massima di 30 caratteri. Inoltre, la password deve contenere almeno un carattere alfabetico, una cifra e un carattere non alfanumerico. Il carattere non alfanumerico deve essere uno dei seguenti: cancelletto (#), percentuale (%), accento circonflesso (^), lineetta (-), carattere di sottolineatura (_), segno più (+), tilde (~), parentesi quadra sinistra ([), parentesi quadra destra (]), punto (.) o virgola (,). Specificare una password valida per l'Account Manager."},

	  {"VAL_DVMGR_DUP","L'Account Manager di Database Vault non può essere uguale al proprietario di Database Vault."},

	  {"VAL_DVMGR_CONFLICT","L'Account Manager di Database Vault specificato è in conflitto con un account di database o un ruolo di database esistente. Specificare un valore diverso per l'Account Manager di Database Vault."},

	  {"VAL_DVOWNER_CONFLICT","Il proprietario di Database Vault specificato è in conflitto con un account di database o un ruolo di database esistente. Specificare un valore diverso per il proprietario di Database Vault."},

	  {"VAL_NO_DBCONTROL","Database Control non è configurato per il database selezionato. Selezionare un altro database o configurare Database Control prima di installare Oracle Database Vault."},

	  {"VAL_CANT_STARTDB","Installer non è in grado di avviare il database selezionato. Avviare il database manualmente prima di installare Oracle Database Vault."},

	  {"VAL_WRONG_SYSPWD","La password SYS specificata non è corretta. Reimmettere la password SYS."},

	  {"VAL_WRONG_DBVERSION","La versione del software del database di cui si sta eseguendo l''installazione nella Oracle home è 10.2.0.4.0. Tuttavia, il dizionario dati in cui si sta installando Oracle Database Vault non sembra essere stato aggiornato alla versione 10.2.0.4.0. È necessario eseguire lo script {0}/rdbms/admin/catupgrd.sql per aggiornare il dizionario dati alla versione 10.2.0.4.0 prima di installare l''opzione Oracle Database Vault."},
		  
	  {"VAL_NO_LBAC","Oracle Label Security non è configurato per il database selezionato. Selezionare un altro database o configurare Oracle Label Security prima di installare Oracle Database Vault."},

	  {"VAL_SYS_MISMATCH","Le password immesse non corrispondono."},

	  {"WARN_STOP_PROCESSES","L'installazione di Oracle Database Vault modificherà numerosi file nella Oracle home selezionata. Chiudere tutti i processi (istanze del database, listener, Database Control e così via) in esecuzione dalla Oracle home selezionata prima di procedere con l'installazione."},

	  {"WARN_MULTIDB","Tenere presente che l'autenticazione del sistema operativo verrà disattivata per tutti i database nella Oracle home selezionata. Si consiglia di installare Oracle Database Vault in una Oracle home che contiene un solo database."},

	  {"UI_WAITING","Convalida dei requisiti del database in corso. Questa operazione potrebbe richiedere del tempo."},

	  {"VAL_WRONG_SETTING","L'installazione non riuscirà se il parametro di inizializzazione REMOTE_LOGIN_PASSWORDFILE è impostato su NONE. Se solo un database utilizza il password file, impostare questo parametro su EXCLUSIVE. Se uno o più database utilizzano il password file, impostare il parametro su SHARED."},
};
}
