// Stand-in for the installer framework's cluster execution: holds the components being removed on the nodes.
package oracle.sysman.oii.oiip.oiipg;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;

public class OiipgClusterExecution
{
  private static Vector s_components;
  private static OiiiInstallCompInvEntry[] s_deinstallIcies;

  public static void setComponentList(Vector comps)
  {
    s_components = comps;
  }

  public static void setDeinstallIcies(OiiiInstallCompInvEntry[] icies)
  {
    s_deinstallIcies = icies;
  }
}
