package oracle.sysman.oii.oiix;

import java.io.IOException;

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
}
