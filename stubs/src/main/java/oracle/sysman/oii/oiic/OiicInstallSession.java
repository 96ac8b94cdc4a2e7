// Stand-in for the installer framework's install session.
package oracle.sysman.oii.oiic;

import java.awt.Frame;
import java.io.IOException;

import oracle.sysman.oii.oiif.oiifm.OiifmGraphicInterfaceManager;

public class OiicInstallSession extends OiicInstallTimeSession
{
  public OiicInstallSession(OiicSessionContext context) throws IOException
  {
    super(context, new OiicInstallPlan());
  }

  /**
   * The installer's main window when it has windows, else null.
   */
  public Frame getMainFrame()
  {
    Object im = OiicSessionInterfaceManager.getInterfaceManager();
    return (im instanceof OiifmGraphicInterfaceManager) ? ((OiifmGraphicInterfaceManager) im).getMainFrame() : null;
  }

  /**
   * The stage has no accessibility notes.
   */
  public String getAccessFullPath()
  {
    return null;
  }
}
