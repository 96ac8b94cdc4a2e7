// Stand-in for the installer framework's loader of a component's dialog library; the stand-in stages hold none.
package oracle.sysman.oii.oiis;

public class OiisDialogLibLoader
{
  public Object getDialog(String dialogName) throws OiisDialogLoadingException
  {
    throw new OiisDialogLoadingException(dialogName);
  }
}
