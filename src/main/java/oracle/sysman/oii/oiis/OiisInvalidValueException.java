package oracle.sysman.oii.oiis;

/**
 * Raised for a value that cannot be read as the type it is written in.
 */
public class OiisInvalidValueException extends Exception
{
  public OiisInvalidValueException(String msg)
  {
    super(msg);
  }
}
