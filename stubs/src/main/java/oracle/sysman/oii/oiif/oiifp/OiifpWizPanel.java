// Stand-in for the installer framework's wizard page panel: the page's form in dlgPanel, and the
// page element whose variables it shows.
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifm.OiifmGraphicInterfaceManager;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;

public class OiifpWizPanel extends LWContainer implements KeyListener
{
  protected LWContainer dlgPanel = new LWContainer();
  protected Cursor defCursor = Cursor.getDefaultCursor();
  protected Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
  protected PushButton m_aboutButton;
  protected PushButton m_accessButton;
  protected PushButton m_deinstallButton;
  protected OiifbWizChainDlgElem m_wcde;

  public OiifpWizPanel()
  {
    super(new BorderLayout());
    add(dlgPanel, BorderLayout.CENTER);
  }

  public void setWizChainDlgElem(OiifbWizChainDlgElem wcde)
  {
    m_wcde = wcde;
  }

  /**
   * The page's variables; nothing here reads them, so they are not kept.
   */
  public void setInOutVars(Vector inOutVars)
  {
  }

  /**
   * The page's controls are made by its constructor; nothing is left to make here.
   */
  public void createPanelElements()
  {
  }

  /**
   * @return false to stay on the page
   */
  public boolean validateInput()
  {
    return true;
  }

  public void updateEnabledComponentsStatus(boolean bEnabled)
  {
    setEnabled(bEnabled);
  }

  public void dispose()
  {
  }

  public OiifwWizDialog getWizDialog()
  {
    Object im = OiicSessionInterfaceManager.getInterfaceManager();
    return (im instanceof OiifmGraphicInterfaceManager) ? ((OiifmGraphicInterfaceManager) im).getWizardDialog() : null;
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
  }
}
