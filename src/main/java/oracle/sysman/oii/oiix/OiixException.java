package oracle.sysman.oii.oiix;

/**
 * A failure of an installer operation.
 */
public class OiixException extends Exception
{
  public OiixException(String msg)
  {
    super(msg);
  }
}
