// Stand-in for the maker's UI toolkit: a double-buffered dialog window (a Swing JDialog).
package oracle.ewt.lwAWT;

import java.awt.Frame;

import javax.swing.JDialog;

/**
 * Subclasses size themselves, so the constructor leaves packing to them.
 */
public class BufferedDialog extends JDialog
{
  public BufferedDialog(Frame parent, String title, boolean modal)
  {
    super(parent, title, modal);
  }
}
