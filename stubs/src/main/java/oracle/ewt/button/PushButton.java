// Stand-in for the maker's UI toolkit: a push button.
package oracle.ewt.button;

import oracle.ewt.lwAWT.LWButton;

public class PushButton extends LWButton
{
  public PushButton(String label)
  {
    super(label);
  }

  /**
   * In the toolkit the ends of a row of buttons are drawn differently; a Swing button always draws
   * both of its edges, so there is nothing to change.
   */
  public void setLeftmost(boolean leftmost)
  {
  }

  /**
   * See setLeftmost.
   */
  public void setRightmost(boolean rightmost)
  {
  }
}
