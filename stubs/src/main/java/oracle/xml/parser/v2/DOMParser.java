// Stand-in for the maker's XML parser: a namespace-aware DOM parser over the JDK's.
package oracle.xml.parser.v2;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DOMParser
{
  private XMLDocument m_document;

  public void parse(InputSource in) throws XMLParseException, SAXException, IOException
  {
    m_document = null;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      m_document = (XMLDocument) XMLNode.wrap(factory.newDocumentBuilder().parse(in));
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
    catch (SAXParseException e)
    {
      throw new XMLParseException(e);
    }
  }

  /** The document of the last parse, or null when it failed. */
  public XMLDocument getDocument()
  {
    return m_document;
  }
}
