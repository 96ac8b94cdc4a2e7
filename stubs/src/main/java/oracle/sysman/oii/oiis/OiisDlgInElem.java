// Stand-in for the installer framework's input of a page: a fixed object or a session variable for one of its properties.
package oracle.sysman.oii.oiis;

public class OiisDlgInElem
{
  private String m_sProperty;
  private String m_sVarName;
  private Object m_object;

  public OiisDlgInElem(String property, String varName, Object object)
  {
    m_sProperty = property;
    m_sVarName = varName;
    m_object = object;
  }

  public String getProperty()
  {
    return m_sProperty;
  }

  public boolean isVarProp()
  {
    return m_sVarName != null;
  }

  public String getVarName()
  {
    return m_sVarName;
  }

  public Object getObject()
  {
    return m_object;
  }
}
