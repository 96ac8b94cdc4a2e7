// Stand-in for the installer framework's session of an install or deinstall run.
package oracle.sysman.oii.oiic;

import java.io.IOException;

public class OiicInstallTimeSession extends OiicPullSession
{
  protected OiicInstallTimeSession(OiicSessionContext context, OiicSessionPlan plan) throws IOException
  {
    super(context, plan);
  }
}
