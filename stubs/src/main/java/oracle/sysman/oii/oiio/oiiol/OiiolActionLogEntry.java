// Stand-in for the installer framework's entry of an action log: the action, its inputs and what it left behind.
package oracle.sysman.oii.oiio.oiiol;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisIdentifierOps;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class OiiolActionLogEntry
{
  private Element m_action;
  private boolean m_bDone;

  OiiolActionLogEntry(Element action)
  {
    m_action = action;
  }

  public OiiiLibraryID getLibraryID()
  {
    return new OiiiLibraryID(m_action.getAttribute("LIB"));
  }

  public String getActionName()
  {
    return m_action.getAttribute("NAME");
  }

  public boolean getDeinstallFlag()
  {
    return !"false".equals(m_action.getAttribute("DEINSTALL"));
  }

  /**
   * The logged inputs with the component's variables filled in.
   */
  public Vector getInputsForDeinstall(OiisCompContext context)
  {
    Vector inputs = new Vector();
    NodeList list = m_action.getElementsByTagName("INPUT");
    for (int i = 0; i < list.getLength(); i++) {
      Element e = (Element) list.item(i);
      inputs.addElement(new OiilActionInputElement(e.getAttribute("NAME"),
                                                   OiisIdentifierOps.instantiateString(e.getAttribute("VALUE"), context)));
    }
    return inputs;
  }

  /**
   * What the action logged that it made, with the component's variables filled in.
   */
  public Vector getLogObjectsForDeinstall(OiisCompContext context)
  {
    Vector objects = new Vector();
    NodeList list = m_action.getElementsByTagName("OUTPUT");
    for (int i = 0; i < list.getLength(); i++) {
      objects.addElement(OiisIdentifierOps.instantiateString(((Element) list.item(i)).getAttribute("VALUE"), context));
    }
    return objects;
  }

  boolean isDone()
  {
    return m_bDone;
  }

  void setDone()
  {
    m_bDone = true;
  }
}
