// Stand-in for the installer framework's link between a page's property and a session variable.
package oracle.sysman.oii.oiis;

public class OiisDlgInOutElem
{
  private String m_sPropName;
  private String m_sVarName;

  public OiisDlgInOutElem(String propName, String varName)
  {
    m_sPropName = propName;
    m_sVarName = varName;
  }

  public String getProperty()
  {
    return m_sPropName;
  }

  /**
   * No default of its own: the page shows the variable's value.
   */
  public Object getDefaultVal()
  {
    return null;
  }

  public Object getRefreshedDefaultValue()
  {
    return null;
  }

  public String getVarName()
  {
    return m_sVarName;
  }
}
