package oracle.sysman.oii.oiio.oiiol;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import oracle.sysman.oii.oiic.OiicSystemPropertyConstants;

/**
 * The installer's text log: appends to installActions.log in the directory given by the
 * oracle.installer.log_loc property (else the temporary directory) and writes to the console.
 * A message is written when its level is not above the level set by oracle.installer.logLevel.
 */
public class OiiolTextLogger
{
  public static final int LOG_BASIC = 1;
  public static final int LOG_WARNING = 2;
  public static final int LOG_DETAILED = 3;
  public static final int LOG_TRACE = 4;

  private static final String LOG_NAME = "installActions.log";

  private static PrintStream s_log;

  public static int getLogLevel()
  {
    return Integer.getInteger(OiicSystemPropertyConstants.LOG_LEVEL, LOG_DETAILED).intValue();
  }

  /**
   * Sends the log to the given file from now on.
   */
  public static synchronized void setLogFile(String fileName) throws IOException
  {
    new java.io.File(fileName).getParentFile().mkdirs();
    s_log = new PrintStream(new FileOutputStream(fileName, true), true);
  }

  public static boolean isLogLevelTrace()
  {
    return getLogLevel() >= LOG_TRACE;
  }

  private static synchronized PrintStream getLog()
  {
    if (s_log == null) {
      String dir = System.getProperty(OiicSystemPropertyConstants.LOG_LOC, System.getProperty("java.io.tmpdir"));
      try {
        s_log = new PrintStream(new FileOutputStream(dir + "/" + LOG_NAME, true), true);
      }
      catch (IOException e) {
        s_log = System.err;
      }
    }
    return s_log;
  }

  public static void appendText(String text)
  {
    getLog().println(text);
  }

  public static void appendText(String text, int level)
  {
    if (level <= getLogLevel()) {
      appendText(text);
    }
  }

  public static void appendException(Exception e)
  {
    e.printStackTrace(getLog());
  }

  public static void writeToLogAndConsole(String text)
  {
    appendText(text);
    System.out.println(text);
  }

  public static void writeMessageToConsole(String text)
  {
    System.out.println(text);
  }
}
