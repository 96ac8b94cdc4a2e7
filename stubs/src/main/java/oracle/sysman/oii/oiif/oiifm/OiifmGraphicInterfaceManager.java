// Stand-in for the installer framework's graphical interface manager: the main window and its wizard dialog.
package oracle.sysman.oii.oiif.oiifm;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;

public class OiifmGraphicInterfaceManager extends OiicSessionInterfaceManager
{
  private OiifmMainFrame m_mainFrame;
  private OiifwWizDialog m_wizDialog;

  public OiifmGraphicInterfaceManager(OiicPullSession session)
  {
    super(session);
    m_mainFrame = new OiifmMainFrame("Installer");
    m_wizDialog = new OiifwWizDialog(m_mainFrame);
    session.setWizardDialog(m_wizDialog);
  }

  public OiifmMainFrame getMainFrame()
  {
    return m_mainFrame;
  }

  public OiifwWizDialog getWizardDialog()
  {
    return m_wizDialog;
  }
}
