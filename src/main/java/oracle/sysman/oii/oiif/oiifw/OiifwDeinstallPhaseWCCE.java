/*
 * Carries out the deinstall step of the installer wizard: doOperation takes the components and
 * one-offs that the session plan marks for removal, groups the components by home, runs their
 * configuration deinstalls, then runs the deinstall actions recorded in each component's install
 * logs, one phase code at a time, home by home. After that loop it rewrites the inventory's
 * dependee and referencer links for the removed components, deletes their log files, drops one-off
 * and mini patchset entries and saves the inventory. Each home's configuration deinstall takes one
 * of two routes: a configuration framework session for entries written by the compatible installer
 * version or later, or logged command lines for older entries. The progress listener is obtained
 * in initialize, so initialize must run before doOperation. Per-home settings and cluster switches
 * reach the actions through JVM system properties that this class sets while each home is
 * processed.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import lombok.SneakyThrows;
import oracle.sysman.emCfg.client.CfwClient;
import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IAggregateReference;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.common.IParameterReference;
import oracle.sysman.emCfg.common.macros.Session;
import oracle.sysman.oii.oiic.OiicDeinstallSession;
import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigController;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallLogManipulator;
import oracle.sysman.oii.oiii.OiiiInstallMiniPatchsetInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallOneoffInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchSetInvEntry;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiOneoffIdOhPair;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiij.OiijFastCopyConstants;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolActionLogEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolConfigLogEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolConfigLogManipulator;
import oracle.sysman.oii.oiio.oiiol.OiiolDefaultCopyGroupLogManipulator;
import oracle.sysman.oii.oiio.oiiol.OiiolLogManipulator;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiiol.OiiolXMLConfigLog;
import oracle.sysman.oii.oiip.oiipg.OiipgCFSDriveCheck;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterExecution;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterLogger;
import oracle.sysman.oii.oiis.OiisActionLibLoader;
import oracle.sysman.oii.oiis.OiisCompActions;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisIdentifierOps;
import oracle.sysman.oii.oiis.OiisPreRequisiteVar;
import oracle.sysman.oii.oiis.OiisProdHomeVar;
import oracle.sysman.oii.oiis.OiisRelinkActions;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixCFOps;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSpawnException;
import oracle.sysman.oii.oiix.OiixSpawner;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Wizard operation that executes the deinstall phase of OUI: it runs the
 * configuration and component deinstall actions, removes one-offs and
 * updates the inventory.
 *
 */
public class OiifwDeinstallPhaseWCCE implements OiifbWizOperation {

    /**
     * Relative path of the configuration XML directory inside a home, read once when the class
     * loads. mergeAdditionalComponentsForDeinstall uses it to find and delete aggregate instance
     * files. doConfigDeinstallsByCF declares a local variable of the same name, holding the same
     * path in native form, which hides this field there.
     */
    private static final String sConfigXMLRltPath =
            OiiiInstallAreaControl.getConfigXMLDirRltPath();

    /**
     * Name compared case-insensitively with component names in
     * mergeAdditionalComponentsForDeinstall; a component whose name matches it is never returned
     * as an extra aggregate to load.
     */
    private static final String sOuiConfigVariablesXMLFileName =
            OiiiInstallAreaControl.getOuiConfigVariablesXMLFileName();

    // System property to display a messagebox at various stages of deinstalling.

    private static final String S_PAUSE_BETWEEN_DEINSTALL_PHASES =
            "oracle.installer.pauseBetweenDeinstallPhases";

    private static final boolean s_debug = false;

    private static final int s_debugCategory = 1024;

    // set from the pause system property
    private final boolean m_bPauseBetweenDeinstallPhases =
            System.getProperty(S_PAUSE_BETWEEN_DEINSTALL_PHASES, "false")
            .equalsIgnoreCase("true");

    /**
     * Session being run. Depending on the run it is also an OiicDeinstallSession or an
     * OiicInstallSession, and it is cast to reach their extra calls such as setOHIndex,
     * setLocalNode or getDepEngine.
     */
    private OiicInstallTimeSession m_instSession;
    private OiicSessionPlan m_sessionPlan;
    /**
     * Null until initialize runs; doOperation and the helpers it calls use it for status text,
     * progress bytes and the start and done notifications.
     */
    private OiifrProgressActionListener m_progressListener;
    /**
     * Polled before and after each logged deinstall action. When canContinue is false, the Boolean
     * cancel condition decides whether the whole session is cancelled or only the current log is
     * abandoned.
     */
    private OiifbProgressControl m_progressControl;
    /**
     * Supplies the session and progress control in the constructor, and is later asked to
     * resynchronise the inventory, record the current phase and say whether a link phase is
     * needed.
     */
    private OiifwActionsPhaseWCDE m_actionsPhase;
    private OiicSessionInterfaceManager m_interfaceManager;

    /**
     * Total progress units for the phase. The constructor sets it to the number of components to
     * remove, and doComponentDeinstalls divides it by the number of components of the home it is
     * given.
     */
    private long m_lDeinstallProgressBytes = 0;

    /***********************************************************************
     * Creates the deinstall phase for the given actions phase; progress is
     * counted as one unit per component to remove.
     *
     * @param actionsPhase actions phase supplying the session and progress control
     */
    public OiifwDeinstallPhaseWCCE(OiifwActionsPhaseWCDE actionsPhase)
    {
        m_instSession = actionsPhase.getInstallSession();
        m_sessionPlan = m_instSession.getSessionPlan();
        m_progressControl = actionsPhase.getProgressControl();
        m_actionsPhase = actionsPhase;

        m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();

        // Fetches the removal list only to size the progress total: with four components selected
        // the total is 4. doOperation fetches the same list again rather than keeping this Vector.
        Vector vDeinstallList = m_sessionPlan.getRemoves(10);
        long lProgressBytes =  vDeinstallList.size();
        setDeinstallProgressBytes(lProgressBytes);

    }

    /**
     * Must be called before doOperation: it fetches the progress listener from the interface
     * manager singleton and announces the start of the deinstall and of phase 1. doOperation
     * closes both with onDoneDeinstall and onDonePhase(1) after a run that ends without cancel or
     * failure.
     */
    public void initialize()
    {
        m_progressListener = (OiifrProgressActionListener)m_interfaceManager.
                getProgressListener();

        m_progressListener.onStartDeinstall();
        m_progressListener.onStartPhase(1);
    }

