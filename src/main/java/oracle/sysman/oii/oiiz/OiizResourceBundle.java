package oracle.sysman.oii.oiiz;

import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Texts of the response-file reader, from the OiizRes bundle.
 */
public class OiizResourceBundle
{
  private static final String BUNDLE = "oracle.sysman.oii.oiiz.OiizRes";

  public static String getString(String key)
  {
    return OiixResourceBundle.getString(BUNDLE, key);
  }
}
