// Stand-in for the installer framework's description of a component's configuration tool.
package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiii.OiiiConfigToolID;

public class OiisConfigToolDetails
{
  private OiiiConfigToolID m_id;
  private String m_sDisplayName;
  OiisPostInstallTool m_definition;
  private OiisPostInstallTool m_tool;

  /**
   * @param definition the tool as the stage describes it
   */
  public OiisConfigToolDetails(OiiiConfigToolID id, String sDisplayName, OiisPostInstallTool definition)
  {
    m_id = id;
    m_sDisplayName = sDisplayName;
    m_definition = definition;
  }

  public OiiiConfigToolID getConfigToolID()
  {
    return m_id;
  }

  /**
   * The name of the tool's plug-in in the component's aggregate.
   */
  public String getDisplayName()
  {
    return m_sDisplayName;
  }

  public void setDisplayName(String sName)
  {
    m_sDisplayName = sName;
  }

  /**
   * The tool is loaded by its internal name.
   */
  public String getToolClassName()
  {
    return m_id.getInternalName();
  }

  public OiisPostInstallTool getPostInstallTool()
  {
    return m_tool;
  }

  public void setPostInstallTool(OiisPostInstallTool tool)
  {
    m_tool = tool;
  }

  // The stage gives no resource for the name nor platforms: the name stays, every platform is fine.

  public String getExternalName()
  {
    return null;
  }

  public String getExternalNameID()
  {
    return null;
  }

  public boolean isCurrentPlatSupported(int platform)
  {
    return true;
  }
}
