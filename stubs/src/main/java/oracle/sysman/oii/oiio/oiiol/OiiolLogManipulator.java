// Stand-in for the installer framework's action log: <ACTION LIB= NAME= DEINSTALL=> elements with <INPUT NAME= VALUE=/> and <OUTPUT VALUE=/>.
package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class OiiolLogManipulator
{
  private Vector m_entries = new Vector();
  private OiiolActionLogEntry m_current;

  public OiiolLogManipulator(File log) throws Exception
  {
    NodeList actions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(log).getElementsByTagName("ACTION");
    for (int i = 0; i < actions.getLength(); i++) {
      m_entries.addElement(new OiiolActionLogEntry((Element) actions.item(i)));
    }
  }

  /**
   * The entries not yet undone, last logged first; each one handed out becomes the current one.
   */
  public Enumeration getEntriesForDeinstall()
  {
    return new Enumeration()
    {
      int m_nNext = m_entries.size() - 1;

      public boolean hasMoreElements()
      {
        while (m_nNext >= 0 && ((OiiolActionLogEntry) m_entries.elementAt(m_nNext)).isDone()) {
          m_nNext--;
        }
        return m_nNext >= 0;
      }

      public Object nextElement()
      {
        hasMoreElements();
        m_current = (OiiolActionLogEntry) m_entries.elementAt(m_nNext--);
        return m_current;
      }
    };
  }

  /**
   * Marks the current entry as undone.
   */
  public void markCurrentEntry()
  {
    m_current.setDone();
  }
}
