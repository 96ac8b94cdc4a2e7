package oracle.sysman.oii.oiif.oiifo;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JEditorPane;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.View;

import oracle.sysman.oii.oiix.OiixOCMValidation;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * A read-only label showing HTML text; activating a link in it opens the link in the browser.
 * A browser that cannot be started is reported through the alert handler. Like a wrapping
 * label it asks for at most MAX_WIDTH pixels and the height of its text wrapped at that width.
 */
public class JHyperlinkLabel extends JEditorPane implements HyperlinkListener
{
    public static final int MAX_WIDTH = 400;

    private OiifoIOCMAlert alertHandler = null;

    public JHyperlinkLabel(String sText)
    {
        super("text/html", sText);
        setEditable(false);
        setOpaque(false);
        setBorder(null);
        // draw the HTML in the label font rather than the editor's own
        putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
        setFont(UIManager.getFont("Label.font"));
        addHyperlinkListener(this);
    }

    /**
     * Measured on a view of its own, so the editor's view keeps the size it is laid out at.
     */
    public Dimension getPreferredSize()
    {
        View view = BasicHTML.createHTMLView(this, getText());
        Insets in = getInsets();
        float width = Math.min(view.getPreferredSpan(View.X_AXIS), MAX_WIDTH - in.left - in.right);
        view.setSize(width, 0);
        return new Dimension((int) Math.ceil(width) + in.left + in.right,
                             (int) Math.ceil(view.getPreferredSpan(View.Y_AXIS)) + in.top + in.bottom);
    }

    public void setAlertHandler(OiifoIOCMAlert oAlert)
    {
        alertHandler = oAlert;
    }

    public void hyperlinkUpdate(HyperlinkEvent e)
    {
        if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED)
        {
            return;
        }
        String sLink = (null != e.getURL()) ? e.getURL().toString() : e.getDescription();
        try
        {
            new OiixOCMValidation().openURL(sLink);
        }
        catch (Exception ex)
        {
            if (null != alertHandler)
            {
                alertHandler.showAlert(OiixResourceBundle.getString("S_OCM_BROWSER_ERROR_TITLE"),
                                       OiixResourceBundle.getString("S_OCM_POLICY_LAUNCH_ERROR",
                                                                    new Object[] { sLink }),
                                       50, 1, 1, 20);
            }
        }
    }
}
