package oracle.sysman.oii.oiix;

import java.awt.Font;
import java.util.Locale;
import java.util.Vector;

/**
 * Installation languages.
 */
public class OiixLanguage
{
  /**
   * The language of the installer's own texts.
   */
  public static final Locale DEFAULT_LOCALE = Locale.ENGLISH;

  /**
   * The language codes as a vector; none selected gives English.
   */
  public static Vector getLangsVector(String[] langs)
  {
    Vector v = new Vector();
    if (langs == null || langs.length == 0) {
      v.addElement("en");
    }
    for (int i = 0; langs != null && i < langs.length; i++) {
      v.addElement(langs[i]);
    }
    return v;
  }

  /**
   * The font style to draw the installation language with: bold and italic faces of Chinese,
   * Japanese and Korean fonts are hard to read, so these languages get plain text.
   */
  public static int getFontStyle(int style)
  {
    String lang = Locale.getDefault().getLanguage();
    if (lang.equals("zh") || lang.equals("ja") || lang.equals("ko")) {
      return Font.PLAIN;
    }
    return style;
  }
}
