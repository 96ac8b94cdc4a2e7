// Stand-in for the installer framework's loader of an action library: the library's name is the package of its action classes.
package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiil.OiilAction;

public class OiisActionLibLoader
{
  private OiiiLibraryID m_lid;

  public OiisActionLibLoader(OiiiLibraryID lid)
  {
    m_lid = lid;
  }

  /**
   * A new instance of the action's class, &lt;library&gt;.&lt;action name&gt;, for any platform.
   */
  public OiilAction getAction(String name, int platform)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    return (OiilAction) Class.forName(m_lid.getName() + "." + name).newInstance();
  }
}
