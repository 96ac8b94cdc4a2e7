package oracle.sysman.oii.oiic;

/**
 * The installer's interface (windows or console) could not be created.
 */
public class OiicInterfaceManagerCreationError extends Error
{
  public OiicInterfaceManagerCreationError(String msg)
  {
    super(msg);
  }
}
