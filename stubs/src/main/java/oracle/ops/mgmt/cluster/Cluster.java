// Stand-in for the clusterware's cluster library: no other node shares this machine's disks.
package oracle.ops.mgmt.cluster;

public class Cluster
{
  /**
   * True when the path is on storage that all the nodes share.
   */
  public static boolean isSharedPath(String path, String[] nodes)
  {
    return false;
  }
}
