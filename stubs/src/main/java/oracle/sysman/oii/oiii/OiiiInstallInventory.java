// Stand-in for the installer framework's central inventory: the homes in
// <inventory>/ContentsXML/inventory.xml, each home's components in <home>/inventory/ContentsXML/comps.xml.
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.sysman.oii.oiix.OiixFunctionOps;

public class OiiiInstallInventory
{
  private static final String COMPS_FILE = "inventory/ContentsXML/comps.xml";

  private File m_invFile;
  private Vector m_homes = new Vector();
  private Hashtable m_comps = new Hashtable();

  public OiiiInstallInventory(String invLoc) throws IOException
  {
    m_invFile = new File(invLoc, "ContentsXML/inventory.xml");
    if (!m_invFile.exists()) {
      return;
    }
    NodeList homes = read(m_invFile).getElementsByTagName("HOME");
    for (int i = 0; i < homes.getLength(); i++) {
      Element e = (Element) homes.item(i);
      OiiiOracleHomeInfo home = new OiiiOracleHomeInfo(e.getAttribute("NAME"), e.getAttribute("LOC"),
                                                        Integer.parseInt(e.getAttribute("IDX")));
      home.setCRSHome(Boolean.valueOf(e.getAttribute("CRS")).booleanValue());
      home.updateDirtyFlags(Long.parseLong(e.getAttribute("DIRTY")));
      if (e.getAttribute("NODES").length() > 0) {
        home.setNodeList(OiixFunctionOps.explodeString(e.getAttribute("NODES"), ","));
      }
      if (e.getAttribute("LOCAL_NODE").length() > 0) {
        home.setLocalNode(e.getAttribute("LOCAL_NODE"));
      }
      m_homes.addElement(home);
    }
  }

  private static Document read(File f) throws IOException
  {
    try {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
    }
    catch (Exception e) {
      throw new IOException("Could not read " + f + ": " + e.getMessage());
    }
  }

  private static void write(Document doc, File f) throws IOException
  {
    try {
      f.getParentFile().mkdirs();
      javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.transform(new DOMSource(doc), new StreamResult(f));
    }
    catch (Exception e) {
      throw new IOException("Could not write " + f + ": " + e.getMessage());
    }
  }

  private static Document newDocument() throws IOException
  {
    try {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }
    catch (Exception e) {
      throw new IOException(e.getMessage());
    }
  }

  public Vector getHomes()
  {
    return m_homes;
  }

  public OiiiOracleHomeInfo getHomeWithLocation(String location)
  {
    String loc = new File(location).getAbsolutePath();
    for (int i = 0; i < m_homes.size(); i++) {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_homes.elementAt(i);
      if (new File(home.getLocation()).getAbsolutePath().equals(loc)) {
        return home;
      }
    }
    return null;
  }

  public String getHomeLocation(int index)
  {
    return getHome(index).getLocation();
  }

  private OiiiOracleHomeInfo getHome(int index)
  {
    for (int i = 0; i < m_homes.size(); i++) {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_homes.elementAt(i);
      if (home.getIndex() == index) {
        return home;
      }
    }
    return null;
  }

  /**
   * Adds a home, or returns the one already registered at that location.
   */
  public OiiiOracleHomeInfo attachHomeEx(String name, String location, int type, int[] depOhs)
  {
    OiiiOracleHomeInfo home = getHomeWithLocation(location);
    if (home == null) {
      int index = 0;
      for (int i = 0; i < m_homes.size(); i++) {
        index = Math.max(index, ((OiiiOracleHomeInfo) m_homes.elementAt(i)).getIndex());
      }
      home = new OiiiOracleHomeInfo(name, location, index + 1);
      m_homes.addElement(home);
    }
    return home;
  }

