// Stand-in for the installer framework's wizard dialog.
package oracle.sysman.oii.oiif.oiifw;

public class OiifwWizDialog
{
  public boolean isAnyPanelVisible()
  {
    return false;
  }
}
