// Stand-in for the installer framework's session that adds languages to the components of a home.
package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Vector;

public class OiicLangAddonSession extends OiicInstallTimeSession
{
  public OiicLangAddonSession(OiicSessionContext context) throws IOException
  {
    super(context, new OiicInstallPlan());
  }

  /**
   * The ids of the top-level components that took new languages: none, as languages are not added here.
   */
  public Vector getTopLevelComponentsUpgraded()
  {
    return new Vector();
  }
}
