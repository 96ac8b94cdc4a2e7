// Stand-in for the installer framework's wizard page element: a page with its session variables.
// With a page handler (interactive) the page is shown through it; without one it is only validated.
package oracle.sysman.oii.oiif.oiifb;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifw.OiifwWizardPageHandler;
import oracle.sysman.oii.oiis.OiisVariableOwner;

public class OiifbWizChainDlgElem implements OiifbWizOperation
{
  protected Vector m_dlgInOutElems = new Vector();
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

  public String getHelpKey()
  {
    return m_sHelpKey;
  }

  public OiisVariableOwner getVarOwner()
  {
    return m_varOwner;
  }

  public Vector getInOutElems()
  {
    return m_dlgInOutElems;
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
