// Stand-in for the installer framework's file sizes of a component per language and platform; the stand-in keeps none.
package oracle.sysman.oii.oiis;

import java.util.Vector;

public class OiisFileSizeInfo
{
  public OiisFileSizeInfo getFileSizeInfoForInstall(Vector langs, Vector plats)
  {
    return this;
  }

  public Object getDestIndexMapping()
  {
    return null;
  }
}
