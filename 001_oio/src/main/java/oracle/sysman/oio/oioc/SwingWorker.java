package oracle.sysman.oio.oioc;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a background thread, then finished() on the event dispatch thread.
 */
public abstract class SwingWorker
{
  private Object m_value;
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

  public synchronized Object getValue()
  {
    return m_value;
  }

  private synchronized void setValue(Object value)
  {
    m_value = value;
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
          setValue(construct());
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
