package oracle.sysman.oii.oiix;

/**
 * Raised when a line of an ini file cannot be read.
 */
public class OiixIniParsingException extends Exception
{
  public OiixIniParsingException(String msg)
  {
    super(msg);
  }
}
