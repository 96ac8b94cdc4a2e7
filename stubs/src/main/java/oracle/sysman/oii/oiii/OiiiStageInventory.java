// Stand-in for the installer framework's stage inventory, read from a plain description file whose
// lines read "component <name> <version> top|dep <files folder> [<dependency>:<version> ...]".
package oracle.sysman.oii.oiii;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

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
        if (!st.hasMoreTokens() || !st.nextToken().equals("component")) {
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
