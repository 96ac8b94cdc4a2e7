package oracle.sysman.oii.oiix;

/**
 * Identifies the platform the installer runs on.
 */
public class OiixPlatform
{
  public static final int WINDOWS = 912;
  public static final int SOLARIS = 453;
  public static final int LINUX = 46;

  /**
   * Returns the id of the running system.
   */
  public static int getCurrentPlatform()
  {
    String os = System.getProperty("os.name", "");
    if (os.startsWith("Windows")) {
      return WINDOWS;
    }
    if (os.startsWith("SunOS")) {
      return SOLARIS;
    }
    return LINUX;
  }

  /**
   * Group -1 holds every platform but Windows; any other group is a single platform id.
   */
  public static boolean isPlatInGroup(int group, int platform)
  {
    return (group == -1) ? (platform != WINDOWS) : (group == platform);
  }

  /**
   * The directory name of the running platform's native libraries.
   */
  public static String getCurrentPlatformDirectoryName()
  {
    return System.getProperty("os.name").replace(' ', '_').toLowerCase();
  }
}
