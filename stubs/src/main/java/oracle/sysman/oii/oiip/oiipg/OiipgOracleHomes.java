// Stand-in for the installer framework's Windows registry entries of homes; nothing to do off Windows.
package oracle.sysman.oii.oiip.oiipg;

import oracle.sysman.oii.oiic.OiicSessionContext;

public class OiipgOracleHomes
{
  public static boolean is10gRegistrySetupRequired(String homeName)
  {
    return false;
  }

  public static void setupRegEntriesAndContext(OiicSessionContext ctx, boolean bGeneral)
  {
  }

  public static void setup10gStyleRegEntries(String key, String[] names, String[] values) throws OiipgRegistryException
  {
  }
}
