// Stand-in for the installer framework's Windows registry calls; off Windows there is no registry to read.
package oracle.sysman.oii.oiip.osd.win32;

public class OiipwWin32NativeCalls
{
  public static String RegGetValue(String root, String key, String name)
  {
    return "";
  }

  public static boolean RegKeyExists(String root, String key)
  {
    return false;
  }

  public static String[] RegGetAllSubkeys(String root, String key)
  {
    return new String[0];
  }
}
