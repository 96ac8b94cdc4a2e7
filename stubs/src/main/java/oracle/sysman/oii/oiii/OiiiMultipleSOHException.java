// Stand-in for the installer framework's inventory error: more than one home of a single-home kind.
package oracle.sysman.oii.oiii;

import oracle.sysman.oii.oiix.OiixException;

public class OiiiMultipleSOHException extends OiixException
{
  public OiiiMultipleSOHException(String msg)
  {
    super(msg);
  }
}
