package oracle.sysman.oii.oiix;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resource bundles of a component's jar.
 */
public class OiixJarResourceBundle
{
  /**
   * The bundle of a component's texts in a language: the resources class when the component names
   * one, else its resource bundle class.
   * @param loader the loader of the component's jar; null for the installer's own
   * @throws MissingResourceException when the component names no bundle or it cannot be found
   */
  public static ResourceBundle extractLanguageBundle(ClassLoader loader, String sBundleClass, Locale locale,
                                                     String sResourcesClass)
  {
    String sName = (sResourcesClass != null) ? sResourcesClass : sBundleClass;
    if (sName == null) {
      throw new MissingResourceException("The component names no resource bundle", "", "");
    }
    return ResourceBundle.getBundle(sName, locale,
                                    (loader != null) ? loader : OiixJarResourceBundle.class.getClassLoader());
  }
}
