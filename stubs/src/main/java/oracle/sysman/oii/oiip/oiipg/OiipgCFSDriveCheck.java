// Stand-in for the installer framework's check of cluster file system paths, for the nodes of oracle.installer.clusterlist.
package oracle.sysman.oii.oiip.oiipg;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.sysman.oii.oiix.OiixFunctionOps;

public class OiipgCFSDriveCheck
{
  private static OiipgCFSDriveCheck s_checker;

  private String[] m_saNodes;

  private OiipgCFSDriveCheck(String[] nodes)
  {
    m_saNodes = nodes;
  }

  public static OiipgCFSDriveCheck getCFSDriveChecker()
  {
    if (s_checker == null) {
      s_checker = new OiipgCFSDriveCheck(OiixFunctionOps.explodeString(System.getProperty("oracle.installer.clusterlist", ""), "|"));
    }
    return s_checker;
  }

  public static void dispose()
  {
    s_checker = null;
  }

  /**
   * True when all the nodes share the path.
   */
  public boolean isDriveOnCFS(String path)
  {
    return Cluster.isSharedPath(path, m_saNodes);
  }
}
