// Stand-in for the installer framework's disk locator: disk n of the stage is the folder Disk<n> beside its description.
package oracle.sysman.oii.oiis;

import java.io.File;

public class OiisDiskLocator
{
  private OiisVariableOwner m_owner;

  public OiisDiskLocator(OiisVariableOwner owner)
  {
    m_owner = owner;
  }

  public boolean isDiskAccessible(int disk, String label)
  {
    File desc = new File((String) m_owner.getVariable("FROM_LOCATION").getValue());
    return new File(desc.getAbsoluteFile().getParentFile(), "Disk" + disk).isDirectory();
  }
}
