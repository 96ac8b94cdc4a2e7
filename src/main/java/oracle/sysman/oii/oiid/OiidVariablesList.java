/*
 * Builds a fixed registry of named variable definitions once, while the class is initialized, and
 * then serves read-only lookups from static state. The registry is five Hashtables that map a
 * variable name to its OiidVariableDef. Each definition is stored by reference in several of these
 * tables at once, so a name can be listed per type through getVariableNames(int) while getVariable
 * resolves any name through the all-variables table. Nothing is added after initialization:
 * addVariableToList is private and is called only from genVariablesLists, and main just prints
 * what was registered. Of the 35 names, lists 3 and 4 hold all 35, lists 1 and 2 hold 33, and list
 * 0 holds 28.
 */
package oracle.sysman.oii.oiid;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * All state is static and instances carry no fields, so every instance reads the same tables; an
 * instance is needed only because addVariableToList is an instance method.
 */
public class OiidVariablesList {
    // Index 4 holds every variable; index 2 shares the table of index 1
    static private Hashtable[] m_vVariableLists;
    
    /**
     * The field declared above has no initializer, so the tables that genVariablesLists assigns to
     * it stay in place after this line runs. The JVM runs this initializer once per class loader,
     * so the tables are full before any static method returns.
     */
    static private OiidVariablesList m_varsList = genVariablesLists();

    /**
     * Returns the same instance on every call, the one built by genVariablesLists. Every lookup is
     * static, so the instance serves only as a handle.
     */
    static public OiidVariablesList getVariablesList() { return m_varsList; }

    /**
     * Returns the keys of table 4, which are all 35 names. Hashtable gives them in its own hash
     * order, not in registration order, and each call returns a new Enumeration.
     */
    static public Enumeration getVariableNames() { return m_vVariableLists[4].keys(); }

    /**
     * The valid types run from 0 to 4, the length of the array. For example, -1 or 5 returns null,
     * so a caller must check for null before calling hasMoreElements. Type 2 yields the same names
     * as type 1 because the two slots share one table.
     */
    static public Enumeration getVariableNames( int iType ) { 
      if ( iType >= 0 && iType < m_vVariableLists.length )
        return m_vVariableLists[iType].keys();
      else
        return null;
    }

    /**
     * Looks only in table 4, so the type a variable was registered under doesn't matter here. For
     * example, "APPLTOP" is found even though it is absent from lists 0 and 1. An unknown name
     * returns null, and a null name makes Hashtable throw NullPointerException.
     */
    static public OiidVariableDef getVariable( String varName )   {   
        return (OiidVariableDef) m_vVariableLists[4].get( varName );  
    }

    /**
     * A type outside 0 to 4 is dropped without any error. Putting a name that is already present
     * replaces its earlier definition in that table. Hashtable throws NullPointerException on a
     * null name or def.
     */
    private void addVariableToList( String varName, OiidVariableDef def, int iType )  {  
      if ( iType >= 0 && iType < m_vVariableLists.length )
        m_vVariableLists[iType].put( varName, def );
    }


