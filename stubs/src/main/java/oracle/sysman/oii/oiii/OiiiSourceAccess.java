// Stand-in for the installer framework's access to the stage: its description file at FROM_LOCATION.
package oracle.sysman.oii.oiii;

import java.io.IOException;

public class OiiiSourceAccess
{
  private OiiiStageInventory m_stageInv;

  public OiiiSourceAccess(String descFile) throws IOException
  {
    m_stageInv = new OiiiStageInventory(descFile);
  }

  public OiiiStageInventory getStageInventory()
  {
    return m_stageInv;
  }
}