    /***********************************************************************
     * Deinstalls the components and one-offs selected in the session plan
     * and saves the inventory.
     *
     * @param isBack not used
     * @return 1 if the user declined the removal of the files, otherwise 0
     * @throws OiifbEndIterateException if the session was cancelled or the
     * inventory could not be saved
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {

        // run at a low priority while we are in the deinstall phase.

        Thread main = Thread.currentThread();
        // Saves the caller's priority and drops to the lowest Java thread priority (1). The saved
        // value is put back just before each return.
        int priority = main.getPriority();
        main.setPriority(Thread.MIN_PRIORITY);

        m_actionsPhase.setCurrentPhase(0);

        // ask before removing all files of the oracle_home(s)

        if (m_instSession.isDeinstallMode() && m_instSession instanceof OiicDeinstallSession)
        {
            OiicDeinstallSession deinstallSession = (OiicDeinstallSession)m_instSession;
            // warnRemoveAllFiles returns false only when the user cancelled the removal warning.
            // In that case the inventory is left untouched, the saved priority is put back, and 1
            // tells the wizard the operation was declined. Sessions that are not deinstall
            // sessions skip the warning entirely.
            if (!warnRemoveAllFiles(deinstallSession))
            {
                main.setPriority(priority);
                return 1;
            }
        }

        // Groups the removal pairs by home index so that each home's properties can be applied
        // around its own deinstall. Example: pairs (A, home 1), (B, home 2), (C, home 1) give {1:
        // [A, C], 2: [B]}. The order within a home is kept, but Hashtable enumeration later visits
        // the homes in no defined order.
        Vector vDeinstallIdOhList = m_sessionPlan.getRemoves(10);

        Hashtable hOHCompstable = new Hashtable();
        for (int i=0, nCount = vDeinstallIdOhList.size(); i<nCount; i++)
        {
            OiiiCompIdOhPair deinstallIdOh =
                    (OiiiCompIdOhPair)vDeinstallIdOhList.elementAt(i);
            int iHomeIdx = deinstallIdOh.getOHIndex();
            // Integer keys are compared with equals, so every pair with the same home index lands
            // in the same Vector even though a new Integer is created each time.
            Vector vComps = (Vector)hOHCompstable.get(new Integer(iHomeIdx));

            if (vComps == null)
            {
                vComps = new Vector();
                hOHCompstable.put(new Integer(iHomeIdx), vComps);
            }

            vComps.add(deinstallIdOh);
        }
        // One-off removals are held apart from the component list. They are removed only after the
        // component inventory update, and only when no cancel was captured.
        Vector vDeinstallOneOffOhList = m_sessionPlan.getOneoffRemoves();

        try {

            // reload install inventory info if necessary
            m_actionsPhase.synchInstallInventory(m_progressListener);

            // Looks up the inventory entry of every component before anything is removed. The
            // array is index-aligned with vDeinstallIdOhList, which deinstallUpdate relies on when
            // it reads icies[i] for the i-th pair.
            OiiiInstallCompInvEntry[] icies =
                    getInstallInvEntriesForDeinstall(vDeinstallIdOhList);

            // do configuration deinstalls
            if ( m_instSession.isDeinstallMode() )
            {
                // Configuration deinstalls run for all homes at once, before the per-home action
                // loop, and only in deinstall mode.
                doConfigDeinstallsByCF(vDeinstallIdOhList);
            }

            // The per-home loop's cancel and failure are captured here instead of propagating at
            // once. This lets the relink cleanup, the inventory update and the inventory save
            // still run; both are rethrown only after the save.
            OiifbCancelException exCancel = null;
            Exception exFailure = null;
            try {
                OiiiInstallInventory instInv =
                    OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();

                Properties backUp = new Properties();
                Properties homeProps = null;

                boolean relink = false;
                Enumeration homes = hOHCompstable.keys();
                while (homes.hasMoreElements())
                {
                    Integer hIdx = (Integer)homes.nextElement();
                    int iHomeIdx = hIdx.intValue();
                    Vector vComps = (Vector)hOHCompstable.get(hIdx);

                    // A relink is needed when any home keeps components. If the inventory lists 10
                    // components for the home and 3 are being removed, 10 > 3 sets the flag;
                    // removing every component of a home leaves the flag unchanged.
                    if (instInv.getAllCompsVect(iHomeIdx).size() > vComps.size())
                    {
                        relink = true;
                    }

                    // Per-home entries, aligned with vComps, so doComponentDeinstalls sees only
                    // this home's components and their entries.
                    OiiiInstallCompInvEntry[] homeIcies =
                        getInstallInvEntriesForDeinstall(vComps);

                    // apply the home's properties while its components are deinstalled
                    OiiiOracleHomeInfo ohInfo = instInv.getHomeInfo(iHomeIdx);
                    // A home's stored properties are pushed into the system properties while its
                    // components are deinstalled, so actions read the home's values. backUp
                    // records what they replaced, and it is restored after doComponentDeinstalls
                    // returns normally.
                    homeProps = ohInfo.getHomeProperties();
                    if (homeProps != null && homeProps.size() != 0) {
                        loadHomeProperties(homeProps, backUp);
                    }

                    // files are removed only for homes that are being removed
                    List removeHomes = m_sessionPlan.getHomesToRemove();
                    // nIndex stays -1 when no homes are marked for removal or this home is not
                    // among them. In that case removeallfiles is forced to false, so this home's
                    // deinstall actions do not receive the noopForRemoveAll input. Nothing in this
                    // loop sets it back to true, apart from home properties loaded for a later
                    // home.
                    int nIndex = -1;
                    if( removeHomes != null && removeHomes.size() > 0 ) {
                        nIndex = OiixVectorOps.vectIndexOf(removeHomes, ohInfo);
                    }

                    if( nIndex == -1 ) {
                        System.setProperty("oracle.installer.removeallfiles", "false");
                    }

                    // May throw OiifbCancelException when the user cancels the session. That skips
                    // the home-property restore below and the remaining homes, and the exception
                    // is captured by the catch further down.
                    doComponentDeinstalls(vComps, homeIcies);

                    // backUp is one Properties object shared by all homes. unloadHomeProperties
                    // clears it, so each home starts from an empty backup.
                    if (backUp.size() != 0) {
                        unloadHomeProperties(backUp);
                    }
                }

                // do relink if components remain in a home
                if ( relink && m_actionsPhase.needLinkPhase()
                     && m_instSession.isDeinstallMode() )
                {
                    // Relink runs once, after all homes, and only when some home keeps components,
                    // the actions phase reports that a link phase is needed, and the session is in
                    // deinstall mode. A cancel during the relink that is not a session cancel is
                    // dropped inside doRelink.
                    doRelink();
                }
            }
            // make sure we always remove the oii portion of the inventory!
            catch (OiifbCancelException cancelEx)
            {
                exCancel = cancelEx;
            }
            catch (Exception ex) {
                // Any other failure in the home loop is logged and rethrown once the inventory is
                // saved. The inventory update below still runs.
                OiiolTextLogger.appendException(ex);
                exFailure = ex;
            }

            // Runs before the inventory is touched, whether the home loop finished, was cancelled
            // or failed with an Exception.
            OiisRelinkActions.removeAll();

            // Uses the full list and the entries captured before the loop. Only pairs flagged by
            // doComponentDeinstalls are removed from the inventory, so after a cancel the
            // components of homes that were never reached stay registered.
            deinstallUpdate(vDeinstallIdOhList, icies);

            if(m_bPauseBetweenDeinstallPhases == true){
                // Shown only when the pause system property is true, marking the stage just
                // reached. The same check appears after one-off removal and after the inventory
                // save.
                OiifmAlert.displayError("Deinstall of components on current node complete.");
            }

            // remove the one-offs selected for removal
            if (exCancel == null)
                doOneoffDeinstalls(vDeinstallOneOffOhList);

            if( m_bPauseBetweenDeinstallPhases == true ) {
                OiifmAlert.displayError("Homes removed.");
            }

            if (m_instSession.isDeinstallMode()) {
                if (m_instSession instanceof OiicDeinstallSession) {
                    OiicDeinstallSession deinstallSession = (OiicDeinstallSession)m_instSession;
                    // Action library loaders held by the deinstall session are cleared before the
                    // inventory is written. saveInventory wraps IO and cancel failures in
                    // OiifbEndIterateException, which the catch below rethrows unchanged.
                    deinstallSession.clearAllLibLoaders();
                }
                saveInventory();
            }

            if( m_bPauseBetweenDeinstallPhases == true ) {
                OiifmAlert.displayError("Inventory saved on current node.");
            }
            // A captured cancel is rethrown as is and then wrapped by the OiifbCancelException
            // catch below; a captured failure is wrapped here. Either way the disposal and the
            // done notifications that follow are skipped.
            if (exCancel != null) {
                throw exCancel;
            }
            if (exFailure != null) {
                throw new OiifbEndIterateException(exFailure);
            }

            // Releases the home inventory information for index 0, the session's home and its
            // appltop home. This happens only after a run that finished without cancel or failure.
            disposeHomeInvInfo();

            if (m_instSession instanceof OiicInstallSession) {
                OiicInstallSession installSession =(OiicInstallSession)m_instSession;
                OiiodDepEngine depEngine = installSession.getDepEngine();
                // The dependency engine is reached only through an install session, so it is
                // disposed only when the session is one.
                depEngine.dispose();
            }


            m_progressListener.onDoneDeinstall();
            m_progressListener.onDonePhase(1);

        } catch (OiifbEndIterateException endException) {
            throw endException;
        } catch (OiifbCancelException oce) {
            // dont dispose anything, just end the wizard
            throw new OiifbEndIterateException( oce );
        } catch (Exception e) {
            // Any other exception, including an IOException from the entry lookup, is printed to
            // standard error. The method then still restores the priority and returns 0.
            e.printStackTrace();
        }

        main.setPriority(priority);

        return 0;
    }

    /**
     * Check whether to warn about removing all files
     *
     * @param deinstallSession OiicDeinstallSession
     * @return boolean False if the user declined the removal of the files
     */
    private boolean warnRemoveAllFiles(OiicDeinstallSession deinstallSession)
    {
        // Only homes that the session plan marks for removal are considered. A null list counts as
        // zero homes, so no warning appears and an empty list of homes to delete is stored.
        List removeHomes = m_sessionPlan.getHomesToRemove();

        int nHomes = (removeHomes==null? 0: removeHomes.size());
        ArrayList homesToDelete = new ArrayList();
        ArrayList warnDeletion = new ArrayList();
        String[] sArgs = new String[1];

        OiicInstaller installer = OiicInstaller.getOiicInstallerInstance();
        Properties dProps = installer.getDefaultsOverriden();

        boolean bCanSetRmFiles = false;
        // Boolean.getBoolean is true only when the system property is present and equals "true"
        // ignoring case; absent or other values mean false.
        boolean bRmfiles = Boolean.getBoolean("oracle.installer.removeallfiles");

        // When the overridden installer defaults contain this key, each home's own property value
        // replaces the system-wide one inside the loop below. Otherwise the system value applies
        // to every home.
        if( dProps != null && dProps.getProperty("oracle.installer.removeallfiles") != null ) {
            bCanSetRmFiles = true;
        }

        boolean bCanSetWarnRmFiles = false;
        boolean bWarnRmfiles = Boolean.getBoolean("oracle.installer.warningonremovefiles");

        if( dProps != null && dProps.getProperty("oracle.installer.warningonremovefiles") != null ) {
            bCanSetWarnRmFiles = true;
        }

        for (int i=0; i<nHomes; i++)
        {
            OiiiOracleHomeInfo oInfo = (OiiiOracleHomeInfo)removeHomes.get(i);
            String location = oInfo.getLocation();

            if( bCanSetRmFiles ) {
                bRmfiles = oInfo.getBoolPropertyValue( "oracle.installer.removeallfiles" );
            }

            // Every home with removeallfiles true goes into homesToDelete, whether or not a
            // warning is shown for it.
            if( bRmfiles ) {
                homesToDelete.add(location);
            }

            if( bCanSetWarnRmFiles ) {
                bWarnRmfiles = oInfo.getBoolPropertyValue( "oracle.installer.warningonremovefiles" );
            }

            // Homes that need a warning are counted, and their locations are joined into the
            // single message argument: the first gives "homeA", the second makes it "homeA,
            // homeB".
            if( bRmfiles && bWarnRmfiles ) {
                if (warnDeletion.size() == 0)
                    sArgs[0] = location;
                else
                    sArgs[0] = sArgs[0] +  ", " + location;

                warnDeletion.add(location);
            }
        }

        int nWarnDelHomes = warnDeletion.size();

        if( nWarnDelHomes > 0 ) {

            // display the Warning dialogue
            String sWarningTitle =
                OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_WARNING");
            String sWarningMsg;
            // The message key depends on the count, with one text for a single home and another
            // for several. Both are formatted with the joined locations in sArgs[0].
            if (nWarnDelHomes > 1)
                sWarningMsg =
                    OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1018");
            else
                sWarningMsg =
                    OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1017");

            sWarningMsg = MessageFormat.format(sWarningMsg, sArgs);

            // YES is passed as one of the alert's arguments. The outcome is then compared only
            // with CANCEL and NO, and any other result keeps the computed homes to delete.
            int result = OiifmAlert.displayAlert(sWarningTitle, sWarningMsg,
                   30, 7,
                   OiifmAlert.YES, 10);

            // CANCEL and NO both clear the session's homes to delete. Only CANCEL returns false,
            // which makes doOperation return 1 without deinstalling anything; NO lets the
            // deinstall go on with no homes listed for deletion.
            if( result == OiifmAlert.CANCEL ) {
                deinstallSession.setHomesToDelete(null); // Reset list before return
                return false;
            } else if( result == OiifmAlert.NO ) {
                deinstallSession.setHomesToDelete(null); // Reset list before return
                return true;
            }
        }

        // Reached when no warning was shown, or when the answer was neither CANCEL nor NO; the
        // session then gets every home whose removeallfiles setting is true.
        deinstallSession.setHomesToDelete(homesToDelete);
        return true;
    }

    /**
     * Copies each home property into the system properties and records in backUp the value it
     * displaced, for unloadHomeProperties to restore. A value already set as a system property is
     * backed up as is, and a value found only in the overridden installer defaults is backed up
     * from there. A property set in neither place gets no backup entry, so it keeps the home's
     * value after the home is done. Example: with x=1 in the system and home x=2, backUp gets x=1
     * and the system holds 2.
     */
    private void loadHomeProperties(Properties homeProps, Properties backUp)
    {
        Properties sysProps = System.getProperties();
        OiicInstaller installer = OiicInstaller.getOiicInstallerInstance();
        Properties dProps = installer.getDefaultsOverriden();

        for (Enumeration propNames = homeProps.propertyNames();
            propNames.hasMoreElements();)
        {

            String propName = (String)propNames.nextElement();
            String sysPropVal = sysProps.getProperty(propName);

            if (sysPropVal == null) {
                if (dProps != null && dProps.getProperty(propName) != null) {
                    String propVal = dProps.getProperty(propName);
                    if (propVal == null)
                        propVal = "";

                    backUp.put(propName, propVal);
                }
            } else {
                backUp.put(propName, sysPropVal);
            }

            String propVal = homeProps.getProperty(propName);
            System.setProperty(propName, propVal);

            OiiolTextLogger.appendText("Set " + propName + " to " + propVal,
                                       OiiolTextLogger.LOG_DETAILED);
        }
    }

