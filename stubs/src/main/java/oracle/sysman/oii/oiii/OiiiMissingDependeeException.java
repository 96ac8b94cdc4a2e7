// Stand-in for the installer framework's inventory error: a home refers to a home that is missing.
package oracle.sysman.oii.oiii;

import oracle.sysman.oii.oiix.OiixException;

public class OiiiMissingDependeeException extends OiixException
{
  public OiiiMissingDependeeException(String msg)
  {
    super(msg);
  }
}
