package oracle.sysman.oio.oioc;

/**
 * Runs heavy process backgound on a separate thread and 'finishes' it in
 * the Event Dispatch thread.
 */
public class SwingWorkerProcess extends SwingWorker {
    HeavyProcess proc;
    Object resp;

    /**
     * Starts true and is false only while construct() is running.
     */
    boolean ended = true;

    public boolean isEnded() {
        return ended;
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    public SwingWorkerProcess(HeavyProcess proc) {
        this.proc = proc;
    }

    /**
     * Runs on the worker thread.
     */
    public Object construct() {
        ended = false;
        resp = proc.runProcess();
        return resp;
    }

    public void finished() {
        try {
            // Runs on the event dispatch thread. The finally block marks the worker ended even if
            // finishProcess throws.
            proc.finishProcess(resp);
        } finally {
            ended = true;
        }
    }
}
