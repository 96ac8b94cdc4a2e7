package oracle.sysman.oii.oiil;

/**
 * Raised by a native library call that fails.
 */
public class OiilNativeException extends Exception
{
  public OiilNativeException(String msg)
  {
    super(msg);
  }
}
