package oracle.sysman.oii.oiio.oiiof;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * Chooses the file loader for a source root: http and https roots are fetched over the network,
 * anything else is read from the file system.
 */
public class OiiofFileLoaderFactory
{
  public static OiiofFileLoader createFileLoader(final String srcRoot, String tempRoot)
  {
    if (srcRoot.startsWith("http://") || srcRoot.startsWith("https://")) {
      return new OiiofHTTPFileLoader(srcRoot, tempRoot);
    }
    return new OiiofFileLoader(false, tempRoot) {
      // A local file is read in place; a copy is made only to a given destination.
      public String fetchImpl(String remoteLoc, String localLoc) throws IOException
      {
        String src = OiixPathOps.getNativeForm(OiixPathOps.concatPath(srcRoot, remoteLoc));
        if (localLoc == null) {
          return src;
        }
        File dest = new File(localLoc);
        if (dest.getParentFile() != null) {
          dest.getParentFile().mkdirs();
        }
        Files.copy(new File(src).toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return localLoc;
      }
    };
  }
}
