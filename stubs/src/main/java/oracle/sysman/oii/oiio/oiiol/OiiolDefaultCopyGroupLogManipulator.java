// Stand-in for the installer framework's copy log of a component: the files the install-phase stand-in copied, one a line.
package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiij.OiijFastCopyConstants;

public class OiiolDefaultCopyGroupLogManipulator
{
  private File m_log;
  private List m_entries;

  public OiiolDefaultCopyGroupLogManipulator(OiiiCompIdOhPair cidOh)
  {
    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
    OiiiInstallCompInvEntry icie = iac.getInstallInventory().getInstallCompInvEntry(cidOh.getCompID(), cidOh.getOHIndex());
    m_log = new File(iac.getInventoryLocForHome(cidOh.getOHIndex()),
                     icie.getLocationInXMLInventory() + "/" + OiijFastCopyConstants.FASTCOPY_LOG_NAME);
  }

  /**
   * Reads the log; a missing or unreadable log gives no entries.
   */
  public void readEntries()
  {
    try {
      m_entries = m_log.exists() ? Files.readAllLines(m_log.toPath()) : null;
    }
    catch (IOException e) {
      OiiolTextLogger.appendException(e);
    }
  }

  /**
   * The logged files; null when there are none.
   */
  public Iterator iterator()
  {
    return (m_entries == null) ? null : m_entries.iterator();
  }
}
