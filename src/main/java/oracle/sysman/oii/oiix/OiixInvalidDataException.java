package oracle.sysman.oii.oiix;

/**
 * Raised for data of the wrong kind.
 */
public class OiixInvalidDataException extends Exception
{
  public OiixInvalidDataException(String msg)
  {
    super(msg);
  }
}
