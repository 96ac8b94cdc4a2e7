package oracle.sysman.oii.oiio.oiiod;

/**
 * Raised when the components to install cannot be worked out.
 */
public class OiiodDepException extends Exception
{
  private int m_nType;

  public OiiodDepException(int type, String msg)
  {
    super(msg);
    m_nType = type;
  }

  public int getType()
  {
    return m_nType;
  }
}
