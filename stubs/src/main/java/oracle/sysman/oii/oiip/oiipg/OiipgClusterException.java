// Stand-in for the installer framework's cluster error.
package oracle.sysman.oii.oiip.oiipg;

public class OiipgClusterException extends Exception
{
  public OiipgClusterException(String msg)
  {
    super(msg);
  }
}
