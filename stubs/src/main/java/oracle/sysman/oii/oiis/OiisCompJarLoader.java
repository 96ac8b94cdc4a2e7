// Stand-in for the installer framework's loader of a component's jar: its configuration tools and
// resource classes.
package oracle.sysman.oii.oiis;

import java.util.Vector;

public class OiisCompJarLoader
{
  private Vector m_configTools;

  public OiisCompJarLoader(Vector configTools)
  {
    m_configTools = configTools;
  }

  /**
   * A new instance of the component's tool of that name.
   */
  public OiisPostInstallTool loadConfigTool(String sClassName)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    for (int i = 0; i < m_configTools.size(); i++) {
      OiisConfigToolDetails cd = (OiisConfigToolDetails) m_configTools.elementAt(i);
      if (cd.getToolClassName().equals(sClassName)) {
        return new OiisPostInstallTool(cd.m_definition);
      }
    }
    throw new ClassNotFoundException(sClassName);
  }

  // The stage's components have no resource classes.

  public String getResourceBundleClass()
  {
    return null;
  }

  public String getResourcesClass()
  {
    return null;
  }
}
