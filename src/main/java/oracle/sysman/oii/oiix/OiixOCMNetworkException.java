package oracle.sysman.oii.oiix;

/**
 * Exception thrown when there is a network error.
 */

public class OiixOCMNetworkException extends OiixOCMException
{
  /**
   * Constructor
   *
   * @param message  Exception message.
   */
  public OiixOCMNetworkException(String message)
  {
    // Passes the message on to the OiixOCMException constructor.
    super(message);
  }  

  /**
   * Constructor
   */
  public OiixOCMNetworkException()
  {
    super();
  }  
}
