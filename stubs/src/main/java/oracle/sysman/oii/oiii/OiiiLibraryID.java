// Stand-in for the installer framework's id of a component's library.
package oracle.sysman.oii.oiii;

public class OiiiLibraryID
{
  private String m_sName;

  /**
   * @param name the package of the library's action classes
   */
  public OiiiLibraryID(String name)
  {
    m_sName = name;
  }

  public String getName()
  {
    return m_sName;
  }
}
