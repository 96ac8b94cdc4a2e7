// Stand-in for the installer framework's record of a home in the central inventory.
package oracle.sysman.oii.oiii;

import java.util.Arrays;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstaller;

public class OiiiOracleHomeInfo
{
  private String m_sName;
  private String m_sLocation;
  private int m_nIndex;
  private boolean m_bCRS;
  private Vector m_nodeList;
  private String m_sLocalNode;
  private long m_lDirtyFlags;

  public OiiiOracleHomeInfo(String name, String location, int index)
  {
    m_sName = name;
    m_sLocation = location;
    m_nIndex = index;
  }

  public String getName()
  {
    return m_sName;
  }

  public String getLocation()
  {
    return m_sLocation;
  }

  public int getIndex()
  {
    return m_nIndex;
  }

  public boolean isCRSHome()
  {
    return m_bCRS;
  }

  public void setCRSHome(boolean bCRS)
  {
    m_bCRS = bCRS;
  }

  public Vector getNodeList()
  {
    return m_nodeList;
  }

  public void setNodeList(String[] nodes)
  {
    m_nodeList = new Vector(Arrays.asList(nodes));
  }

  public String getLocalNode()
  {
    return m_sLocalNode;
  }

  public void setLocalNode(String node)
  {
    m_sLocalNode = node;
  }

  public long getDirtyFlags()
  {
    return m_lDirtyFlags;
  }

  public void updateDirtyFlags(long flags)
  {
    m_lDirtyFlags |= flags;
  }

  private Properties m_props = new Properties();

  /**
   * Installer properties set for this home (none in the stand-in's inventory file).
   */
  public Properties getHomeProperties()
  {
    return m_props;
  }

  /**
   * An installer property of this home: its own value, else the one given to the installer as
   * -Dname=value.
   */
  public boolean getBoolPropertyValue(String name)
  {
    Properties given = OiicInstaller.getOiicInstallerInstance().getDefaultsOverriden();
    return Boolean.valueOf(m_props.getProperty(name, given.getProperty(name))).booleanValue();
  }

  /**
   * Marks the home as changed; the stand-in saves every loaded home anyway.
   */
  public void setDirty(boolean bDirty)
  {
  }
}
