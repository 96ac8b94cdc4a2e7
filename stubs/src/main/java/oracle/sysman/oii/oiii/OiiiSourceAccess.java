// Stand-in for the installer framework's access to the stage: its description file at FROM_LOCATION,
// whose folder is the scratch path when the launcher gives none.
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;

public class OiiiSourceAccess
{
  private OiiiStageInventory m_stageInv;

  public OiiiSourceAccess(String descFile) throws IOException
  {
    m_stageInv = new OiiiStageInventory(descFile);
    // the launcher copies the stage to the scratch path; without one the stage's folder serves
    if (System.getProperty("oracle.installer.scratchPath") == null) {
      System.setProperty("oracle.installer.scratchPath", new File(descFile).getAbsoluteFile().getParent());
    }
  }

  public OiiiStageInventory getStageInventory()
  {
    return m_stageInv;
  }
}
