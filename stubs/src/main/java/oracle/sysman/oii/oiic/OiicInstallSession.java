// Stand-in for the installer framework's install session.
package oracle.sysman.oii.oiic;

import java.io.IOException;

public class OiicInstallSession extends OiicInstallTimeSession
{
  public OiicInstallSession(OiicSessionContext context) throws IOException
  {
    super(context, new OiicInstallPlan());
  }
}
