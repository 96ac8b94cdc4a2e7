package oracle.sysman.oii.oiix;

/**
 * Receives the progress of a long operation.
 */
public interface OiixProgressListener
{
  public void setTotalBytes(long total);

  public void addBytes(long bytes);

  public void setTitle(String title);

  public void setStatus(String status);
}
