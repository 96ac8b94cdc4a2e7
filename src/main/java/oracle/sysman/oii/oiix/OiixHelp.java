package oracle.sysman.oii.oiix;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.alert.Alert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * The installer's help: the texts of its topics, shown in a message box.
 */
public class OiixHelp
{
  private static final String INST_HELP = "oracle.sysman.oii.oiix.OiixInstHelp";

  private static ResourceBundle s_instHelp = null;

  /**
   * Loads the installer's own help topics.
   */
  public static synchronized void addInstHelp()
  {
    if (s_instHelp == null) {
      s_instHelp = ResourceBundle.getBundle(INST_HELP);
    }
  }

  /**
   * Shows the text of a page's help topic.
   */
  public static void displayHelp(String sTopic)
  {
    addInstHelp();
    displayInstHelp(sTopic);
  }

  /**
   * Shows the text of an installer help topic; a topic without text is logged.
   */
  public static void displayInstHelp(String sTopic)
  {
    String sText;
    try {
      sText = s_instHelp.getString(sTopic + ".text");
    }
    catch (MissingResourceException e) {
      OiiolTextLogger.appendText("No help text for the topic " + sTopic);
      return;
    }
    Alert alert = new Alert(sText, 1, 1);
    alert.setTitle(s_instHelp.getString(sTopic + ".title"));
    alert.runAlert();
  }
}
