// Stand-in for the installer framework's id of a one-off patch.
package oracle.sysman.oii.oiii;

public class OiiiOneoffID
{
  private String m_sID;

  public OiiiOneoffID(String id)
  {
    m_sID = id;
  }

  public String getID()
  {
    return m_sID;
  }

  public String getDisplayString()
  {
    return m_sID;
  }

  public String getDisplayStringForMiniPatchset()
  {
    return m_sID;
  }
}
