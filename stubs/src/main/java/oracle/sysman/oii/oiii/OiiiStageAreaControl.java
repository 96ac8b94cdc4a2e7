// Stand-in for the installer framework's stage area: the stage description file given as its location.
package oracle.sysman.oii.oiii;

import java.io.IOException;

import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

public class OiiiStageAreaControl
{
  private OiiiStageInventory m_stageInv;

  public OiiiStageAreaControl(String stageLoc, Object progress) throws IOException, OiitTargetLockNotAvailableException
  {
    m_stageInv = new OiiiStageInventory(stageLoc);
  }

  public OiiiStageInventory getStageInventory()
  {
    return m_stageInv;
  }

  /**
   * The folder of a component's files inside its jar.
   */
  public static String genPackageNameDir(OiiiCompInstallID cid)
  {
    return cid.getName() + "/" + cid.getVersion();
  }
}
