/*
 * Turns the dependency engine's results into the session's install plan as one step of the
 * installer wizard. initialize asks the engine for the components to add, the patch sets, the
 * components and one-offs to remove, and the conflicting one-offs. It builds install-inventory
 * entries for additions and patch sets from the staged inventory, and in silent mode it checks
 * that every extra disk those entries need can be reached. Only then does it clear and refill the
 * plan. Failures never leave initialize: they are stored in m_bError and m_ie, which doOperation
 * later turns into a return value or an end-iteration exception.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicInstallPlan;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbUserEndException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchSetInvEntry;
import oracle.sysman.oii.oiii.OiiiOneoffIdOhPair;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiod.OiiodDepException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisDiskLocator;
import oracle.sysman.oii.oiis.OiisFileSizeInfo;
import oracle.sysman.oii.oiis.OiisProdHomeVar;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInvalidDataException;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSet;

public class OiifwDepSetPlanWCCE
  implements OiifbWizOperation
{
  private final static boolean s_debug = false;
  private final static int s_debugCategory = 33555456;
  
  /**
   * Dependency engine taken from the session at construction; every list placed in the plan comes
   * from it.
   */
  private OiiodDepEngine m_depEngine;
  private OiicInstallSession m_instSession;
  /**
   * Set by initialize on any failure and read by doOperation only on forward navigation.
   */
  private boolean m_bError;
  private OiisVariableOwner m_vo;
  /**
   * Exception that doOperation rethrows to end the wizard iteration; null while m_bError is true
   * means an error with no forced end.
   */
  private OiifbEndIterateException m_ie;
  /**
   * Integer disk numbers other than 1 needed by the planned components. It is created only in
   * silent mode, and every use is guarded by the same silent-mode check.
   */
  private OiixSet m_oDisksNeeded = null;
    
  public OiifwDepSetPlanWCCE(OiisVariableOwner vo)
  {
    m_vo = vo;
    m_bError = false;
    m_instSession = (OiicInstallSession)vo.getSession();
    m_depEngine = m_instSession.getDepEngine();
    m_ie = null;
    if(OiicInstallSession.isSilentMode())
    {
      try
      {
        // The set is typed by class name; a creation failure is swallowed and leaves the field
        // null.
        m_oDisksNeeded = new OiixSet("java.lang.Integer");
      }
      catch (OiixInvalidDataException exp)
      {}
    }
  }
  
  /**
   * Drops the session, owner and engine references, so neither initialize nor doOperation can run
   * after this.
   */
  public void dispose()
  {
    m_instSession = null;
    m_vo = null;
    m_depEngine = null;
  }
  
  public String getName()
  {
    return "";
  }
  
  public void initialize()
  {
    try
    {  
      // Reset so a repeated initialize, for example after going back and forward, does not keep an
      // earlier failure.
      m_bError = false;
      m_ie = null;
      // Runs first because it also makes the engine calculate the install set and validate it for
      // multiple homes. It can throw dependency, cancel or end-iterate exceptions, all caught
      // below, and like calPatchSets it fills m_oDisksNeeded.
      Vector adds = calcAdditions(m_depEngine);
      Vector patchSets = calPatchSets(m_depEngine);
      Vector rems = calcRemoves(m_depEngine);
      Vector oneoffRems = calcOneoffRemoves(m_depEngine);
      Map oConflictingOneOffs = getConflictingOneOffs(m_depEngine);
      OiicInstallPlan instPlan = (OiicInstallPlan)m_vo.getSession().getSessionPlan();
      // Load the install inventory before the plan is cleared.
      m_instSession.getInstallAreaControl().getInstallInventory(); 
      // if silent mode, check that all needed disks are accessible.
      // otherwise, cancel.
      if(OiicInstallSession.isSilentMode())
      {
        // The disk check runs before clearPlan, so a missing disk cancels the step and leaves the
        // previous plan untouched.
        Enumeration enumeration = m_oDisksNeeded.elements();
        OiisDiskLocator diskLocator =
          new OiisDiskLocator(m_instSession.getSessionContext());
        String sLabel = m_instSession.getDiskLabel();
        while(enumeration.hasMoreElements())
        {
          int nDisk = ((Integer)enumeration.nextElement()).intValue();
          if(!diskLocator.isDiskAccessible(nDisk, sLabel))
          {
            Object sArgs[] = {new Integer(nDisk)};
            String sMsg = OiixResourceBundle.getString("S_DISK_NOT_FOUND", sArgs);
            OiiolTextLogger.writeMessageToConsole("");
            OiiolTextLogger.writeMessageToConsole(sMsg);
            // Caught below and turned into an end-iterate exception carrying this message.
            throw new OiifbCancelException(sMsg, true);
          }
        }
      }
      // After clearing, the plan is refilled in a fixed order: component removals, one-off
      // removals, conflicting one-offs if the user accepts them, patch sets, additions, and
      // finally the selected top-level IDs.
      instPlan.clearPlan();
      Enumeration remen = rems.elements();
      while(remen.hasMoreElements())
      { 
        OiiiCompIdOhPair cIdOh = (OiiiCompIdOhPair)remen.nextElement();
        instPlan.addRemoval(cIdOh);
      }
      
      Enumeration remoneoffen = oneoffRems.elements();
      while(remoneoffen.hasMoreElements())
      {
        OiiiOneoffIdOhPair oIdOh = (OiiiOneoffIdOhPair)remoneoffen.nextElement();
        // One-off removals are keyed by their one-off ID and carry the whole ID/home pair.
        instPlan.addRemoval(oIdOh.getOneoffID(), oIdOh);
      }
      
      // If there were conflicting one-offs detected then prompt the user whether
      // to ignore the conflicts and remove them for the upgrade...
      if(oConflictingOneOffs.size() > 0)
      {
        String sConflictDetails = getOneOffConflictDetails(oConflictingOneOffs);
        OiiolTextLogger.appendText(sConflictDetails);
        String sConflictingOneOffs = getConflictingOneOffsList(oConflictingOneOffs);
        String[] sArgs = {sConflictingOneOffs};
        String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", 
                                                   "S_ONE_OFF_CONFLICTS_FOR_UPGRADE", sArgs);
        // The property only picks the alert's default answer (YES when it is "true"); the value
        // returned by displayAlert decides.
        boolean bIgnorePatchConflicts = System.getProperty("oracle.installer.ignorePatchConflicts", "false").equals("true");
        int iIgnoreConflicts = bIgnorePatchConflicts ? OiifmAlert.YES : OiifmAlert.NO;
        String sTitle = OiixResourceBundle.getString("S_WARNING");
        iIgnoreConflicts = OiifmAlert.displayAlert(sTitle, sMsg,
                                                   30,
                                                   3, iIgnoreConflicts,
                                                   10);
        // On NO the method returns with the plan already cleared and holding only the removals;
        // patch sets, additions and selected components are not added.
        if(iIgnoreConflicts == OiifmAlert.NO)
        {
          // With exitOnPrereqFailure set to "true", exit code -3 is recorded and m_ie makes
          // doOperation end the wizard instead of staying on the panel.
          if(System.getProperty("oracle.installer.exitOnPrereqFailure", "false").equals("true"))
          {
            OiicExitCode.setExitCode(-3);
            m_ie = new OiifbEndIterateException(new OiifbUserEndException());
          }
          m_bError = true;
          return;
        }
        else
        {
          OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", 
                                                                  "S_ONE_OFF_CONFLICTS_IGNORE"));
          // Accepting the conflicts adds every conflicting one-off in the map as a removal, in the
          // map's key order.
          Set oOneOffs = oConflictingOneOffs.keySet();
          Iterator iter = oOneOffs.iterator();
          String[] asConflictingOneOffs = new String[oOneOffs.size()];
          int i = 0;
          while(iter.hasNext())
          {
            OiiiOneoffIdOhPair oOneoffIdOhPair = (OiiiOneoffIdOhPair)iter.next();
            instPlan.addRemoval(oOneoffIdOhPair.getOneoffID(), oOneoffIdOhPair);
          }
        }
      }
        
      Enumeration pSets = patchSets.elements();
      while ( pSets.hasMoreElements() )
      {
        OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry)pSets.nextElement();
        // Entries built by calPatchSets always hold a patch-set install ID, so the cast matches
        // them.
        OiiiPatchSetInstallID cid = (OiiiPatchSetInstallID)icie.getCompInstallID();
        instPlan.addPatchSet(cid,icie);
      }
      
      Enumeration adden = adds.elements();
      while(adden.hasMoreElements())
      {
        OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry)adden.nextElement();
        OiiiCompInstallID cid = icie.getCompInstallID();
        instPlan.addAddition(cid,icie);
        
        // Set the default addition phase
        instPlan.setAdditionPhase(cid, 5);
      } 
      // A lone selected patch set with no components to install is an error.
      OiiiCompInstallID[] cids = m_instSession.getDepEngine().getCurrentTLIDs();
      // Only the case of exactly one selected top-level ID of type 4 with no computed additions is
      // rejected.
      if(cids.length == 1)
      {
        if(cids[0].getCompType() == 4 && adds.size() == 0)
        {
          String sMsg = OiixResourceBundle.getString("S_ERROR_PATCHSET_NOCMOPS");
          Object[] obj = {((OiiiInstallCompInvEntry)patchSets.elementAt(0)).getFullDisplayName()};
          sMsg = MessageFormat.format(sMsg,obj);
          // Thrown inside the try, so the dependency-exception handler below shows it and sets the
          // error state.
          throw new OiiodDepException(2,sMsg);          
        }
      }
      // Selected components are recorded only when every earlier step succeeded.
      instPlan.setSelectedComps(cids);
    }
    catch (IOException ioe)
    {
      // An I/O failure sets only the flag; with m_ie left null, doOperation chooses between
      // staying on the panel and ending.
      ioe.printStackTrace();
      
      m_bError = true;
    }
    catch(OiiodDepException exp)
    {
      // Dependency errors are shown to the user before the flag is set.
      String sTitle = OiixResourceBundle.getString("S_ERROR");
      OiifmAlert.displayError(exp.getMessage(), sTitle);
        
      if(System.getProperty("oracle.installer.exitOnPrereqFailure", "false").equals("true"))
      {
        OiicExitCode.setExitCode(-3);
        m_ie = new OiifbEndIterateException(new OiifbUserEndException());
      }
      m_bError = true;
    }
    catch(OiifbEndIterateException exp)
    {
      // An end-iterate exception from calcAdditions is kept and rethrown by the next forward
      // doOperation.
      m_ie = exp;
      m_bError = true;
    }
    catch(OiifbCancelException exp)
    {
      // Cancellation, such as a missing disk, becomes an end-iterate exception with the same
      // message.
      m_ie = new OiifbEndIterateException(exp.getMessage());
      m_bError = true;
      return;
    }
  }
  
  /**
   * Returns a list of one-offs for the conflicting one-offs map
   * @param oConflictingOneOffs Map of OiiiOneoffIdOhPair to List(of OiiiCompInstallID[s]))
   * @return String Comma-separated list of the one-off id's without the descriptions.
   */
  private String getConflictingOneOffsList(Map oConflictingOneOffs)
  {
    // Iterates the map's key set, so the order follows the map. A true one-off uses its display
    // string and any other entry uses the mini-patchset display string; with two keys, the result
    // is their two strings joined by one comma.
    Set oOneOffs = oConflictingOneOffs.keySet();
    Iterator iter = oOneOffs.iterator();
    String[] asConflictingOneOffs = new String[oOneOffs.size()];
    int i = 0;
    while(iter.hasNext())
    {
      OiiiOneoffIdOhPair oOneoffIdOhPair = (OiiiOneoffIdOhPair)iter.next();
      int ohIndex = oOneoffIdOhPair.getHomeIndex();
      if(oOneoffIdOhPair.isOneoff())
      {
        asConflictingOneOffs[i] = oOneoffIdOhPair.getOneoffID().getDisplayString();
      }
      else
      {
        asConflictingOneOffs[i] = oOneoffIdOhPair.getOneoffID().getDisplayStringForMiniPatchset();
      }
      i++;
    }
    return OiixFunctionOps.implodeList(asConflictingOneOffs, ",");
  }
  
  /**
   * Builds the details of the 1-offs and their conflicting components
   * @param oConflictingOneOffs Map of OiiiOneoffIdOhPair to List(of OiiiCompInstallID[s]))
   * @return String Details text, one line per one-off.
   */
  private String getOneOffConflictDetails(Map oConflictingOneOffs)
  {
    // Builds two header lines from the resource bundle, then one formatted line per conflicting
    // one-off with its ID and the comma-joined display names of its conflicting components.
    StringBuffer sb = new StringBuffer();
    // The platform line separator is used, so the text appended to the log matches the local line
    // ending.
    String sLineSeparator = System.getProperty("line.separator");
    sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                           "S_ONE_OFF_CONFLICT_DETAILS"));
    sb.append(sLineSeparator);
    sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                           "S_ONE_OFF_CONFLICT_DETAILS1"));
    sb.append(sLineSeparator);
    OiiiInstallInventory installInv = m_instSession.getInstallAreaControl().getInstallInventory();
    Set oOneOffs = oConflictingOneOffs.keySet();
    Iterator iter = oOneOffs.iterator();
    // Per-call cache from component ID to display name, shared across one-offs so a component
    // listed under several one-offs is looked up in the inventory only once.
    Map oCompToExtNameCache = new HashMap();
    while(iter.hasNext())
    {
      OiiiOneoffIdOhPair oOneoffIdOhPair = (OiiiOneoffIdOhPair)iter.next();
      int ohIndex = oOneoffIdOhPair.getHomeIndex();
      String sOneOffID = oOneoffIdOhPair.getOneoffID().getDisplayString();
      List oConflictingComps = (List)oConflictingOneOffs.get(oOneoffIdOhPair);
      int nComps = oConflictingComps.size();
      String[] asConflictingComps = new String[nComps];
      for(int i=0; i<nComps; i++)
      {
        OiiiCompInstallID cid = (OiiiCompInstallID)oConflictingComps.get(i);
        if(oCompToExtNameCache.containsKey(cid))
        {
          asConflictingComps[i] = (String)oCompToExtNameCache.get(cid);
        }
        else
        {
          // Names are looked up at the one-off's own home index.
          OiiiCompInvEntry cie = installInv.getCompInvEntry(cid, ohIndex);
          if(cie != null)
          {
            asConflictingComps[i] = cie.getFullDisplayName();
            oCompToExtNameCache.put(cid, asConflictingComps[i]);
          }
        }
      }
      String sComps = OiixFunctionOps.implodeList(asConflictingComps, ",");
      String[] sArgs2 = {sOneOffID, sComps};
      sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                             "S_ONE_OFF_CONFLICT_DETAILS2", sArgs2));
      sb.append(sLineSeparator);
    }
    return sb.toString();
  }


  /**
   * Going back always returns 1 and a clean forward move returns 0. After a failure, forward first
   * rethrows m_ie if set. Otherwise it returns 1, the same value as going back, when running
   * interactively with a visible panel and an unsuppressed source, and in every other case it
   * throws an end-iterate exception with an empty message.
   */
  public final int doOperation(boolean isBack) throws OiifbEndIterateException
  {
      if(!isBack && m_bError)
      {
        if(m_ie != null)
          throw m_ie;
        if(!OiicInstallSession.isSilentMode() &&
           !m_instSession.isSuppressedSource() &&
           m_instSession.getWizardDialog().isAnyPanelVisible())
          return 1;
        else
          throw new OiifbEndIterateException("");
      }
      return isBack? 1 : 0;
  }

  /**
   * This and the next two helpers only pass on the engine's own lists for removals, one-off
   * deinstalls and conflicts.
   */
  private Vector calcRemoves(OiiodDepEngine depEngine)
  {
    
    return depEngine.getCompsToRemove();
  }
  
  private Vector calcOneoffRemoves(OiiodDepEngine depEngine)
  {
   return depEngine.getOneoffIdOhsToDeinstall();
  }
  
  private Map getConflictingOneOffs(OiiodDepEngine depEngine)
  {
    return depEngine.getConflictingOneoffs();
  }

  /**
   * Builds one patch-set inventory entry for each patch set the engine has selected, in the
   * engine's order. Each entry copies the staged properties and takes its local install location,
   * XML inventory location and contained patches from the install area control and the engine.
   */
  private Vector calPatchSets(OiiodDepEngine depEngine) throws IOException
  {
      
    Vector ids =  depEngine.getSelectedPatchSets();
    int numIDs = ids.size();
    Vector ies = new Vector();
    OiiiSourceAccess sacc = m_instSession.getSourceAccess();
   
    for (int i = 0; i < numIDs; ++i)
    {
      OiiiPatchSetInstallID cid = (OiiiPatchSetInstallID)ids.elementAt(i); 
      OiiiStageCompInvEntry scie = sacc.getStageInventory().getStageCompInvEntry(cid);
       String localLoc    = m_instSession.getInstallAreaControl().genCompInstallLocation(cid, new Vector(), false);
       int homeIndex = m_instSession.getHomeIndex(cid);
       String xmlLocalLoc = m_instSession.getInstallAreaControl().getXMLCompRelativeLoc(cid, homeIndex);
      
      // if silent mode, add the disk that this component resides on to the set
      if(OiicInstallSession.isSilentMode())
      {
        // Disk 1 is never recorded; only other disks are checked by initialize. Staged disks 1, 2
        // and 3 add 2 and 3.
        int nDisk = scie.getDiskNumber();
        if(nDisk != 1)          
        {
          try
          {
            m_oDisksNeeded.addElement(new Integer(nDisk));
          }
          catch (OiixInvalidDataException exp)
          {}
        }
      }
      OiiiInstallPatchSetInvEntry icie =
        new OiiiInstallPatchSetInvEntry(cid, localLoc);
        icie.setName(scie.getName());
        // Components without an Oracle home always get home index 0; the rest use the session's
        // home index for the ID.
        icie.setOHIndex(cid.isNOHComp() ? 0 : homeIndex);
        icie.setCompProperties(scie.getCompProperties());
        icie.setJarName(scie.getJarName());
        icie.setStageVersion(scie.getStageVersion());
        icie.setDescResourceId(scie.getDescResourceId());
        icie.setLocationInXMLInventory(xmlLocalLoc);
        icie.setInstallerVersion(OiicInstVersion.getInstallerVersion());
        icie.setDeinstallVersion(OiicInstVersion.getInstallerVersionForDeInstall());
        ies.addElement(icie);
        icie.setPatches(depEngine.getContainedPatches(cid));
        icie.setResourceBundle(scie.getResourceBundle());
    }
    return ies;
  }
  /**
   * Asks the engine for the components to install and validates them for multiple homes. It then
   * builds one install entry per component, filling in its product home, dependee information,
   * install sizes and staged properties. It also reports progress and, in silent mode, records
   * non-first disks.
   */
  private Vector calcAdditions(OiiodDepEngine depEngine)
    throws IOException, OiiodDepException, OiifbEndIterateException, OiifbCancelException
  {
     long lTime = 0;
    Vector ids =  depEngine.calcCompsToInstall();
    depEngine.validateForMOH();
    Vector ies = new Vector();
    int numIDs = ids.size();
    if(OiixDebug.PRINT_TIME)
    {
      lTime = System.currentTimeMillis();
    }
    OiixProgressListener progressListener = m_instSession.getProgressListener();
    if(progressListener != null && !OiicPullSession.isSilentMode())
    {
      // We will load number of items selected X 3 for dep engine and X 3
      // for the rest of this loop.
      progressListener.setTotalBytes(numIDs * 6);
      progressListener.setTitle(OiixResourceBundle.getString("S_DEP_PROG_MSG"));
      progressListener.addBytes(numIDs * 3);
    }
    String sConstMsg = OiixResourceBundle.getString("S_COMP_LOAD_PROG_MSG");
    // The pattern is parsed once and reused, formatting each component's staged name into the
    // status text.
    MessageFormat msgFmt = new MessageFormat(sConstMsg);
    

    for (int i = 0; i < numIDs; ++i)
    {
      String sMsg;

      OiiiCompInstallID cid = (OiiiCompInstallID)ids.elementAt(i);
      String localLoc = m_instSession.getInstallAreaControl().genCompInstallLocation(cid, new Vector(), false );
      int homeIndex = m_instSession.getHomeIndex(cid);
      String xmlLocalLoc = m_instSession.getInstallAreaControl().getXMLCompRelativeLoc(cid, homeIndex);

      OiiiSourceAccess sacc = m_instSession.getSourceAccess();
      OiiiStageCompInvEntry scie = sacc.getStageInventory().getStageCompInvEntry(cid);
      
      String sName = scie.getName();
      
      Object[] obj = {sName};
      sMsg = msgFmt.format(obj);
        
      if(progressListener != null)
      {
          progressListener.setStatus(sMsg);
          progressListener.addBytes(1);
      }
        /*
        Product Home Value is obtained in the following way.
        1> If the component has no Oracle home and is reinstalled or upgraded,
        take the ProdHome location of the replaced entry in the install
        inventory and set it on the component installation.
        2> else use the component context to load the ProdHome Location.
        */
       String prodHomeVal="";
       if(cid.isNOHComp() && (m_depEngine.isReinstall(cid) || m_depEngine.isUpgrade(cid)))
       {
            OiiiInstallInventory instInv = m_instSession.getInstallAreaControl().getInstallInventory();
            OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry)instInv.getReplaceCompEntry(cid, m_instSession.getHomeIndex(cid));
            // Fallback lookup: if no replaced entry exists at the component's home index, a copy
            // of the ID typed OH_TYPE_HOME is tried at the session's Oracle home index, then the
            // same copy with home type 3 at the appltop index.
            if(icie == null)
            {
              OiiiCompInstallID checkID = new OiiiCompInstallID(cid.getName(),
                                                                cid.getVersion(),
                                                                cid.getPlatforms(),
                                                                cid.getReplaceVersion(),
                                                                cid.getCompType(),
                                                                OiiiCompInstallID.OH_TYPE_HOME,
                                                                true, cid.getReleaseLevel(),
                                                                false);
              icie = (OiiiInstallCompInvEntry)instInv.getReplaceCompEntry(checkID, m_instSession.getOHIndex());
              if(icie == null)
              {
                checkID.setOracleHomeType(3);
                icie = (OiiiInstallCompInvEntry)instInv.getReplaceCompEntry(checkID, 
                                                                            m_instSession.getAppltopIndex());
              }
            }
            prodHomeVal = icie.getProdHomeLoc();
            OiisProdHomeVar prodHomeVar = new OiisProdHomeVar();
            prodHomeVar.init(m_instSession.getSessionContext(), cid, m_instSession);
            try
            {
                // A failure to set the variable is ignored, but prodHomeVal already holds the
                // inventory location and is still written into the new entry below.
                prodHomeVar.setValue(prodHomeVal, false);
                prodHomeVar.setAdvice(true);
                OiisCompInstallation ci = m_instSession.getCompInstall(scie, true);
                ci.getContext(true);
                ci.setProdHome(prodHomeVar);
            }
            catch(OiisVarSettingException oiisvse)
            {
            }
        }
        else
        {
            OiisCompInstallation ci = m_instSession.getCompInstall(scie, true);
            OiisCompContext oContext = ci.getContext(true);
            // Loading the component context with true supplies the product home for every case not
            // handled above.
            prodHomeVal = oContext.getProdHome();
        }

      if(OiicInstallSession.isSilentMode())
      {
        int nDisk = scie.getDiskNumber();
        if(nDisk != 1)
        {
          try
          {
            m_oDisksNeeded.addElement(new Integer(nDisk)); 
          }
          catch (OiixInvalidDataException exp)
          {}
        }
      }
      OiiiInstallCompInvEntry icie = null;
      // Type 2 IDs become patch entries linked to their base component ID. Every other type gets
      // the engine's dependee information for its home index.
      if(cid.getCompType() == 2)
      {
        icie = new OiiiInstallPatchInvEntry((OiiiPatchInstallID)cid, localLoc, null, new Vector(), prodHomeVal);
        ((OiiiInstallPatchInvEntry)icie).setBaseID(((OiiiPatchInstallID)cid).getCompInstallID());
      }
      else
      { 
        int ohIndex  = ((OiicInstallSession)m_vo.getSession()).getHomeIndex(cid);
        Vector vDepInfo = depEngine.getDependeeInfo(cid, ohIndex);
        icie = new OiiiInstallCompInvEntry(cid, localLoc, null, vDepInfo, prodHomeVal);
      }   
      icie.setName(scie.getName());
      icie.setDescResourceId(scie.getDescResourceId());
      icie.setOHIndex(cid.isNOHComp() ? 0 : homeIndex);  
      icie.setInstallerVersion(OiicInstVersion.getInstallerVersion());
      icie.setDeinstallVersion(OiicInstVersion.getInstallerVersionForDeInstall());
      icie.setResourceBundle(scie.getResourceBundle());
      icie.setClonable(scie.isClonable());
      icie.setNoPreReq(scie.isNoPreReq());
      icie.setNoProdHome(scie.isNoProdHome());
      icie.setCompProperties(scie.getCompProperties());

      // we are setting the install sizes for the 
      // selected languages and the current platform only.
      OiicSessionContext sc = m_instSession.getSessionContext();
      // Sizes are cut down to the SELECTED_LANGUAGES values and the current platform. The
      // destination mapping comes from the reduced size info, while the platform and language
      // mappings are copied from the staged entry.
      OiisVariable oLangs = sc.getVariable("SELECTED_LANGUAGES");
      String[] strLang = (String[])oLangs.getValue();
      Vector vLangs = OiixLanguage.getLangsVector(strLang);
      Vector vPlats = new Vector(1);
      vPlats.addElement(new Integer(OiixPlatform.getCurrentPlatform()));
      OiisFileSizeInfo stageFileSizeInfo   = scie.getFileSizeInfoEx();
      OiisFileSizeInfo installFileSizeInfo = stageFileSizeInfo.getFileSizeInfoForInstall(vLangs, vPlats);
      icie.setFileSizeInfoEx(installFileSizeInfo);
      icie.setPlatIndexMapping(scie.getPlatIndexMapping());
      icie.setLangIndexMapping(scie.getLangIndexMapping());
      icie.setDestIndexMapping(installFileSizeInfo.getDestIndexMapping());
      icie.setUpdateSiteLoc(scie.getUpdateSiteLoc());
      icie.setLocationInXMLInventory(xmlLocalLoc);
      icie.setDeps(scie.getDeps());
      icie.setDepInfo(scie.getDepInfo());
      icie.setJarName(scie.getJarName());
      icie.setStageVersion(scie.getStageVersion());
      ies.addElement(icie);
    }

    if(OiixDebug.PRINT_TIME)
    {
      // The time is measured and printed only when OiixDebug.PRINT_TIME is on; otherwise lTime
      // stays 0 and is not used.
      OiixDebug.printTimeMsg("OiifwDepSetPlanWCCE, Loading components.jar for prod home ", System.currentTimeMillis() - lTime);
    }
    return ies;
  }

  /**
   * Builds a product-home variable for the ID and asks it to set itself from that ID. Any
   * exception is ignored, so the result is whatever value the variable holds afterwards.
   */
  private String getDefaultProdHomeValue(OiiiCompInstallID cid)
  {
    OiisProdHomeVar prodHome = new OiisProdHomeVar();
    prodHome.init(m_instSession.getSessionContext(), cid,
                  m_instSession);
    
    // if this fails... its ok..
    try
    {
      prodHome.setVariable(cid);
    }
    catch(Exception exp)
    {}
      
    return (String)prodHome.getValue();
  }
}
