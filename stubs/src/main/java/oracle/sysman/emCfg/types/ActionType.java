// Stand-in for the maker's configuration framework: an action type, as in an Action's types attribute.
package oracle.sysman.emCfg.types;

public class ActionType
{
  private final String m_name;

  /** e.g. "configuration", "purging:drastic", "cloning:drastic", "adding:node", "patch_set_configure". */
  public ActionType(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
