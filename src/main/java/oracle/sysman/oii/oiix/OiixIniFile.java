package oracle.sysman.oii.oiix;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiVersion;

/**
 * Reads an ini file: "[name]" starts a section, "name=value" sets a variable in it, lines before
 * the first header belong to DEFAULT_SECTION, and lines starting with '#' are comments. The value
 * of RESPONSEFILE_VERSION is the file's version; INCLUDE lines in the default section name
 * included files.
 */
public class OiixIniFile
{
  public static final String DEFAULT_SECTION = "DEFAULT_SECTION";
  private static final String VERSION_KEY = "RESPONSEFILE_VERSION";
  private static final String INCLUDE_KEY = "INCLUDE";

  private String m_sFileName;
  private Hashtable m_sections = new Hashtable();
  private Hashtable m_varOrder = new Hashtable();
  private Vector m_includeFiles = new Vector();
  private String m_sRSPVersion;

  public OiixIniFile(String fileName)
  {
    m_sFileName = fileName;
  }

  public void readFile() throws IOException, OiixIniParsingException
  {
    BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(m_sFileName), "UTF-8"));
    try {
      String section = DEFAULT_SECTION;
      String line;
      int lineNo = 0;
      while ((line = in.readLine()) != null) {
        lineNo++;
        line = line.trim();
        if (line.length() == 0 || line.startsWith("#")) {
          continue;
        }
        if (line.startsWith("[")) {
          if (!line.endsWith("]")) {
            throw new OiixIniParsingException(m_sFileName + ":" + lineNo + ": " + line);
          }
          section = line.substring(1, line.length() - 1).trim();
          continue;
        }
        int ind = line.indexOf('=');
        if (ind <= 0) {
          throw new OiixIniParsingException(m_sFileName + ":" + lineNo + ": " + line);
        }
        String name = line.substring(0, ind).trim();
        String value = line.substring(ind + 1).trim();
        if (name.equals(VERSION_KEY)) {
          m_sRSPVersion = OiiiVersion.getStandardForm(unquote(value)).toString();
        }
        else if (name.equals(INCLUDE_KEY) && section.equals(DEFAULT_SECTION)) {
          m_includeFiles.addElement(unquote(value));
        }
        else {
          putValue(section, name, value);
        }
      }
    }
    finally {
      in.close();
    }
  }

  private void putValue(String section, String name, String value)
  {
    Hashtable vars = (Hashtable) m_sections.get(section);
    if (vars == null) {
      vars = new Hashtable();
      m_sections.put(section, vars);
      m_varOrder.put(section, new Vector());
    }
    if (vars.put(name, value) == null) {
      ((Vector) m_varOrder.get(section)).addElement(name);
    }
  }

  private static String unquote(String value)
  {
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      return value.substring(1, value.length() - 1);
    }
    return value;
  }

  /**
   * The standard form of the file's version, or null when the file names none.
   */
  public String getRSPVersion()
  {
    return m_sRSPVersion;
  }

  public Vector getIncludeFiles()
  {
    return m_includeFiles;
  }

  /**
   * The names of the variables of a section, in file order, or null for an unknown section.
   */
  public Vector getVarsInSection(String section) throws IOException
  {
    Vector v = (Vector) m_varOrder.get(section);
    return (v == null) ? null : (Vector) v.clone();
  }

  public String getProfileString(String section, String name, String defValue) throws IOException
  {
    String value = getValue(section, name);
    return (value == null) ? defValue : value;
  }

  public String getValue(String section, String name)
  {
    Hashtable vars = (Hashtable) m_sections.get(section);
    return (vars == null) ? null : (String) vars.get(name);
  }
}
