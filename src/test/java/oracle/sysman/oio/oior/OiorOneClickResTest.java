/*
 * The test checks that the OiorOneClickRes bundle gives "Cancel" in English and has a translation
 * of its own for each of six more locales. It also checks that an unknown language falls back to
 * the English text.
 */
package oracle.sysman.oio.oior;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

public class OiorOneClickResTest
{
  private static final String BASE = "oracle.sysman.oio.oior.OiorOneClickRes";

  @Test
  public void sevenLocalesAndFallbackToEnglish()
  {
    Locale saved = Locale.getDefault();
    // getBundle tries the default locale before the base bundle, so forcing English keeps the "xx"
    // fallback the same on any machine.
    Locale.setDefault(Locale.ENGLISH);
    try {
      String english = ResourceBundle.getBundle(BASE, Locale.ENGLISH).getString("UI_BTN_CANCEL");
      assertEquals("Cancel", english);
      Locale[] locales = { Locale.FRENCH, Locale.ITALIAN, new Locale("es"), new Locale("pt", "BR"),
                           Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE };
      for (Locale l : locales) {
        ResourceBundle rb = ResourceBundle.getBundle(BASE, l);
        // Matching the requested locale shows a bundle exists for exactly that locale, such as
        // pt_BR, not just a parent like pt.
        assertEquals(l, rb.getLocale());
        assertNotEquals(english, rb.getString("UI_BTN_CANCEL"), l.toString());
      }
      assertEquals(english, ResourceBundle.getBundle(BASE, new Locale("xx")).getString("UI_BTN_CANCEL"));
    }
    finally {
      Locale.setDefault(saved);
    }
  }
}
