// Stand-in for the installer framework's installation of one component in a session.
package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;

public class OiisCompInstallation
{
  private OiiiStageCompInvEntry m_scie;
  private OiisCompContext m_context;
  private OiicPullSession m_session;
  private OiisCompProperties m_properties;
  private OiisCompJarLoader m_jarLoader;

  public OiisCompInstallation(OiiiStageCompInvEntry scie, OiicPullSession session)
  {
    m_scie = scie;
    m_session = session;
  }

  /**
   * The component's context; its product home is the session's home unless set otherwise.
   */
  public OiisCompContext getContext(boolean bCreate)
  {
    if (m_context == null && bCreate) {
      OiisProdHomeVar prodHome = new OiisProdHomeVar();
      prodHome.init(m_session.getSessionContext(), m_scie.getCompInstallID(), m_session);
      prodHome.setVariable(m_scie.getCompInstallID());
      m_context = new OiisCompContext(m_scie.getCompInstallID(), prodHome);
    }
    return m_context;
  }

  public void setProdHome(OiisProdHomeVar prodHome)
  {
    getContext(true).setProdHome(prodHome);
  }

  public OiisCompContext getContext()
  {
    return getContext(true);
  }

  /**
   * The component's properties: its configuration tools from the stage.
   */
  public OiisCompProperties getProperties()
  {
    if (m_properties == null) {
      m_properties = new OiisCompProperties(m_scie.getConfigTools());
    }
    return m_properties;
  }

  public OiisCompJarLoader getCompJarLoader()
  {
    if (m_jarLoader == null) {
      m_jarLoader = new OiisCompJarLoader(getProperties().getConfigToolDetails());
    }
    return m_jarLoader;
  }

  /**
   * The component's jar, whose resource classes the loader names.
   */
  public OiisCompJarLoader getCompJarInfo()
  {
    return getCompJarLoader();
  }
}
