package oracle.sysman.oii.oiix;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Debug switches of the installer.
 */
public class OiixDebug
{
  /**
   * Set by the oracle.installer.printTime property: log how long the steps take.
   */
  public static final boolean PRINT_TIME = Boolean.getBoolean("oracle.installer.printTime");

  public static void printTimeMsg(String msg, long millis)
  {
    OiiolTextLogger.appendText(msg + millis + " ms");
  }

  public static void debug(String className, String msg)
  {
    OiiolTextLogger.appendText(className + ": " + msg, OiiolTextLogger.LOG_TRACE);
  }
}
