package oracle.sysman.oii.oiix;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Runs other programs.
 */
public class OiixSpawner
{
  /**
   * Starts the command with its arguments (and the environment, when given) without waiting for it.
   */
  public Process beginExecute(String cmd, String[] args, String[] env) throws IOException
  {
    String[] cmdArray = new String[args.length + 1];
    cmdArray[0] = cmd;
    System.arraycopy(args, 0, cmdArray, 1, args.length);
    return Runtime.getRuntime().exec(cmdArray, env);
  }

  /**
   * Runs the command line (split at blanks), copies its output to the log and waits for it.
   *
   * @return the exit code of the program
   */
  public int execute(String cmdLine) throws OiixSpawnException
  {
    try {
      Process p = Runtime.getRuntime().exec(cmdLine);
      p.getOutputStream().close();
      BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
      for (String line; (line = in.readLine()) != null;) {
        OiiolTextLogger.appendText(line);
      }
      return p.waitFor();
    }
    catch (IOException e) {
      throw new OiixSpawnException(e.getMessage());
    }
    catch (InterruptedException e) {
      throw new OiixSpawnException(e.getMessage());
    }
  }
}
