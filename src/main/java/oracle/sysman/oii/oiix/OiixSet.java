package oracle.sysman.oii.oiix;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A set of elements of one class, in the order they were added.
 */
public class OiixSet
{
  private Class m_elementClass;
  private Vector m_elements = new Vector();

  public OiixSet(String className) throws OiixInvalidDataException
  {
    try {
      m_elementClass = Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new OiixInvalidDataException(className);
    }
  }

  /**
   * Adds the element unless an equal one is already there.
   */
  public void addElement(Object o) throws OiixInvalidDataException
  {
    if (!m_elementClass.isInstance(o)) {
      throw new OiixInvalidDataException(String.valueOf(o));
    }
    if (!m_elements.contains(o)) {
      m_elements.addElement(o);
    }
  }

  public Enumeration elements()
  {
    return m_elements.elements();
  }
}
