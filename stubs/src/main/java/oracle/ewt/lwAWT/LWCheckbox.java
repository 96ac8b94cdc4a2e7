// Stand-in for the maker's UI toolkit: an AWT-style checkbox, or radio button in a group (a Swing JCheckBox or JRadioButton inside).
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/**
 * As in AWT, a click fires an ItemEvent with this checkbox as source and its label as item, while
 * setState and joining a group change the state without events. An ItemEvent dispatched to the
 * checkbox reaches its item listeners.
 */
public class LWCheckbox extends LWComponent implements ItemSelectable
{
  /** Above 0 while states change without events. */
  private static int s_quiet = 0;

  final JToggleButton m_box;
  private LWCheckboxGroup m_group;

  public LWCheckbox(String label)
  {
    this(label, null, false);
  }

  public LWCheckbox(String label, boolean state)
  {
    this(label, null, state);
  }

  public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
  {
    this((group != null) ? new JRadioButton(label) : new JCheckBox(label));
    setCheckboxGroup(group);
    setState(state);
  }

  private LWCheckbox(JToggleButton box)
  {
    super(box);
    m_box = box;
    enableEvents(AWTEvent.ITEM_EVENT_MASK);
    box.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        if (s_quiet == 0)
          processItemEvent(new ItemEvent(LWCheckbox.this, ItemEvent.ITEM_STATE_CHANGED,
                                         getLabel(), e.getStateChange()));
      }
    });
  }

  public String getLabel()
  {
    return m_box.getText();
  }

  public void setLabel(String label)
  {
    m_box.setText(label);
  }

  public boolean getState()
  {
    return m_box.isSelected();
  }

  /**
   * In a group, true deselects the group's other checkbox and false leaves none selected.
   */
  public void setState(boolean state)
  {
    s_quiet++;
    try
    {
      if (!state && m_group != null && m_box.isSelected())
        m_group.m_buttons.clearSelection();
      else
        m_box.setSelected(state);
    }
    finally
    {
      s_quiet--;
    }
  }

  /**
   * Null takes the checkbox out of its group. One made in a group is drawn as a radio button.
   */
  public void setCheckboxGroup(LWCheckboxGroup group)
  {
    s_quiet++;
    try
    {
      if (m_group != null)
        m_group.m_buttons.remove(m_box);
      m_group = group;
      if (group != null)
        group.m_buttons.add(m_box);
    }
    finally
    {
      s_quiet--;
    }
  }

  public void addItemListener(ItemListener listener)
  {
    listenerList.add(ItemListener.class, listener);
  }

  public void removeItemListener(ItemListener listener)
  {
    listenerList.remove(ItemListener.class, listener);
  }

  public Object[] getSelectedObjects()
  {
    return getState() ? new Object[] { getLabel() } : null;
  }

  protected void processEvent(AWTEvent e)
  {
    if (e instanceof ItemEvent)
      processItemEvent((ItemEvent)e);
    else
      super.processEvent(e);
  }

  protected void processItemEvent(ItemEvent e)
  {
    for (ItemListener l : listenerList.getListeners(ItemListener.class))
      l.itemStateChanged(e);
  }
}
