// Stand-in for the installer framework's cluster command runner: commands no machine, it logs what would run on each node.
package oracle.sysman.oii.oiip.oiipg;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class OiipgClusterRunCmd
{
  private String[] m_saNodes;

  public OiipgClusterRunCmd(String[] nodes)
  {
    m_saNodes = nodes;
  }

  /**
   * Records the command line for each node.
   */
  public void runCmd(String cmd)
  {
    for (int i = 0; i < m_saNodes.length; i++) {
      OiiolTextLogger.appendText("Command for node " + m_saNodes[i] + ": " + cmd);
    }
  }
}
