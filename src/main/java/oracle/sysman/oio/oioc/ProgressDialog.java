/*
 * Modal dialog that shows a message in a label above an indeterminate progress bar, with the wait
 * cursor set on the window. Each constructor stores the message first and then builds the
 * components, and initComponent pushes that stored message into the label it has just created.
 */
package oracle.sysman.oio.oioc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ProgressDialog
    extends JDialog {

  public String message;
  JLabel label;

  public ProgressDialog(String message, Frame parent) {
    super(parent, true);
    this.message = message;
    initComponent();
  }

  public ProgressDialog(String message, Dialog parent) {
    super(parent, true);
    this.message = message;
    initComponent();
  }

  public String getMessage() {

    return message;
  }

  /**
   * Wrapping the text in html tags makes the label render it as HTML; label must already exist, so
   * this works only once initComponent has run.
   */
  public void setMessage(String message) {
    this.message = message;
    label.setText("<html>" + message + "</html>");
  }

  public void initComponent() {
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    setSize(480, 90);
    Container con = getContentPane();
    con.setLayout(new BorderLayout(0, 0));
    JPanel north = new JPanel();
    label = new JLabel();
    setMessage(message);
    label.setFont(new Font("SansSerif", Font.PLAIN, 12));
    north.add(label);
    con.add(north, BorderLayout.NORTH);
    JProgressBar bar = new JProgressBar(0, 250);
    bar.setIndeterminate(true);
    bar.setForeground(Color.blue);
    bar.setBackground(Color.white);
    JPanel center = new JPanel();
    center.add(bar);
    con.add(center, BorderLayout.CENTER);
  }
}
