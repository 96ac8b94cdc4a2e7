// Stand-in for the installer framework's progress listener of the install actions: writes the progress to the log.
package oracle.sysman.oii.oiif.oiifr;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixProgressListener;

public class OiifrProgressActionListener implements OiixProgressListener
{
  private long m_lTotal;
  private long m_lDone;

  public void setTotalBytes(long total)
  {
    m_lTotal = total;
  }

  public void addBytes(long bytes)
  {
    m_lDone += bytes;
  }

  public void setTitle(String title)
  {
    OiiolTextLogger.appendText(title, OiiolTextLogger.LOG_DETAILED);
  }

  public void setStatus(String status)
  {
    if (status.length() > 0) {
      OiiolTextLogger.appendText(status, OiiolTextLogger.LOG_DETAILED);
    }
  }

  public void onStartDeinstall()
  {
    m_lDone = 0;
  }

  public void onDoneDeinstall()
  {
    OiiolTextLogger.appendText("Deinstall progress: " + m_lDone + " of " + m_lTotal, OiiolTextLogger.LOG_DETAILED);
  }

  public void onStartPhase(int phase)
  {
    OiiolTextLogger.appendText("Start of phase " + phase, OiiolTextLogger.LOG_DETAILED);
  }

  public void onDonePhase(int phase)
  {
    OiiolTextLogger.appendText("End of phase " + phase, OiiolTextLogger.LOG_DETAILED);
  }

  public void onCurrentComponent(String name)
  {
    OiiolTextLogger.appendText("Current component: " + name, OiiolTextLogger.LOG_DETAILED);
  }
}
