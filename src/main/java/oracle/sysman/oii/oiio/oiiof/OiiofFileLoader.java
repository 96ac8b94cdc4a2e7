package oracle.sysman.oii.oiio.oiiof;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

/**
 * Brings files from a source root to this machine. A remote loader copies each file into the
 * temporary root unless a destination is given.
 */
public abstract class OiiofFileLoader
{
  private String m_sTempRoot;

  protected OiiofFileLoader(boolean bRemote, String tempRoot)
  {
    m_sTempRoot = tempRoot;
  }

  /**
   * A new file name in the temporary root.
   */
  public String getTempLoc() throws IOException
  {
    File root = new File(m_sTempRoot);
    root.mkdirs();
    return File.createTempFile("oiiof", ".tmp", root).getPath();
  }

  /**
   * A local file with the contents of the source file at srcOffset.
   */
  public String getLocalCopy(String srcOffset) throws IOException, OiifbCancelException
  {
    return fetchImpl(srcOffset, null);
  }

  /**
   * Brings the source file at srcOffset to dest (a temporary file when dest is null).
   */
  public String getLocalCopyToDest(String srcOffset, String dest) throws IOException, OiifbCancelException
  {
    return fetchImpl(srcOffset, dest);
  }

  public abstract String fetchImpl(String remoteLoc, String localLoc) throws IOException, OiifbCancelException;
}
