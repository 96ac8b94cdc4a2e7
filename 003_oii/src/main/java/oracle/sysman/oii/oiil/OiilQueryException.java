package oracle.sysman.oii.oiil;

/**
 * Raised when a query on the system fails; carries the name of the error and its description.
 */
public class OiilQueryException extends Exception
{
  private String m_sName;

  public OiilQueryException(String name, String desc)
  {
    super(desc);
    m_sName = name;
  }

  public String getName()
  {
    return m_sName;
  }
}
