// Stand-in for the installer framework's cluster logger: records the removals the remote nodes of oracle.installer.clusterlist need.
package oracle.sysman.oii.oiip.oiipg;

import oracle.sysman.oii.oiix.OiixFunctionOps;

public class OiipgClusterLogger
{
  public static void logRmdirCommands(String dir)
  {
    nodes().runCmd("rmdir " + dir);
  }

  public static void logRmfileCommands(String file)
  {
    nodes().runCmd("rm -f " + file);
  }

  private static OiipgClusterRunCmd nodes()
  {
    return new OiipgClusterRunCmd(OiixFunctionOps.explodeString(System.getProperty("oracle.installer.clusterlist", ""), "|"));
  }
}
