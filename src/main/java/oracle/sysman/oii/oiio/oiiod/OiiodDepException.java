package oracle.sysman.oii.oiio.oiiod;

/**
 * Raised when the components to install cannot be worked out.
 */
public class OiiodDepException extends Exception
{
  public OiiodDepException(int type, String msg)
  {
    super(msg);
  }
}
