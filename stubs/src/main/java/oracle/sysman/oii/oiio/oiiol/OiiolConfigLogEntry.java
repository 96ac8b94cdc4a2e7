// Stand-in for the installer framework's entry of a configuration tool log: the tool and its command lines.
package oracle.sysman.oii.oiio.oiiol;

public class OiiolConfigLogEntry
{
  private String m_sName;
  private String m_sSilentCL;
  private String m_sInteractiveCL;

  OiiolConfigLogEntry(String name, String silentCL, String interactiveCL)
  {
    m_sName = name;
    m_sSilentCL = silentCL;
    m_sInteractiveCL = interactiveCL;
  }

  public String getName()
  {
    return m_sName;
  }

  public String getSilentCL()
  {
    return m_sSilentCL;
  }

  public String getInteractiveCL()
  {
    return m_sInteractiveCL;
  }
}
