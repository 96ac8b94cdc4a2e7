package oracle.sysman.oii.oiic;

import java.util.Calendar;

import oracle.sysman.oii.oiii.OiiiVersion;

/**
 * The installer's version.
 */
public class OiicInstVersion
{
  private static final String VERSION = "11.2.0.1.0";
  private static final String COMPATIBLE_VERSION = "10.2.0.0.0";

  public static String getVersionString()
  {
    return VERSION;
  }

  /**
   * The version recorded with the components this installer installs.
   */
  public static String getInstallerVersion()
  {
    return VERSION;
  }

  /**
   * The lowest installer version able to remove what this one installs.
   */
  public static String getInstallerVersionForDeInstall()
  {
    return COMPATIBLE_VERSION;
  }

  /**
   * The oldest installer version whose homes this one configures.
   */
  public static OiiiVersion getCompatibleInstallerVersion()
  {
    return new OiiiVersion(COMPATIBLE_VERSION);
  }

  /**
   * The version of the installer's configuration-variables aggregate: the installer's own.
   */
  public static OiiiVersion getOuiConfigVariablesVersion()
  {
    return new OiiiVersion(VERSION);
  }

  public static String getCopyrightCurrentYear()
  {
    return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
  }
}
