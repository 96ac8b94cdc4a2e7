package oracle.sysman.oii.oiit;

/**
 * Raised when another process holds the lock of a location.
 */
public class OiitTargetLockNotAvailableException extends Exception
{
  public OiitTargetLockNotAvailableException(String msg)
  {
    super(msg);
  }
}
