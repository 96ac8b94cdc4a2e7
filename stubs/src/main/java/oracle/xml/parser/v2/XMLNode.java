// Stand-in for the maker's XML parser: the node base of XMLDocument and XMLElement, over a JDK DOM node.
package oracle.xml.parser.v2;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.UserDataHandler;

/**
 * Wraps one JDK node. Each JDK element or document has at most one live wrapper, so the objects
 * that navigation and XPath hand out can be cast to XMLElement/XMLDocument and compared by
 * identity; other nodes (text, attributes) are handed out as the JDK's own.
 * A node from another document (an XMLElement made with new XMLElement(name)) is adopted when it
 * is inserted, and its prefixed names then take the namespace that the prefix has at that place.
 */
abstract class XMLNode implements Node
{
  private static final Map s_wrappers = new WeakHashMap();

  Node m_node;

  XMLNode(Node node)
  {
    m_node = node;
    remember(node, this);
  }

  private static void remember(Node node, XMLNode wrapper)
  {
    synchronized (s_wrappers)
    {
      s_wrappers.put(node, new WeakReference(wrapper));
    }
  }

  /** The wrapper of an element or document; other nodes are returned as they are. */
  static Node wrap(Node node)
  {
    if (node == null || node instanceof XMLNode)
      return node;
    short type = node.getNodeType();
    if (type != ELEMENT_NODE && type != DOCUMENT_NODE)
      return node;
    synchronized (s_wrappers)
    {
      WeakReference ref = (WeakReference) s_wrappers.get(node);
      XMLNode wrapper = (ref == null) ? null : (XMLNode) ref.get();
      if (wrapper != null)
        return wrapper;
    }
    if (type == ELEMENT_NODE)
      return new XMLElement((Element) node);
    return new XMLDocument((Document) node);
  }

  static Node unwrap(Node node)
  {
    return (node instanceof XMLNode) ? ((XMLNode) node).m_node : node;
  }

  static NodeList wrap(final NodeList list)
  {
    return new NodeList()
    {
      public Node item(int index) { return wrap(list.item(index)); }
      public int getLength() { return list.getLength(); }
    };
  }

  private Document ownerDoc()
  {
    return (m_node.getNodeType() == DOCUMENT_NODE) ? (Document) m_node : m_node.getOwnerDocument();
  }

  /** The JDK node to insert here: adopted into this node's document when it comes from another. */
  private Node adopt(Node child)
  {
    Node node = unwrap(child);
    Document doc = ownerDoc();
    if (node.getOwnerDocument() != doc)
    {
      Node adopted = doc.adoptNode(node);
      if (adopted != null)
        node = adopted;
    }
    return node;
  }

  /** Gives the prefixed names of an adopted subtree the namespace their prefix has where it now is. */
  private static Node bindNamespaces(Node node)
  {
    if (node.getNodeType() != ELEMENT_NODE)
      return node;
    Node parent = node.getParentNode();
    String name = node.getNodeName();
    if (node.getNamespaceURI() == null && parent != null)
    {
      int colon = name.indexOf(':');
      String uri = parent.lookupNamespaceURI(colon > 0 ? name.substring(0, colon) : null);
      if (uri != null)
      {
        Node wrapper = wrap(node);
        Node renamed = node.getOwnerDocument().renameNode(node, uri, name);
        if (renamed != node)
        {
          ((XMLNode) wrapper).m_node = renamed;
          remember(renamed, (XMLNode) wrapper);
          node = renamed;
        }
      }
    }
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
      child = bindNamespaces(child);
    return node;
  }

  private Node inserted(Node newChild, Node node, boolean fresh)
  {
    if (fresh)
      bindNamespaces(node);
    return newChild;
  }

  public Node appendChild(Node newChild) throws DOMException
  {
    Node node = adopt(newChild);
    boolean fresh = node.getParentNode() == null;
    m_node.appendChild(node);
    return inserted(newChild, node, fresh);
  }

  public Node insertBefore(Node newChild, Node refChild) throws DOMException
  {
    Node node = adopt(newChild);
    boolean fresh = node.getParentNode() == null;
    m_node.insertBefore(node, unwrap(refChild));
    return inserted(newChild, node, fresh);
  }

  public Node replaceChild(Node newChild, Node oldChild) throws DOMException
  {
    Node node = adopt(newChild);
    boolean fresh = node.getParentNode() == null;
    m_node.replaceChild(node, unwrap(oldChild));
    inserted(newChild, node, fresh);
    return oldChild;
  }

  public Node removeChild(Node oldChild) throws DOMException
  {
    m_node.removeChild(unwrap(oldChild));
    return oldChild;
  }

  public String getNodeName() { return m_node.getNodeName(); }
  public String getNodeValue() throws DOMException { return m_node.getNodeValue(); }
  public void setNodeValue(String value) throws DOMException { m_node.setNodeValue(value); }
  public short getNodeType() { return m_node.getNodeType(); }
  public Node getParentNode() { return wrap(m_node.getParentNode()); }
  public NodeList getChildNodes() { return wrap(m_node.getChildNodes()); }
  public Node getFirstChild() { return wrap(m_node.getFirstChild()); }
  public Node getLastChild() { return wrap(m_node.getLastChild()); }
  public Node getPreviousSibling() { return wrap(m_node.getPreviousSibling()); }
  public Node getNextSibling() { return wrap(m_node.getNextSibling()); }
  public NamedNodeMap getAttributes() { return m_node.getAttributes(); }
  public Document getOwnerDocument() { return (Document) wrap(m_node.getOwnerDocument()); }
  public boolean hasChildNodes() { return m_node.hasChildNodes(); }
  public Node cloneNode(boolean deep) { return wrap(m_node.cloneNode(deep)); }
  public void normalize() { m_node.normalize(); }
  public boolean isSupported(String feature, String version) { return m_node.isSupported(feature, version); }
  public String getNamespaceURI() { return m_node.getNamespaceURI(); }
  public String getPrefix() { return m_node.getPrefix(); }
  public void setPrefix(String prefix) throws DOMException { m_node.setPrefix(prefix); }
  public String getLocalName() { return m_node.getLocalName(); }
  public boolean hasAttributes() { return m_node.hasAttributes(); }
  public String getBaseURI() { return m_node.getBaseURI(); }
  public short compareDocumentPosition(Node other) throws DOMException { return m_node.compareDocumentPosition(unwrap(other)); }
  public String getTextContent() throws DOMException { return m_node.getTextContent(); }
  public void setTextContent(String text) throws DOMException { m_node.setTextContent(text); }
  public boolean isSameNode(Node other) { return m_node.isSameNode(unwrap(other)); }
  public String lookupPrefix(String uri) { return m_node.lookupPrefix(uri); }
  public boolean isDefaultNamespace(String uri) { return m_node.isDefaultNamespace(uri); }
  public String lookupNamespaceURI(String prefix) { return m_node.lookupNamespaceURI(prefix); }
  public boolean isEqualNode(Node other) { return m_node.isEqualNode(unwrap(other)); }
  public Object getFeature(String feature, String version) { return m_node.getFeature(feature, version); }
  public Object setUserData(String key, Object data, UserDataHandler handler) { return m_node.setUserData(key, data, handler); }
  public Object getUserData(String key) { return m_node.getUserData(key); }

  public String toString()
  {
    return m_node.toString();
  }
}
