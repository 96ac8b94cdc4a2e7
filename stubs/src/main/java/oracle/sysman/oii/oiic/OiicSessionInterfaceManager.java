// Stand-in for the installer framework's interface manager: the running session and, when
// interactive, the handler that shows its pages.
package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifw.OiifwWizardPageHandler;
import oracle.sysman.oii.oiix.OiixProgressListener;

public class OiicSessionInterfaceManager
{
  private static OiicSessionInterfaceManager s_manager;

  private OiicPullSession m_session;
  private OiifwWizardPageHandler m_pageHandler;

  public OiicSessionInterfaceManager(OiicPullSession session)
  {
    m_session = session;
    s_manager = this;
  }

  public static OiicSessionInterfaceManager getInterfaceManager()
  {
    return s_manager;
  }

  public OiicPullSession getSession()
  {
    return m_session;
  }

  public OiifwWizardPageHandler getPageHandler()
  {
    return m_pageHandler;
  }

  public void setPageHandler(OiifwWizardPageHandler handler)
  {
    m_pageHandler = handler;
  }

  private OiixProgressListener m_progressListener;

  /**
   * The listener of the install and deinstall progress, made on first use.
   */
  public OiixProgressListener getProgressListener()
  {
    if (m_progressListener == null) {
      m_progressListener = new OiifrProgressActionListener();
    }
    return m_progressListener;
  }
}
