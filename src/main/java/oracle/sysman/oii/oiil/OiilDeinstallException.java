package oracle.sysman.oii.oiil;

/**
 * Raised by the deinstall action of an install action that cannot undo what the action did.
 */
public class OiilDeinstallException extends Exception
{
  private String m_sName;
  private int m_nSeverity;

  /**
   * @param name the name of the failure
   * @param msg what went wrong
   * @param severity how grave it is
   */
  public OiilDeinstallException(String name, String msg, int severity)
  {
    super(msg);
    m_sName = name;
    m_nSeverity = severity;
  }

  public String getExceptionName()
  {
    return m_sName;
  }

  public String getExceptionString()
  {
    return getMessage();
  }

  public int getExceptionSeverity()
  {
    return m_nSeverity;
  }
}
