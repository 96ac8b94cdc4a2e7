/*
 * Parses a dotted version into an int array padded with zeros to at least five parts and compares
 * versions part by part, treating a missing part as 0. equals and hashCode agree because equal
 * versions can differ only in trailing zeros, and the hash reads just the first five parts, which
 * every version has.
 */
package oracle.sysman.oii.oiii;

import java.util.StringTokenizer;

/**
 * A dotted version such as 10.2.0.4.0. The standard form has at least five parts, the missing
 * ones being 0, so 2.2.1 equals 2.2.1.0.0.
 */
public class OiiiVersion
{
  private static final int STD_PARTS = 5;

  private int[] m_parts;
  private String m_sVersion;

  public OiiiVersion(String version)
  {
    m_sVersion = version.trim();
    // StringTokenizer skips empty parts, so "1..2" reads as 1.2.0.0.0; a non-numeric part such as
    // "a" makes parseInt throw NumberFormatException.
    StringTokenizer st = new StringTokenizer(version.trim(), ".");
    // "2.2.1" yields [2,2,1,0,0], while "1.2.3.4.5.6" keeps all six parts.
    m_parts = new int[Math.max(STD_PARTS, st.countTokens())];
    for (int i = 0; st.hasMoreTokens(); i++) {
      m_parts[i] = Integer.parseInt(st.nextToken().trim());
    }
  }

  public static OiiiVersion getStandardForm(String version)
  {
    return new OiiiVersion(version);
  }

  private int compareTo(OiiiVersion other)
  {
    int n = Math.max(m_parts.length, other.m_parts.length);
    for (int i = 0; i < n; i++) {
      int a = (i < m_parts.length) ? m_parts[i] : 0;
      int b = (i < other.m_parts.length) ? other.m_parts[i] : 0;
      if (a != b) {
        return (a < b) ? -1 : 1;
      }
    }
    return 0;
  }

  /**
   * The version as it was written, e.g. "1.0" (not its standard form 1.0.0.0.0).
   */
  public String getVerString()
  {
    return m_sVersion;
  }

  public boolean laterThan(OiiiVersion other)
  {
    return compareTo(other) > 0;
  }

  public boolean equals(Object o)
  {
    return (o instanceof OiiiVersion) && compareTo((OiiiVersion) o) == 0;
  }

  public int hashCode()
  {
    int h = 0;
    for (int i = 0; i < STD_PARTS; i++) {
      h = 31 * h + m_parts[i];
    }
    return h;
  }

  /**
   * Prints the padded form, so "1.0" prints as 1.0.0.0.0.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < m_parts.length; i++) {
      if (i > 0) {
        sb.append('.');
      }
      sb.append(m_parts[i]);
    }
    return sb.toString();
  }
}
