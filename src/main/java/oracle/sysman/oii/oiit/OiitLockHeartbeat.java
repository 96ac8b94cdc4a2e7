package oracle.sysman.oii.oiit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import oracle.sysman.oii.oiix.OiixFileOps;

/**
 * This class is used to create and update the timestamp of a lock file. The timestamp of the lock is updated every
 * second while the heartbeat is running.
 */
public class OiitLockHeartbeat
{
    private static final boolean     s_debug                 = false ;

    private static final int         s_debugCategory         = 0x400000 ;

    public static final int          HEARTBEAT_INTERVAL      = 1000 ; // millisec

    // Members
    private String                   m_lockFileName ;             // File name
    private File                     m_oLockFile ;                // File object associated with m_lockFileName
    private HeartBeatThread          m_heartbeatThread ;          // Thread used to output the heartbeat.

    /**
     * HeartBeat thread class which updates the lock file's timestamp every second.
     */
    private static class HeartBeatThread extends Thread
    {
        private boolean             m_stopFlag ;                   // Stops the thread
        private final OiitLockHeartbeat owner ;

        HeartBeatThread(OiitLockHeartbeat owner)
        {
            super() ;
            this.owner = owner ;
            m_stopFlag = false ;
            // As a daemon, a running heartbeat never keeps the JVM alive; maximum priority helps
            // keep the timestamp fresh under load.
            setPriority(Thread.MAX_PRIORITY) ;
            setDaemon(true) ;
        }

        private synchronized void setStopFlag(boolean stopFlag)
        {
            m_stopFlag = stopFlag ;
        }

        private synchronized boolean isStopFlag()
        {
            return m_stopFlag ;
        }

        // Updates the lock file every second until stopped.
        public void run()
        {
            do {
                // Holding this thread's monitor means setStopFlag, also synchronized on this
                // thread, waits for an update in progress; once it returns, no new update starts.
                synchronized (this) {
                    if (isStopFlag()) {
                        break ;
                    }
                    try {
                        owner.update() ;
                    }
                    catch (IOException ioe) {
                        ioe.printStackTrace() ;
                        // An IOException from update ends this thread for good; only a new
                        // startHeartbeat resumes the heartbeat.
                        break ;
                    }
                }
                try {
                    // The stop flag is checked only after this sleep, so a stopped thread may
                    // linger up to HEARTBEAT_INTERVAL ms without touching the file.
                    sleep(HEARTBEAT_INTERVAL) ;
                }
                catch (InterruptedException ie) {
                    ie.printStackTrace() ;
                    break ;
                }
            } while (true) ;
        }
    } // end of class HeartBeatThread.

    /**
     * Constructs an object without creating a lock file.
     */
    protected OiitLockHeartbeat()
    {
        // m_lockFileName stays null here until setLockFileName is called, and startHeartbeat needs
        // it set.
        super() ;
    }

    /**
     * Constructor
     * 
     * @param lockFileName the fully qualified file name to write the heartbeat into
     */
    public OiitLockHeartbeat(String lockFileName) throws IOException
    {
        super() ;
        this.m_lockFileName = lockFileName ;
        // attempt to create the file
        FileOutputStream fos = new FileOutputStream(m_lockFileName) ;
        fos.close() ;
        OiixFileOps.changePermissions(lockFileName, "0660") ;
    }

    /**
     * Constructor Does the same thing as OiitLockHeartbeat( String lockFileName )
     * 
     * @param lockFileName the fully qualified file name to write the heartbeat into
     * @param bWriteDateInFile ignored
     */
    public OiitLockHeartbeat(String lockFileName, boolean bWriteDateInFile) throws IOException
    {
        this(lockFileName) ;
    }

    /**
     * Starts the heartbeat on the lock file
     */
    public void startHeartbeat()
    {
        // Stops any earlier thread first so this object tracks at most one heartbeat thread.
        stopHeartbeat() ;
        // Must be set before the thread starts, since its first update touches this file.
        m_oLockFile = new File(m_lockFileName) ;
        m_heartbeatThread = new HeartBeatThread(this) ;
        m_heartbeatThread.start() ;
    }

    /**
     * Stops the heartbeat on the lock file
     */
    public void stopHeartbeat()
    {
        if (m_heartbeatThread != null) {
            if (m_heartbeatThread.isAlive()) {
                m_heartbeatThread.setStopFlag(true) ;
            }
            m_heartbeatThread = null ;
        }
    }

    /**
     * Stops the heartbeat and removes the lock file, and its directory if that is left empty.
     */
    public void releaseLock()
    {
        stopHeartbeat() ;
        // the lock file exists from construction on, also when no heartbeat has started it
        if (m_oLockFile == null) {
            m_oLockFile = new File(m_lockFileName) ;
        }
        String sParent = m_oLockFile.getParent() ;
        m_oLockFile.delete() ;
        // a bare file name has no directory part: no directory is removed then
        File lockDir = (sParent == null) ? null : new File(sParent) ;
        if (lockDir != null && lockDir.exists()) {
            String[] filesList = lockDir.getAbsoluteFile().list() ;
            // list() returns null on an I/O error, and the directory is then kept.
            if (filesList != null && filesList.length == 0) {
                lockDir.delete() ;
            }
        }
        m_oLockFile = null ;
    }

    /**
     * Touch the lock file
     */
    protected void touchFile() throws IOException
    {
        if (m_oLockFile != null) {
            m_oLockFile.setLastModified(System.currentTimeMillis()) ;
        }
        else {
            // A missing file object is reported but not thrown, so the heartbeat keeps running.
            System.err.println("Lock file object is null") ;
        }
    }

    /**
     * Updates the lock file periodically.
     */
    protected void update() throws IOException
    {
        // Called by the heartbeat thread once per interval; subclasses may override it to change
        // what each beat does.
        touchFile() ;
    }

    /**
     * Returns the file object for the lock file.
     * 
     * @return File object associated with this OiitLockHeartbeat object.
     */
    protected File getLockFile()
    {
        return m_oLockFile ;
    }

    /**
     * Sets the lock file name.
     * 
     * @param sLockFileName full name of the lock file.
     */
    protected void setLockFileName(String sLockFileName)
    {
        m_lockFileName = sLockFileName ;
    }

    /**
     * Main method
     */
    public static void main(String[] args)
    {
        if ( args.length < 1 ) {
            System.out.println( "Usage : java oracle.sysman.oii.oiit.OiitLockHeartbeat <lock file name>" ) ;
        }
        else {
            try {
                // use the first parameter as the name of the file.
                OiitLockHeartbeat lhb = new OiitLockHeartbeat( args[ 0 ] ) ;
                System.out.println( "Press return to start heartbeat ..." ) ;
                waitForKeyStroke() ;
                lhb.startHeartbeat() ;

                System.out.println( "Press return to stop heartbeat ..." ) ;
                waitForKeyStroke() ;
                lhb.stopHeartbeat() ;
            }
            catch ( Exception e ) {
                e.printStackTrace() ;
            }
        }

    }

    /**
     * Waits for a keystroke.
     */
    private static void waitForKeyStroke()
    {
        try {
            int ch ;
            do {
                ch = System.in.read() ;
            } while ( ch == 0 ) ;
        }
        catch ( Exception e ) {
            e.printStackTrace() ;
        }
    }
}
