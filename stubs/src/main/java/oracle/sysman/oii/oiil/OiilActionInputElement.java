// Stand-in for the installer framework's named input of an action.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public class OiilActionInputElement
{
  private String m_sName;
  private Object m_value;

  public OiilActionInputElement(String name, Object value)
  {
    m_sName = name;
    m_value = value;
  }

  public String getName()
  {
    return m_sName;
  }

  public Object getValue()
  {
    return m_value;
  }

  /**
   * An implicit input is added by the installer; nothing here reads the mark, so it is not kept.
   */
  public void setImplicit(boolean bImplicit)
  {
  }

  public static Vector addImplicitArg(Vector inputs, Object value, String name)
  {
    inputs.addElement(new OiilActionInputElement(name, value));
    return inputs;
  }
}
