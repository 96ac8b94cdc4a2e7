// Stand-in for the installer framework's listener of the wizard dialog's buttons.
package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

public interface OiifwWizActionListener
{
  /**
   * @return false to stay on the page
   */
  public boolean onNext() throws OiifbCancelException;

  public boolean onBack();

  public void onHelp();

  public void onExit();

  public void onView(Vector vCompsList);

  public void onViewSetup();

  public void onExitConfirm();

  public void onExitCancel();
}
