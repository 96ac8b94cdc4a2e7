// Stand-in for the installer framework's configuration tool log: <TOOL NAME= SILENT_CL= INTERACTIVE_CL=/> elements.
package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class OiiolXMLConfigLog
{
  private String m_sLogLoc;

  public OiiolXMLConfigLog(String logLoc)
  {
    m_sLogLoc = logLoc;
  }

  /**
   * The logged tools; null when the log cannot be read.
   */
  public Vector readConfigLogEntries()
  {
    try {
      NodeList tools = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(m_sLogLoc))
        .getElementsByTagName("TOOL");
      Vector entries = new Vector();
      for (int i = 0; i < tools.getLength(); i++) {
        Element e = (Element) tools.item(i);
        entries.addElement(new OiiolConfigLogEntry(e.getAttribute("NAME"), e.getAttribute("SILENT_CL"),
                                                   e.getAttribute("INTERACTIVE_CL")));
      }
      return entries;
    }
    catch (Exception e) {
      OiiolTextLogger.appendException(e);
      return null;
    }
  }
}
