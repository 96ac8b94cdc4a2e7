// Stand-in for the maker's configuration framework: the id of an aggregate.
package oracle.sysman.emCfg.common;

public class CfwIdentifier
{
  private final String m_id;

  public CfwIdentifier(String id)
  {
    m_id = id;
  }

  /** The id itself. */
  public String toString()
  {
    return m_id;
  }
}
