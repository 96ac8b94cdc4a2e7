package oracle.sysman.oii.oiic;

import java.util.Hashtable;

/**
 * The variables of an installer session, by name.
 */
public class OiicSessionContext
{
  private Hashtable m_values = new Hashtable();

  public Object getVarValue(String name)
  {
    return m_values.get(name);
  }

  public void setVarValue(String name, Object value)
  {
    m_values.put(name, value);
  }
}
