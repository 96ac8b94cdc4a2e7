package oracle.sysman.oii.oiif.oiifb;

/**
 * Raised when the user cancels an operation; it may cancel the whole session.
 */
public class OiifbCancelException extends Exception
{
  private boolean m_bCancelSession;

  public OiifbCancelException(String msg, boolean bCancelSession)
  {
    super(msg);
    m_bCancelSession = bCancelSession;
  }

  public boolean isCancelSession()
  {
    return m_bCancelSession;
  }
}
