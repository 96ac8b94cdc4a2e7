package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Container;

import oracle.bali.share.nls.StringUtils;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;

/**
 * Mnemonics of the installer's widgets: a text marks its mnemonic with '&' ("&Email"); the marker
 * is taken out of the text shown and the character after it becomes the widget's mnemonic.
 * Widgets without a mnemonic of their own only lose the marker.
 */
public class OiifmMnemonicOps
{
  public static void processMnemonic(LWLabel lbl)
  {
    int index = StringUtils.getMnemonicIndex(lbl.getText());
    lbl.setText(StringUtils.stripMnemonic(lbl.getText()));
    if (index != -1) {
      lbl.setMnemonicIndex(index);
    }
  }

  public static void processMnemonic(LWButton but)
  {
    int index = StringUtils.getMnemonicIndex(but.getLabel());
    but.setLabel(StringUtils.stripMnemonic(but.getLabel()));
    if (index != -1) {
      but.setMnemonicIndex(index);
    }
  }

  public static void processMnemonic(LWCheckbox cb)
  {
    int index = StringUtils.getMnemonicIndex(cb.getLabel());
    cb.setLabel(StringUtils.stripMnemonic(cb.getLabel()));
    if (index != -1) {
      cb.setMnemonicIndex(index);
    }
  }

  public static void processMnemonic(MultiLineLabel lbl)
  {
    lbl.setText(StringUtils.stripMnemonic(lbl.getText()));
  }

  /**
   * The widgets above by their kind; any other container has its children processed.
   */
  public static void processMnemonic(Component comp)
  {
    if (comp instanceof LWLabel) {
      processMnemonic((LWLabel) comp);
    }
    else if (comp instanceof LWButton) {
      processMnemonic((LWButton) comp);
    }
    else if (comp instanceof LWCheckbox) {
      processMnemonic((LWCheckbox) comp);
    }
    else if (comp instanceof MultiLineLabel) {
      processMnemonic((MultiLineLabel) comp);
    }
    else if (comp instanceof Container && !(comp instanceof LWComponent)) {
      Component[] children = ((Container) comp).getComponents();
      for (int i = 0; i < children.length; i++) {
        processMnemonic(children[i]);
      }
    }
  }
}
