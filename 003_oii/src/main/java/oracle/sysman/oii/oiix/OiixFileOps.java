package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;
import java.util.Set;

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
}