    /**
     * Runs once from the static initializer of m_varsList. It allocates the five tables and then
     * registers every variable. List 3 and list 4 receive every definition. APPLTOP and
     * APPLTOP_NAME go only to lists 3 and 4. INVENTORY_LOCATION and most of the others also go to
     * lists 0 and 1. The ORACLE_HOME group is added to list 1 but not to list 0.
     */
    static private OiidVariablesList genVariablesLists() {
      // The array length of five is the bound that both getVariableNames(int) and
      // addVariableToList check against, and the main loop also counts to five.
      m_vVariableLists = new Hashtable[5];
      m_vVariableLists[0] = new Hashtable();
      m_vVariableLists[1] = new Hashtable();
      // Both slots now point to one object, so a put through index 2 appears under index 1 and the
      // other way round. Because of this, no addVariableToList call needs to target 2.
      m_vVariableLists[2] = m_vVariableLists[1];
      m_vVariableLists[3] = new Hashtable();
      m_vVariableLists[4] = new Hashtable();
      
      // This is the instance that becomes m_varsList. addVariableToList is an instance method, so
      // an instance is needed before anything can be registered.
      OiidVariablesList varsList = new OiidVariablesList();
      
      // Define all variables and register each one in its lists
      String varName="APPLTOP"; boolean bShow=false; String extendFrom="OiisVariable";
      String descKey="APPLTOP_DESC"; boolean bValid=false; boolean bCalc=false; boolean bHandleError=false; int nType=OiidVariableDef.STRING;
      // The constructor takes its arguments in the order name, type, show, valid, calc,
      // extendFrom, descKey, handleError, which differs from the order of the assignments above.
      // Every block sets all of these locals before it builds its def, so no flag carries over
      // from the previous block. A new block must do the same or it will inherit the last
      // variable's settings.
      OiidVariableDef def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      // Because this name is only in lists 3 and 4, it is missing from getVariableNames(0), (1)
      // and (2), but getVariable still finds it.
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="APPLTOP_NAME"; bShow=false; extendFrom="OiisVariable";
      descKey="APPLTOP_NAME_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="INVENTORY_LOCATION"; bShow=false; extendFrom="OiisVariable";
      descKey="INVENTORY_LOCATION_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      // Each table stores a reference to the same def object, not a copy, so the order of these
      // four calls has no effect on the result.
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
    
      varName = "ORACLE_HOME"; bShow = false; extendFrom = "OiisVariable";
      descKey = "ORACLE_HOME_DESC"; bValid = false; bCalc = false; bHandleError = false; nType = OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError);
      // Registering in list 1 also makes the name visible through index 2, since the two slots
      // share one table.
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 4 );
      
      varName="ORACLE_HOME_NAME"; bShow=false; extendFrom="OiisVariable";
      descKey="ORACLE_HOME_NAME_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 4 );
      
      varName="ORACLE_HOME_KEY"; bShow=false; extendFrom="OiisVariable";
      descKey="ORACLE_HOME_KEY_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 4 );
      
      varName="ORACLE_HOME_FOLDER"; bShow=false; extendFrom="OiisVariable";
      descKey="ORACLE_HOME_FOLDER_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 4 );
      
      varName="ORACLE_HOME_SERVICE"; bShow=false; extendFrom="OiisVariable";
      descKey="ORACLE_HOME_SERVICE_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 4 );
      
      varName="CLUSTER_NODES"; bShow=false; extendFrom="OiisVariable";
      // STRINGLIST is used here for the first time. It is also used for REMOTE_NODES and
      // SELECTED_LANGUAGES, while the other entries are STRING or BOOL.
      descKey="CLUSTER_NODES_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRINGLIST;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 0 );
      varsList.addVariableToList( varName, def, 1 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="REMOTE_NODES"; bShow=false; extendFrom="OiisVariable";
      // The description key here and in several later blocks carries an S_ prefix that the
      // variable name lacks, so a key can't always be derived from the name.
      descKey="S_REMOTE_NODES_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRINGLIST;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 0 );
      varsList.addVariableToList( varName, def, 1 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="LOCAL_NODE"; bShow=false; extendFrom="OiisVariable";
      descKey="S_LOCAL_NODE_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 0 );
      varsList.addVariableToList( varName, def, 1 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="ROOTSH_LOCATION"; bShow=false; extendFrom="OiisVariable";
      descKey="S_ROOTSH_LOCATION_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 0 );
      varsList.addVariableToList( varName, def, 1 ); varsList.addVariableToList( varName, def, 4 );
      
      // PROD_HOME is the only entry with bValid set to true. It is also one of two entries with
      // bCalc set to true and the first with an extendFrom other than OiisVariable.
      varName="PROD_HOME"; bShow=true; extendFrom="OiisProdHomeVar";
      descKey="PROD_HOME_DESC"; bValid=true; bCalc=true; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 0 );
      varsList.addVariableToList( varName, def, 1 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="PRE_REQUISITE"; bShow=true; extendFrom="OiisPreRequisiteVar";
      // PRE_REQUISITE is the only entry with bHandleError set to true. It is the other entry with
      // bCalc set to true, alongside PROD_HOME, and it is the first BOOL entry.
      descKey="PRE_REQUISTIE_DESC"; bValid=false; bCalc=true; bHandleError=true; nType=OiidVariableDef.BOOL;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="SELECTED_LANGUAGES"; bShow=true; extendFrom="OiisVariable";
      // The description key does not follow the name-plus-_DESC pattern, so looking the key up
      // from the variable name would miss it.
      descKey="COMPONENT_LANGUAGES_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRINGLIST;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 0 );
      varsList.addVariableToList( varName, def, 1 ); varsList.addVariableToList( varName, def, 4 );
    
      varName="LOG_LOCATION"; bShow=false; extendFrom="OiisVariable";
      descKey="LOG_LOCATION_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="ORACLE_HOSTNAME"; bShow=false; extendFrom="OiisVariable";
      descKey="S_ORACLE_HOSTNAME_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="USE_OLD_INSTALL_PREREQS"; bShow=false; extendFrom="OiisVariable";
      descKey="S_USE_OLD_INSTALL_PREREQS_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
    
      // This is one of five entries with bShow set to true. The others are PROD_HOME,
      // PRE_REQUISITE, SELECTED_LANGUAGES and MYORACLESUPPORT_USERNAME.
      varName="METALINK_USERNAME"; bShow=true; extendFrom="OiisVariable";
      descKey="S_METALINK_USERNAME_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
   
      varName="METALINK_PASSWORD"; bShow=false; extendFrom="OiisVariable";
      // bSecure is declared here, inside the method, and its value reaches only the constructor
      // with nine arguments. That constructor is used in just three blocks: METALINK_PASSWORD,
      // MYORACLESUPPORT_PASSWORD and PROXY_PWD. The constructor with eight arguments never reads
      // bSecure, so the true left in it has no effect on the blocks that follow.
      descKey="S_METALINK_PASSWORD_DESC"; bValid=false; bCalc=false; bHandleError=false; boolean bSecure=true; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError, bSecure );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="MYORACLESUPPORT_USERNAME"; bShow=true; extendFrom="OiisVariable";
      // This reuses the description key of METALINK_USERNAME, so the two variables share one
      // description entry.
      descKey="S_METALINK_USERNAME_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
   
      varName="MYORACLESUPPORT_PASSWORD"; bShow=false; extendFrom="OiisVariable";
      // bSecure is assigned again rather than redeclared, because it is already in scope from the
      // METALINK_PASSWORD block. The description key is the one METALINK_PASSWORD uses.
      descKey="S_METALINK_PASSWORD_DESC"; bValid=false; bCalc=false; bHandleError=false; bSecure=true; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError, bSecure );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
   
    
      varName="PROXY_HOST"; bShow=false; extendFrom="OiisVariable";
      descKey="S_PROXY_HOST_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="PROXY_PORT"; bShow=false; extendFrom="OiisVariable";
      descKey="S_PROXY_PORT_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
    
      varName="PROXY_USER"; bShow=false; extendFrom="OiisVariable";
      descKey="S_PROXY_USER_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
    
      varName="PROXY_PWD"; bShow=false; extendFrom="OiisVariable";
      // This is the third and last block that passes bSecure.
      descKey="S_PROXY_PWD_DESC"; bValid=false; bCalc=false; bHandleError=false; bSecure=true; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError, bSecure );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="COLLECTOR_IGNORE_CONFIGURATION"; bShow=false; extendFrom="OiisVariable";
      // The BOOL entries are PRE_REQUISITE and the collector and security-update flags from here
      // to SECURITY_UPDATES_VIA_MYORACLESUPPORT. Every other entry is STRING or STRINGLIST.
      descKey="S_COLLECTOR_IGNORE_CONFIGURATION_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.BOOL;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="DECLINE_SECURITY_UPDATES"; bShow=false; extendFrom="OiisVariable";
      descKey="S_DECLINE_SECURITY_UPDATES_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.BOOL;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="COLLECTOR_IGNORE_FAILURES"; bShow=false; extendFrom="OiisVariable";
      descKey="S_COLLECTOR_IGNORE_FAILURES_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.BOOL;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="COLLECTOR_USE_OBFUSCATED_PASSWORDS"; bShow=false; extendFrom="OiisVariable";
      descKey="S_COLLECTOR_USE_OBFUSCATED_PASSWORDS_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.BOOL;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="COLLECTOR_RESPONSE_FILE"; bShow=false; extendFrom="OiisVariable";
      descKey="S_COLLECTOR_RESPONSE_FILE_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="COLLECTOR_UPGRADE"; bShow=false; extendFrom="OiisVariable";
      descKey="S_COLLECTOR_UPGRADE_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.BOOL;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="SECURITY_UPDATES_VIA_METALINK"; bShow=false; extendFrom="OiisVariable";
      descKey="S_SECURITY_UPDATES_VIA_METALINK_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.BOOL;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
      
      varName="SECURITY_UPDATES_VIA_MYORACLESUPPORT"; bShow=false; extendFrom="OiisVariable";
      // This reuses the description key of SECURITY_UPDATES_VIA_METALINK.
      descKey="S_SECURITY_UPDATES_VIA_METALINK_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.BOOL;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
    
      varName="COLLECTOR_SUPPORTHUB_URL"; bShow=false; extendFrom="OiisVariable";
      descKey="S_COLLECTOR_SUPPORTHUB_URL_DESC"; bValid=false; bCalc=false; bHandleError=false; nType=OiidVariableDef.STRING;
      def = new OiidVariableDef(  varName, nType,  bShow,  bValid,  bCalc,  extendFrom,  descKey,  bHandleError );
      varsList.addVariableToList( varName, def, 3 ); varsList.addVariableToList( varName, def, 1 );
      varsList.addVariableToList( varName, def, 0 ); varsList.addVariableToList( varName, def, 4 );
      
      // The returned instance is assigned to m_varsList by the static initializer. By this point
      // table 4 holds 35 entries, table 3 holds 35, table 1 (and so table 2) holds 33, and table 0
      // holds 28.
      return varsList;
    }

  /**
   * Walks the registry in two passes, first the combined list and then each of the five type
   * lists, and prints every name with its definition.
   */
  public static void main (String [] args) throws Exception {
  
       // Retrieve the list of all variables
       OiidVariablesList varsList = new OiidVariablesList();
       
       // Replaces varsList with the shared instance. Because the state is static, the output would be
       // the same either way.
       varsList = getVariablesList();
       // These are the 35 names from table 4, printed in Hashtable order.
       Enumeration varNames = getVariableNames();
       
       // Print every variable and its definition
       while ( varNames.hasMoreElements() ) {
          String varName = (String)varNames.nextElement();
          System.out.println( "Variable found: " + varName );
          // This is never null here, because the names come from the same table that getVariable
          // searches.
          OiidVariableDef def = getVariable( varName );      
          // The string concatenation calls the def's toString, so what is printed depends on
          // OiidVariableDef.
          System.out.println( "Variable Values in: " + def );
       }
       
       // Print the variables and their definitions for each component type
       for ( int i = 0; i < 5; ++i ) {
         System.out.println( "Comp type:" + i);
         // Passes 1 and 2 print the same 33 names, because the two slots share one table.
         varNames = getVariableNames( i );
         // This prints the Enumeration object through its toString, not the names it holds.
         System.out.println( "varNames = " + varNames );
         
         while ( varNames.hasMoreElements() ) {
            String varName = (String)varNames.nextElement();
            System.out.println( "Variable found: " + varName );
            // The lookup always goes through table 4 rather than table i. It succeeds because
            // every def that is placed in any type list is also placed in table 4.
            OiidVariableDef def = getVariable( varName );      
            System.out.println( "Variable Values in: " + def );
         }
       }
  }
  
  
}
