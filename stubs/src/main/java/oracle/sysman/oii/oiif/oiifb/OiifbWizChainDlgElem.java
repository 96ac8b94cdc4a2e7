// Stand-in for the installer framework's wizard page element: a page with its session variables.
// With a page handler (interactive) the page is shown through it; without one it is only validated.
package oracle.sysman.oii.oiif.oiifb;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifw.OiifwWizardPageHandler;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiis.OiisVariableOwner;

public class OiifbWizChainDlgElem implements OiifbWizOperation
{
  protected Vector m_dlgInOutElems = new Vector();
  protected Vector m_dlgInElems = new Vector();
  private Vector m_backupValues;
  private boolean m_bDefaultValuesUsed;
  private boolean m_bDisplayed;
  protected OiicSessionContext m_varOwner;
  protected OiicPullSession m_session;
  private String m_sWizPanelClassName;
  private String m_sHelpKey;

  public OiifbWizChainDlgElem(OiisVariableOwner vo)
  {
    m_varOwner = (OiicSessionContext) vo;
    m_session = vo.getSession();
  }

  public String getName()
  {
    return getClass().getName();
  }

  public String getDisplayName()
  {
    return getName();
  }

  public void setWizPanelClassName(String className)
  {
    m_sWizPanelClassName = className;
  }

  public String getWizPanelClassName()
  {
    return m_sWizPanelClassName;
  }

  public void setHelpKey(String key)
  {
    m_sHelpKey = key;
  }

  public OiisVariableOwner getVarOwner()
  {
    return m_varOwner;
  }

  public Vector getInOutElems()
  {
    return m_dlgInOutElems;
  }

  public Vector getInElems()
  {
    return m_dlgInElems;
  }

  public Vector getBackupValues()
  {
    return m_backupValues;
  }

  public void setBackupValues(Vector values)
  {
    m_backupValues = values;
  }

  public boolean isDefaultValuesUsed()
  {
    return m_bDefaultValuesUsed;
  }

  public void setDefaultValuesUsed(boolean bUsed)
  {
    m_bDefaultValuesUsed = bUsed;
  }

  public void doBackOperations()
  {
  }

  /**
   * Whether the page may be shown; an element that is only validated answers false.
   */
  public boolean canShowWCDE()
  {
    return true;
  }

  /**
   * Whether the page is shown this time; it then counts as displayed for a later Back.
   */
  public boolean showWCDE()
  {
    m_bDisplayed = canShowWCDE();
    return m_bDisplayed;
  }

  public boolean isWCDEDisplayed()
  {
    return m_bDisplayed;
  }

  /**
   * Called before the page's panel is made.
   */
  public void setWizPanel()
  {
  }

  /**
   * Pages of the stand-in's elements are classes of their own, none from a component's dialog library.
   */
  public boolean isComponentDialog()
  {
    return false;
  }

  public OiiiLibraryID getDlgLibId()
  {
    return null;
  }

  public String getHelpDetails()
  {
    return m_sHelpKey;
  }

  public void onView(Vector vCompsList)
  {
  }

  public void initialize() throws OiifbEndIterateException
  {
  }

  public boolean validate() throws OiifbCancelException, OiifbEndIterateException
  {
    return true;
  }

  /**
   * @return 0 to go forward, 1 to go back
   */
  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    OiifwWizardPageHandler handler = OiicSessionInterfaceManager.getInterfaceManager().getPageHandler();
    if (handler != null) {
      return handler.processWizardPage(this, isBack);
    }
    if (isBack) {
      return 1;
    }
    try {
      return validate() ? 0 : 1;
    }
    catch (OiifbCancelException e) {
      throw new OiifbEndIterateException(e);
    }
  }

  public void dispose()
  {
  }
}
