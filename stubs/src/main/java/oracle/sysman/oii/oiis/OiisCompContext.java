// Stand-in for the installer framework's context of a component being installed: its product home.
package oracle.sysman.oii.oiis;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiid.OiidVariableDef;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;

public class OiisCompContext
{
  private OiisVariable m_prodHome;
  private OiiiCompInstallID m_cid;

  public OiisCompContext(OiiiCompInstallID cid, OiisVariable prodHome)
  {
    m_cid = cid;
    m_prodHome = prodHome;
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_cid;
  }

  public String getProdHome()
  {
    return (String) m_prodHome.getValue();
  }

  void setProdHome(OiisVariable prodHome)
  {
    m_prodHome = prodHome;
  }

  /**
   * The context of a component the home already has: its recorded product home.
   */
  public static OiisCompContext createContextFromInstallInv(OiiiInstallCompInvEntry icie, int ohIndex)
  {
    OiisVariable prodHome = new OiisVariable("PROD_HOME", OiidVariableDef.STRING);
    try {
      prodHome.setValue(icie.getProdHomeLoc());
    }
    catch (Exception e) {
      // a string variable takes any text
    }
    return new OiisCompContext(icie.getCompInstallID(), prodHome);
  }

  /**
   * The component's variables: its product home.
   */
  public Enumeration getAllVariables()
  {
    Vector vars = new Vector();
    vars.addElement(m_prodHome);
    return vars.elements();
  }

  /**
   * The component's read-only variables: none here.
   */
  public Enumeration getROVariables()
  {
    return new Vector().elements();
  }

  /**
   * The optional tools chosen to run; null when no choice was made, so all of them run.
   */
  public String[] getOptionalConfigTools()
  {
    return null;
  }
}
