// Stand-in for the installer framework's operation in the wizard chain (no page of its own).
package oracle.sysman.oii.oiif.oiifb;

public interface OiifbWizOperation
{
  public void initialize() throws OiifbEndIterateException;

  /**
   * @return 0 to go forward, 1 to go back
   */
  public int doOperation(boolean isBack) throws OiifbEndIterateException;

  public void dispose();
}
