package oracle.sysman.oii.oiix;

import java.io.File;

/**
 * The installer's parameter file, oraparam.ini in the installer's location (the
 * oracle.installer.oui_loc property).
 */
public class OiixOraparam
{
  /**
   * The value of a parameter, or the default when the file or the parameter is missing.
   */
  public static String getOraparamProfileString(String key, String defValue)
  {
    File f = new File(System.getProperty("oracle.installer.oui_loc", "."), "oraparam.ini");
    if (!f.isFile()) {
      return defValue;
    }
    try {
      OiixIniFile ini = new OiixIniFile(f.getPath());
      ini.readFile();
      return ini.getProfileString(OiixIniFile.DEFAULT_SECTION, key, defValue);
    }
    catch (Exception e) {
      return defValue;
    }
  }
}
