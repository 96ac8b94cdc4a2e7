// Stand-in for the installer framework's stage inventory, read from a plain description file whose
// lines read "component <name> <version> top|dep <files folder> [<dependency>:<version> ...]" and
// "tool <component name> <internal name> <display name> <flags> <command> [<argument> ...]".
package oracle.sysman.oii.oiii;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiis.OiisConfigToolDetails;
import oracle.sysman.oii.oiis.OiisPostInstallTool;

public class OiiiStageInventory
{
  private Vector m_comps = new Vector();

  public OiiiStageInventory(String descFile) throws IOException
  {
    File desc = new File(descFile);
    BufferedReader in = new BufferedReader(new FileReader(desc));
    try {
      for (String line; (line = in.readLine()) != null;) {
        StringTokenizer st = new StringTokenizer(line);
        String sKind = st.hasMoreTokens() ? st.nextToken() : "";
        if (sKind.equals("tool")) {
          addConfigTool(st, line);
          continue;
        }
        if (!sKind.equals("component")) {
          continue;
        }
        if (st.countTokens() < 4) {
          throw new IOException("Incomplete stage entry: " + line);
        }
        OiiiCompInstallID cid = new OiiiCompInstallID(st.nextToken(), new OiiiVersion(st.nextToken()));
        boolean bTop = st.nextToken().equals("top");
        File files = new File(desc.getParentFile(), st.nextToken());
        Vector deps = new Vector();
        while (st.hasMoreTokens()) {
          String dep = st.nextToken();
          int ind = dep.indexOf(':');
          deps.addElement(new OiiiCompInstallID(dep.substring(0, ind), new OiiiVersion(dep.substring(ind + 1))));
        }
        m_comps.addElement(new OiiiStageCompInvEntry(cid, bTop, deps, files.getPath()));
      }
    }
    finally {
      in.close();
    }
  }

  /**
   * A configuration tool of the component of that name declared above; its flags are a comma list
   * (see OiisPostInstallTool) and its display name is the plug-in id in the component's aggregate.
   */
  private void addConfigTool(StringTokenizer st, String line) throws IOException
  {
    if (st.countTokens() < 5) {
      throw new IOException("Incomplete stage entry: " + line);
    }
    String sComp = st.nextToken();
    OiiiStageCompInvEntry scie = null;
    for (int i = 0; i < m_comps.size(); i++) {
      OiiiStageCompInvEntry e = (OiiiStageCompInvEntry) m_comps.elementAt(i);
      if (e.getCompInstallID().getName().equals(sComp)) {
        scie = e;
      }
    }
    if (scie == null) {
      throw new IOException("Tool of an undeclared component: " + line);
    }
    OiiiConfigToolID id = new OiiiConfigToolID(scie.getCompInstallID(), st.nextToken());
    String sDisplayName = st.nextToken();
    String sFlags = st.nextToken();
    String sCommand = st.nextToken();
    String[] args = new String[st.countTokens()];
    for (int i = 0; i < args.length; i++) {
      args[i] = st.nextToken();
    }
    scie.getConfigTools().addElement(new OiisConfigToolDetails(id, sDisplayName, new OiisPostInstallTool(sCommand, args, sFlags)));
  }

  public Enumeration getAllComps(int type, int platform)
  {
    return m_comps.elements();
  }

  public OiiiStageCompInvEntry getStageCompInvEntry(OiiiCompInstallID cid)
  {
    for (int i = 0; i < m_comps.size(); i++) {
      OiiiStageCompInvEntry scie = (OiiiStageCompInvEntry) m_comps.elementAt(i);
      if (scie.getCompInstallID().equals(cid)) {
        return scie;
      }
    }
    return null;
  }
}
