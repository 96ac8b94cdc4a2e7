package oracle.sysman.oii.oiis;

/**
 * A value with its advice: forced (true) or only a default (false).
 */
public class OiisAdvisedValue
{
  private Object m_value;
  private boolean m_bAdvice;

  public OiisAdvisedValue(Object value, boolean bAdvice)
  {
    m_value = value;
    m_bAdvice = bAdvice;
  }

  public Object getValue()
  {
    return m_value;
  }

  public boolean getAdvice()
  {
    return m_bAdvice;
  }
}
