package oracle.sysman.oii.oiix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

public class OiixCFOpsTest
{
  @Test
  public void userActionNamesGiveTheFrameworksTypesAndActionIds()
  {
    String[][] cases = { { "configure", "configuration", "configuration" },
                         { "DEINSTALL", "purging:drastic", "purgingdrastic" },
                         { "clone", "cloning:drastic", "cloningdrastic" },
                         { "addnode", "adding:node", "addingnode" },
                         { "patchsetConfigure", "patch_set_configure", "patchsetconfigure" } };
    for (int i = 0; i < cases.length; i++)
    {
      assertEquals(cases[i][1], OiixCFOps.getActionTypeNameFromUFActionName(cases[i][0]));
      assertEquals(cases[i][2], OiixCFOps.getActionName(cases[i][1]));
    }
    assertNull(OiixCFOps.getActionTypeNameFromUFActionName("configuration"));
    assertEquals("configuration", OiixCFOps.getActionName());
  }
}
