package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Operations on jar files.
 */
public class OiixJarOps
{
  /**
   * Extracts an entry of a jar into a folder, under the entry's file name; fails when the jar has
   * no such entry.
   */
  public static void extractFile(String entryName, String jarFile, String destDir) throws IOException
  {
    ZipFile zf = new ZipFile(jarFile);
    try {
      ZipEntry entry = zf.getEntry(entryName);
      if (entry == null) {
        throw new IOException(entryName + " is not in " + jarFile);
      }
      OiixFileOps.mkdirs(new File(destDir));
      InputStream in = zf.getInputStream(entry);
      OutputStream out = new FileOutputStream(new File(destDir, OiixPathOps.getFileName(entryName)));
      try {
        byte[] buffer = new byte[8192];
        OiixFileOps.copyStreamFromURL(in, out, destDir, true, null, false, buffer, buffer.length);
      }
      finally {
        out.close();
        in.close();
      }
    }
    finally {
      zf.close();
    }
  }
}
