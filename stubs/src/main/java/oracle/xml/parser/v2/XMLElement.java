// Stand-in for the maker's XML parser: an element over a JDK DOM element.
package oracle.xml.parser.v2;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.TypeInfo;

public class XMLElement extends XMLNode implements Element
{
  /**
   * An element outside any document, e.g. "agg:Action". It takes the namespace of its prefix when
   * it is appended to (or inserted into) a document where that prefix is declared.
   */
  public XMLElement(String name)
  {
    super(newDocument().createElement(name));
  }

  XMLElement(Element element)
  {
    super(element);
  }

  static org.w3c.dom.Document newDocument()
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }

  private Element element()
  {
    return (Element) m_node;
  }

  /** Appends a text node holding the text. */
  public void addText(String text)
  {
    m_node.appendChild(m_node.getOwnerDocument().createTextNode(text));
  }

  public String getTagName() { return element().getTagName(); }
  public String getAttribute(String name) { return element().getAttribute(name); }
  public void setAttribute(String name, String value) throws DOMException { element().setAttribute(name, value); }
  public void removeAttribute(String name) throws DOMException { element().removeAttribute(name); }
  public Attr getAttributeNode(String name) { return element().getAttributeNode(name); }
  public Attr setAttributeNode(Attr attr) throws DOMException { return element().setAttributeNode(attr); }
  public Attr removeAttributeNode(Attr attr) throws DOMException { return element().removeAttributeNode(attr); }
  public NodeList getElementsByTagName(String name) { return wrap(element().getElementsByTagName(name)); }
  public String getAttributeNS(String uri, String localName) throws DOMException { return element().getAttributeNS(uri, localName); }
  public void setAttributeNS(String uri, String qualifiedName, String value) throws DOMException { element().setAttributeNS(uri, qualifiedName, value); }
  public void removeAttributeNS(String uri, String localName) throws DOMException { element().removeAttributeNS(uri, localName); }
  public Attr getAttributeNodeNS(String uri, String localName) throws DOMException { return element().getAttributeNodeNS(uri, localName); }
  public Attr setAttributeNodeNS(Attr attr) throws DOMException { return element().setAttributeNodeNS(attr); }
  public NodeList getElementsByTagNameNS(String uri, String localName) throws DOMException { return wrap(element().getElementsByTagNameNS(uri, localName)); }
  public boolean hasAttribute(String name) { return element().hasAttribute(name); }
  public boolean hasAttributeNS(String uri, String localName) throws DOMException { return element().hasAttributeNS(uri, localName); }
  public TypeInfo getSchemaTypeInfo() { return element().getSchemaTypeInfo(); }
  public void setIdAttribute(String name, boolean isId) throws DOMException { element().setIdAttribute(name, isId); }
  public void setIdAttributeNS(String uri, String localName, boolean isId) throws DOMException { element().setIdAttributeNS(uri, localName, isId); }
  public void setIdAttributeNode(Attr attr, boolean isId) throws DOMException { element().setIdAttributeNode(attr, isId); }
}
