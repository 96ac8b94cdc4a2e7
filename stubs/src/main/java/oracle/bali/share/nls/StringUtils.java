// Stand-in for the maker's UI toolkit: reads the '&' mnemonic marker in a label ("&File"; "&&" is a plain '&').
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public class StringUtils
{
  /**
   * @return the index in the stripped text of the character after the first marker, or -1
   */
  public static int getMnemonicIndex(String text)
  {
    if (text == null)
      return -1;
    int skipped = 0;
    for (int i = 0; i < text.length() - 1; i++)
    {
      if (text.charAt(i) != '&')
        continue;
      if (text.charAt(i + 1) != '&')
        return i - skipped;
      skipped++;
      i++;
    }
    return -1;
  }

  /**
   * @return the key code of the mnemonic character, or KeyEvent.VK_UNDEFINED when there is none
   */
  public static int getMnemonicKeyCode(String text)
  {
    int index = getMnemonicIndex(text);
    if (index < 0)
      return KeyEvent.VK_UNDEFINED;
    return KeyEvent.getExtendedKeyCodeForChar(stripMnemonic(text).charAt(index));
  }

  /**
   * @return text without its first marker and with each "&&" made one '&'
   */
  public static String stripMnemonic(String text)
  {
    if (text == null)
      return null;
    StringBuilder out = new StringBuilder();
    boolean marked = false;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '&' && i + 1 < text.length() && text.charAt(i + 1) == '&')
        i++;
      else if (c == '&' && !marked && i + 1 < text.length())
      {
        marked = true;
        continue;
      }
      out.append(c);
    }
    return out.toString();
  }
}
