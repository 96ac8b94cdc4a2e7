// Stand-in for the installer framework's session of an install or deinstall run.
package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Hashtable;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiis.OiisActionLibLoader;

public class OiicInstallTimeSession extends OiicPullSession
{
  protected OiicInstallTimeSession(OiicSessionContext context, OiicSessionPlan plan) throws IOException
  {
    super(context, plan);
  }

  protected Hashtable m_libLoaders = new Hashtable();

  public boolean isDeinstallMode()
  {
    return false;
  }

  /**
   * The loader of an action library, made on first use.
   */
  public OiisActionLibLoader getActionLibLoader(OiiiLibraryID lid, int ohIndex) throws IOException
  {
    OiisActionLibLoader loader = (OiisActionLibLoader) m_libLoaders.get(lid.getName());
    if (loader == null) {
      loader = new OiisActionLibLoader(lid);
      m_libLoaders.put(lid.getName(), loader);
    }
    return loader;
  }
}
