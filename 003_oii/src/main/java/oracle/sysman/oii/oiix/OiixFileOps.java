package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;
import java.util.Set;

import oracle.sysman.oii.oiip.oiipg.OiipgClusterLogger;

/**
 * File utilities of the installer.
 */
public class OiixFileOps
{
  private static final PosixFilePermission[] s_perms = {
    PosixFilePermission.OTHERS_EXECUTE, PosixFilePermission.OTHERS_WRITE, PosixFilePermission.OTHERS_READ,
    PosixFilePermission.GROUP_EXECUTE, PosixFilePermission.GROUP_WRITE, PosixFilePermission.GROUP_READ,
    PosixFilePermission.OWNER_EXECUTE, PosixFilePermission.OWNER_WRITE, PosixFilePermission.OWNER_READ };

  /**
   * Sets the permissions of a file from an octal mode such as "0660". Systems without POSIX
   * permissions are left alone.
   */
  public static void changePermissions(String path, String octalMode) throws IOException
  {
    if (OiixPlatform.getCurrentPlatform() == OiixPlatform.WINDOWS) {
      return;
    }
    int mode = Integer.parseInt(octalMode, 8);
    Set perms = new HashSet();
    for (int i = 0; i < s_perms.length; i++) {
      if ((mode & (1 << i)) != 0) {
        perms.add(s_perms[i]);
      }
    }
    Files.setPosixFilePermissions(new File(path).toPath(), perms);
  }

  /**
   * Creates the directory with its missing parents; fails when it cannot be made.
   */
  public static void mkdirs(File dir) throws IOException
  {
    if (!dir.isDirectory() && !dir.mkdirs()) {
      throw new IOException("Could not create directory " + dir.getPath());
    }
  }

  /**
   * Copies a stream fetched from a URL into the local file's stream, through the given buffer.
   */
  public static void copyStreamFromURL(InputStream is, OutputStream os, String localLoc, boolean bFlush,
                                       Object progress, boolean bCheckCancel, byte[] buffer, int buffSize)
    throws IOException
  {
    int nRead;
    while ((nRead = is.read(buffer, 0, buffSize)) != -1) {
      os.write(buffer, 0, nRead);
    }
    if (bFlush) {
      os.flush();
    }
  }

  /**
   * Deletes what the folder holds, folders within it included; the folder itself stays.
   */
  public static void recdelete(File dir)
  {
    File[] files = dir.listFiles();
    for (int i = 0; files != null && i < files.length; i++) {
      if (files[i].isDirectory()) {
        recdelete(files[i]);
      }
      files[i].delete();
    }
  }

  /**
   * Deletes the folders above the path as long as they are empty; on a cluster the removal is also
   * logged for the other nodes.
   */
  public static void deleteParentDirs(String path, boolean bCluster)
  {
    for (File dir = new File(path).getParentFile(); dir != null && dir.delete(); dir = dir.getParentFile()) {
      if (bCluster) {
        OiipgClusterLogger.logRmdirCommands(dir.getPath());
      }
    }
  }
}
