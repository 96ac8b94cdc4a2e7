// Stand-in for the installer framework's context of a component being installed: its product home.
package oracle.sysman.oii.oiis;

public class OiisCompContext
{
  private OiisVariable m_prodHome;

  public OiisCompContext(OiisVariable prodHome)
  {
    m_prodHome = prodHome;
  }

  public String getProdHome()
  {
    return (String) m_prodHome.getValue();
  }

  void setProdHome(OiisVariable prodHome)
  {
    m_prodHome = prodHome;
  }
}
