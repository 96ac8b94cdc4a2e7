package oracle.sysman.oio.oioc;

/**
 * Interface for processes that take a long time to complete
 *
 */
public interface HeavyProcess
{
  /**
   * Method that starts off the execution of the  process
   * @return Object produced by the process
   */
  public Object runProcess();

  /**
   * Method that is executed when the process is completed
   * @param output The object returned by the runProcess method
   */
  public void finishProcess( Object output );
}
