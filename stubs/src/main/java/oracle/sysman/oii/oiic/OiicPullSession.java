// Stand-in for the installer framework's session.
package oracle.sysman.oii.oiic;

public class OiicPullSession
{
  /**
   * True when the installer runs without windows (the oracle.installer.silent property).
   */
  public static boolean isSilentMode()
  {
    return Boolean.getBoolean(OiicSystemPropertyConstants.SILENT);
  }
}
