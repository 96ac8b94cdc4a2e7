// Stand-in for the installer framework's install phase: copies each planned component's files from
// the stage into its home, records the component in the inventory and its files in its copy log,
// and marks the addition done.
package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiij.OiijFastCopyConstants;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class OiifwInstallPhaseWCCE implements OiifbWizOperation
{
  public static final int PHASE_DONE = 100;

  private OiicInstallSession m_session;

  public OiifwInstallPhaseWCCE(OiicInstallSession session)
  {
    m_session = session;
  }

  public void initialize()
  {
  }

  public int doOperation(boolean isBack) throws OiifbEndIterateException
  {
    if (isBack) {
      return 1;
    }
    OiicSessionPlan plan = m_session.getSessionPlan();
    OiiiInstallAreaControl iac = m_session.getInstallAreaControl();
    Vector adds = plan.getAdditions();
    try {
      for (int i = 0; i < adds.size(); i++) {
        OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) adds.elementAt(i);
        OiiiStageCompInvEntry scie = m_session.getSourceAccess().getStageInventory().getStageCompInvEntry(icie.getCompInstallID());
        File home = new File(icie.getProdHomeLoc());
        File log = new File(iac.getInventoryLocForHome(icie.getOHIndex()), icie.getLocationInXMLInventory() + "/"
                            + OiijFastCopyConstants.FASTCOPY_LOG_NAME);
        log.getParentFile().mkdirs();
        PrintWriter out = new PrintWriter(new FileWriter(log));
        try {
          copy(new File(scie.getFilesDir()), home, "", out);
        }
        finally {
          out.close();
        }
        icie.setTopLevel(scie.isTopLevel());
        icie.setInstallTime(new Date());
        iac.getInstallInventory().getAllCompsVect(icie.getOHIndex(), 0).addElement(icie);
        plan.setAdditionPhase(icie.getCompInstallID(), PHASE_DONE);
        OiiolTextLogger.appendText("Installed " + icie.getFullDisplayName() + " into " + home);
      }
      iac.saveInstallInventory(null);
    }
    catch (IOException e) {
      OiiolTextLogger.appendException(e);
      throw new OiifbEndIterateException(e.getMessage());
    }
    return 0;
  }

  private void copy(File src, File dest, String rel, PrintWriter log) throws IOException
  {
    File[] files = src.listFiles();
    if (files == null) {
      throw new IOException("The stage folder " + src + " cannot be read");
    }
    for (int i = 0; i < files.length; i++) {
      String relPath = rel + files[i].getName();
      File target = new File(dest, relPath);
      if (files[i].isDirectory()) {
        target.mkdirs();
        copy(files[i], dest, relPath + "/", log);
      }
      else {
        target.getParentFile().mkdirs();
        Files.copy(files[i].toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        log.println("%ORACLE_HOME%/" + relPath);
      }
    }
  }

  public void dispose()
  {
  }
}
