// Stand-in for the maker's XML parser: resolves the namespace prefixes of an XPath.
package oracle.xml.parser.v2;

public interface NSResolver
{
  /** The namespace URI of the prefix, or null when it has none. */
  String resolveNamespacePrefix(String prefix);
}
