package oracle.sysman.oio.oioc;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a background thread, then finished() on the event dispatch thread.
 */
public abstract class SwingWorker
{
  private Thread m_thread;

  /**
   * Computes the value on the worker thread.
   */
  public abstract Object construct();

  /**
   * Called on the event dispatch thread after construct() returns.
   */
  public void finished()
  {
  }

  /**
   * Starts the worker thread.
   */
  public void start()
  {
    m_thread = new Thread(new Runnable() {
      public void run()
      {
        try {
          construct();
        }
        finally {
          SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
              finished();
            }
          });
        }
      }
    });
    m_thread.start();
  }
}
