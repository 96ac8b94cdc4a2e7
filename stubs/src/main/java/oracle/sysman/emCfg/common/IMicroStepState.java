// Stand-in for the maker's configuration framework: the state of one plug-in invocation of an action.
package oracle.sysman.emCfg.common;

import java.io.PrintStream;

public interface IMicroStepState
{
  String getPlugInID();

  IPlugInInvocationState getPlugInInvocationState();

  /** False when the invocation's ActionStep says required="false". */
  boolean isRequired();

  /** "succeeded", "failed", or "" when it has not run. */
  String getStatus();

  /**
   * Runs the plug-in's command with the invocation's arguments (silent: CmdExec and the direct
   * OptionArguments; otherwise NonSilent/CmdExec and NonSilentInvocation's arguments where given),
   * copies its output to out, records the status and returns the exit code (-1 if it cannot start).
   */
  int perform(boolean silent, PrintStream out) throws CfwException;
}
