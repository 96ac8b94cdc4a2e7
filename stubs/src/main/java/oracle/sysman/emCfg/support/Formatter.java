// Stand-in for the configuration framework's formatter: reads the bytes that a hex text spells in a charset.
package oracle.sysman.emCfg.support;

import java.io.UnsupportedEncodingException;

public class Formatter
{
  public static String hexStringMD5ToNormalString(String hex, String charset) throws UnsupportedEncodingException
  {
    if (hex.length() % 2 != 0) {
      throw new IllegalArgumentException("Odd length: " + hex);
    }
    byte[] bytes = new byte[hex.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }
    return new String(bytes, charset);
  }
}
