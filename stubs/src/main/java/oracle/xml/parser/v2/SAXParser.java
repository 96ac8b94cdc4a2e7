// Stand-in for the maker's XML parser: a SAX reader that passes everything to the JDK's.
package oracle.xml.parser.v2;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLFilterImpl;

public class SAXParser extends XMLFilterImpl
{
  public SAXParser() throws SAXException
  {
    super(jdkReader());
  }

  private static XMLReader jdkReader() throws SAXException
  {
    try
    {
      return SAXParserFactory.newInstance().newSAXParser().getXMLReader();
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
  }
}
