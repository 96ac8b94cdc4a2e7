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
}