  /**
   * The components of a home, read from its file on first use (a file that cannot be read is an
   * IllegalStateException).
   */
  public Vector getAllCompsVect(int ohIndex, int platform)
  {
    Integer key = new Integer(ohIndex);
    Vector comps = (Vector) m_comps.get(key);
    if (comps == null) {
      comps = new Vector();
      File f = new File(getHome(ohIndex).getLocation(), COMPS_FILE);
      if (f.exists()) {
        NodeList list;
        try {
          list = read(f).getElementsByTagName("COMP");
        }
        catch (IOException e) {
          throw new IllegalStateException(e.getMessage());
        }
        for (int i = 0; i < list.getLength(); i++) {
          Element e = (Element) list.item(i);
          OiiiCompInstallID cid = new OiiiCompInstallID(e.getAttribute("NAME"), new OiiiVersion(e.getAttribute("VER")));
          OiiiInstallCompInvEntry ie = new OiiiInstallCompInvEntry(cid, Boolean.valueOf(e.getAttribute("TOP")).booleanValue(),
                                                                   new Date(Long.parseLong(e.getAttribute("INST_TIME"))),
                                                                   new OiiiVersion(e.getAttribute("INST_VER")));
          ie.setOHIndex(ohIndex);
          // where genCompInstallLocation put it, and the components it depends on
          ie.setLocation("inventory/Components/" + cid.getName() + "/" + cid.getVersion());
          String[] deps = OiixFunctionOps.explodeString(e.getAttribute("DEPS"), ",");
          for (int j = 0; j < deps.length; j++) {
            int ind = deps[j].indexOf(':');
            ie.getDepInfo().addElement(new OiiiCompInstallID(deps[j].substring(0, ind), new OiiiVersion(deps[j].substring(ind + 1))));
          }
          comps.addElement(ie);
        }
        linkComps(comps, ohIndex);
      }
      m_comps.put(key, comps);
    }
    return comps;
  }

  /**
   * Replaces the loaded components of a home; null drops them, and the home's file is then kept
   * as it is.
   */
  public void setAllCompsVect(int ohIndex, Vector comps)
  {
    if (comps == null) {
      m_comps.remove(new Integer(ohIndex));
    }
    else {
      m_comps.put(new Integer(ohIndex), comps);
    }
  }

