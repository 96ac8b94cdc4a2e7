// Stand-in for the installer framework's holder of the running session.
package oracle.sysman.oii.oiic;

public class OiicSessionWrapper
{
  private OiicPullSession m_session;

  public OiicSessionWrapper(OiicPullSession session)
  {
    m_session = session;
  }

  public OiicPullSession getCurSession()
  {
    return m_session;
  }
}
