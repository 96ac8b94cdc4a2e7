// Stand-in for the maker's UI toolkit: a text field that hides what is typed (a Swing JPasswordField inside).
package oracle.ewt.lwAWT.lwText;

import javax.swing.JPasswordField;

public class LWPasswordField extends LWTextField
{
  public LWPasswordField()
  {
    super(new JPasswordField());
  }
}
