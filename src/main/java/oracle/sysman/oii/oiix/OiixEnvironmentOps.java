package oracle.sysman.oii.oiix;

/**
 * The environment of the installer's process.
 */
public class OiixEnvironmentOps
{
  public static String getEnv(String name)
  {
    return System.getenv(name);
  }
}
