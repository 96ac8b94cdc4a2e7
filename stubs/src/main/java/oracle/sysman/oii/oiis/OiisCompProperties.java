// Stand-in for the installer framework's properties of a component: its configuration tools.
package oracle.sysman.oii.oiis;

import java.util.Vector;

public class OiisCompProperties
{
  private Vector m_configTools;

  public OiisCompProperties(Vector configTools)
  {
    m_configTools = configTools;
  }

  /**
   * The OiisConfigToolDetails of the component's tools.
   */
  public Vector getConfigToolDetails()
  {
    return m_configTools;
  }

  /**
   * The tools of other components that this one suppresses: none in the stage description.
   */
  public Vector getConfigToolsToSuppress()
  {
    return new Vector();
  }

  public int getConfigToolCount()
  {
    return m_configTools.size();
  }
}
