// Stand-in for the maker's XML parser: a document over a JDK DOM document, with XPath selection and printing.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public class XMLDocument extends XMLNode implements Document
{
  XMLDocument(Document document)
  {
    super(document);
  }

  private Document document()
  {
    return (Document) m_node;
  }

  /** The nodes that the XPath selects, prefixes resolved through the resolver. */
  public NodeList selectNodes(String xpath, NSResolver resolver) throws XSLException
  {
    final NodeList found = (NodeList) evaluate(xpath, resolver, XPathConstants.NODESET);
    final List nodes = new ArrayList();
    for (int i = 0; i < found.getLength(); i++)
      nodes.add(wrap(found.item(i)));
    return new NodeList()
    {
      public Node item(int index) { return (index < 0 || index >= nodes.size()) ? null : (Node) nodes.get(index); }
      public int getLength() { return nodes.size(); }
    };
  }

  /** The first node that the XPath selects, prefixes resolved by the document's declarations. */
  public Node selectSingleNode(String xpath) throws XSLException
  {
    return selectSingleNode(xpath, null);
  }

  /** The first node that the XPath selects, prefixes resolved through the resolver; null if none. */
  public Node selectSingleNode(String xpath, NSResolver resolver) throws XSLException
  {
    return wrap((Node) evaluate(xpath, resolver, XPathConstants.NODE));
  }

  private Object evaluate(String xpath, final NSResolver resolver, QName type) throws XSLException
  {
    XPath path = XPathFactory.newInstance().newXPath();
    path.setNamespaceContext(new NamespaceContext()
    {
      public String getNamespaceURI(String prefix)
      {
        String uri = (resolver != null) ? resolver.resolveNamespacePrefix(prefix)
                                        : m_node.lookupNamespaceURI(prefix);
        return (uri == null) ? XMLConstants.NULL_NS_URI : uri;
      }
      public String getPrefix(String uri) { return null; }
      public Iterator getPrefixes(String uri) { return null; }
    });
    try
    {
      return path.evaluate(xpath, m_node, type);
    }
    catch (XPathExpressionException e)
    {
      throw new XSLException(xpath + ": " + e.getMessage());
    }
  }

  /** Writes the document as XML text. */
  public void print(PrintWriter out) throws IOException
  {
    try
    {
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(m_node), new StreamResult(out));
    }
    catch (TransformerException e)
    {
      throw new IOException(e.getMessage());
    }
    out.flush();
  }

  public Node adoptNode(Node source) throws DOMException
  {
    Node node = document().adoptNode(unwrap(source));
    return (node == unwrap(source)) ? source : wrap(node);
  }

  public Node renameNode(Node n, String uri, String qualifiedName) throws DOMException
  {
    Node node = document().renameNode(unwrap(n), uri, qualifiedName);
    if (n instanceof XMLNode && node != unwrap(n))
    {
      ((XMLNode) n).m_node = node;
      return n;
    }
    return wrap(node);
  }

  public DocumentType getDoctype() { return document().getDoctype(); }
  public DOMImplementation getImplementation() { return document().getImplementation(); }
  public Element getDocumentElement() { return (Element) wrap(document().getDocumentElement()); }
  public Element createElement(String tagName) throws DOMException { return (Element) wrap(document().createElement(tagName)); }
  /**
   * Fragments, text, comments, CDATA sections, processing instructions, attributes and entity
   * references made here and in the lines below come back as the JDK's own nodes, not as XMLNode
   * wrappers. This is unlike the real parser, where each node of its documents is an XMLNode.
   */
  public DocumentFragment createDocumentFragment() { return document().createDocumentFragment(); }
  public Text createTextNode(String data) { return document().createTextNode(data); }
  public Comment createComment(String data) { return document().createComment(data); }
  public CDATASection createCDATASection(String data) throws DOMException { return document().createCDATASection(data); }
  public ProcessingInstruction createProcessingInstruction(String target, String data) throws DOMException { return document().createProcessingInstruction(target, data); }
  public Attr createAttribute(String name) throws DOMException { return document().createAttribute(name); }
  public EntityReference createEntityReference(String name) throws DOMException { return document().createEntityReference(name); }
  public NodeList getElementsByTagName(String tagname) { return wrap(document().getElementsByTagName(tagname)); }
  public Node importNode(Node node, boolean deep) throws DOMException { return wrap(document().importNode(unwrap(node), deep)); }
  public Element createElementNS(String uri, String qualifiedName) throws DOMException { return (Element) wrap(document().createElementNS(uri, qualifiedName)); }
  public Attr createAttributeNS(String uri, String qualifiedName) throws DOMException { return document().createAttributeNS(uri, qualifiedName); }
  public NodeList getElementsByTagNameNS(String uri, String localName) { return wrap(document().getElementsByTagNameNS(uri, localName)); }
  public Element getElementById(String id) { return (Element) wrap(document().getElementById(id)); }
  public String getInputEncoding() { return document().getInputEncoding(); }
  public String getXmlEncoding() { return document().getXmlEncoding(); }
  public boolean getXmlStandalone() { return document().getXmlStandalone(); }
  public void setXmlStandalone(boolean standalone) throws DOMException { document().setXmlStandalone(standalone); }
  public String getXmlVersion() { return document().getXmlVersion(); }
  public void setXmlVersion(String version) throws DOMException { document().setXmlVersion(version); }
  public boolean getStrictErrorChecking() { return document().getStrictErrorChecking(); }
  public void setStrictErrorChecking(boolean check) { document().setStrictErrorChecking(check); }
  public String getDocumentURI() { return document().getDocumentURI(); }
  public void setDocumentURI(String uri) { document().setDocumentURI(uri); }
  public DOMConfiguration getDomConfig() { return document().getDomConfig(); }
  public void normalizeDocument() { document().normalizeDocument(); }
}
