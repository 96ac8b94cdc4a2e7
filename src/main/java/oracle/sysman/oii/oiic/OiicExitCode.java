package oracle.sysman.oii.oiic;

/**
 * The exit code the installer ends with.
 */
public class OiicExitCode
{
  private static int s_nExitCode = 0;

  public static int getExitCode()
  {
    return s_nExitCode;
  }

  public static void setExitCode(int code)
  {
    s_nExitCode = code;
  }
}