    /**
     * Writes each backed-up value back into the system properties and logs each change at detailed
     * level. Properties that the home set without a backup entry are not touched here.
     */
    private void unloadHomeProperties(Properties backUp)
    {
        Properties sysProps = System.getProperties();
        OiicInstaller installer = OiicInstaller.getOiicInstallerInstance();
        Properties dProps = installer.getDefaultsOverriden();

        for (Enumeration propNames = backUp.propertyNames();
            propNames.hasMoreElements();)
        {

            String propName = (String)propNames.nextElement();
            String propVal = backUp.getProperty(propName);

            if (propVal == "" && (dProps == null || dProps.getProperty(propName) == null)) {
                sysProps.remove(propName);
                OiiolTextLogger.appendText("Remove " + propName + " from System",
                                           OiiolTextLogger.LOG_DETAILED);
            } else {
                sysProps.put(propName, propVal);
                OiiolTextLogger.appendText("Set " + propName + " to " + propVal,
                                           OiiolTextLogger.LOG_DETAILED);
            }
        }

        // Clearing the shared backup lets doOperation reuse the same Properties object for the
        // next home.
        backUp.clear();
    }

    /**
     * Empty: the home inventory info and the dependency engine are released at the end of a
     * successful doOperation instead.
     */
    public void dispose()
    {
    }

    /**
     * disposes the home info.
     *
     */
    private void disposeHomeInvInfo()
    {
        OiiiInstallAreaControl iac =
            OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory inv = iac.getInstallInventory();
        // Index 0 is included beside the session's current home index and its appltop index, and
        // the inventory receives all three in one call.
        int[] idx = {0,m_instSession.getOHIndex(),
                     m_instSession.getAppltopIndex()};
        inv.disposeHomeInvInfo(idx);
    }

    private void doRelink() throws OiifbEndIterateException
    {
        try {
            OiisRelinkActions oRelinkActions = new OiisRelinkActions();
            oRelinkActions.init(m_instSession);
            oRelinkActions.setCallBack(m_progressListener);
            oRelinkActions.doReLink();

        } catch (OiifbCancelException cancelEx) {
            // A cancel during relink ends the wizard only when it is a session cancel. Any other
            // cancel is dropped, and the deinstall goes on to the inventory update.
            if ( cancelEx.isCancelSession() ) {
                throw new OiifbEndIterateException(cancelEx.getMessage());
            }
        }
    }

    private void saveInventory()
        throws OiifbEndIterateException
    {
        try {
            OiiiInstallAreaControl iac =
                OiiiInstallAreaControl.getInstallAreaControl();

            // Clone XML info and the inventory deinstall flag are switched on just for this save
            // and set back to false after it. IO and cancel failures become
            // OiifbEndIterateException carrying only the message.
            iac.setSaveCloneXMLInfo(true);
            iac.setDeinstallMode(true); // Set the deinstall flag in inventory area control
            iac.saveInstallInventory();
            iac.setSaveCloneXMLInfo(false);//Restore the default
            iac.setDeinstallMode(false); // Reset the deinstall mode

        } catch (IOException ioe) {

            throw new OiifbEndIterateException(ioe.getMessage());

        } catch (OiifbCancelException cancelException) {

            throw new OiifbEndIterateException(cancelException.getMessage());

        }

    }

   /***********************************************************************
    * After deinstalling the components updates the install inventory
    * and the dependee and referencer info of the session plan to match the
    * components still installed.
    *
    * @param vDeinstallIdOhList <c>OiiiCompIdOhPair</c> of each component
    * being deinstalled
    * @param icies inventory entries of those components, in the same order
    */
    private void deinstallUpdate(Vector vDeinstallIdOhList,
                                 OiiiInstallCompInvEntry[] icies)
    {
        OiiiInstallAreaControl iac =
            OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();
        m_progressListener.setStatus(
            OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes",
            "S_REMOVING_DI_ENTRY"));

        // oracleHomes is read once and is used only to mark a patchset's home dirty.
        int numDeinstalls = vDeinstallIdOhList.size();
        Vector oracleHomes = instInv.getHomes();

        // loop through for each deinstall

        for ( int i = 0; i < numDeinstalls; i++ ) {
            // clean up dependee/referencer lists in all
            // referenced components

            OiiiCompIdOhPair deinstallIdOh =
                (OiiiCompIdOhPair)vDeinstallIdOhList.elementAt(i);

        // remove comp from inventory only if deinstall status is successful
        // other wise leave this component in the inventory

        if( deinstallIdOh.isDeinstalled() ) {

            // The component's log files and directories are removed first, using the locations
            // stored in its entry together with its home index.
            cleanCompDir(icies[i], deinstallIdOh.getOHIndex());
            OiiiCompInstallID deinstallID = deinstallIdOh.getCompID();
            int deinstOhIndex = deinstallIdOh.getOHIndex();

            // remove references to saved referencer entries from Dependee
            // entries

            Vector referencers = icies[i].getReferencers();

            // for each referencer, remove this component from its
            // dependee list in the inventory.
            for (Enumeration depEn = referencers.elements();
                depEn.hasMoreElements();)
            {

                // Each referencer depends on this component, and its own inventory entry lists
                // this component among its dependees; that record is looked up so the link can be
                // removed. Referencers missing from the inventory are skipped.
                OiiiCompIdOhPair depIdOh = (OiiiCompIdOhPair)depEn.nextElement();
                OiiiCompInstallID depID = depIdOh.getCompID();
                int depOhIndex = depIdOh.getOHIndex();

                OiiiCompInvEntry dCie =
                    instInv.getCompatCompEntry(depID, depOhIndex);
                if ( dCie != null) {
                    OiiiCompIdOhPair cohpDep = new OiiiCompIdOhPair(deinstallID, deinstOhIndex);
                    cohpDep = dCie.getDependee(cohpDep);

                    // Whenever referencer is removed from the component's Dependee list,
                    // copy the dependee_type and dependee_group back to the
                    // component's referencer entry.

                    OiiiCompIdOhPair cohpRef = (icies[i]).getReferencer(
                        new OiiiCompIdOhPair(depID, depOhIndex));

                    // When both records are found, the dependency type and group from the
                    // referencer's dependee record are copied to this component's referencer
                    // record before removal, so the session plan receives them through noteRefs
                    // below. Otherwise a fresh pair is used to remove the dependee.
                    if (cohpDep != null && cohpRef != null) {
                        cohpRef.setDepType(cohpDep.getDepType());
                        cohpRef.setDepGroup(cohpDep.getDepGroup());
                        dCie.removeDependee(cohpDep);
                    }
                    else
                        dCie.removeDependee(
                            new OiiiCompIdOhPair(deinstallID, deinstOhIndex));
                }
            }

            // The referencer list is taken off the entry, which gets an empty Vector. The
            // component's own pair is removed from the list before the session plan records the
            // remaining referencers for the removed component.
            referencers = icies[i].getReferencers();
            icies[i].setReferencers(new Vector());
            referencers.removeElement(deinstallIdOh);

            // update referencer entry on the session plan
            m_sessionPlan.noteRefs(deinstallID, referencers);

            // Removed top-level components are noted on the session plan's top-level list.
            if (icies[i].isTopLevel()) {
               m_sessionPlan.addToTopLevelList(deinstallID);
            }

            // update dependee entry on the session plan
            Vector dependees = icies[i].getDependees();
            // The dependees still held on the entry are noted on the session plan and then
            // unlinked: each dependee present in the inventory loses this component from its
            // referencer list.
            m_sessionPlan.noteDeps(deinstallID, dependees);

          // remove this component from the referencer list of
          // each of its dependees in the inventory

          for (Enumeration depEn = dependees.elements();
              depEn.hasMoreElements();)
          {
              OiiiCompIdOhPair depIdOh =
                  (OiiiCompIdOhPair)depEn.nextElement();
              OiiiCompInstallID depID = depIdOh.getCompID();
              int depOhIndex = depIdOh.getOHIndex();

              OiiiCompInvEntry dCie =
                  instInv.getCompatCompEntry(depID, depOhIndex);
              if ( dCie != null)
                  dCie.removeReferencer(
                    new OiiiCompIdOhPair(deinstallID, deinstOhIndex));
          }

          // for patches, update the patchset entry
          if (deinstallID.getCompType() == 2)
          {
              // Component type 2 entries are handled as patches. The entry is cast to a patch
              // entry, and its patchset, when one is recorded and present in the inventory, loses
              // this patch.
              OiiiInstallPatchInvEntry ipie =
                  (OiiiInstallPatchInvEntry)icies[i];
              OiiiCompIdOhPair ohID = ipie.getPSetIDOH();
              if (ohID != null)
              {
                  OiiiInstallPatchSetInvEntry pCie =
                      (OiiiInstallPatchSetInvEntry)instInv.getInstallCompInvEntry(
                          ohID.getCompID(),
                          ohID.getOHIndex());
                  if( pCie != null ) {
                      pCie.removePatch((OiiiPatchInstallID)deinstallID);

                      // A patchset left with no patches is removed from the inventory as well; for
                      // example, a patchset holding one patch disappears with it.
                      if( pCie.getPatches().size() == 0 ) {
                          instInv.removeCompInvEntry(
                                      ohID.getCompID(),
                                      ohID.getOHIndex());
                      }

                      // When vectIndexOf finds a match for the patchset's home index in the
                      // inventory home list, that home info is marked dirty.
                      int idx = OiixVectorOps.vectIndexOf(oracleHomes, new Integer(ohID.getOHIndex()));

                      if( idx != -1 ) {
                          OiiiOracleHomeInfo ohInfo =
                              (OiiiOracleHomeInfo)oracleHomes.elementAt(idx);
                          ohInfo.setDirty(true);
                      }
                  }
              }
          } // if it's a patch

          // remove this component from the install inventory
          instInv.removeCompInvEntry(deinstallID, deinstOhIndex);
          // The component's clone variables are dropped together with its inventory entry.
          instInv.removeCompCloneVars(deinstallID, deinstOhIndex);
        } // remove comp
      }
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions thrown inside this method escape without a
     * throws clause, so deinstallUpdate can receive them even though none is declared.
     */
    @SneakyThrows
    private void cleanCompDir(
            OiiiInstallCompInvEntry icie,
            int homeIndex)
    {
        OiiiInstallAreaControl iac =
                OiiiInstallAreaControl.getInstallAreaControl();
        // delete the log folder for the component.
        String  compLoc = iac.genLogLoc(icie.getLocation());
        // The same directory list is used at both locations: the resources directory is deleted
        // recursively under the older log location and under the XML inventory location.
        String[] delDirNames = new String[]
        {
            "resources"
        };
        // Older log file names under the log location derived from the component's install
        // location. This first pass runs regardless of the cluster setting.
        String[] delFileNames = new String[]
        {
            "install.log",
            "context.ser",
            "config.log"
        };

        // first get rid of old install logs
        // and resources dirs
        cleanDir(compLoc, delFileNames, delDirNames);

        // next load up xml versions of logs
        compLoc = icie.getLocationInXMLInventory();
        // The XML logs sit under the inventory directory of the component's home, joined with the
        // entry's relative XML inventory location.
        String sInvDir = iac.getInventoryLocForHome(homeIndex);
        compLoc = OiixPathOps.concatPath(sInvDir, compLoc);
        delFileNames = new String[]
        {
            "installlog.xml",
            "installIP1Log.xml",
            "installIP2Log.xml",
            "installLinkLog.xml",
            "context.xml",
            "configlog.xml",
            OiijFastCopyConstants.FASTCOPY_LOG_NAME
        };

        // add language addon log file names to list
        // of files for deletion during deinstall

        File logFilesParentDir    = new File( compLoc );
        // Language add-on log names found in that directory are placed first, followed by the
        // seven standard names; with two add-on logs the array holds nine names. A null result
        // keeps just the standard names.
        String[] langAddonLogFiles   = iac.getLangAddonLogFilesForDeinstall( logFilesParentDir );
        String[] normalLogFiles   = delFileNames;

        if( langAddonLogFiles != null )
        {
            delFileNames  = null;
            delFileNames      = new String[ normalLogFiles.length + langAddonLogFiles.length ];
            int index             = 0;

            for ( int i =0; i < langAddonLogFiles.length; i++ )
                delFileNames[index++] = langAddonLogFiles[i] ;

            for ( int i =0; i < normalLogFiles.length; i++ )
                delFileNames[index++] = normalLogFiles[i] ;
        }

        // the XML logs are deleted only for a local deinstall,
        // not when cluster nodes are set

        OiicSessionContext oContext = m_instSession.getSessionContext();
        // The CLUSTER_NODES session variable decides the second pass. When it holds any node
        // names, the XML logs and resources directory in the inventory are kept; when it is null
        // or empty, they are deleted.
        OiisVariable oNodeNames = oContext.getVariable("CLUSTER_NODES");
        String[] nodeMsgArr = (String[] )oNodeNames.getValue();
        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
            OiiolTextLogger.appendText(
                                       "node list:" + nodeMsgArr,
                                       OiiolTextLogger.LOG_DETAILED);
            if (nodeMsgArr != null)
                {
                    OiiolTextLogger.appendText(
                                       "node list:" +
                                       OiixFunctionOps.implodeList(nodeMsgArr,","),
                                       OiiolTextLogger.LOG_DETAILED);
                }
        }

