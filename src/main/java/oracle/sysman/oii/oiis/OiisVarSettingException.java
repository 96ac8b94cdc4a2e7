package oracle.sysman.oii.oiis;

/**
 * Raised when a variable cannot take a value.
 */
public class OiisVarSettingException extends Exception
{
  public OiisVarSettingException(String msg)
  {
    super(msg);
  }
}
