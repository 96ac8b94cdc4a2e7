// Stand-in for the installer framework's record of the components of a home that took new languages.
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

public class OiiiAddLanguageXMLWriter
{
  private Vector m_compNames;
  private String m_sHomeName;
  private String m_sHomeLoc;

  public OiiiAddLanguageXMLWriter(Vector compNames, String sHomeName, String sHomeLoc)
  {
    m_compNames = compNames;
    m_sHomeName = sHomeName;
    m_sHomeLoc = sHomeLoc;
  }

  /**
   * Writes <home>/inventory/ContentsXML/addLanguage.xml with a COMP element per component.
   */
  public void write() throws IOException
  {
    File file = new File(m_sHomeLoc, "inventory/ContentsXML/addLanguage.xml");
    file.getParentFile().mkdirs();
    PrintWriter out = new PrintWriter(new FileWriter(file));
    try {
      out.println("<ADD_LANGUAGE HOME_NAME=\"" + m_sHomeName + "\">");
      for (int i = 0; i < m_compNames.size(); i++) {
        out.println("<COMP NAME=\"" + m_compNames.elementAt(i) + "\"/>");
      }
      out.println("</ADD_LANGUAGE>");
    }
    finally {
      out.close();
    }
  }
}