  public Vector getTopLevelComps(int ohIndex, int platform)
  {
    Vector comps = getAllCompsVect(ohIndex, platform);
    Vector top = new Vector();
    for (int i = 0; i < comps.size(); i++) {
      OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry) comps.elementAt(i);
      if (ie.isTopLevel()) {
        top.addElement(ie.getCompInstallID());
      }
    }
    return top;
  }

  public Vector getTopLevelComps(int ohIndex)
  {
    return getTopLevelComps(ohIndex, 0);
  }

  /**
   * The entries of the home's components of that name.
   */
  public Vector getCompInvEntries(String name, int ohIndex)
  {
    Vector comps = getAllCompsVect(ohIndex, 0);
    Vector found = new Vector();
    for (int i = 0; i < comps.size(); i++) {
      OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry) comps.elementAt(i);
      if (ie.getCompInstallID().getName().equals(name)) {
        found.addElement(ie);
      }
    }
    return found;
  }

  public OiiiInstallCompInvEntry getInstallCompInvEntry(OiiiCompInstallID cid, int ohIndex)
  {
    Vector comps = getAllCompsVect(ohIndex, 0);
    for (int i = 0; i < comps.size(); i++) {
      OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry) comps.elementAt(i);
      if (ie.getCompInstallID().equals(cid)) {
        return ie;
      }
    }
    return null;
  }

  public OiiiCompInvEntry getCompInvEntry(OiiiCompInstallID cid, int ohIndex)
  {
    return getInstallCompInvEntry(cid, ohIndex);
  }

  /**
   * The entry of the home's component of the same name, whatever its version.
   */
  public OiiiCompInvEntry getReplaceCompEntry(OiiiCompInstallID cid, int ohIndex)
  {
    Vector comps = getAllCompsVect(ohIndex, 0);
    for (int i = 0; i < comps.size(); i++) {
      OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry) comps.elementAt(i);
      if (ie.getCompInstallID().getName().equals(cid.getName())) {
        return ie;
      }
    }
    return null;
  }

  /**
   * Writes the list of homes and the components of each home whose list is loaded.
   */
  void save() throws IOException
  {
    Document doc = newDocument();
    Element root = doc.createElement("INVENTORY");
    doc.appendChild(root);
    for (int i = 0; i < m_homes.size(); i++) {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_homes.elementAt(i);
      Element e = doc.createElement("HOME");
      e.setAttribute("NAME", home.getName());
      e.setAttribute("LOC", home.getLocation());
      e.setAttribute("IDX", String.valueOf(home.getIndex()));
      e.setAttribute("CRS", String.valueOf(home.isCRSHome()));
      e.setAttribute("DIRTY", String.valueOf(home.getDirtyFlags()));
      e.setAttribute("NODES", (home.getNodeList() == null) ? "" : OiixFunctionOps.implodeList((String[]) home.getNodeList().toArray(new String[0]), ","));
      e.setAttribute("LOCAL_NODE", (home.getLocalNode() == null) ? "" : home.getLocalNode());
      root.appendChild(e);
    }
    write(doc, m_invFile);
    for (Enumeration keys = m_comps.keys(); keys.hasMoreElements();) {
      Integer index = (Integer) keys.nextElement();
      Document comps = newDocument();
      Element croot = comps.createElement("COMPS");
      comps.appendChild(croot);
      Vector v = (Vector) m_comps.get(index);
      for (int i = 0; i < v.size(); i++) {
        OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry) v.elementAt(i);
        Element e = comps.createElement("COMP");
        e.setAttribute("NAME", ie.getCompInstallID().getName());
        e.setAttribute("VER", ie.getCompInstallID().getVersion().toString());
        e.setAttribute("TOP", String.valueOf(ie.isTopLevel()));
        e.setAttribute("INST_TIME", String.valueOf(ie.getInstallTime().getTime()));
        e.setAttribute("INST_VER", ie.getInstallerVersion().toString());
        String[] deps = new String[ie.getDepInfo().size()];
        for (int j = 0; j < deps.length; j++) {
          OiiiCompInstallID dep = (OiiiCompInstallID) ie.getDepInfo().elementAt(j);
          deps[j] = dep.getName() + ":" + dep.getVersion();
        }
        e.setAttribute("DEPS", OiixFunctionOps.implodeList(deps, ","));
        croot.appendChild(e);
      }
      write(comps, new File(getHome(index.intValue()).getLocation(), COMPS_FILE));
    }
  }

  /**
   * Links each component of a home with those it depends on (its dependees) and those that depend on
   * it (their referencers).
   */
  private static void linkComps(Vector comps, int ohIndex)
  {
    for (int i = 0; i < comps.size(); i++) {
      OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry) comps.elementAt(i);
      for (int j = 0; j < ie.getDepInfo().size(); j++) {
        OiiiCompIdOhPair dep = new OiiiCompIdOhPair((OiiiCompInstallID) ie.getDepInfo().elementAt(j), ohIndex);
        ie.getDependees().addElement(dep);
        for (int k = 0; k < comps.size(); k++) {
          OiiiInstallCompInvEntry de = (OiiiInstallCompInvEntry) comps.elementAt(k);
          if (de.getCompInstallID().equals(dep.getCompID())) {
            de.getReferencers().addElement(new OiiiCompIdOhPair(ie.getCompInstallID(), ohIndex));
          }
        }
      }
    }
  }

  public Vector getAllCompsVect(int ohIndex)
  {
    return getAllCompsVect(ohIndex, 0);
  }

  public OiiiOracleHomeInfo getHomeInfo(int index)
  {
    return getHome(index);
  }

  public OiiiCompInvEntry getCompatCompEntry(OiiiCompInstallID cid, int ohIndex)
  {
    return getInstallCompInvEntry(cid, ohIndex);
  }

  /**
   * Takes a home out of the inventory; the home's own list of components goes with it.
   */
  public void removeHome(OiiiOracleHomeInfo home)
  {
    m_homes.removeElement(home);
    m_comps.remove(new Integer(home.getIndex()));
    new File(home.getLocation(), COMPS_FILE).delete();
  }

  public void removeCompInvEntry(OiiiCompInstallID cid, int ohIndex)
  {
    getAllCompsVect(ohIndex, 0).removeElement(getInstallCompInvEntry(cid, ohIndex));
  }

  /**
   * Drops the cloning variables of a component; the stand-in records none.
   */
  public void removeCompCloneVars(OiiiCompInstallID cid, int ohIndex)
  {
  }

  public void setModifiedHomesDirty(OiiiInstallCompInvEntry icie, int ohIndex)
  {
    getHome(ohIndex).setDirty(true);
  }

  /**
   * Drops the loaded components of the homes; they are read again on next use.
   */
  public void disposeHomeInvInfo(int[] ohIndexes)
  {
    for (int i = 0; i < ohIndexes.length; i++) {
      m_comps.remove(new Integer(ohIndexes[i]));
    }
  }

  // The stand-in inventory holds no one-offs and mini patch sets.

  public OiiiInstallOneoffInvEntry getOneoffInvEntry(String id, int ohIndex)
  {
    return null;
  }

  public void removeOneoffInvEntry(OiiiInstallOneoffInvEntry entry)
  {
  }

  public OiiiInstallMiniPatchsetInvEntry getMiniPatchsetInvEntry(String id, int ohIndex)
  {
    return null;
  }

  public void removeMiniPatchsetInvEntry(OiiiInstallMiniPatchsetInvEntry entry)
  {
  }
}
