// Stand-in for the installer framework's owner of session variables.
package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiic.OiicPullSession;

public interface OiisVariableOwner
{
  public OiicPullSession getSession();

  public OiisVariable getVariable(String name);
}
