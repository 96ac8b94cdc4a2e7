// Stand-in for the installer framework's properties of a component: its configuration tools.
package oracle.sysman.oii.oiis;

import java.util.Vector;

public class OiisCompProperties
{
  private Vector m_configTools = new Vector();

  public Vector getConfigToolDetails()
  {
    return m_configTools;
  }

  public int getConfigToolCount()
  {
    return m_configTools.size();
  }
}
