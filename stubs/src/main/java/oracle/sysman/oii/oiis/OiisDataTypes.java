// Stand-in for the installer framework's variable data types: each type by the name it is known by.
package oracle.sysman.oii.oiis;

public class OiisDataTypes
{
  public static final OiisDataTypes STRING = new OiisDataTypes("String");
  public static final OiisDataTypes NUMBER = new OiisDataTypes("Number");
  public static final OiisDataTypes BOOL = new OiisDataTypes("Boolean");
  public static final OiisDataTypes STRINGLIST = new OiisDataTypes("StringList");

  private final String m_sName;

  private OiisDataTypes(String name)
  {
    m_sName = name;
  }

  public String getName()
  {
    return m_sName;
  }
}
