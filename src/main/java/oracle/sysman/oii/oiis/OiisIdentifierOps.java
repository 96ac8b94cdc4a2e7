package oracle.sysman.oii.oiis;

import java.util.Enumeration;

/**
 * Operations on the %NAME% references to variables in installer strings.
 */
public class OiisIdentifierOps
{
  /**
   * Replaces each %NAME% by the value of the component's variable of that name; a reference to
   * no variable, or to one without a value, is left as it is.
   */
  public static String instantiateString(String str, OiisCompContext context)
  {
    StringBuffer sb = new StringBuffer();
    int start = 0;
    for (int ind; (ind = str.indexOf('%', start)) >= 0;) {
      int end = str.indexOf('%', ind + 1);
      if (end < 0) {
        break;
      }
      Object value = findValue(str.substring(ind + 1, end), context);
      if (value == null) {
        sb.append(str.substring(start, end));
        start = end;
      }
      else {
        sb.append(str.substring(start, ind)).append(value);
        start = end + 1;
      }
    }
    return sb.append(str.substring(start)).toString();
  }

  private static Object findValue(String name, OiisCompContext context)
  {
    for (Enumeration e = context.getAllVariables(); e.hasMoreElements();) {
      OiisVariable var = (OiisVariable) e.nextElement();
      if (name.equals(var.getName())) {
        return var.getValue();
      }
    }
    return null;
  }
}
