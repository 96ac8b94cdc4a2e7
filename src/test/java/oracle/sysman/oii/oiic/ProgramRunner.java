/*
 * Starts a main class in a child JVM, using java from this JVM's java.home and this JVM's class
 * path, and placing the shared static jvmArgs before the class name. It returns the child's exit
 * code and merged output.
 */
package oracle.sysman.oii.oiic;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs a program's main class in a JVM of its own, as its users start it.
 */
public class ProgramRunner
{
  /**
   * Options for the program's JVM.
   */
  public static String[] jvmArgs = new String[0];

  public int exitCode;
  public String output;

  public static ProgramRunner run(Class mainClass, String... args) throws Exception
  {
    List<String> cmd = new ArrayList<String>();
    cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    cmd.addAll(Arrays.asList(jvmArgs));
    cmd.add("-cp");
    cmd.add(System.getProperty("java.class.path"));
    cmd.add(mainClass.getName());
    cmd.addAll(Arrays.asList(args));
    // Standard error is merged into standard output, so output holds both streams, and reading
    // this one stream cannot stall on the other filling up.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Closing the child's input means a program that reads standard input sees its end instead of
    // waiting.
    p.getOutputStream().close();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    InputStream in = p.getInputStream();
    byte[] buf = new byte[4096];
    // Reads until read returns -1 at the end of the stream, after the child closes its output.
    for (int n; (n = in.read(buf)) > 0;) {
      out.write(buf, 0, n);
    }
    ProgramRunner r = new ProgramRunner();
    // The exit code is taken only after the output has been drained.
    r.exitCode = p.waitFor();
    r.output = out.toString();
    return r;
  }
}
