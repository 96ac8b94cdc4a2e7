// Stand-in for the maker's UI toolkit: the base of its widgets, a Swing panel around one Swing widget.
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The widget drawn inside (the peer) gets this component's enabled state, font, colours and focus;
 * its key events reach this component's key listeners with this component as their source.
 */
public class LWComponent extends JPanel
{
  private JComponent m_peer;

  protected LWComponent()
  {
    super(new BorderLayout());
    setOpaque(false);
  }

  protected LWComponent(JComponent peer)
  {
    this();
    m_peer = peer;
    add(peer, BorderLayout.CENTER);
    peer.addKeyListener(new KeyListener()
    {
      public void keyTyped(KeyEvent e)    { forwardKey(e); }
      public void keyPressed(KeyEvent e)  { forwardKey(e); }
      public void keyReleased(KeyEvent e) { forwardKey(e); }
    });
  }

  private void forwardKey(KeyEvent e)
  {
    KeyEvent copy = new KeyEvent(this, e.getID(), e.getWhen(), e.getModifiersEx(),
                                 e.getKeyCode(), e.getKeyChar(), e.getKeyLocation());
    for (KeyListener l : getKeyListeners())
    {
      if (e.getID() == KeyEvent.KEY_TYPED)
        l.keyTyped(copy);
      else if (e.getID() == KeyEvent.KEY_PRESSED)
        l.keyPressed(copy);
      else
        l.keyReleased(copy);
    }
    if (copy.isConsumed())
      e.consume();
  }

  /**
   * Underlines the character at index of the label or button text and makes it the mnemonic key.
   * An index outside the text is ignored.
   */
  public void setMnemonicIndex(int index)
  {
    String text = null;
    if (m_peer instanceof JLabel)
      text = ((JLabel)m_peer).getText();
    else if (m_peer instanceof AbstractButton)
      text = ((AbstractButton)m_peer).getText();
    if (text == null || index < 0 || index >= text.length())
      return;
    if (m_peer instanceof JLabel)
    {
      ((JLabel)m_peer).setDisplayedMnemonic(text.charAt(index));
      ((JLabel)m_peer).setDisplayedMnemonicIndex(index);
    }
    else
    {
      ((AbstractButton)m_peer).setMnemonic(text.charAt(index));
      ((AbstractButton)m_peer).setDisplayedMnemonicIndex(index);
    }
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    if (m_peer != null)
      m_peer.setEnabled(enabled);
  }

  public void setFont(Font font)
  {
    super.setFont(font);
    if (m_peer != null)
      m_peer.setFont(font);
  }

  public void setForeground(Color color)
  {
    super.setForeground(color);
    if (m_peer != null)
      m_peer.setForeground(color);
  }

  public void setBackground(Color color)
  {
    super.setBackground(color);
    if (m_peer != null)
      m_peer.setBackground(color);
  }

  public Color getBackground()
  {
    return (m_peer != null) ? m_peer.getBackground() : super.getBackground();
  }

  public void setFocusable(boolean focusable)
  {
    if (m_peer != null)
      m_peer.setFocusable(focusable);
    else
      super.setFocusable(focusable);
  }

  public void requestFocus()
  {
    if (m_peer != null)
      m_peer.requestFocus();
    else
      super.requestFocus();
  }

  public boolean requestFocusInWindow()
  {
    return (m_peer != null) ? m_peer.requestFocusInWindow() : super.requestFocusInWindow();
  }
}
