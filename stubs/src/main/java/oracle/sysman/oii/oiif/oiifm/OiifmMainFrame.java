// Stand-in for the installer framework's main window, the owner of its dialogs.
package oracle.sysman.oii.oiif.oiifm;

import javax.swing.JFrame;

public class OiifmMainFrame extends JFrame
{
  public OiifmMainFrame(String title)
  {
    super(title);
  }
}
