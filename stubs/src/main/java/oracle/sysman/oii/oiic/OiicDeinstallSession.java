// Stand-in for the installer framework's deinstall session: the home of ORACLE_HOME and the components of DEINSTALL_LIST.
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiix.OiixFileOps;

public class OiicDeinstallSession extends OiicInstallSession
{
  private Integer m_curOHIndex;
  private List m_homesToDelete;
  private OiiiOracleHomeInfo m_localHome;

  public OiicDeinstallSession(OiicSessionContext context) throws IOException
  {
    super(context);
  }

  public boolean isDeinstallMode()
  {
    return true;
  }

  /**
   * The home whose components are being removed; the session's home until one is set.
   */
  public int getOHIndex()
  {
    return (m_curOHIndex == null) ? super.getOHIndex() : m_curOHIndex.intValue();
  }

  public void setOHIndex(int index)
  {
    m_curOHIndex = new Integer(index);
  }

  /**
   * The homes whose files are all removed; null for none.
   */
  public void setHomesToDelete(List homes)
  {
    m_homesToDelete = homes;
  }

  /**
   * Called once the components are deinstalled, before the inventory is saved: besides releasing
   * the action libraries, takes the homes that the plan removes, and that are left without
   * components, out of the inventory, and removes the folders of those given to setHomesToDelete.
   */
  public void clearAllLibLoaders()
  {
    m_libLoaders.clear();
    OiiiInstallInventory inv = getInstallAreaControl().getInstallInventory();
    List homes = getSessionPlan().getHomesToRemove();
    for (int i = 0; i < homes.size(); i++) {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) homes.get(i);
      if (inv.getAllCompsVect(home.getIndex()).isEmpty()) {
        inv.removeHome(home);
        if (m_homesToDelete != null && m_homesToDelete.contains(home.getLocation())) {
          OiixFileOps.recdelete(new File(home.getLocation()));
          new File(home.getLocation()).delete();
        }
      }
    }
  }

  /**
   * Takes the home's local node as LOCAL_NODE and returns it.
   */
  public String setLocalNode(OiiiOracleHomeInfo home) throws OiifbCancelException
  {
    m_localHome = home;
    try {
      getSessionContext().setVarValue("LOCAL_NODE", home.getLocalNode());
    }
    catch (Exception e) {
      throw new OiifbCancelException(e.getMessage(), true);
    }
    return home.getLocalNode();
  }

  /**
   * The home's nodes other than the local one, also set as REMOTE_NODES.
   */
  public String[] setRemoteNodes() throws OiifbCancelException
  {
    Vector remote = new Vector(m_localHome.getNodeList());
    remote.removeElement(m_localHome.getLocalNode());
    String[] nodes = (String[]) remote.toArray(new String[remote.size()]);
    try {
      getSessionContext().setVarValue("REMOTE_NODES", nodes);
    }
    catch (Exception e) {
      throw new OiifbCancelException(e.getMessage(), true);
    }
    return nodes;
  }
}
