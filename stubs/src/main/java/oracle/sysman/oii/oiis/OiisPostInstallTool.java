// Stand-in for the installer framework's configuration tool of a component: its command, arguments
// and flags, as the stage description gives them.
package oracle.sysman.oii.oiis;

public class OiisPostInstallTool
{
  private String m_sCommand;
  private String[] m_args;
  private String m_sFlags;

  /**
   * @param sFlags a comma list of install, deinstall, silent, interactive, required, autolaunch,
   *        visible, clone, addnode, deinstalllog
   */
  public OiisPostInstallTool(String sCommand, String[] args, String sFlags)
  {
    m_sCommand = sCommand;
    m_args = args;
    m_sFlags = "," + sFlags + ",";
  }

  /**
   * A new instance of the tool.
   */
  OiisPostInstallTool(OiisPostInstallTool definition)
  {
    m_sCommand = definition.m_sCommand;
    m_args = definition.m_args;
    m_sFlags = definition.m_sFlags;
  }

  private boolean hasFlag(String sFlag)
  {
    return m_sFlags.indexOf("," + sFlag + ",") >= 0;
  }

  /**
   * The same command runs in every launch type (1 interactive, 3 silent, 5 clone).
   */
  public String getCommand(int launchType)
  {
    return m_sCommand;
  }

  public String[] getCommandLineArgs(int launchType)
  {
    return (String[]) m_args.clone();
  }

  public String getDeinstallCmd(int launchType, boolean bLog)
  {
    return m_sCommand;
  }

  public String[] getDeinstallArgs(int launchType, boolean bLog)
  {
    return (String[]) m_args.clone();
  }

  public boolean getInvokeAtInstall()
  {
    return hasFlag("install");
  }

  public boolean getInvokeAtDeinstall()
  {
    return hasFlag("deinstall");
  }

  public boolean isSilentInstall()
  {
    return hasFlag("silent");
  }

  public boolean isInteractiveInstall()
  {
    return hasFlag("interactive");
  }

  public boolean isSilentDeinstall()
  {
    return hasFlag("silent") && hasFlag("deinstall");
  }

  public boolean isInteractiveDeinstall()
  {
    return hasFlag("interactive") && hasFlag("deinstall");
  }

  public boolean isRequired()
  {
    return hasFlag("required");
  }

  public boolean isAutoLaunch()
  {
    return hasFlag("autolaunch");
  }

  public boolean isVisible()
  {
    return hasFlag("visible");
  }

  public boolean isClone()
  {
    return hasFlag("clone");
  }

  public boolean isAddNode()
  {
    return hasFlag("addnode");
  }

  public boolean needDeinstallLog()
  {
    return hasFlag("deinstalllog");
  }

  public String getAutoLaunchVariable()
  {
    return null;
  }

  // A fixed command needs no preparing for the component or the mode it runs in.

  public void setCompContext(OiisCompContext context)
  {
  }

  public void setDeinstall(boolean bDeinstall)
  {
  }

  public void init()
  {
  }

  public void silentInstallInitialize()
  {
  }

  public void interactiveInstallInitialize()
  {
  }

  public void silentDeinstallInitialize()
  {
  }

  public void interactiveDeinstallInitialize()
  {
  }

  public void cloneInitialize()
  {
  }

  public void addNodeInitialize()
  {
  }
}
