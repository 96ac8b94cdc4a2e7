package oracle.sysman.oii.oiif.oiifb;

/**
 * Ends the walk through the installer's chain of pages and operations, with a message.
 */
public class OiifbEndIterateException extends Exception
{
  public OiifbEndIterateException(String msg)
  {
    super(msg);
  }

  public OiifbEndIterateException(Exception cause)
  {
    super(cause.getMessage(), cause);
  }
}
