/*
 * Runs one command in the constructor and blocks until it exits, collecting its standard output
 * lines into outStore and its error lines into errStore. Two StreamGobbler threads fill those
 * fields and set errorOccured on a read failure. Callers read the fields after construction, and a
 * failed exec is rethrown as OiilQueryException.
 */
package oracle.sysman.oio.oioc;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilQueryException;

//****************************************************************************************//
//                  CLASS RunLocalUnixCommand                                                 //
//****************************************************************************************//


class RunLocalUnixCommand {
    public String outStore[] = null;
    public String errStore[] = null;
    boolean errorOccured = false;

    void setErrorOccured(boolean val) {
        errorOccured = val;
    }


    RunLocalUnixCommand(String command, String[] env, int platID) throws
        OiilQueryException {
        Process kmproc = null;
        Vector allLines = new Vector();

        try {

            // Runtime.exec splits the command string on whitespace; with env given, the child sees
            // only those variables, and with none it inherits this process's environment.
            if (env != null) {
                kmproc = Runtime.getRuntime().exec(command, env);
            } else {
                kmproc = Runtime.getRuntime().exec(command);
            }

        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new OiilQueryException("ClusterException", ioex.getMessage());
        }

        // Output gobbler
        StreamGobbler outputGobbler = new StreamGobbler(kmproc.getInputStream(),
            this, "OUTPUT");

        outputGobbler.start();

        // Error gobbler
        StreamGobbler errorGobbler = new StreamGobbler(kmproc.getErrorStream(),
            this, "ERROR");
        errorGobbler.start();

        try {
            // Joining both gobblers after waitFor makes outStore and errStore assigned before the
            // constructor returns.
            kmproc.waitFor();
            outputGobbler.join();
            errorGobbler.join();

        } catch (InterruptedException itse) {
            itse.printStackTrace();
        }

    }

    RunLocalUnixCommand(String command, int platID) throws OiilQueryException {
        this(command, null, platID);
    }


}
