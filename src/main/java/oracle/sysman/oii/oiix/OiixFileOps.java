package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;
import java.util.Set;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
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
   * Copies a file.
   * @param bOverwrite replace an existing destination; else it is left as it is
   * @param bMakeDirs create the destination's missing folders
   * @param bKeepTime give the copy the source's modification time
   * @param bSetPerms give the copy the permissions of sPerms (an octal mode such as "0640")
   * The progress, cancel and reserved arguments report on long copies; a plain copy uses none.
   */
  public static void copyFile(String src, String dest, boolean bOverwrite, boolean bMakeDirs, boolean bKeepTime,
                              boolean bSetPerms, String sPerms, Object progress, Object cancelCheck, Object reserved,
                              boolean bCheckCancel)
    throws OiifbCancelException, IOException
  {
    File destFile = new File(dest);
    if (destFile.exists() && !bOverwrite) {
      return;
    }
    if (bMakeDirs && destFile.getParentFile() != null) {
      mkdirs(destFile.getParentFile());
    }
    Files.copy(new File(src).toPath(), destFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
    if (bKeepTime) {
      destFile.setLastModified(new File(src).lastModified());
    }
    if (bSetPerms && sPerms != null) {
      changePermissions(dest, sPerms);
    }
  }

  /**
   * Copies a file to its back-up, which is replaced when it exists.
   */
  public static void backUpFile(String src, String backUp) throws IOException
  {
    Files.copy(new File(src).toPath(), new File(backUp).toPath(), StandardCopyOption.REPLACE_EXISTING);
  }

  /**
   * Renames a file; false when it cannot be renamed.
   */
  public static boolean rename(String src, String dest)
  {
    return new File(src).renameTo(new File(dest));
  }

  /**
   * The number of files in a folder and its subfolders; 0 when there is no such folder.
   */
  public static int countFiles(String dir)
  {
    File[] files = new File(dir).listFiles();
    int count = 0;
    for (int i = 0; files != null && i < files.length; i++) {
      count += files[i].isDirectory() ? countFiles(files[i].getPath()) : 1;
    }
    return count;
  }

  /**
   * Creates the folders that a destination needs: the destination itself when it ends with a
   * separator, else its parent.
   */
  public static void createDirForDest(String dest) throws IOException
  {
    File destFile = new File(dest);
    boolean bDir = dest.endsWith("/") || dest.endsWith(File.separator);
    File dir = bDir ? destFile : destFile.getParentFile();
    if (dir != null) {
      mkdirs(dir);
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
