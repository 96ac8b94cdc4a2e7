/*
 * Keeps one shared manager that builds and connects the OCM form, its proxy dialog and an alert
 * handler. getInstance records the silent-mode flag before it builds the instance, and the
 * constructor reads that flag to decide whether a window is fetched and used as the proxy dialog's
 * parent. After that, most calls pass through to the UI object: the variable map goes in, validate
 * checks it, and the map and error code are read back. Alert and progress handlers are passed on
 * to both the UI and the proxy.
 */
package oracle.sysman.oii.oiif.oiifo;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import oracle.bali.ewt.util.WindowUtils;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixOCMValidation;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Singleton that wires together the OCM UI, proxy and alert handlers.
 */

public class OiifoOCMInterfaceManager
{
    /**
     * Null until the first getInstance call, and null again after dispose, so the next getInstance
     * builds a new manager.
     */
    private static OiifoOCMInterfaceManager ocmIntfMgr = null;
    private OiifoIOCMUI                     ocmUI      = null;
    private OiifoIOCMAlert                  ocmAlert    = null;
    private OiifoIOCMProxy                  ocmProxy   = null;
    private OiifoIOCMProgressListener ocmProgress = null;
    /**
     * Static and overwritten by every getInstance call, so an instance that already exists follows
     * the newest mode even though it was built under an earlier one.
     */
    private static boolean                  isSilentMode=false;
    private Component uiComp = null;
    /**
     * One validation object is shared by the UI and the proxy.
     */
    private OiixOCMValidation ocmValidation=new OiixOCMValidation();
    
    private OiifoOCMInterfaceManager()
    {
         // Default handler writes the message to the log and console and to standard output, and
         // returns 1 whatever choices were offered.
         ocmAlert = new OiifoIOCMAlert()
        {

            public int showAlert(String title, String message,
                                 int alertType, int userChoices,
                                 int defaultChoice,int severity)
            {
            	OiiolTextLogger.writeToLogAndConsole(message);
            	System.out.println(message);
                return 1;
            }

        };
        // ocmUI is still null at this point in construction, so this block always runs.
        if(null == ocmUI)
        {
        	ocmUI = new OiifoOCMUI(ocmValidation);
        	// In interactive mode the component is fetched first so that its parent frame can own
        	// the proxy dialog.
        	if (!isSilentMode) 
        	{
        		uiComp = ocmUI.getUIComponent();
        	}
        	
        	if (isSilentMode) 
        	{
               ocmProxy = new OiifoOCMProxy(null, ocmValidation); 
        	}else
        	{
        		ocmProxy = new OiifoOCMProxy(WindowUtils.parentFrame(uiComp),ocmValidation);
        	}
        		
         
        	// The proxy is handed to the UI only when the component already has a parent frame;
        	// otherwise the proxy exists but the UI is not given it.
        	if (!isSilentMode && null != WindowUtils.parentFrame(uiComp)) 
        	{
        		ocmUI.setProxyHandler(ocmProxy);
        	}
        	// Only silent mode attaches the console handler to the UI; interactive mode waits for
        	// setAlertHandler.
        	if (isSilentMode) 
        	{
        		ocmUI.setAlertHandler(ocmAlert);
        	}
        }
        
    }
    
    /**
     * Builds a new proxy from the current mode and always gives it to the UI, with no parent-frame
     * check, unlike the constructor.
     */
    private void setProxy()
    {
    	if (!isSilentMode) 
    	{
    		ocmProxy = new OiifoOCMProxy(WindowUtils.parentFrame(ocmUI.getUIComponent()), ocmValidation);        		
    	}else
    	{
    		ocmProxy = new OiifoOCMProxy(null, ocmValidation);
    	}
    	ocmUI.setProxyHandler(ocmProxy);
    }

    /**
     * Clears the shared reference and this object's fields; setVariableMap, getVariableMap,
     * validate and setProgressListener then dereference null and fail on this object.
     */
    public void dispose()
    {
    	ocmIntfMgr = null;
     	ocmProxy = null;
    	ocmUI = null;
     	ocmAlert = null;
    	ocmValidation = null;
    	uiComp = null;
      	ocmProgress = null;
    }
    
    /**
     *
     * @return OiifoOCMInterfaceManager
     */
    public static synchronized OiifoOCMInterfaceManager getInstance(boolean bSilent)
    {
     // The flag is set before the null check, so passing a different mode changes how an existing
     // instance behaves.
     isSilentMode = bSilent;   
     if (null == ocmIntfMgr) {
            ocmIntfMgr = new OiifoOCMInterfaceManager();
        }
        return ocmIntfMgr;
    }
    
    /**
     * Returns the OCM UI component, or null in silent mode.
     */
    public Component getOCMUI()
    {
    	if(isSilentMode)
    	{
    		return null;
    	}else
    	{
    		// The component is fetched lazily and then cached, so later calls return the same
    		// object.
    		if( uiComp == null)
    		{
    			uiComp = ocmUI.getUIComponent();
    		}
    		return uiComp;
    	}
    }
    
