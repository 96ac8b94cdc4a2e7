// Stand-in for the maker's UI toolkit: a button (a Swing JButton inside) with AWT-style label calls.
package oracle.ewt.lwAWT;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Action listeners get the events of the inner button with this button as their source.
 */
public class LWButton extends LWComponent
{
  private final JButton m_button;

  public LWButton(String label)
  {
    this(new JButton(label));
  }

  private LWButton(JButton button)
  {
    super(button);
    m_button = button;
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ActionEvent event = new ActionEvent(LWButton.this, e.getID(), e.getActionCommand(),
                                            e.getWhen(), e.getModifiers());
        for (ActionListener l : listenerList.getListeners(ActionListener.class))
          l.actionPerformed(event);
      }
    });
  }

  public String getLabel()
  {
    return m_button.getText();
  }

  public void setLabel(String label)
  {
    m_button.setText(label);
  }

  public void addActionListener(ActionListener listener)
  {
    listenerList.add(ActionListener.class, listener);
  }
}
