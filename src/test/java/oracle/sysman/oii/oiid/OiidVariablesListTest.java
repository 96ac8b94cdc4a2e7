/*
 * Checks the variables list's main method in this JVM. It captures System.out, restores it in
 * finally, and checks the printed text.
 */
package oracle.sysman.oii.oiid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class OiidVariablesListTest
{
  @Test
  public void mainPrintsTheDefinitionsWithTheirDescriptionsAndTheFiveLists() throws Exception
  {
    PrintStream saved = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out));
    try {
      OiidVariablesList.main(new String[0]);
    }
    finally {
      System.setOut(saved);
    }
    String text = out.toString();
    // The definitions come before the first component-type list, so markers are counted only in
    // that part; 35 definitions split the text into 36 pieces.
    String all = text.substring(0, text.indexOf("Comp type:0"));
    assertEquals(35, all.split("Variable found: ").length - 1);
    assertTrue(all.contains("Name : ORACLE_HOME Desc : Location of the home. Type : 1"));
    // No description may be a bare constant name ending in _DESC; (?s) lets .* cross line breaks.
    assertFalse(text.matches("(?s).*Desc : [A-Z_]+_DESC .*"), "every description is a text");
    // One list is printed for each component type from 0 to 4.
    for (int i = 0; i < 5; i++) {
      assertTrue(text.contains("Comp type:" + i));
    }
  }
}
