package oracle.sysman.oii.oiix;

import java.util.StringTokenizer;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * String list helpers.
 */
public class OiixFunctionOps
{
  /**
   * Joins the entries with the separator: {"a","b"} and "," give "a,b".
   */
  public static String implodeList(String[] list, String sep)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; list != null && i < list.length; i++) {
      if (i > 0) {
        sb.append(sep);
      }
      sb.append(list[i]);
    }
    return sb.toString();
  }

  public static void addToLog(String msg)
  {
    OiiolTextLogger.appendText(msg);
  }

  /**
   * Splits a string at any of the separator characters, dropping empty entries.
   */
  public static String[] explodeString(String str, String sep)
  {
    StringTokenizer st = new StringTokenizer(str, sep);
    String[] list = new String[st.countTokens()];
    for (int i = 0; i < list.length; i++) {
      list[i] = st.nextToken();
    }
    return list;
  }
}
