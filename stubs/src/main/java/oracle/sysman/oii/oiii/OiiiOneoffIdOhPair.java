// Stand-in for the installer framework's pair of a one-off patch and the index of its home.
package oracle.sysman.oii.oiii;

public class OiiiOneoffIdOhPair
{
  private OiiiOneoffID m_id;
  private int m_nOhIndex;

  public OiiiOneoffIdOhPair(OiiiOneoffID id, int ohIndex)
  {
    m_id = id;
    m_nOhIndex = ohIndex;
  }

  public OiiiOneoffID getOneoffID()
  {
    return m_id;
  }

  public int getHomeIndex()
  {
    return m_nOhIndex;
  }

  public boolean isOneoff()
  {
    return true;
  }
}
