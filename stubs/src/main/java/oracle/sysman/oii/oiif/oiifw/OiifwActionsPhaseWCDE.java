// Stand-in for the installer framework's actions phase: the session and progress control the deinstall phase works with.
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;

public class OiifwActionsPhaseWCDE
{
  private OiicInstallTimeSession m_session;
  private OiifbProgressControl m_progressControl = new OiifbProgressControl();

  public OiifwActionsPhaseWCDE(OiicInstallTimeSession session)
  {
    m_session = session;
  }

  public OiicInstallTimeSession getInstallSession()
  {
    return m_session;
  }

  public OiifbProgressControl getProgressControl()
  {
    return m_progressControl;
  }

  /**
   * The phase the deinstall is in; nothing here reads it, so it is not kept.
   */
  public void setCurrentPhase(int phase)
  {
  }

  /**
   * The install-phase stand-in links nothing, so there is nothing to relink.
   */
  public boolean needLinkPhase()
  {
    return false;
  }

  /**
   * The session read the inventory when it started and is the only one changing it.
   */
  public void synchInstallInventory(OiifrProgressActionListener listener)
  {
  }
}
