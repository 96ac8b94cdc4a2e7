package oracle.sysman.oii.oiix;

/**
 * A failure of the registration checks: an invalid value, a connection or a sign-in error.
 */
public class OiixOCMException extends Exception
{
  public OiixOCMException(String message)
  {
    super(message);
  }

  public OiixOCMException()
  {
    super();
  }
}
