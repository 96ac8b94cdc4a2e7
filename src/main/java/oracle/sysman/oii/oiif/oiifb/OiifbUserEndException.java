package oracle.sysman.oii.oiif.oiifb;

/**
 * The user chose to end the session.
 */
public class OiifbUserEndException extends Exception
{
  public OiifbUserEndException()
  {
    super();
  }
}
