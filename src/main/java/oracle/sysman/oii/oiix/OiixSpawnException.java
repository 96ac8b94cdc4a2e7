package oracle.sysman.oii.oiix;

/**
 * Raised when a program cannot be run.
 */
public class OiixSpawnException extends Exception
{
  public OiixSpawnException(String msg)
  {
    super(msg);
  }
}
