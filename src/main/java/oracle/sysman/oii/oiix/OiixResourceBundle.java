package oracle.sysman.oii.oiix;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.oii.oiir.OiirResID;

/**
 * Looks up texts in the installer's resource bundles. A key that no bundle holds gives the key
 * itself, since many look-ups run in static initialisers.
 */
public class OiixResourceBundle
{
  public static String getString(String key)
  {
    return getString(OiirResID.resource, key);
  }

  public static String getString(String bundle, String key)
  {
    return lookUp(bundle, key, Locale.getDefault());
  }

  public static String getString(String key, Object[] args)
  {
    return getString(OiirResID.resource, key, args);
  }

  public static String getString(String bundle, String key, Object[] args)
  {
    return MessageFormat.format(getString(bundle, key), args);
  }

  public static String getEnglishString(String bundle, String key)
  {
    return lookUp(bundle, key, Locale.ENGLISH);
  }

  private static String lookUp(String bundle, String key, Locale locale)
  {
    try {
      return ResourceBundle.getBundle(bundle, locale).getString(key);
    }
    catch (MissingResourceException e) {
      return key;
    }
  }
}
