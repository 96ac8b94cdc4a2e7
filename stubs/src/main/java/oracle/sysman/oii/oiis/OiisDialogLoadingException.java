// Stand-in for the installer framework's error loading a component's dialog.
package oracle.sysman.oii.oiis;

public class OiisDialogLoadingException extends Exception
{
  public OiisDialogLoadingException(String msg)
  {
    super(msg);
  }
}
