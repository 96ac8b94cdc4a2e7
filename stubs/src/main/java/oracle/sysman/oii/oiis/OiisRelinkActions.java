// Stand-in for the installer framework's relink actions: the install-phase stand-in links nothing, so none is recorded to rerun.
package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class OiisRelinkActions
{
  private OiicInstallTimeSession m_session;

  public static void removeAll()
  {
  }

  public void init(OiicInstallTimeSession session)
  {
    m_session = session;
  }

  public void setCallBack(OiifrProgressActionListener listener)
  {
  }

  public void doReLink() throws OiifbCancelException
  {
    OiiolTextLogger.appendText("No link actions to rerun in home " + m_session.getOHIndex(), OiiolTextLogger.LOG_DETAILED);
  }
}
