/*
 * Runs the lock heartbeat both through main and through its own methods. main creates the lock
 * file with rw-rw---- permissions and keeps touching its modification time between the first and
 * second Return on standard input. After the second Return, main ends and the touching stops.
 * releaseLock deletes the lock file and its folder once that folder is empty, whether or not a
 * heartbeat was started.
 */
package oracle.sysman.oii.oiit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OiitLockHeartbeatTest
{
  @TempDir
  Path dir;

  @Test
  public void mainCreatesTheLockAndTouchesItUntilTheSecondReturn() throws Exception
  {
    final File lock = dir.resolve("inv.lock").toFile();
    InputStream savedIn = System.in;
    // Replacing System.in with a pipe lets the test send the Return presses main waits for.
    PipedOutputStream keys = new PipedOutputStream();
    System.setIn(new PipedInputStream(keys));
    try {
      Thread main = new Thread(() -> OiitLockHeartbeat.main(new String[] { lock.getPath() }));
      main.start();
      String perms = "";
      // Polls for up to 50 × 100 ms = 5 s until the lock exists with the expected permissions.
      for (int i = 0; i < 50 && !perms.equals("rw-rw----"); i++) {
        Thread.sleep(100);
        perms = lock.exists() ? PosixFilePermissions.toString(Files.getPosixFilePermissions(lock.toPath())) : "";
      }
      assertEquals("rw-rw----", perms);
      // Backdating the file to 1000000 ms since the epoch makes any later touch show as a larger
      // time.
      lock.setLastModified(1000000L);
      keys.write('\n');
      keys.flush();
      Thread.sleep(1500);
      assertTrue(lock.lastModified() > 1000000L, "the heartbeat touches the file");

      keys.write('\n');
      keys.flush();
      main.join(5000);
      assertFalse(main.isAlive());
      // Waits out any touch still running after main ends, then backdates again; 1.5 s later the
      // time must be unchanged.
      Thread.sleep(1200);
      lock.setLastModified(1000000L);
      Thread.sleep(1500);
      assertEquals(1000000L, lock.lastModified(), "the heartbeat has stopped");
    }
    finally {
      System.setIn(savedIn);
    }
  }

  @Test
  public void releaseLockRemovesTheFileAndItsEmptyDirectory() throws Exception
  {
    File lockDir = dir.resolve("locks").toFile();
    lockDir.mkdir();
    OiitLockHeartbeat hb = new OiitLockHeartbeat(new File(lockDir, "a.lock").getPath());
    hb.startHeartbeat();
    hb.releaseLock();
    assertFalse(lockDir.exists());
    // A second release on the same object must not throw.
    hb.releaseLock();
    lockDir.mkdir();
    new OiitLockHeartbeat(new File(lockDir, "b.lock").getPath()).releaseLock();
    assertFalse(lockDir.exists(), "a lock without a heartbeat is released too");
  }
}
