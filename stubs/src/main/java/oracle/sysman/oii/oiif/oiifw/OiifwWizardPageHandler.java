// Stand-in for the installer framework's handler that shows wizard pages.
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;

public interface OiifwWizardPageHandler
{
  /**
   * @return 0 to go forward, 1 to go back
   */
  public int processWizardPage(OiifbWizChainDlgElem wizElem, boolean isBack) throws OiifbEndIterateException;
}
