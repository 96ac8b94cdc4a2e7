package oracle.sysman.oio.oioc;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.JOptionPane;

/**
 * Wraps a HeavyProcess so that a modal progress dialog is shown while it runs in the background.
 * The dialog is disposed when the process finishes.
 */
public class PopupProcess implements HeavyProcess {
    HeavyProcess process;
    ProgressDialog dialog;
    Frame parentF;
    Dialog parentD;

    /**
     * Creates popup process with the text specified
     *
     * @param displayText Text to show in the popup while process is running
     */
    public PopupProcess(HeavyProcess process, String displayText, Frame parentF) {
        this.process = process;
        this.dialog = new ProgressDialog(displayText, parentF);
        this.parentF = parentF;
        ended = false;
    }

    /**
     * Creates popup process with the text specified
     *
     * @param displayText Text to show in the popup while process is running
     */
    public PopupProcess(HeavyProcess process, String displayText, Dialog parentD) {
        this.process = process;
        this.dialog = new ProgressDialog(displayText, parentD);
        this.parentD = parentD;
        ended = false;
    }

    /**
     * Creates popup process without text or occupying a dialog
     *
     * @param process Real process to run
     */
    public PopupProcess(HeavyProcess process) {
        this.process = process;
        ended = false;
    }

    /**
     * Creates popup process with the supplied progresss dialog
     *
     * @param dialog Progress dialog to show
     */
    public PopupProcess(HeavyProcess process, ProgressDialog dialog) {
        this.process = process;
        this.dialog = dialog;
        ended = false;
    }

    protected boolean ended = false;


    /**
     * This method starts processing, may be run on a separate thread
     * By default implementation delegates call to actual process
     */
    public Object runProcess() {
        return process.runProcess();
    }

    /**
     * This method is called once runProcess() returns, will be run on the
     * AWT thread - should end quickly. This base class implementation
     * delegates the call to real process
     *
     * @param resp return from runProcess()
     */
    public void finishProcess(Object resp) {
        try {
            process.finishProcess(resp);
        } finally {
            // This runs in a finally block, so the dialog is closed even if the wrapped
            // finishProcess throws. Without a dialog, ended is never set here.
            if (dialog != null) {
                dialog.dispose();
                ended = true;
            }
        }
    }

    public boolean isEnded() {
        return ended;
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    /**
     * Launches process into background and shows progress dialog
     */
    public void start() {
        new SwingWorkerProcess(this).start();
        // The worker must start before display(), because show() on this modal dialog blocks until
        // dispose() is called. isEnded() skips showing a dialog that was already disposed.
        if (dialog != null && !isEnded()) {
            // With no Frame parent, the owner frame is taken from parentD. If parentD is null too,
            // JOptionPane returns its shared root frame.
            if (parentF != null) {
                display(dialog, parentF);
            } else
                display(dialog, JOptionPane.getFrameForComponent(parentD));
        }
    }

    /**
     * Centres the dialog over the frame. Dialog size is capped at the screen size and the position
     * is clamped to non-negative. Example: a frame at (100,50) sized 800x600 and a 480x90 dialog
     * give x=100+400-240=260 and y=50+300-45=305.
     */
    public static void display(Dialog dialog, Frame frame) {
        Toolkit kit = Toolkit.getDefaultToolkit();
        // get screen dimension
        Dimension size = kit.getScreenSize();
        int baseX = frame.getX();
        int baseY = frame.getY();

        int baseW = frame.getWidth();
        int baseH = frame.getHeight();

        int dialogWidth = dialog.getWidth();
        int dialogHeight = dialog.getHeight();
        if (dialogWidth > size.getWidth()) {
            dialogWidth = (int)size.getWidth();
        }
        if (dialogHeight > size.getHeight()) {
            dialogHeight = (int)size.getHeight();
        }
        int dialogX = baseX + baseW / 2 - dialogWidth / 2;
        int dialogY = baseY + baseH / 2 - dialogHeight / 2;

        if (dialogX < 0)
            dialogX = 0;
        if (dialogY < 0)
            dialogY = 0;
        dialog.setSize(dialogWidth, dialogHeight);
        dialog.setLocation(dialogX, dialogY);
        // For a modal dialog this call returns only after the dialog is disposed.
        dialog.show();
    }
}
