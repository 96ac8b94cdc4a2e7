package oracle.sysman.oii.oiip.oiipg;

import oracle.sysman.oii.oiic.OiicSystemPropertyConstants;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Finds the inventory pointer file: the oracle.installer.invPtrLoc property (set by -invPtrLoc),
 * else the system's default.
 */
public class OiipgPropertyLoader
{
  public static String getUnixPtrFileLoc()
  {
    String def = (OiixPlatform.getCurrentPlatform() == OiixPlatform.SOLARIS)
      ? "/var/opt/oracle/oraInst.loc" : "/etc/oraInst.loc";
    return System.getProperty(OiicSystemPropertyConstants.INVPTRLOC, def);
  }
}
