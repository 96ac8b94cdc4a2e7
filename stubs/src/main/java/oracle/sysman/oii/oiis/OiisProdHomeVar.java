// Stand-in for the installer framework's product home variable of a component.
package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;

public class OiisProdHomeVar extends OiisVariable
{
  private OiisVariableOwner m_owner;

  public OiisProdHomeVar()
  {
    super("PROD_HOME", oracle.sysman.oii.oiid.OiidVariableDef.STRING);
  }

  public void init(OiisVariableOwner owner, OiiiCompInstallID cid, OiicPullSession session)
  {
    m_owner = owner;
  }

  /**
   * Takes the session's ORACLE_HOME as the component's product home.
   */
  public void setVariable(OiiiCompInstallID cid)
  {
    try {
      setValue(m_owner.getVariable("ORACLE_HOME").getValue());
    }
    catch (Exception e) {
      // ORACLE_HOME is a plain string, which any variable takes
    }
  }
}
