/*
 * Checks the generator that writes a dialog's XML description and its resource properties, and the
 * Swing helpers that read a mnemonic from an ampersand in the text. setDialog starts a dialog, the
 * arg calls add arguments in order, and endDialog writes DIALOG.xml and DIALOG_libRes.properties
 * next to the given path.
 */
package oracle.sysman.oii.oiix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

public class OiixOCMLibraryUtilsTest
{
  @Test
  public void dialogDescriptionIsWritten() throws Exception
  {
    // The generator writes under target/dlg, so the folder must exist first.
    new File("target/dlg").mkdirs();
    OiixOCMLibraryUtils.setDialog("target/dlg/Foo");
    OiixOCMLibraryUtils.argLine("Host", "TRUE", "Proxy host");
    // argBoolLine takes the description before the in-out flag, the reverse of argLine and
    // argSLLine.
    OiixOCMLibraryUtils.argBoolLine("Decline", "Declined updates", "FALSE");
    OiixOCMLibraryUtils.argSLLine("Nodes", "FALSE", "Cluster nodes");
    OiixOCMLibraryUtils.endDialog();

    String d = "target/dlg/Foo";
    // The expected XML starts with an implicit TitleLabel argument, followed by the arguments in
    // call order, typed String, Boolean and String[] ("[Ljava.lang.String;").
    assertEquals("\t<DIALOG EXT_NAME_ID=\"" + d + "\" DESC_ID=\"" + d + "_desc\" ENTRY_POINT=\"" + d + "\">\n"
                 + "\t\t<ARGUMENT_LIST>\n"
                 + arg(d, "TitleLabel", "java.lang.String", "FALSE")
                 + arg(d, "Host", "java.lang.String", "TRUE")
                 + arg(d, "Decline", "java.lang.Boolean", "FALSE")
                 + arg(d, "Nodes", "[Ljava.lang.String;", "FALSE")
                 + "\t\t</ARGUMENT_LIST>\n\t</DIALOG>\n",
                 new String(Files.readAllBytes(new File(d + ".xml").toPath())));
    Properties res = new Properties();
    try (FileInputStream in = new FileInputStream(d + "_libRes.properties")) {
      res.load(in);
    }
    // Eight entries in all. TitleLabel's description is the dialog id, and an argument without a
    // given name uses its own argument name.
    assertEquals(8, res.size());
    assertEquals(d, res.getProperty(d + "_TitleLabel_desc"));
    assertEquals("Declined updates", res.getProperty(d + "_Decline_desc"));
    assertEquals("Nodes", res.getProperty(d + "_Nodes_name"));
  }

  @Test
  public void swingButtonAndLabelTakeTheirText()
  {
    // The ampersand marks the mnemonic and is removed from the text: "&Continue" gives Continue
    // with VK_C, and "Proxy &Host" gives VK_H.
    JButton but = OiixOCMLibraryUtils.mkButton("&Continue");
    assertEquals("Continue", but.getText());
    assertEquals(KeyEvent.VK_C, but.getMnemonic());
    JLabel lbl = OiixOCMLibraryUtils.mkLabel("Proxy &Host");
    assertEquals("Proxy Host", lbl.getText());
    assertEquals(KeyEvent.VK_H, lbl.getDisplayedMnemonic());
  }

  /**
   * Builds one expected ARGUMENT element, whose DESC_ID and EXT_NAME_ID are the dialog id, an
   * underscore and the name, followed by _desc and _name.
   */
  private static String arg(String d, String name, String type, String inOut)
  {
    return "\t\t\t<ARGUMENT NAME=\"" + name + "\" DESC_ID=\"" + d + "_" + name + "_desc\" EXT_NAME_ID=\"" + d + "_"
           + name + "_name\" TYPE=\"" + type + "\" IN-OUT=\"" + inOut + "\" />\n";
  }
}
