package oracle.sysman.oii.oiix;

import java.io.File;

/**
 * Path operations. The standard form of a path uses '/' as separator; the native form uses the
 * separator of the running system.
 */
public class OiixPathOps
{
  private static final String URL_ROOT = "://";

  public static String getStandardForm(String path)
  {
    return (path == null) ? null : path.replace('\\', '/');
  }

  public static String getNativeForm(String path)
  {
    if (path == null || path.indexOf(URL_ROOT) != -1) {
      return path;
    }
    return getStandardForm(path).replace('/', File.separatorChar);
  }

  /**
   * The directory part of a path, or null when the path has none.
   */
  public static String getParentDir(String path)
  {
    String std = getStandardForm(path);
    int ind = std.lastIndexOf('/');
    if (ind < 0) {
      return null;
    }
    return (ind == 0) ? "/" : std.substring(0, ind);
  }

  public static String getFileName(String path)
  {
    String std = getStandardForm(path);
    return std.substring(std.lastIndexOf('/') + 1);
  }

  /**
   * Joins a root and a relative path with one '/' between them; the "//" of a URL root is kept.
   */
  public static String concatPath(String root, String relPath)
  {
    if (root == null || root.length() == 0) {
      return relPath;
    }
    if (relPath == null || relPath.length() == 0) {
      return root;
    }
    boolean bRootSep = root.endsWith("/") || root.endsWith("\\");
    boolean bRelSep = relPath.startsWith("/") || relPath.startsWith("\\");
    if (bRootSep && bRelSep) {
      return root + relPath.substring(1);
    }
    if (bRootSep || bRelSep) {
      return root + relPath;
    }
    return root + "/" + relPath;
  }
}
