package oracle.sysman.oii.oiil;

/**
 * Raised when a query on the system fails; carries the description of the error.
 */
public class OiilQueryException extends Exception
{
  public OiilQueryException(String name, String desc)
  {
    super(desc);
  }
}
