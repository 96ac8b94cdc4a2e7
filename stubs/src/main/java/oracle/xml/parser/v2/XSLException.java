// Stand-in for the maker's XML parser: an XPath that cannot be evaluated.
package oracle.xml.parser.v2;

public class XSLException extends Exception
{
  public XSLException(String message)
  {
    super(message);
  }
}
