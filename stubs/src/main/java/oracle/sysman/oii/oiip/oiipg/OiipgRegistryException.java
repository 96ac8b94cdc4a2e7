// Stand-in for the installer framework's Windows registry error.
package oracle.sysman.oii.oiip.oiipg;

public class OiipgRegistryException extends Exception
{
  public OiipgRegistryException(String msg)
  {
    super(msg);
  }

  public String getErrorMessage()
  {
    return getMessage();
  }
}
