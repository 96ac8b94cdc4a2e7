// Stand-in for the installer framework's cluster execution: is told the components being removed on the nodes and keeps nothing.
package oracle.sysman.oii.oiip.oiipg;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;

public class OiipgClusterExecution
{
  public static void setComponentList(Vector comps)
  {
  }

  public static void setDeinstallIcies(OiiiInstallCompInvEntry[] icies)
  {
  }
}
