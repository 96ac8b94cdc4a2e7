// Stand-in for the maker's configuration framework: its error.
package oracle.sysman.emCfg.common;

public class CfwException extends Exception
{
  public CfwException(String message)
  {
    super(message);
  }

  public CfwException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
