package oracle.sysman.oii.oiif.oiifm;

import java.awt.Cursor;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiic.OiicInterfaceManagerCreationError;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbUserEndException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiif.oiifw.OiifwWizActionListener;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiif.oiifw.OiifwWizardPageHandler;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisDialogLibLoader;
import oracle.sysman.oii.oiis.OiisDialogLoadingException;
import oracle.sysman.oii.oiis.OiisDlgInElem;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class contains the GUI code for displaying a wizard page.
 */
public class OiifmGraphicPageHandler
  implements OiifwWizardPageHandler, OiifwWizActionListener
{
  // Data Members

  protected OiifmGraphicInterfaceManager m_oGraphicInterfaceManager = null;

  protected OiifwWizDialog    m_wd                = null; // Main Dialog

  protected OiifpWizPanel     m_wizPanel          = null; // Product-specific panel

  protected OiifbWizChainDlgElem m_wizElem  = null;

  // Timer code
  private static long         s_lStartTime        = System.currentTimeMillis();

  private static String       s_sTimeMsg          = "StartUp";

  // Normally the focus bearing button is Next/Install.
  // When user use the keyboard
  // to move among the buttons, it'll be changed to that button.
  // We use this memeber to store the focus bearing button and
  // will reset the focus to this button whenever we restore the
  // buttons.
  private int m_iDefaultFocusBearingButton = 4;

  // property to indicate if defaults should be used
  private static String DLG_IN_USEDEFAULTS="UseDefaultValues";

  /**
   * Throws OiicInterfaceManagerCreationError with a localized message when no interface manager is
   * given.
   */
  public OiifmGraphicPageHandler(OiifmGraphicInterfaceManager oInterfaceMgr)
  {
    if (null != oInterfaceMgr)
    {
      m_oGraphicInterfaceManager = oInterfaceMgr;
      m_wd = m_oGraphicInterfaceManager.getWizardDialog();

      // Fire the onView event
      if( !m_wd.isPrepareInventoryTreeThreadCreated() && m_wd.isFirstPopDone() )
         m_wd.onView();

      // Buttons stay disabled until showWizardPage calls restoreButtons, so the user cannot
      // navigate while the page is being prepared.
      m_wd.disableButtons();
    }
    else
    {
      throw new OiicInterfaceManagerCreationError(OiixResourceBundle
          .getString("S_ERR_DISPLAY_NULL"));
    }
  }

  /**
   * 
   * @param wizElem
   *          - OiifbWizChainDlgElem wizard element
   * @param isBack
   *          - wizard page navigation direction -> <code>true</code> for back
   * @return <code>1</code> if navigating back <code>0</code> if
   *         navigating forward
   * @throws oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException
   *           - Any exception to unwind the wizard stack should be converted to
   *           an OiifbEndIterateException
   */
  public int processWizardPage(OiifbWizChainDlgElem wizElem, boolean isBack)
    throws OiifbEndIterateException
  {
    // Read in the wizard element information
    Vector vInOutElems  = wizElem.getInOutElems();
    // A null in/out list is treated as empty, so the backup and restore loops run zero times.
    if(null == vInOutElems)
        vInOutElems = new Vector();
    Vector vInElems     = wizElem.getInElems();
    Vector vBackupValues = wizElem.getBackupValues();
    OiisVariableOwner oVarOwner = wizElem.getVarOwner();
    // For use by setVariableValues
    m_wizElem = wizElem;

    //If handling 'Back' event, restore the backed up values
    if (isBack)
    {
      //If the backed up values are not null, set variable values to them.
      //If the backed up values are null, then call unsetvalue() for variables.
      //This will ensure that if user has chosen different default paths, then
      //clicked 'Next' and 'Back' the default path gets refreshed for variables
      //in WCDE.
      restoreBackedupValues(oVarOwner,vInOutElems,vBackupValues);

      wizElem.doBackOperations();
    }
    else
    {
      // The backup is taken before the page is shown, so a later Back can restore these values.
      backupVariableValues(oVarOwner, vInOutElems, wizElem);
    }

    // Show the page, or only validate it when it is not displayed
     if( isBack && wizElem.isWCDEDisplayed() || wizElem.showWCDE())
     {
            isBack = showWizardPage(wizElem);
     }
     else if (!isBack)
     {
       try
       {
         boolean bRetVal = m_wizElem.validate();
         if (!bRetVal)
         {
           // A hidden page that fails validation is reported as a back move.
           isBack=true;
         }
       }
       catch (OiifbCancelException e)
       {
         e.printStackTrace();
         throw new OiifbEndIterateException(e);
       }
     }


    return (isBack? 1 : 0);
  }
   
   /**
    * Returns true for Back, false for Next. User end or cancel is rethrown as
    * OiifbEndIterateException.
    */
   boolean showWizardPage(OiifbWizChainDlgElem wizElem) throws OiifbEndIterateException
   {
        boolean isBack = false;
        // Read in the wizard element information
        Vector vInElems     = wizElem.getInElems();
        Vector vInOutElems  = wizElem.getInOutElems();
        if(null == vInOutElems)
            vInOutElems = new Vector();
        OiisVariableOwner oVarOwner = wizElem.getVarOwner();

        // Register with the dialog to receive wizard action events
        m_wd.addWizardActionListener(this);

        // Create and set the wizard panel and its elements
        LWContainer oPanel = createWizardPanel(wizElem);

        // Sets the properties of the panel
        setDialogProperties(oVarOwner, vInElems, vInOutElems, oPanel);
        m_wd.addWizardPanel(oPanel);

        String[] sObj =
        {
          wizElem.getDisplayName()
        };
        //To handle WCDE's dispayname should be display name still title should have app title.
        
        String sTitle = OiixResourceBundle.getString("S_APP_TITLE",sObj);
        
        m_wd.setTitle(sTitle);
        
        // For this one element the title is the display name alone, replacing the S_APP_TITLE
        // format.
        if(wizElem.getName().equalsIgnoreCase("oracle.sysman.oii.oiif.oiifw.OiifwOCMInfoWCDE")) 
               m_wd.setTitle(wizElem.getDisplayName());
        
        if(OiixDebug.PRINT_TIME)
        {
           long lCurTime = System.currentTimeMillis();
           OiixDebug.printTimeMsg(wizElem.getDisplayName(),lCurTime - s_lStartTime);
           // Resetting the start time makes the next printed time measure from this page's
           // display.
           s_lStartTime = lCurTime;
        }

        oPanel.setVisible(true);
        m_wd.restoreButtons();
        m_wd.requestFocus();
        m_wd.setFocusToButton(m_iDefaultFocusBearingButton);
      
        try
        {
          // Result 0 means Next, 1 Back, 3 user end. Any other result leaves isBack false and is
          // treated as Next.
          switch (m_wd.doModal())
          {
            case OiifwWizDialog.NEXT:
              isBack = false;
              break;
            case OiifwWizDialog.BACK:
              isBack = true;
              break;
             case OiifwWizDialog.USER_END:
              throw new OiifbEndIterateException(new OiifbUserEndException());
           }
        }
        catch (OiifbCancelException e)
        {
          e.printStackTrace();
          throw new OiifbEndIterateException(e);
        }
        return isBack;
   }
   
  /**
   * Restores the backed up variable values, unsetting those that had none.
   * 
   * @param oVarOwner
   *          owner of the variables
   * @param vInOutElems
   *          in/out elements of the page
   * @param vBackupValues
   *          backed up values, one per in/out element
   */
  private void restoreBackedupValues(   OiisVariableOwner oVarOwner,
                                        Vector vInOutElems,
                                        Vector vBackupValues)
  {
    int i=0;
    Hashtable h = new Hashtable();
    for (Enumeration e = vInOutElems.elements(); e.hasMoreElements();)
    {

      OiisDlgInOutElem elem = (OiisDlgInOutElem) e.nextElement();
      OiisVariable v = oVarOwner.getVariable(elem.getVarName());
      Object prevVal = null;
      // A null backup means the variable had no value, so it is unset, letting its default be
      // recalculated.
      if ((prevVal = vBackupValues.elementAt(i)) != null)
      {
         boolean bOverrideAdvice = false;
         // The invalidated state is captured before restoring. If set, advice is cleared after
         // either restore path.
         if(v.isInvalidatedValue())
             bOverrideAdvice = true;
         try{
            v.setValue((OiisAdvisedValue) prevVal, false);
            if(bOverrideAdvice)
                v.setAdvice(false);
         }
         catch(Exception ex)
         {
         	if(OiicPullSession.isDebugMode())
                ex.printStackTrace();
             
			 OiiolTextLogger.appendText(
				new StringBuffer("Restoring the value without validation, for variable :").append(v.getName()).toString());
             
			// Rather than stopping here if unable to restore the value for variable,
             //we will restore the value without validation.
			 v.setValueWithoutValidation(((OiisAdvisedValue) prevVal).getValue());
			 v.setAdvice(((OiisAdvisedValue) prevVal).getAdvice());
             if(bOverrideAdvice)
                v.setAdvice(false);
          }
       }
       else 
       {
          v.unsetValue();
       }
        // Advances for every element, including unset ones, to keep the index aligned with
        // vBackupValues.
        i++;
     }
   }

   
  /**
   * Backs up the current values of the page's variables into the wizard element.
   * 
   * @param oVarOwner
   *          owner of the variables
   * @param vInOutElems
   *          in/out elements of the page
   * @param wizElem
   *          wizard element receiving the backed up values
   */
  private void backupVariableValues(    OiisVariableOwner oVarOwner,
                                        Vector vInOutElems,
                                        OiifbWizChainDlgElem wizElem)
  {
     Vector vBackupValues = new Vector();
    for (Enumeration e = vInOutElems.elements(); e.hasMoreElements();)
    {

      OiisDlgInOutElem elem = (OiisDlgInOutElem) e.nextElement();
      OiisVariable v = oVarOwner.getVariable(elem.getVarName());
      // Unset variables are recorded as null so positions stay aligned and restore unsets them.
      vBackupValues.addElement(v.isValueSet()?new OiisAdvisedValue(v.getValue(),v.getAdvice()):null);
     }
    wizElem.setBackupValues(vBackupValues);
   }      


  /**
   * Sets the panel properties from the in and in/out elements through
   * reflection.
   * 
   * @param oVarOwner
   *          owner of the variables
   * @param vInElems
   *          elements whose properties may be set by the dialog caller
   * @param vInOutElems
   *          variables holding values to be set in the panel
   * @param oPanel
   *          the panel displayed in the wizard
   */
  protected void setDialogProperties(OiisVariableOwner oVarOwner,
      Vector vInElems, Vector vInOutElems, LWContainer oPanel)
  {
    // Always set the variable values for display
    boolean bDefValUsed = m_wizElem.isDefaultValuesUsed();
    
    // store any variable of type OiisDataTypes.BOOL that has property DLG_IN_USEDEFAULTS set 
    // to the dialog panel if true
    boolean bUseDefaults = false;
    OiisDlgInElem oUseDefElem = null;

    boolean v_bException = false;
    method: for (Enumeration e = vInElems.elements(); e.hasMoreElements();)
    {
      OiisDlgInElem elem = (OiisDlgInElem) e.nextElement();
      // take the value directly by name
      Object dispVal = null;
      
      // This element only controls default handling and is never passed to a panel setter.
      if(elem.getProperty().equals(DLG_IN_USEDEFAULTS))
      {
         oUseDefElem = elem;
         continue method;
      }
      // A variable property takes the variable's display value. Otherwise the element's own object
      // is used.
      if (elem.isVarProp())
      {
        OiisVariable v = oVarOwner.getVariable(elem.getVarName());
        dispVal = v.getValueForDisplay(); // as variable

      }
      else
      {
        // take the value directly
        dispVal = elem.getObject();
      }
      

      if (null != dispVal)
      {
        v_bException = false;
        try
        {
          java.lang.Class[] params = new java.lang.Class[1];
          params[0] = dispVal.getClass();
          // getMethod matches parameter types exactly, so the setter must take the value's runtime
          // class. A primitive or supertype parameter is not found and falls into the catch.
          java.lang.reflect.Method setter = oPanel.getClass().getMethod(
              "set" + elem.getProperty(), params);
          Object[] args = new Object[1];
          args[0] = dispVal;
          setter.invoke(oPanel, args);
        }
        catch (java.lang.reflect.InvocationTargetException iex)
        {
          // A failing setter is printed and skipped. The remaining properties are still applied.
          v_bException = true;
          //Now get the cause of the thrown exception
          iex.getTargetException().printStackTrace();
        }
        catch (Exception ex)
        {
          v_bException = true;
          // If you hit this break point it means that the method tried to invoke through
          // reflection doesn't exist in the panel being processed
          ex.printStackTrace();
        }
        finally
        {
          if (v_bException)
          {
            System.err.println("Method tried to invoke is 'set"
                + elem.getProperty() + "'");      
          }
        }
      }
    }

    if (oUseDefElem != null)
    {
      Object useval = oUseDefElem.getObject();
      // Only a Boolean value counts. Any other type or null leaves bUseDefaults false.
      if (useval != null && useval instanceof Boolean)
      {
        Boolean oVal = (Boolean) useval;
        bUseDefaults = oVal.booleanValue();
      }
    }
    
    if (bUseDefaults) 
    {
        // act like the defaults hasn't been used because we will be getting
        // refreshed values
        bDefValUsed = false;
    }

    v_bException = false;

    for (Enumeration e = vInOutElems.elements(); e.hasMoreElements();)
    {

      OiisDlgInOutElem elem = (OiisDlgInOutElem) e.nextElement();
      Object dispVal = null;
      // Defaults are applied only on the page's first display or when UseDefaultValues is true.
      // Otherwise the variable's current value is shown.
      if (!bDefValUsed)
      {
         try
         {
           // Take the default value from element
           Object oRefreshDefVal = elem.getRefreshedDefaultValue();
           
            // The refreshed default wins only under UseDefaultValues and when it is non-null.
            // Otherwise the plain default is used.
            if (bUseDefaults && oRefreshDefVal != null)
            {
                dispVal = oRefreshDefVal;
            }
            else 
            {
                dispVal = elem.getDefaultVal();
            }           
           }
         catch (RuntimeException re)
         {
           // Handles the case when the default value is null
           // return the value provided by variable
           dispVal = null;
         }
      }

      OiisVariable v = oVarOwner.getVariable(elem.getVarName());
      // check against calculated value
      Object calcVal = v.getValueForDisplay();

      // without a default value take the calculated value
      if (null == dispVal)
        dispVal = calcVal;


      if (null != dispVal)
      {
        v_bException = false;
        try
        {
          java.lang.Class[] params = new java.lang.Class[1];
          params[0] = dispVal.getClass();
          java.lang.reflect.Method setter = oPanel.getClass().getMethod(
              "set" + elem.getProperty(), params);
          Object[] args = new Object[1];
          args[0] = dispVal;
          setter.invoke(oPanel, args);
        }
        catch (java.lang.reflect.InvocationTargetException iex)
        {
          v_bException = true;
          //Now get the cause of the thrown exception 
          iex.getTargetException().printStackTrace();
        }
        catch (Exception ex)
        {
          v_bException = true;
          // If you hit this break point it means that the method tried to invoke through
          // reflection doesn't exist in the panel being processed
          ex.printStackTrace();
        }
        finally
        {
          if (v_bException)
          {
            System.err.println("Method tried to invoke is 'set"
                + elem.getProperty() + "'");
          }
        }
      }

    }
    //Make sure that the defaults are displayed only once and not on every 'back' operation.
    m_wizElem.setDefaultValuesUsed(true);
  }

  /**
   * Creates the wizard panel of the wizard element, either by class name or
   * from the component's dialog library, and creates its elements.
   * 
   * @param wizElem
   *          the wizard element
   * @return the created panel
   */
  protected LWContainer createWizardPanel(OiifbWizChainDlgElem wizElem)
    throws OiifbEndIterateException
  {

    // Any failure while loading or creating the panel ends the wizard iteration with the
    // exception's message.
    try
    {
      wizElem.setWizPanel();

      String sWizPanelClassName = wizElem.getWizPanelClassName();

        if (!wizElem.isComponentDialog())
        {
              // Panels outside a component dialog library are created by class name through their
              // no-argument constructor.
              m_wizPanel = (OiifpWizPanel)Class.forName(sWizPanelClassName).newInstance();
        }
        else
        {
          m_wizPanel = (OiifpWizPanel) loadDialog(wizElem.getDlgLibId(),
              sWizPanelClassName);
        }
        
        // The element and in/out variables must be set before createPanelElements, which builds
        // the controls from them.
        m_wizPanel.setWizChainDlgElem(wizElem);
        
        // To load the vars and save from/to them
        m_wizPanel.setInOutVars(wizElem.getInOutElems());
      
       //Everything is now set up - go ahead and create all the panel elements
          m_wizPanel.createPanelElements();

      return m_wizPanel;
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new OiifbEndIterateException(ex.getMessage());
    }
  }

  // Wizard Action Listener Methods

  public boolean onNext() throws OiifbCancelException
  {
    //Code first set default focus to here
    //when the user navigates back from dialogs, it is restored to
    //focus next only if next if pressed
    setDefaultFocusBearingButton(4);
    
    // Start the timer
    if(OiixDebug.PRINT_TIME) s_lStartTime = System.currentTimeMillis();

    // Order: panel input check, then copy into variables, then element validation. A false at any
    // step keeps the user on the page.
    boolean bRetVal = true;
    if (m_wizPanel != null) bRetVal = m_wizPanel.validateInput();

    if (bRetVal) bRetVal = setVariableValues(false);
    if (!bRetVal) return false;

    try
    {
      bRetVal = m_wizElem.validate();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      // Exceptions from element validation become a cancel exception.
      throw new OiifbCancelException(ex.getMessage(), true);
    }
    return bRetVal;
  }

  private boolean setVariableValues(boolean bBackup) 
                                            throws OiifbCancelException
  {
    // Extract the in/out variables from the wizard element

    Vector vInOutVars = m_wizElem.getInOutElems();

    // Nothing to copy on pages without in/out elements.
    if (null == vInOutVars || 0 == vInOutVars.size()) return true;
    
    // Each variable should have a get method on the wizard panel that
    // returns an object of the associated data type
    boolean v_bException = false;
    for (Enumeration e = vInOutVars.elements(); e.hasMoreElements();)
    {
      OiisDlgInOutElem elem = (OiisDlgInOutElem) e.nextElement();
      OiisVariable v = m_wizElem.getVarOwner().getVariable(elem.getVarName());
      Object val = null;

      try
      {
        
        // Each in/out property needs a public no-argument get<Property> on the panel. A missing or
        // failing getter prints and returns false, and the remaining elements are not copied.
        java.lang.Class[] params = new java.lang.Class[0];
        java.lang.reflect.Method getter = m_wizPanel.getClass().getMethod(
            "get" + elem.getProperty(), params);
        val = getter.invoke(m_wizPanel);
      }
      catch (java.lang.reflect.InvocationTargetException iex)
      {
        v_bException = true;
        iex.printStackTrace();
      }
      catch (Exception ex)
      {
        v_bException = true;
        ex.printStackTrace();
      }
      finally
      {
        if (!v_bException)
        {
            try
            {
               v.setValueFromDisplay(val, bBackup); 
            }
            catch (OiisVarSettingException vex)
            {
               // Restore the default cursor.
               OiifmMainFrame frame =
                  m_oGraphicInterfaceManager.getMainFrame();
               // The cursor is reset before the alert, so it does not keep a busy cursor while the
               // user reads the message.
               OiifmCursorUtil.setCursor(Cursor.getDefaultCursor(), frame);
               
               String message = vex.getMessage();
               // Without a message, build a generic one from the component name
               OiisVariableOwner varOwner = m_wizElem.getVarOwner();
               if (null == message)
               {
                   // The placeholder stays a single space unless the owner is a component context
                   // with a display name.
                   String[] msgArr = { " " };
                   if (varOwner instanceof OiisCompContext)
                   {
                       OiisCompContext oContext = (OiisCompContext) varOwner;
                       msgArr[0] =
                           varOwner.getSession().getStgCompDisplayName(oContext
                                   .getCompInstallID());
                   }
                   message =
                       MessageFormat.format(OiixResourceBundle
                               .getString("S_ERR_INTERVIEW"),
                               msgArr);
               }
               
               OiifmAlert.displayAlert(OiixResourceBundle
                   .getString("S_ERROR"), message,
                       50, OiifmAlert.YES, OiifmAlert.YES,20);
               m_wd.restoreButtons();

                // With this system property set to "true", a rejected value sets exit code -2 and
                // cancels the wizard instead of returning to the page.
                if (System.getProperty(
                    "oracle.installer.exitOnVarValidationFailure",
                    "false")
                    .equals("true"))
                {
                    OiicExitCode.setExitCode(-2);
                    throw new OiifbCancelException(message, true);
                }
                else
                {
                    return false;
                }
            }
        }
        else
        {
          System.out.println("Method tried to invoke is get"
              + elem.getProperty());
          return false;
         
        }
      }
    }

    return true;
  }

  public boolean onBack()
  {
    //Code first set default focus to here
    //when the user navigates back from dialogs, it is restored to
    //focus next only if next if pressed
    setDefaultFocusBearingButton(4);
    
    try
    {
      // Values are copied with the backup flag set. A false result is ignored, so only an
      // exception blocks moving back.
      setVariableValues(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      return false;
    }
    return true;
  }

  public void onHelp()
  {
  OiixHelp.displayHelp(m_wizElem.getHelpDetails());
  }

  public void onExit()
  {}

  public void onView( Vector vCompsList )
  {
      m_wizElem.onView( vCompsList );
      m_wizPanel.updateEnabledComponentsStatus( true );
      m_wd.restoreButtons();
      // After a view action, button 1 becomes the default focus for later restores.
      setDefaultFocusBearingButton(1);
      m_wd.setFocusToButton( 1 );
  }

  public void onViewSetup()
  {
  }

  /* (non-Javadoc)
   * @see oracle.sysman.oii.oiif.oiifw.OiifwWizActionListener#onExitConfirm()
   */
  public void onExitConfirm()
  {
      // When exit is confirmed, clean up the lib loaders and unused
      // libs and Oracle home data, unless the install is in progress.
      OiisVariableOwner oVarOwner = m_wizElem.getVarOwner();
      // get the session
      OiicPullSession pullSess = oVarOwner.getSession();
      // Cleanup is skipped while an install is in progress.
      if( !pullSess.isInstallInProgress() )
      {
        pullSess.clearAllLibLoaders();
        pullSess.deleteUnusedLibs();
        pullSess.deleteUnusedOHData(null);
      }
  }

  /* (non-Javadoc)
   * @see oracle.sysman.oii.oiif.oiifw.OiifwWizActionListener#onExitCancel()
   */
  public void onExitCancel()
  {
      /*
       * When Cancel button pressed but exit is cancelled, re-enable the
       * panel and restore buttons.
       */
      m_wizPanel.updateEnabledComponentsStatus( true );
      m_wd.restoreButtons();
      // Button 8 becomes the default focus after a cancelled exit.
      setDefaultFocusBearingButton(8);
      m_wd.setFocusToButton( 8 );
  }

 public  Object loadDialog(OiiiLibraryID lid, String dialogName) 
                                   throws OiisDialogLoadingException,OiifbCancelException
 {
    OiicPullSession pullSession    = m_wizElem.getVarOwner().getSession();
    OiisDialogLibLoader lLoader = null;
    Object dlg;

    try{
       // The variable owner must be an OiisCompContext. Any other owner throws ClassCastException,
       // which is not caught here.
       OiiiCompInstallID cid = ((OiisCompContext)m_wizElem.getVarOwner()).getCompInstallID();
       int homeIndex = pullSession.getHomeIndex(cid);
       // The loader is chosen by library ID and the component's home index.
       lLoader = pullSession.getDialogLibLoader( lid, homeIndex);
       dlg = null;
     }   
      catch (IOException ioex)
      {
         String [] args = new String[1];
         args[0] = lid.getName();
        String errMsg = OiixResourceBundle.getString("S_ERROR_LOADING");
         errMsg = java.text.MessageFormat.format(errMsg,args);
         ioex.printStackTrace();
         // Both failure paths throw the same localized S_ERROR_LOADING message naming the library.
         throw new OiisDialogLoadingException(errMsg);
      }
    try
    {
        dlg = lLoader.getDialog( dialogName );
       return dlg;
     }
      catch (Exception ex)
      {
        dlg = null;
         String [] args = new String[1];
         args[0] = lid.getName();
        String errMsg = OiixResourceBundle.getString("S_ERROR_LOADING");
         errMsg = java.text.MessageFormat.format(errMsg,args);
         ex.printStackTrace();
         throw new OiisDialogLoadingException(errMsg);
     }
    
 }

  // Wizard Page Handler Methods

  /**
   * Disposes the wizard panel and the wizard element.
   */
  public void dispose()
  {
     // Fields are nulled after disposal, so a repeated dispose call does nothing.
     if( null != m_wizPanel )
     {
        m_wizPanel.dispose();
        m_wizPanel = null;
     }

     if( null != m_wizElem )
     {
        m_wizElem.dispose();
        m_wizElem = null;
     }
  }

  public void setDefaultFocusBearingButton(int p_iDefaultFocusBearingButton)
  {
    m_iDefaultFocusBearingButton = p_iDefaultFocusBearingButton;
  }

  public final int getDefaultFocusBearingButton()
  {
    return m_iDefaultFocusBearingButton;
  }
}
