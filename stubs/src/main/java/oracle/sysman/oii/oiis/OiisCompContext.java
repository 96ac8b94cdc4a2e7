// Stand-in for the installer framework's context of a component being installed or removed: its product home.
package oracle.sysman.oii.oiis;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiid.OiidVariableDef;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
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

  private Vector m_roVars = new Vector();

  /**
   * The context of an installed component: its home as ORACLE_HOME (read-only) and as its product
   * home.
   */
  public static OiisCompContext createContextFromInstallInv(OiiiInstallCompInvEntry icie, int ohIndex)
  {
    String home = OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory().getHomeLocation(ohIndex);
    OiisVariable prodHome = new OiisVariable("PROD_HOME", OiidVariableDef.STRING);
    OiisVariable oracleHome = new OiisVariable("ORACLE_HOME", OiidVariableDef.STRING);
    try {
      prodHome.setValue(home);
      oracleHome.setValue(home);
    }
    catch (Exception e) {
      // a plain string, which a string variable takes
    }
    OiisCompContext context = new OiisCompContext(icie.getCompInstallID(), prodHome);
    context.m_roVars.addElement(oracleHome);
    return context;
  }

  public Enumeration getROVariables()
  {
    return m_roVars.elements();
  }

  /**
   * The component's own variables and its read-only ones.
   */
  public Enumeration getAllVariables()
  {
    Vector all = new Vector(m_roVars);
    all.insertElementAt(m_prodHome, 0);
    return all.elements();
  }

  /**
   * The optional tools chosen to run; null when no choice was made, so all of them run.
   */
  public String[] getOptionalConfigTools()
  {
    return null;
  }
}