        if ( nodeMsgArr != null && nodeMsgArr.length > 0)
        {
            if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED)
                OiiolTextLogger.appendText("Component logs not deleted");
        }
        else
        {
            if ( OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
                OiiolTextLogger.appendText(
                                           "Local node deinstall: Component logs deleted");
            }

            // delete XML logs and resources dirs
            cleanDir(compLoc, delFileNames, delDirNames);
        }
    }

    private void cleanDir(String sBaseDir, String[] delFiles, String[] delDirs)
    {
        // Paths are converted to native form first. Directories are then deleted recursively and
        // files one by one, and a failed file delete is ignored.
        sBaseDir = OiixPathOps.getNativeForm(sBaseDir);

        File delFile = null;
        for (int i=0; i<delDirs.length; i++)
        {
            delFile = new File(sBaseDir, delDirs[i]);
            OiixFileOps.recdelete(delFile);
        }

        for (int i=0; i<delFiles.length; i++)
        {
            delFile = new File(sBaseDir, delFiles[i]);
            delFile.delete();
        }

        // remove the parent directories as long as they are empty
        do
        {
            // Starting from the parent of the last path handled, each ancestor is deleted while
            // File.delete succeeds, which for a directory needs it to be empty. Example: with base
            // B = X/comp, B goes if empty, then X, stopping at the first ancestor that still holds
            // anything. The loop needs delFile to be set, which both callers ensure by passing
            // non-empty name arrays.
            String parPath = delFile.getParent();
            delFile = new File(parPath);
        } while (delFile.delete());
    }

    private OiiiInstallCompInvEntry[] getInstallInvEntriesForDeinstall(
            Vector deinstallIdOhs)
       throws IOException
    {
        // The returned array is index-aligned with the input pairs, and a pair with no inventory
        // entry leaves null at its index. The status line is cleared once the lookups finish.
        OiiiInstallCompInvEntry[] icies =
                new OiiiInstallCompInvEntry[deinstallIdOhs.size()];

        OiiiInstallAreaControl iac =
                OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();

        int numDeinstalls = deinstallIdOhs.size();

        m_progressListener.setStatus(OiixResourceBundle.getString(
                "oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_ACCESSING_LOGS"));
        for (int i=0; i<numDeinstalls; i++)
        {
            OiiiCompIdOhPair cIdOh = (OiiiCompIdOhPair)deinstallIdOhs.elementAt(i);

            OiiiCompInstallID cid = cIdOh.getCompID();
            int compOhIndex = cIdOh.getOHIndex();

            // retrieve inventory entry
            icies[i] = instInv.getInstallCompInvEntry(cid, compOhIndex);

        }

        m_progressListener.setStatus("");
        return icies;
    }

    private void passComponentConfigParametersToCF(CfwSession cfwSession,
                                                   OiiiInstallCompInvEntry[] iciesCfw)
    {
        int numInstalls         = iciesCfw.length;

        for (int i = 0; i < numInstalls; i++)
        {
            OiiiInstallCompInvEntry icie = iciesCfw[i];
        }

        // pass the session variables to CF in reverse order of the components
        for (int i = numInstalls-1; i >= 0; i--)
        {
            OiiiInstallCompInvEntry icie = iciesCfw[i];

            OiisCompContext compContext =
                OiisCompContext.createContextFromInstallInv(icie, icie.getOHIndex() );


            // only pass component install session variables to CFW if it actually can be used by it
            //
            if( null != compContext )
            {
                // Only components that have a context built from the inventory and declare at
                // least one configuration tool get parameters.
                if( icie.getCompProperties().getConfigToolCount() <= 0 )
                {
                    continue;
                }

                IAggregate cfwAggr = null;
                OiiiCompInstallID cid = icie.getCompInstallID();
                // The aggregate is looked up by component name. A missing aggregate skips the
                // component, and so does a failure listing its parameter references, after its
                // message is logged.
                cfwAggr = OiixCFOps.getAggregate(cfwSession, cid.getName());

                if(cfwAggr!=null)
                {
                    IParameterReference[] paramRef = null;

                    try
                    {
                        paramRef = cfwAggr.getParameterReferences();
                    }
                    catch (CfwException exc)
                    {
                        OiiolTextLogger.appendText(exc.getMessage());
                    }
                    if(paramRef != null)
                    {

                        // Parameters are keyed by their self ID, which handlePassParameters
                        // matches against variable names.
                        HashMap ssnVarsHashMap = new HashMap(paramRef.length);
                        // map the aggregate's parameters by id

                        for (int j = 0; j < paramRef.length ; j++)
                        {

                            IParameter param = OiixCFOps.getParameter(cfwAggr,paramRef[j]);
                            ssnVarsHashMap.put(paramRef[j].getSelfID(),param);

                        }
                        // Three passes run in this order: the component's read-only variables, the
                        // session's variables, then all component variables. A parameter matched
                        // in more than one pass receives passParameter calls in that order, so the
                        // component value comes last.
                        handlePassParameters(compContext.getROVariables(),ssnVarsHashMap);
                        OiicSessionContext ssnContext = m_instSession.getSessionContext();
                        handlePassParameters(ssnContext.getAllVariables(),ssnVarsHashMap);
                        handlePassParameters(compContext.getAllVariables(),ssnVarsHashMap);

                    }
                }
            }
        }


    }

    private void handlePassParameters(Enumeration varEnum, HashMap ssnVarsHashMap)
    {
        Enumeration e = varEnum;
        while(e.hasMoreElements())
        {
            Object obj = e.nextElement();
            OiisVariable v = (OiisVariable)obj;
            IParameter p = null;
            // Only variables whose name matches a parameter ID and whose value is not null are
            // passed.
            p = (IParameter) ssnVarsHashMap.get(v.getName());
            if( p != null && v.getValue() != null )
            {
                // The subclass checks come before the base OiisVariable test, since every element
                // has already been cast to OiisVariable. Product-home variables pass type code 1,
                // prerequisite variables pass 3, and all others pass their own getType().
                if( obj instanceof OiisProdHomeVar )
                {
                    OiixCFOps.passParameter(p,v.getValue(), 1);
                }
                else if( obj instanceof OiisPreRequisiteVar )
                {
                    OiixCFOps.passParameter(p,v.getValue(), 3);
                }
                else if( obj instanceof OiisVariable)
                {
                    OiixCFOps.passParameter(p,v.getValue(), v.getType());
                }


            }
        }

    }


    /**
     * Looks up inventory entries for a list of CompIDOHPair wrappers, keeping index order, with
     * null where an entry is missing. It works the same way as getInstallCompInvEntries.
     */
    public OiiiInstallCompInvEntry[] getCompInvEntriesForDeinstall(Vector vDeinstCompIDOHPairListPerHome)
    {
        OiiiInstallCompInvEntry[] compInvEntries = new OiiiInstallCompInvEntry[vDeinstCompIDOHPairListPerHome.size()];

        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();
        for(int i = 0; i < vDeinstCompIDOHPairListPerHome.size(); i++ )
        {
            CompIDOHPair cidohp = (CompIDOHPair)vDeinstCompIDOHPairListPerHome.elementAt(i);
            OiiiCompInstallID cid = cidohp.getCompID();
            OiiiInstallCompInvEntry icie = instInv.getInstallCompInvEntry(cid, cidohp.getOHIndex());
            compInvEntries[i] = icie;
        }

        return compInvEntries;
    }


    /**
     * Returns the names of components in icies that declare configuration tools but are missing
     * from the "common" aggregate references of a top-level component's framework session,
     * excluding the configuration variables file name. For each top-level component it deletes
     * that aggregate's instance files when the home's config directory exists, connects a client
     * loading only that aggregate, checks the references and disconnects. Example: tools in X, Y
     * and Z with references [X] give [Y, Z]. Names are appended per top-level component, so two
     * top-level components can add Y twice.
     */
    private Vector mergeAdditionalComponentsForDeinstall(Vector tlList, OiiiInstallCompInvEntry[] icies,String oh)
    {

        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        iac.getInstallInventory();

        List aggregatesToLoad = null;

        // compsHavingCfgTool holds all the components which have
        // a configuration tool; those not yet known as aggregates are
        // returned, except the ouiconfigurationvariables one.
        Vector newListOfCfgTools = new Vector();
        Vector compsHavingCfgTool = new Vector();

        for( int k = 0; k < icies.length; k++)
        {
            // Names are collected once from all entries; only components with a config tool count
            // above zero qualify.
            if( icies[k].getCompProperties().getConfigToolCount() > 0 )
            {
                compsHavingCfgTool.add(icies[k].getCompInstallID().getName());
            }
        }

        //First delete all the instance files for the TL aggrs

        if(null != tlList && tlList.size()>0)
        {
            for( int k = 0; k < tlList.size(); k++)
            {
                aggregatesToLoad = null;
                OiiiCompInstallID compID = (OiiiCompInstallID)tlList.get(k);
                String topLevelAggregateName = compID.getName();
                
                
                String[] TLAggrs = {topLevelAggregateName};
                aggregatesToLoad = Arrays.asList(TLAggrs);

                String cfgXMLPath = sConfigXMLRltPath;
                cfgXMLPath = OiixPathOps.getNativeForm(cfgXMLPath);

                String sOHLoc = oh;
                sOHLoc = sOHLoc.concat(File.separator);

                File chkConfXMLDir = new File(sOHLoc + File.separator + sConfigXMLRltPath);

                if( chkConfXMLDir.exists() )
                {

                    //Delete the Instance files for the aggregates

                    String configXMLDirName = sOHLoc.concat("/").concat( sConfigXMLRltPath);
                    configXMLDirName =  OiixPathOps.getNativeForm(configXMLDirName);
                    File configXMLDirFile = new File(configXMLDirName);

                    for( int ii = 0 ; ii < aggregatesToLoad.size(); ii++)
                    {
                        String aggrName = (String)aggregatesToLoad.get(ii);
                        OiiolTextLogger.appendText("Deleting the Instance files for the aggregate " + aggrName);
                        OiixCFOps.deleteCFInstanceFiles(configXMLDirName,aggrName);
                    }


                }
                // Only the one aggregate is requested. A null client logs a warning, and that
                // top-level component adds nothing.
                CfwClient cfwClient = OiixCFOps.getCfwClient( false, sOHLoc, cfgXMLPath, cfgXMLPath,aggregatesToLoad);

                if( cfwClient == null)
                {
                    OiiolTextLogger.appendText("no cf client : execution of plugIns not done", OiiolTextLogger.LOG_WARNING);
                }
                else
                {

                    CfwSession cfwSession=OiixCFOps.getCfwSession(cfwClient);

                    IAggregateReference[] aggrRef = null;
                    try
                    {
                        aggrRef = cfwSession.getAggregateReferences("common");
                        // Each component with a config tool is compared case-insensitively with
                        // every aggregate reference ID. Only names with no match, other than the
                        // configuration variables file name, are appended.
                        if( null != compsHavingCfgTool && compsHavingCfgTool.size() >0 )
                        {
                            for( int jj = 0; jj < compsHavingCfgTool.size(); jj++ )
                            {
                                boolean bInclude = true;
                                for( int kk = 0; kk < aggrRef.length; kk++ )
                                {
                                    if(((String)compsHavingCfgTool.get(jj)).equalsIgnoreCase(aggrRef[kk].getSelfID()))
                                    {
                                        bInclude = false;
                                        break;
                                    }
                                }
                                if( bInclude && ! ((String)compsHavingCfgTool.get(jj)).equalsIgnoreCase(sOuiConfigVariablesXMLFileName) )
                                {
                                    newListOfCfgTools.add(compsHavingCfgTool.get(jj));
                                }
                            }
                        }
                    }
                    catch(CfwException ce)
                    {
                        OiiolTextLogger.appendException(ce);
                        ce.printStackTrace();
                    } finally {
                        if (null != cfwClient )
                        {
                            try
                            {
                                cfwClient.end(cfwSession);
                                cfwClient.disconnect();
                            }
                            catch(Exception e )
                            {
                                e.printStackTrace();
                            }
                        }
                    }

                } // end else ( for the cfw client not null check)
            }//end TLAggrList loop (Top Level Aggrs)
        }


        return newListOfCfgTools;

    }





    /** This method does deinstallation of configuration in case of
     *  Deinstallation of a component happens along with other parent
     *  top level components.
     *
     *
     */

    private void doConfigDeinstallsByCF(
                                        Vector vDeinstallIdOhList)
    {

        // Pairs are wrapped and sorted by home index, giving one Vector per home.
        Vector vDeinstCompIDOHPairListGrpByHome = getDeinstCompIDOHPairListGrpByHome(vDeinstallIdOhList);

        OiiiInstallAreaControl iac =
            OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();

        for( int i=0; i< vDeinstCompIDOHPairListGrpByHome.size(); i++ )
        {
            OiiiVersion compatibleVersion =
                OiicInstVersion.getCompatibleInstallerVersion();

            Vector vDeinstCompIDOHPairListPerHome = (Vector)vDeinstCompIDOHPairListGrpByHome.elementAt(i);
            // The first component of a home decides the route for the whole home: the installer
            // version stored on its inventory entry is compared with the compatible installer
            // version.
            CompIDOHPair cidohp =
                (CompIDOHPair)vDeinstCompIDOHPairListPerHome.elementAt(0);

            int nOHIndex = cidohp.getOHIndex();
            OiiiCompInstallID cid = cidohp.getCompID();
            OiiiInstallCompInvEntry icie = instInv.getInstallCompInvEntry(cid, nOHIndex);

            // Homes whose entry was written by an older installer (neither later than nor equal to
            // the compatible version) replay logged configuration command lines through
            // doConfigDeinstalls. All other homes go through the configuration framework below.
            if(!icie.getInstallerVersion().laterThan(compatibleVersion) &&
               !icie.getInstallerVersion().equals(compatibleVersion))
            {
                Vector vDeinstallIdOHList = new Vector();

                for(int j = 0; j < vDeinstCompIDOHPairListPerHome.size(); j++)
                {
                    CompIDOHPair iohp = (CompIDOHPair)vDeinstCompIDOHPairListPerHome.elementAt(j);
                    vDeinstallIdOHList.addElement(iohp.getCompIDOhPair());
                }

                OiiiInstallCompInvEntry[] icies = getInstallCompInvEntries(vDeinstCompIDOHPairListPerHome);
                doConfigDeinstalls(vDeinstallIdOHList, icies);
            }
            else
            {
                String sOHLoc       = instInv.getHomeLocation(nOHIndex);


                // The aggregates to run are the extra components found by
                // mergeAdditionalComponentsForDeinstall, followed by the top-level components. NOH
                // top-level components are left out with a console message, and a home with no
                // names left is skipped.
                Vector topLevelCompIDs      = getTLCompIDs(vDeinstCompIDOHPairListPerHome);

                OiiiInstallCompInvEntry[] compInvEntries = getCompInvEntriesForDeinstall(vDeinstCompIDOHPairListPerHome);

                ArrayList TLAggrs = new ArrayList();

                Vector addComps    = mergeAdditionalComponentsForDeinstall(topLevelCompIDs, compInvEntries, sOHLoc);


                if( null != addComps && addComps.size()>0)
                {
                    for (int count = 0; count <addComps.size(); count++)
                    {
                        TLAggrs.add(addComps.get(count));
                    }
                }

                for(int j = 0; j < topLevelCompIDs.size(); j++ )
                {
                    OiiiCompInstallID cidTL = (OiiiCompInstallID)topLevelCompIDs.elementAt(j);
      // this handling is not needed for NOH componenets.
                    if( cidTL.isNOHComp() ) {
                        OiiolTextLogger.writeToLogAndConsole("can't run plugIns for NOH component");
                    } else {
                        String topLevelAggregateName = cidTL.getName();
                        TLAggrs.add(topLevelAggregateName);
                    }
                }

                //But if the list still has 0 size, means no valid component are there to run config tools,
                //so continue

                if( TLAggrs.size() == 0 )
                    continue;       //Continue with the next home


                List aggregatesToLoad = Arrays.asList(TLAggrs.toArray()); 		//List of partial aggregates to be loaded


                // Local copy of the relative config path in native form. It is used for the
                // directory check and as both the XML path and the instance path of the client,
                // and it hides the static field of the same name.
                String sConfigXMLRltPath = OiiiInstallAreaControl.getConfigXMLDirRltPath();
                sConfigXMLRltPath = OiixPathOps.getNativeForm(sConfigXMLRltPath);

                boolean bDebug = false;
                File chkConfXMLDir = new File(sOHLoc + File.separator + sConfigXMLRltPath);
                // Nothing runs for a home whose config XML directory does not exist: no instance
                // files are deleted and no client is connected.
                if( chkConfXMLDir.exists() )
                {

                    String configXMLDirName = sOHLoc.concat("/").concat( sConfigXMLRltPath);
                    configXMLDirName =  OiixPathOps.getNativeForm(configXMLDirName);
                    File configXMLDirFile = new File(configXMLDirName);

                    if( configXMLDirFile.exists() )
                    {



                        // Instance files of every aggregate about to run are deleted before the
                        // client connects with only those aggregates.
                        for( int ii = 0 ; ii < TLAggrs.size(); ii++)
                        {
                            String aggrName = (String)TLAggrs.get(ii);
                            OiiolTextLogger.appendText("Deleting the Instance files for the aggregate " + aggrName);
                            OiixCFOps.deleteCFInstanceFiles(configXMLDirName,aggrName);
                        }


                    }

                    CfwClient cfwClient = OiixCFOps.getCfwClient( bDebug, sOHLoc, sConfigXMLRltPath, sConfigXMLRltPath, aggregatesToLoad);
                    CfwSession cfwSession = null;
                    if( cfwClient != null)
                    {
                        cfwSession = OiixCFOps.getCfwSession(cfwClient);
                    }
                    if( cfwSession != null )
                    {

                        if(bDebug) {
                            OiixDebug.debug("OiifwDeinstallPhaseWCCE", "not passing the session variables to cfw");
                        }

                        try {

                            // All aggregate references are set active before parameters are
                            // passed; a failure is printed and the run goes on.
                            Session.setActiveAllAggregateReferences(cfwSession,true);

                        } catch(CfwException e) {
                            e.printStackTrace();
                        }

                        // Session and component variables are passed into the aggregates'
                        // parameters, and the session is saved before any configuration tool
                        // launches.
                        passComponentConfigParametersToCF(cfwSession,getCompInvEntriesForDeinstall(vDeinstCompIDOHPairListPerHome));

                        try
                        {
                            cfwSession.save();
                        }
                        catch(CfwException e)
                        {
                            e.printStackTrace();
                        }

                        for(int j = 0; j < TLAggrs.size(); j++ )
                        {
                            // getAggregate matches the name exactly among the "common" references,
                            // and a name with no match is skipped. For each match a new controller
                            // launches the deinstall config tools, silently or not as the pull
                            // session says, and the session is saved after each aggregate.
                            IAggregate topLevelAggr = getAggregate(cfwSession, (String)TLAggrs.get(j));

                            if( null != topLevelAggr)
                            {

                                OiifbConfigController controller = new OiifbConfigController();

                                controller.initializeForDeinstall(OiicPullSession.isSilentMode(),topLevelAggr,cfwSession);
                                controller.launchConfigToolsForDeinstall();
                                try
                                {
                                    cfwSession.save();
                                }
                                catch(CfwException e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

            } // end else ( for the array of vectors having comp:home pair for a particular home)
        } // end for loop for each home
        // All framework clients are disconnected once, after every home has been handled.
        OiixCFOps.disconnectCfwClients();
    }


    /**
     * Collects entries in a list and then copies them to an array, so the result has one slot per
     * pair in the same order, with null where the inventory has no entry.
     */
    private OiiiInstallCompInvEntry[] getInstallCompInvEntries(Vector vCompIDOHPairs )
    {
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();

        ArrayList lst = new ArrayList();

        for( int i = 0; i < vCompIDOHPairs.size(); i++ )
        {
            CompIDOHPair cidohp = (CompIDOHPair)vCompIDOHPairs.elementAt(i);
            OiiiCompInstallID cid = cidohp.getCompID();
            int nOhIndex = cidohp.getOHIndex();

            OiiiInstallCompInvEntry icie = instInv.getInstallCompInvEntry(cid, nOhIndex);
            lst.add(icie);
        }

        OiiiInstallCompInvEntry[] icies = new OiiiInstallCompInvEntry[lst.size()];
        lst.toArray(icies);
        return icies;

    }

    private IAggregate getAggregate(CfwSession cfwSession, String sCompName)
    {
        IAggregateReference[] aggrRef = null;
        try {
            aggrRef = cfwSession.getAggregateReferences("common");
        }
        catch(CfwException excep) {
            OiiolTextLogger.appendText(excep.getMessage());
        }
        if (aggrRef!= null)
        {
            for (int i=0; i<aggrRef.length; i++)
            {
                // Name matching here is exact and case-sensitive, unlike the case-insensitive
                // check in mergeAdditionalComponentsForDeinstall. A failure listing the references
                // or fetching the aggregate is logged and gives null.
                if (aggrRef[i].getSelfID().compareTo(sCompName)==0)
                {
                    try {
                        return  cfwSession.getAggregate(aggrRef[i]);
                    }
                    catch(CfwException e) {
                        OiiolTextLogger.appendText(e.getMessage());
                        return null;
                    }
                }
            }

        }
        return null;
    }

    private CfwClient getCfwClient(boolean bDebug, String sOraHome, String sAggrXMLPath, String sAggrInstancePath,List aggrsToLoad)
    {
        CfwClient cl = null;
        try {
            // Returns the connected client, or null after logging the message when connect throws
            // CfwException.
            cl =  CfwClient.connect(bDebug, sOraHome, sAggrXMLPath, sAggrInstancePath,aggrsToLoad);
            return cl;
        }
        catch(CfwException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
            return cl;
        }

    }
    /**
     * This function will return a vector of  TL Comps for a particular home
     * @param vCompIDOHPair Vector
     * @return Vector
     */
    private Vector getTLCompIDs(Vector vCompIDOHPair)
    {
        Vector topLevelComps = new Vector();

        OiiiInstallAreaControl iac =
            OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();

        for( int i=0; i< vCompIDOHPair.size(); i++ )
        {
            CompIDOHPair cidohp   = (CompIDOHPair)vCompIDOHPair.elementAt(i);

            OiiiCompInstallID cid = cidohp.getCompID();
            OiiiInstallCompInvEntry icie = instInv.getInstallCompInvEntry(cid, cidohp.getOHIndex());

            // Only components whose inventory entry is top-level are returned, as their install
            // IDs in input order.
            if (icie.isTopLevel())
            {
                topLevelComps.addElement(cidohp.getCompID());
            }
        }

        return topLevelComps;
    }

    /**
     * This function will return a vector of vectors, one per home, each
     * holding all the comps ( comp:home pair) for that home
     * @param vDeinstallIdOhList Vector
     * @return Vector
     */
    private Vector  getDeinstCompIDOHPairListGrpByHome(Vector vDeinstallIdOhList)
    {

        ArrayList lst = new ArrayList();

        for(int i = 0; i < vDeinstallIdOhList.size(); i++)
        {
            OiiiCompIdOhPair  cidohpair = (OiiiCompIdOhPair )vDeinstallIdOhList.elementAt(i);
            CompIDOHPair cidohp = new CompIDOHPair(cidohpair);
            lst.add(cidohp);
        }

        CompIDOHPair[] cidohpList = new CompIDOHPair[lst.size()];
        lst.toArray(cidohpList);
        // Arrays.sort on objects is stable, so after sorting by home index the pairs of one home
        // keep their original relative order.
        Arrays.sort(cidohpList);

        Vector ret               = new Vector();
        Vector vCompsPerOH   = new Vector();

        if( cidohpList.length == 0 )
        {
            return ret;
        }

        if( cidohpList.length == 1 )
        {
            vCompsPerOH.addElement(cidohpList[0]);
            ret.addElement(vCompsPerOH);
        }
        else
        {
            vCompsPerOH.addElement(cidohpList[0]);
            // Walks the sorted array and closes a group whenever the next pair has a different
            // home index or the end is reached. Example with homes [2, 1, 2]: sorted to [1, 2, 2];
            // i=0 closes [1] and opens a group with the first home-2 pair, i=1 adds the second,
            // and i=2 is last and closes [2, 2], giving two groups.
            for(int i=0; i < cidohpList.length; i++ ) {

                if( i < cidohpList.length-1 &&
                    cidohpList[i].getOHIndex() == cidohpList[i+1].getOHIndex() )
                {
                    vCompsPerOH.addElement(cidohpList[i+1]);
                }
                else if( i == cidohpList.length -1 )
                {
                    ret.addElement(vCompsPerOH);
                }
                else
                {
                    ret.addElement(vCompsPerOH);
                    vCompsPerOH = new Vector();
                    vCompsPerOH.addElement(cidohpList[i+1]);
                }
            }
        }
        return ret ;
    }

    private void doConfigDeinstalls(
            Vector vDeinstallIdOhList,
            OiiiInstallCompInvEntry[] icies)
    {
        int numDeinstalls = vDeinstallIdOhList.size();
        for (int i=0; i<numDeinstalls; i++)
        {
            OiiiInstallAreaControl oInstAreacontrol =
                OiiiInstallAreaControl.getInstallAreaControl();
            OiiiCompIdOhPair oIdOhPair =
                (OiiiCompIdOhPair)vDeinstallIdOhList.elementAt(i);
            int nOhIndex = oIdOhPair.getOHIndex();

            Vector vConfigEntries = new Vector();

            // check if this component was installed by an installer
            // older than 2.1.0.4.0
            OiiiVersion legacyVersion = new OiiiVersion("2.1.0.4.0");
            // Entries from installers older than 2.1.0.4.0 keep a text config log at a location
            // derived from the component's install location; newer entries keep an XML config log
            // in the home's inventory. In both cases a missing log file means no configuration
            // tools were run for the component, and it is skipped.
            if(legacyVersion.laterThan(icies[i].getInstallerVersion())) {
                String sCompLoc = icies[i].getLocation();
                String sLogLoc = oInstAreacontrol.getConfigLogLoc(sCompLoc);

                // Convert to native format if necessary
                sLogLoc = OiixPathOps.getNativeForm(sLogLoc);

                // No config tools were created for this component
                if( !(new File(sLogLoc)).exists() ) continue;

                vConfigEntries = OiiolConfigLogManipulator
                        .readComponentToolEntries(sLogLoc);


            }
            else
            {
                String sCompLoc = icies[i].getLocationInXMLInventory();
                String sLogLoc = oInstAreacontrol.getXMLConfigLogLoc(nOhIndex, sCompLoc);

                // Convert to native format if necessary
                sLogLoc = OiixPathOps.getNativeForm(sLogLoc);

                // No config tools were created for this component
                if( !(new File(sLogLoc)).exists() ) continue;

                OiiolXMLConfigLog oXMLLog = new OiiolXMLConfigLog(sLogLoc);

                vConfigEntries = oXMLLog.readConfigLogEntries();
            }

            // no config tools were run for this component
            if (vConfigEntries == null)
                continue;

            int nConfigToolCount = vConfigEntries.size();

            for (int j=0; j<nConfigToolCount; j++)
            {
                OiiolConfigLogEntry oConfigEntry =
                    (OiiolConfigLogEntry)vConfigEntries.elementAt(j);

                // Figure out when to pick interactive cl and when silent cl
                String commandLine = "";

                // In silent mode each tool's silent command line is used, and a missing or empty
                // one is logged as a configuration deinstall failure before the tool is skipped.
                // Otherwise the interactive command line is used without such a check.
                if (OiicPullSession.isSilentMode())
                {
                    commandLine = oConfigEntry.getSilentCL();

                    // If there are no command line parameters in the silent requirements
                    // note that fact in the error logs and continue on to the next
                    // configuration tool

                    if (commandLine == null || commandLine.equals(""))
                    {
                        String[] obj = new String[1];
                        obj[0] = oConfigEntry.getName();
                        String sMsg = OiixResourceBundle.getString(
                            "oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_CONFIG_DEINSTALL_FAILURE");
                        sMsg = MessageFormat.format(sMsg, obj);
                        OiiolTextLogger.appendText(sMsg, OiiolTextLogger.LOG_BASIC);
                        continue;
                    }
                }
                else
                {
                    commandLine = oConfigEntry.getInteractiveCL();
                }

          /*
           * Log the command line and run it
           */
          OiixSpawner process = new OiixSpawner();
          try {
            String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                       "S_LOG_COMMAND_SPAWNED"
                                                       , new Object[]
                                                       {commandLine});
            OiiolTextLogger.appendText(sMsg,
                                       OiiolTextLogger.LOG_BASIC);
            // The command is logged before it runs; a spawn failure is logged and the next tool is
            // tried.
            process.execute(commandLine);
          } catch (OiixSpawnException se) {
            OiiolTextLogger.appendText(
                "Command not executed due to exception :" +
                se.getMessage());
          }

            } // for each config tool
        } // for each component (that is being deinstalled)
    }

    public void doOneoffDeinstalls(Vector vDeinstallIdOhList)
    {
      OiiiInstallAreaControl iac =
          OiiiInstallAreaControl.getInstallAreaControl();
      OiiiInstallInventory instInv = iac.getInstallInventory();

      int iSize = vDeinstallIdOhList.size();
      for (int i = 0; i < iSize; i++)
      {
        // Each pair is handled in its own try, so a failure is printed to standard error and the
        // remaining one-offs are still removed.
        try
        {

          OiiiOneoffIdOhPair oPair = (OiiiOneoffIdOhPair)
              vDeinstallIdOhList.elementAt(i);

          // Pairs that are not one-offs are removed as mini patchset entries, looked up by the
          // same ID and home index.
          if (oPair.isOneoff())
          {
            OiiiInstallOneoffInvEntry oEntry =
                instInv.getOneoffInvEntry(oPair.getOneoffID().getID(),
                                          oPair.getHomeIndex());
            instInv.removeOneoffInvEntry(oEntry);
          }
          else
          {
            OiiiInstallMiniPatchsetInvEntry oEntry =
                instInv.getMiniPatchsetInvEntry(oPair.getOneoffID().getID(),
                                                oPair.getHomeIndex());
            instInv.removeMiniPatchsetInvEntry(oEntry);
          }

          // Remove the One-off inventory directory from the file system
          String inventoryLocation =
              iac.getInventoryLocForHome(oPair.getHomeIndex());
          String oneoffLocation =
              iac.getXMLOneoffFullLoc(oPair.getOneoffID(), oPair.getHomeIndex());
          File oneoffDir =
              new File(OiixPathOps.concatPath(inventoryLocation, oneoffLocation));
          // The one-off's inventory directory is deleted recursively, and then File.delete is
          // called on the directory itself.
          OiixFileOps.recdelete(oneoffDir);
          oneoffDir.delete();
        }
        catch (Exception e)
        {
        System.err.println("Error in oneoff deinstalls :"+ e.getMessage());
        }

      }

    }


   /***********************************************************************
    * This method does component deinstallation.  For each phase and each
    * component the install logs are opened, and the deinstall actions
    * associated with each logged action are executed; the default copy
    * group is handled separately.
    *
    * @param vDeinstallIdOhList <c>OiiiCompIdOhPair</c> of each component
    * being deinstalled
    * @param icies inventory entries of those components, in the same order
    */
    private void doComponentDeinstalls(
            Vector vDeinstallIdOhList,
            OiiiInstallCompInvEntry[] icies)
        throws IOException, OiifbCancelException,
            ClassNotFoundException, InstantiationException,
            IllegalAccessException
    {

      // Phase codes are processed in this fixed order, and every component of the home finishes
      // one phase before any component starts the next. Code 32 is handled as the default copy
      // group rather than through install logs.
      int[] phases = { 8,
                       2,
                       16,
                       1,
                       32 };

        int numDeinstalls = vDeinstallIdOhList.size();

        m_progressListener.setStatus(OiixResourceBundle.getString(
                "oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_STARTING_DEINSTALL"));

        if( numDeinstalls > 0 ) {
            if ( m_instSession.isDeinstallMode() )
            {
                OiiolTextLogger.appendText(
                     OiixResourceBundle.getString(
                         "oracle.sysman.oii.oiir.OiirRuntimeRes",
                         "S_TL_INSTALLACTIONSPHASE_BEGIN_DI"), OiiolTextLogger.LOG_BASIC);
            }
        }

        // Calculate bytes increment
        int nPerCompProgress =
                (int)(getDeinstallProgressBytes() / (numDeinstalls > 0 ? numDeinstalls : 1));

        OiiiInstallAreaControl iac =
                OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();

        // Cluster state kept across all phases and components of this call. localNode and
        // remoteNodes are filled at the first clustered home reached and reused for every later
        // component.
        Vector clusterNodes = new Vector(1);
        String clusterNodeList[] = null;
        String[] remoteNodes    = null;
        String localNode        = null;

        // clean up object that could have been created if working in cluster env
        OiipgCFSDriveCheck.dispose();


        for ( int k = 0; k < phases.length; k++ ) {

            // do deinstall actions and remove component logs

            for (int i=0; i<numDeinstalls; i++)
            {

                OiiiCompIdOhPair deinstallIdOh =
                        (OiiiCompIdOhPair)vDeinstallIdOhList.elementAt(i);
                    // Every component reached is flagged deinstalled before its actions run,
                    // whatever their outcome, and deinstallUpdate later removes all flagged
                    // components from the inventory. The action work below, including progress,
                    // runs only in deinstall mode.
                    deinstallIdOh.setDeinstalled(true);


                OiiiInstallCompInvEntry icie = icies[i];
                // The home of each component's entry is marked modified in the inventory, also
                // outside deinstall mode.
                instInv.setModifiedHomesDirty(icie, deinstallIdOh.getOHIndex());
                // in DI mode must be able to handle multiple component deinstalls
                if ( m_instSession.isDeinstallMode() )
                {
                    // Components without an Oracle home switch cluster operations off, empty the
                    // cluster list and point the deinstall session at home index 0.
                    if (icie.getCompInstallID().isNOHComp()) {
                        // NOH component: switch cluster operations off

                        System.setProperty(
                            "oracle.installer.clusterswitch",
                            "OFF");
                        System.setProperty("oracle.installer.clusterlist","");

                        if(m_instSession instanceof OiicDeinstallSession) {
                            ((OiicDeinstallSession) m_instSession).setOHIndex(0);
                        }

                    } else {
                        int iHomeIdx = deinstallIdOh.getOHIndex();
                        if(m_instSession instanceof OiicDeinstallSession)
                            ((OiicDeinstallSession) m_instSession).setOHIndex(iHomeIdx);

                        OiiiOracleHomeInfo ohInfoObj = instInv.getHomeInfo(iHomeIdx);

                        clusterNodes = ohInfoObj.getNodeList();
                        OiicSessionContext oContext = m_instSession.getSessionContext();

                        // A home with cluster nodes turns the cluster switch on and publishes the
                        // nodes joined with |, for example node1|node2. A home without nodes
                        // leaves whatever switch and list the previous component set.
                        if (clusterNodes != null && clusterNodes.size() > 0) {
                            clusterNodeList = new String[clusterNodes.size()];
                            clusterNodeList = OiixVectorOps.list2StrArr(clusterNodes);

                            //Now set clusters env variables: clusterSwitch and clusterList

                            String nodeListStr =
                                OiixFunctionOps.implodeList(
                                clusterNodeList, "|");

                            System.setProperty(
                                "oracle.installer.clusterswitch",
                                "ON");
                            System.setProperty(
                                "oracle.installer.clusterlist",
                                nodeListStr);

                            try {

                                // ORACLE_HOME is set for every clustered component, but
                                // CLUSTER_NODES and the local and remote node names are set only
                                // the first time, while localNode is still null. Variable-setting
                                // and cancel failures here are logged, and the deinstall goes on.
                                oContext.setVarValue(
                                    "ORACLE_HOME",
                                    ohInfoObj.getLocation());

                                if (localNode == null) {
                                    oContext.setVarValue(
                                        "CLUSTER_NODES",
                                        clusterNodeList);

                                    // get local and remote node names
                                    localNode =
                                    ((OiicDeinstallSession) m_instSession)
                                    .setLocalNode(ohInfoObj);

                                    remoteNodes =
                                    ((OiicDeinstallSession) m_instSession)
                                    .setRemoteNodes();

                                    OiipgCFSDriveCheck.getCFSDriveChecker();
                                }
                            } catch (OiisVarSettingException ve) {
                                OiiolTextLogger.appendException(ve);
                            } catch (OiifbCancelException fb) {
                                OiiolTextLogger.appendException(fb);
                            }

                            // The cluster execution helper is handed this home's full component
                            // list and entries.
                            OiipgClusterExecution.setComponentList( vDeinstallIdOhList );
                            OiipgClusterExecution.setDeinstallIcies( icies );

                        }
                    }


                    m_progressListener.onCurrentComponent(
                            icie.getFullDisplayName());
                    // Progress grows once per component in each of the five phase passes, by the
                    // total divided by this home's component count. A total of 4 with all four
                    // components in this home gives 1 unit per pass, 20 overall; integer division
                    // drops any remainder.
                    m_progressListener.addBytes(nPerCompProgress);
                    String logText =
                            OiixResourceBundle.getString(
                            "oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_TL_DEINSTALLING")
                            + " " + icie.getFullDisplayName();
                    OiiolTextLogger.appendText(logText, OiiolTextLogger.LOG_BASIC);

                    m_progressListener.setStatus(OiixResourceBundle.getString(
                            "oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_DEINSTALL_ACTIONS"));

                    // set up variables to be used in executing actions in install log
                    OiisCompContext oCompContext =
                   OiisCompContext.createContextFromInstallInv(icie, deinstallIdOh.getOHIndex() );

                    // Handle DefaultCopyGroup separately
                    if ( phases[k] == 32 )
                    {
                        // process DefaultCopyGroup only for homes with an index above 0
                        if ( deinstallIdOh.getOHIndex() > 0 )
                        {
                            // The default copy group is processed only for components in homes
                            // with an index above 0, with cluster handling when remote nodes were
                            // found. The continue skips the install logs for this phase.
                            boolean bCluster    = remoteNodes != null && remoteNodes.length > 0;
                            doDefaultCopyGroupDeinstall(deinstallIdOh, oCompContext, bCluster);
                        }
                        continue;
                    }

                    // open up the install log
                    OiiiInstallLogManipulator installLogManip = new OiiiInstallLogManipulator(icie, deinstallIdOh,false);

                    // Install log readers for the current phase code. A null result is treated as
                    // an unreadable install log: it is logged, and the component is skipped for
                    // this phase.
                    Vector installLogManips = installLogManip.getInstallLogManipulator(phases[k]);

                    if (installLogManips == null)
                    {
                        // likely the install log was corrupted
                        logText = OiixResourceBundle.getString(
                                "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                "S_TL_DEINSTALLING")
                                + " " + icie.getFullDisplayName()
                                + OiixResourceBundle.getString(
                                "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                "S_LOG_INVALID_INSTALL_LOG");
                        OiiolTextLogger.appendText(logText,OiiolTextLogger.LOG_BASIC);
                    }
                    else
                    {
                        int nManips = installLogManips.size();

                        // Go through the install log; get the deinstall class for each
                        // action; run the deinstall actions.
                        for (int j=0; j< nManips; j++) {

                            OiiolLogManipulator oLog =
                                    (OiiolLogManipulator)installLogManips.elementAt(j);

                            Enumeration en = oLog.getEntriesForDeinstall();

                            while( en.hasMoreElements() )
                            {
                                Vector inputs = null;
                                Vector logObjects = null;

                                // get the action log entry
                                OiiolActionLogEntry ale = (OiiolActionLogEntry)
                                            en.nextElement();

                                // get the action name
                                OiiiLibraryID lid = ale.getLibraryID();
                                OiisActionLibLoader lLoader;
                                String actionName;
                                try {
                                    // An IOException while loading the action library skips this
                                    // log entry without marking it.
                                    lLoader =
                                        m_instSession.getActionLibLoader(lid, deinstallIdOh.getOHIndex());


                                    actionName = ale.getActionName();
                                } catch (IOException ie) {
                                    if(OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE) {
                                        OiiolTextLogger.appendException(ie);
                                    }
                                    continue;
                                }

                                // skip the finalClusterSetup action of fileActions

                                if ( actionName.equalsIgnoreCase("finalClusterSetup")
                                      && lid.getName().equalsIgnoreCase("fileActions")) {
                                    // The finalClusterSetup action of the fileActions library is
                                    // skipped and left unmarked.
                                    continue;
                                }

                                // Entries whose deinstall flag is false run no action, but they
                                // are still marked as done below.
                                boolean deinstallFlag = ale.getDeinstallFlag();

                     // get the action for this log entry
                                int curPlatform =
                                        OiixPlatform.getCurrentPlatform();
                                OiilAction action =
                                        lLoader.getAction(actionName, curPlatform);

                                // if the progress control's canContinue method is false
                                // it must have been cancelled by a user.  examine if this
                                // is a session or app level cancel

                                if (!m_progressControl.canContinue()) {

                                    // A user cancel found before the action: a true cancel
                                    // condition throws a session cancel that ends the whole call.
                                    // A false one breaks only this log's entry loop, and the next
                                    // log is then entered and checked the same way.
                                    boolean cancelSession =
                                            ((Boolean)m_progressControl.getCancelCondition()).
                                            booleanValue();

                                    if (cancelSession) {
                                        throw new OiifbCancelException(
                                            OiixResourceBundle.getString(
                                            "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "S_USER_CANCEL"),
                                            true);
                                    } else {
                                        break;
                                    }
                                }

                                try {
                                    // do the deinstall for the current action

                                    if (deinstallFlag) {
                                        // The action inputs are the entry's deinstall inputs plus
                                        // implicit ones: always the component/home pair,
                                        // noopForRemoveAll when removeallfiles is true at that
                                        // moment, and the remote node names when the cluster has
                                        // any.
                                        inputs =
                                            ale.getInputsForDeinstall(oCompContext);
                                        // add the comp/home pair as an implicit input

                                        OiilActionInputElement aie =
                                            new OiilActionInputElement(
                                            "compIdOhPair",
                                             deinstallIdOh);

                                        aie.setImplicit(true);
                                        inputs.addElement(aie);

                                        if (Boolean.getBoolean("oracle.installer.removeallfiles"))
                                        {
                                            OiilActionInputElement noopActionInputElem =
                                                new OiilActionInputElement(
                                                "noopForRemoveAll", "true");

                                            noopActionInputElem.setImplicit(true);
                                            inputs.addElement(noopActionInputElem);
                                        }

                                        if( remoteNodes != null && remoteNodes.length > 0 ){
                                            inputs = OiilActionInputElement.addImplicitArg(
                                                                        inputs,  remoteNodes,
                                                                        "remoteNodes" );
                                        }

                                        logObjects =
                                            ale.getLogObjectsForDeinstall(
                                                    oCompContext);


                                        // The call is logged through OiisCompActions before the
                                        // action runs.
                                        OiisCompActions.toLog( ale.getLibraryID(), actionName, inputs );

                                        action.deinstallAction(inputs, logObjects);
                                    }
                                } catch (OiilDeinstallException de) {
                                    // A failure of one action is logged with the action name, the
                                    // exception name and text, and its severity, and then the next
                                    // entry is taken. The continue also skips markCurrentEntry, so
                                    // the entry stays unmarked. Stack traces are appended only at
                                    // trace log level.
                                    String severity =
                                           String.valueOf(de.getExceptionSeverity());
                                    String[] exargs = new String[4];
                                    exargs[0] = actionName;
                                    exargs[1] = de.getExceptionName();
                                    exargs[2] = de.getExceptionString();
                                    exargs[3] = severity;

                                    OiiolTextLogger.appendText(
                                            OiixResourceBundle.getString(
                                            "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "OUI-35900",
                                            exargs));

                                    if(OiiolTextLogger.getLogLevel()>=OiiolTextLogger.LOG_TRACE) {
                                        OiiolTextLogger.appendException(de);
                                    }

                                    continue;
                                } catch (InterruptedException ie) {
                                    // Interruption, invocation failures and any other exception
                                    // from the action are logged with just the action name and
                                    // otherwise handled like the deinstall failure above.
                                    String[] exargs = new String[1];
                                    exargs[0] = actionName;
                                    OiiolTextLogger.appendText(
                                            OiixResourceBundle.getString(
                                            "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "OUI-35901",
                                            exargs));

                                    if(OiiolTextLogger.getLogLevel()>=OiiolTextLogger.LOG_TRACE) {
                                        OiiolTextLogger.appendException(ie);
                                    }

                                    continue;
                                } catch (InvocationTargetException ie) {
                                    String[] exargs = new String[1];
                                    exargs[0] = actionName;
                                    OiiolTextLogger.appendText(
                                            OiixResourceBundle.getString(
                                            "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "OUI-35901",
                                            exargs));

                                    if(OiiolTextLogger.getLogLevel()>=OiiolTextLogger.LOG_TRACE) {
                                        OiiolTextLogger.appendException(ie);
                                    }

                                    continue;
                                } catch (Exception ie) {
                                    String[] exargs = new String[1];
                                    exargs[0] = actionName;
                                    OiiolTextLogger.appendText(
                                            OiixResourceBundle.getString(
                                            "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                            "OUI-35901",
                                            exargs));

                                    if(OiiolTextLogger.getLogLevel()>=OiiolTextLogger.LOG_TRACE) {
                                        OiiolTextLogger.appendException(ie);
                                    }

                                    continue;
                                }

                                // mark that we were successful on this entry in the install log

                                oLog.markCurrentEntry();

                                // maybe we cancelled while in the action.  check again to see
                                // if this was a user request
                                if (m_progressControl.canContinue()) {
                                    // The outcomes match the check made before the action: move to
                                    // the next entry when allowed; otherwise throw a session
                                    // cancel or leave this log.
                                    continue;
                                }

                                boolean cancelSession =
                                        ((Boolean)m_progressControl.getCancelCondition()).
                                        booleanValue();

                                if (cancelSession) {
                                    throw new OiifbCancelException(
                                        OiixResourceBundle.getString(
                                        "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                        "S_USER_CANCEL"),
                                            true);
                                } else {
                                    break;
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    public void setDeinstallProgressBytes(long lProgressBytes)
    {
        // Stores the progress total that doComponentDeinstalls divides among a home's components.
        m_lDeinstallProgressBytes = lProgressBytes;
    }

    public long getDeinstallProgressBytes() {
        return m_lDeinstallProgressBytes;
    }

    private void doDefaultCopyGroupDeinstall(
            OiiiCompIdOhPair compIdOh,
            OiisCompContext oContext,
            boolean bCluster)
    {
        // firstly retrieve file entries
        OiiolDefaultCopyGroupLogManipulator logManip =
            new OiiolDefaultCopyGroupLogManipulator(compIdOh);
        // Entries are read from the component's default copy group log; a null iterator means
        // there is nothing to remove.
        logManip.readEntries();

        Iterator entries = logManip.iterator();

        if ( entries == null )
            return;

        OiiiInstallAreaControl iac =
                OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();

        String sHomeLocation = instInv.getHomeLocation(compIdOh.getOHIndex());

        // next rebuild file paths from entries and cluster info
        while (entries.hasNext() )
        {
            String sEntry = (String)entries.next();

            // Each entry is expanded with the component context's variables and converted to
            // native form before it is deregistered from the home's file inventory and deleted.
            sEntry = OiisIdentifierOps.instantiateString(sEntry, oContext);
            sEntry = OiixPathOps.getNativeForm(sEntry);

       // Unregister the file from the file inventory.
            iac.deregisterFile(sHomeLocation, sEntry, compIdOh.getCompID() );

            // process cluster information
            File fEntry = new File(sEntry);
            if( bCluster ) {

                OiipgCFSDriveCheck cfsDriveCheck = OiipgCFSDriveCheck.getCFSDriveChecker();

                // In a cluster, entries that are not on a cluster file system drive get remove
                // commands logged through OiipgClusterLogger, for directories and plain files
                // respectively. Entries on such a drive, and paths that do not exist, log nothing.
                if( !cfsDriveCheck.isDriveOnCFS(sEntry) ) {

                    if( fEntry.isDirectory() ) {
                        OiipgClusterLogger.logRmdirCommands( sEntry );
                    } else if ( fEntry.isFile() ) {
                        OiipgClusterLogger.logRmfileCommands( sEntry );
                    }
                }
            }

            // File.delete leaves a non-empty directory in place without error; deleteParentDirs
            // then handles the parent directories, given the cluster flag.
            fEntry.delete();

            OiixFileOps.deleteParentDirs( sEntry, bCluster );

        }
    }

    /**
     *
     * To hold CompID and Home Index
     *
     */

    private class CompIDOHPair implements Comparable{

      private OiiiCompInstallID  cid;
      private int                nOHIndex;
      private OiiiCompIdOhPair   cidohpair;

      public CompIDOHPair( OiiiCompIdOhPair cidohp )
      {
        cid         = cidohp.getCompID();
        nOHIndex    = cidohp.getOHIndex();
        // Keeps the original pair so that doConfigDeinstallsByCF can rebuild an OiiiCompIdOhPair
        // list for the older configuration route.
        cidohpair   = cidohp;
      }

      // orders the pairs by home index
      public int compareTo( Object cidohp )
      {
        CompIDOHPair cidohpair = (CompIDOHPair)cidohp;
        // Compares home indexes only, so pairs in the same home compare equal: home 1 against home
        // 3 gives -1, and home 3 against home 3 gives 0. This is all the grouping sort needs.
        return  (nOHIndex < cidohpair.getOHIndex()? -1: (nOHIndex == cidohpair.getOHIndex()? 0: 1));
      }

      /**
       *  To retrieve the OHIndex
       */

      public int getOHIndex(){
        return nOHIndex;
      }

      /**
       *  To retrieve CompID
       */

      public OiiiCompInstallID getCompID(){
        return cid;
      }

      /**
       * To retrieve the original comp:home pair.
       *
       */

      public OiiiCompIdOhPair getCompIDOhPair(){
        return cidohpair;
      }

    } // private class

}