    /**
     * 
     * @param oAlert
     */
    public void setAlertHandler(OiifoIOCMAlert oAlert)
    {
    	ocmAlert = oAlert;
    	// Each handler is updated only if it is present, so this call still works after dispose.
    	if (null != ocmUI) {
    		ocmUI.setAlertHandler(oAlert);
    	}
    	if (null != ocmProxy) {
    		ocmProxy.setAlertHandler(oAlert);
    	}
    }
    
    
    /**
     * Sets the Variable Map
     * @param oVarMap
     */
    public void setVariableMap(HashMap oVarMap)
    {
    	 ocmUI.setOCMUIVarMap(oVarMap);    	 
    }
    
    /**
     * Returns the Variable map 
     */
    public HashMap getVariableMap()
    {
       return ocmUI.getOCMUIVarMap(); 	 
    }
    
    public void resetCount()
    {
    	if (null != ocmUI && !isSilentMode) {
    		ocmUI.resetCount();
    	}
    }
    
    public String getTitle()
    {
    	return OiixResourceBundle.getString("S_OCM_PAGE_TITLE");
    }
    
    /**
     * 
     * @param varMap
     */
    public boolean validate(HashMap varMap)
    {
    	// Passes the current static mode, which the latest getInstance call may have changed.
    	return ocmUI.validateInputs(varMap,isSilentMode);
    }
    
    /**
     * 
     * @param oListener
     */
    public void setProgressListener(OiifoIOCMProgressListener oListener)
    {
    	// Unlike setAlertHandler, nothing is null-checked here.
    	ocmProgress = oListener;
    	ocmUI.setProgressListener(oListener);
    	ocmProxy.setProgressListener(oListener);
    }
    
    /**
     * Gets the Error code associated with an exception.
     */
    public int getErrorCode()
    {
        // Returns 0 once the UI has been cleared.
        if (null != ocmUI)
        {
         return ocmUI.getErrorCode();
        }
        return 0;
    }

    public static void main(String args[])
    {
        OiifoOCMInterfaceManager ocmIntfMgr = OiifoOCMInterfaceManager.getInstance(false);
         
        
    	System.out.println("USE CASE 1 : proper input values");
    	HashMap varMap = new HashMap();
    	// An empty username is meant to make validation fail and call the alert handler set below.
    	varMap.put("MYORACLESUPPORT_USERNAME","");    	 
    	
    	ocmIntfMgr.setVariableMap(varMap);
        ocmIntfMgr.setAlertHandler(new OiifoIOCMAlert() {

             
                                   public int showAlert(String title,
                                                        String message,
                                                        int alertType,
                                                        int userChoices,
                                                        int defaultChoice,
                                                        int severity) {
                                       System.out.println(" *** " + message + ocmIntfMgr.getErrorCode());
                                       JOptionPane.showMessageDialog(null, "ERROR MESSAGE : " + message, "Error", JOptionPane.ERROR_MESSAGE);
                                       
                                       return 1;
                                   }

         
     });
    	
    	boolean isValid = ocmIntfMgr.validate(varMap);
    	System.out.println("VALID ? " + isValid + " : " + ocmIntfMgr.getErrorCode() );   	
    	
    	System.out.println(ocmIntfMgr.getVariableMap());
    	
    	// Returns the same object as ocmIntfMgr because the instance already exists.
    	OiifoOCMInterfaceManager ocmIntfMgr1 = OiifoOCMInterfaceManager.getInstance(false);
        
        /** Step 1 : Get the UI Component for Oracle Configuration Manager */ 
        java.awt.Frame f = new java.awt.Frame("Test");
		f.setLayout(new java.awt.FlowLayout());
		f.setSize(800, 400);
		f.add(ocmIntfMgr1.getOCMUI());
		JButton btn = new JButton("Validate");
		 
       	System.out.println(ocmIntfMgr1.getVariableMap());
			f.setLayout(new java.awt.FlowLayout());
			f.setSize(800, 400);
			f.add(ocmIntfMgr1.getOCMUI());
			btn = new JButton("Validate");
			 
	       	System.out.println(ocmIntfMgr1.getVariableMap());
	       
				btn.addActionListener(new ActionListener()
					{
						
					// Each click validates the map as it is at that moment and then prints it if
					// it is not empty.
					public void actionPerformed(ActionEvent e) 
					{
						System.out.println(ocmIntfMgr1.getVariableMap());
						boolean bRet = ocmIntfMgr1.validate(ocmIntfMgr1.getVariableMap());
						System.out.println("VALID ?? " + bRet);
	                    
						HashMap updatedMap = ocmIntfMgr1.getVariableMap();
						if(!updatedMap.isEmpty())
						{
							System.out.println(ocmIntfMgr1.getVariableMap());
						}			
						
						
					}
				});
			
			
			f.add(btn);
			f.show();
        
    }


}
