/*
 * Builds a wizard panel that collects an e-mail address and, optionally, a password for receiving
 * security updates, and checks them when the wizard calls validateInput. The constructor lays out
 * the form through getNewCSIPanel, which ends by seeding the fields from static state via
 * initWithDefValues. validateInput then runs validateEmail, then validateConnection (which may
 * open the modal proxy dialog in showProxyDialog), then a credential test limited by an attempt
 * counter. Proxy, repeater and selection values live in static fields, so every instance shares
 * them and they survive re-creation of the panel. Outcomes are written to installer variables
 * through setVarValues and to several JVM system properties.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Map;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifd.OiifdOCMProxy;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifm.OiifmGraphicInterfaceManager;
import oracle.sysman.oii.oiif.oiifo.JHyperlinkLabel;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixOCMException;
import oracle.sysman.oii.oiix.OiixOCMLibraryUtils;
import oracle.sysman.oii.oiix.OiixOCMValidation;
import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifpOCMInfoPanel extends OiifpWizPanel implements ActionListener, ItemListener, HyperlinkListener
{

    private static final boolean s_debug = false;
    private static final int s_debugCategory = 256;
    private static final int BUTTON_VGAP = 10;
    private String fontname = OiixResourceBundle.getString("S_DEFAULT_FONT");
    /**
     * getNewCSIPanel reassigns this field to an 11-point font for the e-mail tip, so after
     * construction it no longer holds the 14-point value.
     */
    private Font font = new Font(fontname, Font.PLAIN, 14);
    /**
     * Set only when the session is an install session that reports a non-null access path;
     * actionPerformed passes it to onAccess for the accessibility button.
     */
    private String m_sAccessFile = null;

    /**
     * Reset to false at the start of each validateConnection call and set to true just before the
     * proxy dialog goes modal.
     */
    private boolean bProxyDialogShown = false;
    private String sLicenseName = "";
    /**
     * Once validateConnection succeeds this becomes true, and later validateInput calls skip the
     * connection check entirely; only a failed connection check sets it back to false.
     */
    private boolean bProxyConnAvbl = false;

    private static final String DEFAULT_TITLE = "";

    private LWCheckbox cb_yes = null;
    /**
     * Static, so it is shared by all instances: set from the proxy dialog's decline answer, and
     * forced to true when the dialog leaves no proxy server.
     */
    private static boolean isNoConnection = false;
    private LWCheckboxGroup cbg_Modes = null;
    private LWTextField tf_email = null;
    private LWTextField tf_metapwd = null;


    private GridBagLayout gridBag = new GridBagLayout();
    private GridBagConstraints gbc = new GridBagConstraints();
    private Properties proxyProperties = new Properties();
    private OiixOCMValidation ocmValidation = new OiixOCMValidation();

    private boolean isEmailEdited = false;
    /**
     * Holds the proxy dialog's no-connection flag, copied back by showProxyDialog through
     * setb_noConnClicked.
     */
    private Boolean b_clicked = new Boolean(false);

    /**
     * yesSelected mirrors whether the password checkbox is in effect, and noSelected records that
     * security updates were declined; both are static, so their values carry over when the panel
     * is rebuilt.
     */
    private static boolean yesSelected = true;
    private static boolean noSelected = false;
    /**
     * Written only by showProxyDialog and read only by validateConnection right after the dialog
     * closes, so a stale value from an earlier dialog is never consulted.
     */
    private boolean cancelProxy = false;

    /**
     * Snapshots taken in validateInput so that initWithDefValues can refill the fields if the
     * panel is shown again; the proxy and repeater values are also filled by the dialog or from
     * the agent home's repeater map.
     */
    private static String sEmail = "";
    private static String sMetaPwd = "";
    private static String sProxyServer = "";
    private static String sProxyPort = "";
    private static String sProxyUser = "";
    private static String sProxyPwd = "";
    private static String sRepeaterUrl = "";
    private static boolean bRepeaterUsed = false;
    private static boolean bRepeaterUsedWithProxy = false;
    private boolean noProxyConnection = false;
    /**
     * Credential-test budget: each failed test in validateInput decrements it, and on reaching 0
     * the panel stops blocking and lets the wizard continue without the password.
     */
    private int nAttempts = 3;

    /**
     * Creates the OCM information panel.
     */
    public OiifpOCMInfoPanel()
    {
        // dlgPanel comes from the superclass; BorderLayout lets the form panel be placed in its
        // NORTH region below.
        dlgPanel.setLayout(new BorderLayout());

        // These locals shadow the fields of the same names and are used only for the welcome label
        // built here.
        String fontname = OiixResourceBundle.getString("S_DEFAULT_FONT");
        Font font = new Font(fontname, Font.PLAIN, 14);

        LWContainer optionsPanel = new LWContainer(new BorderLayout());
        optionsPanel.add(createOptionsPanel(), BorderLayout.EAST);

        // create the explanatory text.
        TextWrapper twrap = WordWrapper.getTextWrapper();

        LWContainer welcomeTextPanel = new LWContainer();
        welcomeTextPanel.setLayout(new BorderLayout());

        // Language add-on mode uses different text here.
        String str = null;
        // Language add-on mode takes its description from the runtime resource bundle; otherwise
        // the general installer description is used. Both variants end with the navigation prompt
        // after a blank line.
        if (OiicPullSession.isLangAddonMode())
        {
            str = (
                OiixResourceBundle
                    .getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFP1002"))
                + "\n\n" + OiixResourceBundle.getString("S_NAVIGATION_PROMPT");
        }
        else
        {
            str = OiixResourceBundle.getString("S_INSTALLER_DESC")
                + "\n\n" + OiixResourceBundle.getString("S_NAVIGATION_PROMPT");
        }

        MultiLineLabel bodyLabel1 = new MultiLineLabel(twrap, str);
        bodyLabel1.setFont(font);

        // An aspect ratio of 0 is passed so the wrapper does not impose a width-to-height ratio on
        // the wrapped text.
        bodyLabel1.setPreferredAspectRatio(0.0f);

        // Only the form built by getNewCSIPanel is added to the dialog panel; it goes in the NORTH
        // region, which keeps the form at its preferred height.
        dlgPanel.add(getNewCSIPanel(), BorderLayout.NORTH);


        // validate and doLayout run after all children are added so the panel has laid out its
        // components before it is first shown.
        this.validate();
        this.doLayout();
    }


    /**
     * Function to set the value of the b_clicked flag.
     **/

    public void setb_noConnClicked(Boolean state)
    {
        b_clicked = state;
    }


    /**
     * Function to get the value of the b_clicked flag.
     **/

    public Boolean getb_noConnClicked()
    {
        return b_clicked;
    }


    /**
     * Builds the form grid (description, e-mail row, tip, checkbox, password row and blank spacer
     * rows), then applies the saved defaults. The member field gbc is reused and replaced
     * throughout, and the last value it holds is also the one handed to each addComponent call.
     */
    private LWContainer getNewCSIPanel()
    {

        // Every time the form is built, this marks the panel as shown through a JVM-wide system
        // property.
        System.setProperty("oracle.installer.showOCM", "true");
        LWContainer mainPanel = new LWContainer(gridBag);
        mainPanel.setLayout(gridBag);

        String sDesc = OiixResourceBundle.getString("S_CM_PROVIDE_EMAIL_ADDRESS_WITH_LINK");
        JHyperlinkLabel cs_desc = new JHyperlinkLabel(sDesc);

        String sEmail = OiixResourceBundle.getString("S_OCM_EMAIL_ADDRESS");
        LWLabel lbl_email = new LWLabel(sEmail);
        tf_email = new LWTextField();
        lbl_email.setLabelFor(tf_email);
        tf_email.setSize(30, 10);
        // Key events from the e-mail field go to this panel's keyTyped, which records that the
        // address was edited.
        tf_email.addKeyListener(this);

        String sYes = OiixResourceBundle.getString("S_OCM_RECEIVE_SECURITY_UPDATES");
        // The initial state is the inverse of the static yesSelected flag, but initWithDefValues
        // at the end of this method always sets the box to checked anyway.
        cb_yes = new LWCheckbox(sYes, !yesSelected);
        cb_yes.addItemListener(this);

        String sMetalinkPwd = OiixResourceBundle.getString("S_OCM_PASSWORD");
        LWLabel lbl_metapwd = new LWLabel(sMetalinkPwd);

        tf_metapwd = new LWPasswordField();
        lbl_metapwd.setLabelFor(tf_metapwd);
        // The password field starts disabled; initWithDefValues and itemStateChanged later enable
        // it according to yesSelected or the checkbox state.
        tf_metapwd.setEnabled(false);
        tf_metapwd.setSize(50, 10);

        // The addComponent calls in this method differ only in the component, the fourth numeric
        // argument (0, 3, 4, 5, 7, 8 in order) and the insets, so each one occupies its own row of
        // the grid.
        OiixOCMLibraryUtils.addComponent(
            cs_desc,
            mainPanel,
            gridBag,
            gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            0,
            0,
            0,
            1,
            1.0,
            1.0,
            new Insets(0, 10, 5, 5));

        // A fresh GridBagConstraints is made for each hand-placed component so that settings such
        // as ipadx or insets from the previous one do not carry over.
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 2;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.fill = -1;
        gbc.anchor = GridBagConstraints.EAST;
        // The 120-pixel left inset indents the e-mail label away from the left edge while it is
        // anchored EAST within its two columns.
        gbc.insets = new Insets(0, 120, 0, 0);
        gridBag.setConstraints(lbl_email, gbc);
        mainPanel.add(lbl_email);

        // code block to set the weight of the comp. tf_email
        gbc = new GridBagConstraints();
        // The e-mail field spans columns 4 to 9 of row 2; ipadx 80 adds 80 pixels to its minimum
        // width so the field is wide enough to use.
        gbc.gridx = 4;
        gbc.gridy = 2;
        gbc.gridwidth = 6;
        gbc.gridheight = 1;
        gbc.ipadx = 80;
        gbc.fill = -1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets(0, 10, 0, 0);
        gridBag.setConstraints(tf_email, gbc);
        mainPanel.add(tf_email);

        // An empty label at columns 10 to 13 of row 2 pads the right side of the e-mail row.
        gbc = new GridBagConstraints();
        gbc.gridx = 10;
        gbc.gridy = 2;
        gbc.gridwidth = 4;
        gbc.gridheight = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        JLabel lbl = new JLabel("");

        gridBag.setConstraints(lbl, gbc);
        mainPanel.add(lbl);

        String sEmailNote = OiixResourceBundle.getString("S_OCM_EMAIL_TIP");


        TextWrapper twrap = WordWrapper.getTextWrapper();
        MultiLineLabel lbl_emailNote = new MultiLineLabel(twrap, sEmailNote);
        // Overwrites the font field so the tip appears smaller than the 14-point body text.
        font = new Font(fontname, Font.PLAIN, 11);
        lbl_emailNote.setFont(font);


        // The 225-pixel left inset places the tip under the e-mail field rather than under its
        // label.
        OiixOCMLibraryUtils.addComponent(
            lbl_emailNote,
            mainPanel,
            gridBag,
            gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            0,
            3,
            0,
            1,
            1.0,
            1.0,
            new Insets(0, 225, 0, 0));

        // Blank label used purely as vertical space between the tip and the checkbox.
        OiixOCMLibraryUtils.addComponent(
            new JLabel(""),
            mainPanel,
            gridBag,
            gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            0,
            4,
            0,
            1,
            1.0,
            1.0,
            new Insets(0, 10, 5, 5));

        OiixOCMLibraryUtils.addComponent(
            cb_yes,
            mainPanel,
            gridBag,
            gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            0,
            5,
            0,
            1,
            1.0,
            1.0,
            new Insets(0, 10, 5, 5));

        // Password label in row 6, indented 40 pixels, mirroring the e-mail label layout two rows
        // above.
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 6;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.fill = -1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets(0, 40, 0, 0);
        gridBag.setConstraints(lbl_metapwd, gbc);
        mainPanel.add(lbl_metapwd);

        // code block to set the weight of the comp. tf_metapwd
        gbc = new GridBagConstraints();
        // The password field takes the same columns 4 to 9 and the same ipadx as the e-mail field
        // so the two fields line up; only the left inset differs (15 against 10).
        gbc.gridx = 4;
        gbc.gridy = 6;
        gbc.gridwidth = 6;
        gbc.gridheight = 1;
        gbc.ipadx = 80;
        gbc.fill = -1;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets(0, 15, 0, 0);
        gridBag.setConstraints(tf_metapwd, gbc);
        mainPanel.add(tf_metapwd);

        gbc = new GridBagConstraints();
        gbc.gridx = 10;
        gbc.gridy = 6;
        gbc.gridwidth = 4;
        gbc.gridheight = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        lbl = new JLabel("");

        gridBag.setConstraints(lbl, gbc);
        mainPanel.add(lbl);


        // The two trailing blank rows pad the bottom of the form.
        OiixOCMLibraryUtils.addComponent(
            new JLabel(""),
            mainPanel,
            gridBag,
            gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            0,
            7,
            0,
            1,
            1.0,
            1.0,
            new Insets(0, 10, 5, 5));
        OiixOCMLibraryUtils.addComponent(
            new JLabel(""),
            mainPanel,
            gridBag,
            gbc,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.EAST,
            0,
            8,
            0,
            1,
            1.0,
            1.0,
            new Insets(0, 10, 5, 5));


        // initWithDefValues dereferences tf_email, cb_yes and tf_metapwd, so it must run after all
        // of them have been created above.
        restoreButtonState(true);
        initWithDefValues();

        return mainPanel;
    }

    /**
     * createOptionsPanel creates the Options panel.
     *
     * @return the Options panel.
     */
    private LWContainer createOptionsPanel(
    )
    {

        String str = null;

        LWContainer bPanel = new LWContainer();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        // The single GridBagConstraints c is reused for every button, with weighty and anchor
        // changed before each setConstraints; GridBagLayout.setConstraints stores a copy, so later
        // changes do not affect buttons already placed.
        c.insets.bottom = 10;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        // REMAINDER makes every button the last in its row, stacking the buttons vertically, and
        // HORIZONTAL fill gives them a common width.
        c.gridwidth = GridBagConstraints.REMAINDER;
        bPanel.setLayout(gridbag);

        // The accessibility button appears only when the session is an install session with a
        // non-null access file path; other sessions get just the deinstall and about buttons.
        if (OiicSessionInterfaceManager.getInterfaceManager().getSession() instanceof OiicInstallSession)
        {
            OiicInstallSession oInstSession =
                ((OiicInstallSession) (OiicSessionInterfaceManager
                    .getInterfaceManager()).getSession());

            if (oInstSession != null)
            {
                m_sAccessFile = oInstSession.getAccessFullPath();

                if (m_sAccessFile != null)
                {
                    str = OiixResourceBundle.getString("S_ACCESSIBILITY");
                    m_accessButton = new PushButton(str);
                    m_accessButton.setEnabled(true);
                    m_accessButton.setFocusable(true);
                    m_accessButton.setLeftmost(true);
                    m_accessButton.setRightmost(true);

                    c.weighty = 0.9;
                    c.anchor = GridBagConstraints.CENTER;

                    gridbag.setConstraints(m_accessButton, c);
                    m_accessButton.addActionListener(this);
                    bPanel.add(m_accessButton);
                }
            }
        }

        str = OiixResourceBundle.getString("S_DEINSTALL_BUTTON");
        m_deinstallButton = new PushButton(str);
        m_deinstallButton.setEnabled(true);
        m_deinstallButton.setFocusable(true);
        m_deinstallButton.setLeftmost(true);
        m_deinstallButton.setRightmost(true);

        // Weights of 0.9 and 0.1 give most spare vertical space to the deinstall row. The
        // SOUTHWEST and NORTHWEST anchors then pin deinstall to the bottom of its cell and about
        // to the top of its cell, keeping the two buttons next to each other.
        c.weighty = 0.9;
        c.anchor = GridBagConstraints.SOUTHWEST;

        gridbag.setConstraints(m_deinstallButton, c);
        m_deinstallButton.addActionListener(this);
        bPanel.add(m_deinstallButton);

        str = OiixResourceBundle.getString("S_ABOUT_BUTTON");
        m_aboutButton = new PushButton(str);
        m_aboutButton.setEnabled(true);
        m_aboutButton.setFocusable(true);
        m_aboutButton.setLeftmost(true);
        m_aboutButton.setRightmost(true);

        c.weighty = 0.1;
        c.anchor = GridBagConstraints.NORTHWEST;

        gridbag.setConstraints(m_aboutButton, c);
        m_aboutButton.addActionListener(this);
        bPanel.add(m_aboutButton);

        return bPanel;
    }

    /**
     * Routes button clicks to the wizard dialog's about, view and access handlers, and treats an
     * action from the e-mail field as a cue to re-enable the navigation buttons. A wait cursor is
     * shown during the call and the default cursor is restored afterwards.
     */
    public void actionPerformed(
        ActionEvent event
    )
    {
        Object source = event.getSource();
        WindowUtils.parentFrame(this);
        OiifwWizDialog d = getWizDialog();

        OiifmCursorUtil.setCursor(waitCursor, this);

        if (null != d)
        {

            // Button dispatch happens only when the wizard dialog exists; the e-mail branch below
            // runs even without one.
            if (source == m_aboutButton)
            {
                d.onAbout(false);
            }
            else if (source == m_deinstallButton)
            {
                d.onView();
            }
            else if (source == m_accessButton)
            {
                d.onAccess(m_sAccessFile);
            }
        }

        // A non-empty e-mail field only restores the navigation buttons here; the address itself
        // is checked later in validateEmail.
        if (source == tf_email)
        {
            if (tf_email.getText() != null && tf_email.getTextLength() > 0)
            {
                restoreButtonState(true);

            }

        }

        OiifmCursorUtil.setCursor(defCursor, this);
        // Focus goes back to whichever component fired the event, so focus stays on the button
        // that was clicked after the dialog handler returns.
        if (source instanceof Component)
        {
            ((Component) source).requestFocus();
        }

    }


    /**
     * Keeps the password field's enabled state tied to the checkbox, and publishes the checkbox
     * state as a system property on every item event.
     */
    public void itemStateChanged(ItemEvent e)
    {


        if (e.getSource() == cb_yes)
        {
            tf_metapwd.setEnabled(cb_yes.getState());
            if (!cb_yes.getState())
            {
                // Unchecking clears the password, so no typed password remains once the option is
                // turned off.
                tf_metapwd.setText("");
            }


            yesSelected = cb_yes.getState();

        }
        // Boolean.toString gives "true" or "false", and this is done for events from any source,
        // not only the checkbox.
        System.setProperty("oracle.installer.ocm.selected", Boolean.toString(cb_yes.getState()));
    }

    /**
     * Returns the index of the pressed button from OiifmAlert.displayAlert; validateEmail treats a
     * result of 1 as declining security updates.
     */
    private int showWarningMessage(String sTitle, String sMsg, int choices, int defaultChoice, int severity)
    {
        OiicSessionInterfaceManager osim = OiicSessionInterfaceManager.getInterfaceManager();
        OiicInstallSession instSession = ((OiicInstallSession) osim.getSession());
        return OiifmAlert.displayAlert(
                sTitle,
                sMsg,
                30,
                choices,
                defaultChoice,
                severity);
    }

    /**
     * Shows a single-choice alert with the given title and returns the button index, which callers
     * in this class ignore.
     */
    private int showErrorMessage(String sTitle, String sMsg)
    {
        OiicSessionInterfaceManager osim = OiicSessionInterfaceManager.getInterfaceManager();
        OiicInstallSession instSession = ((OiicInstallSession) osim.getSession());
        return OiifmAlert.displayAlert(
                sTitle,
                sMsg,
                50,
                OiifmAlert.YES,
                OiifmAlert.YES,
                1);
    }

    /**
     * A convenience method to show error messages.
     *
     * @param message The message to print.
     */
    private void showErrorMessage(String message)
    {
        showErrorMessage(
            OiixResourceBundle.getString(
                "oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_ERROR"),
            message);
    }

    /**
     * Same single-choice alert, titled with the runtime resource warning string; used when the
     * credential attempts have run out.
     */
    private void showWarningMessage(String message)
    {
        OiicSessionInterfaceManager osim = OiicSessionInterfaceManager.getInterfaceManager();
        OiicInstallSession instSession = ((OiicInstallSession) osim.getSession());
        OiifmAlert.displayAlert(
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_WARNING"),
            message,
            30,
            OiifmAlert.YES,
            OiifmAlert.YES,
            1);

    }

    /**
     * Returns true when the address is accepted, or when it is blank and the user confirms
     * declining updates. Example: a blank field and button 1 set noSelected to true and return
     * true; any other button returns false and the wizard stays on the panel.
     */
    private boolean validateEmail()
    {
        boolean result = false;
        // Both forms of the decline flag are cleared first, so a decline from an earlier pass
        // never carries over when an address is now given.
        noSelected = false;
        this.setDeclineUpdates(new Boolean (false));


        if ((tf_email.getText() != null) && (tf_email.getText().trim().length() != 0))
        {

            try
            {
                // On OiixOCMException the error is shown and result stays false, so the caller
                // keeps the user on the panel.
                result = ocmValidation.isEmailValid(tf_email.getText());
            }
            catch (OiixOCMException e)
            {
                showErrorMessage(e.getMessage());
            }
        }
        else
        {

            int selectedButton =
                showWarningMessage(
                    OiixResourceBundle.getString("S_OCM_EMAIL_NOT_SPECIFIED"),
                    OiixResourceBundle.getString(
                        "S_OCM_EMAIL_NOT_PROVIDED_FOR_SEC_ISSUES")
                        + "\n\n"
                        + OiixResourceBundle.getString("S_OCM_SEC_UPDATES_QUESTION"),
                    3,
                    OiifmAlert.NO,
                    2);
            if (selectedButton == OiifmAlert.YES)
            {
                noSelected = true;
                this.setDeclineUpdates(new Boolean (true));
                result = true;
            }

        }
        return result;
    }

    /**
     * Returns true when a direct connection works or a repeater configuration is found in the
     * agent home; otherwise it shows the proxy dialog and returns false only if that dialog was
     * cancelled.
     */
    private boolean validateConnection()
    {
        bProxyDialogShown = false;

        boolean directConnection = ocmValidation.isDirectConnectionAvailable();


        if (!directConnection)
        {
            /*
             * Check the repeater settings of the agent home; if they are
             * available, use that URL and proxy.
             */

            Map rptrVarMap = ocmValidation.setRepeaterFromAgentHome();
            // With repeater settings present, the URL, proxy host and port are copied into the
            // static fields and no dialog is shown; keys that are missing leave the earlier values
            // unchanged.
            if (rptrVarMap != null)
            {
                if (null != rptrVarMap.get("COLLECTOR_SUPPORTHUB_URL"))
                {
                    setRepeaterURL((String) rptrVarMap.get("COLLECTOR_SUPPORTHUB_URL"));
                }
                if (null != rptrVarMap.get("PROXY_HOST"))
                {
                    setProxyServer((String) rptrVarMap.get("PROXY_HOST"));
                }
                if (null != rptrVarMap.get("PROXY_PORT"))
                {
                    setProxyPort((String) rptrVarMap.get("PROXY_PORT"));
                }

            }
            else
            {
                showProxyDialog();
                if (cancelProxy)
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Opens the modal proxy dialog seeded with the current static proxy and repeater values,
     * copies the user's answers back into those fields, and then decides whether the panel runs
     * without a connection.
     */
    private void showProxyDialog()
    {
        OiifmCursorUtil.setCursor(waitCursor, this);

        OiicSessionInterfaceManager osim = OiicSessionInterfaceManager.getInterfaceManager();
        OiicInstallSession instSession = ((OiicInstallSession) osim.getSession());

        LWContainer holderpanel = null;
        if (!(OiicSessionInterfaceManager.getInterfaceManager() instanceof OiifmGraphicInterfaceManager)
            || (null
                == ((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).getWizardDialog()))
        {}
        else
        {
            holderpanel =
                ((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager())
                    .getWizardDialog()
                    .getWizardPanel();
        }

        // The dialog shares this panel's ocmValidation instance, so connection checks made inside
        // the dialog use the same validation object.
        OiifdOCMProxy pnl = new OiifdOCMProxy(instSession.getMainFrame(), ocmValidation);
        /*
         * If repeater details are there then give choice of direct connection to user as well
         */
        if (getRepeaterURL() != null && getRepeaterURL().length() != 0)
        {
            pnl.setRepeaterOption(bRepeaterUsed);
            pnl.setRepeaterProxyOption(bRepeaterUsedWithProxy);
        }

        pnl.setProxyServer(getProxyServer());
        pnl.setProxyPort(getProxyPort());


        pnl.setProxyUser(getProxyUsername());
        pnl.setProxyPassword(getProxyPassword());
        pnl.setRepeaterURL(getRepeaterURL());


        bProxyDialogShown = true;
        // doModal blocks until the dialog closes, so every read below sees the user's final
        // answers.
        pnl.doModal();


        OiifmCursorUtil.setCursor(defCursor, this);

        setb_noConnClicked(new Boolean(pnl.getb_noConnClicked()));
        setProxyServer(pnl.getProxyServer());
        setProxyPort(pnl.getProxyPort());
        setProxyUsername(pnl.getProxyUser());
        setProxyPassword(pnl.getProxyPassword());
        setRepeaterURL(pnl.getRepeaterURL());
        bRepeaterUsed = pnl.getRepeaterOption();
        bRepeaterUsedWithProxy = pnl.getRepeaterProxyOption();

        cancelProxy = pnl.isProxyCancelled();

        isNoConnection = pnl.declineSecurityUpdates();
        // Declining in the dialog also counts as declining updates, which makes validateInput
        // return true straight after the connection check.
        noSelected = pnl.declineSecurityUpdates();

        // Unless the user declined, an empty or whitespace-only proxy server is treated as having
        // no connection, and the no-connection flag is raised.
        if (!isNoConnection && (getProxyServer() == null || (getProxyServer() != null && getProxyServer().trim().length() == 0)))
        {
            isNoConnection = true;
            setb_noConnClicked(new Boolean (true));
        }
        // Publish the proxy settings as system properties.

        System.setProperty("proxyHost", null == getProxyServer() ? "" : getProxyServer());
        System.setProperty("proxyPort", null == getProxyPort() ? "" : getProxyPort());
        System.setProperty("proxyUser", null == getProxyUsername() ? "" : getProxyUsername());
        System.setProperty("proxyPassword", null == getProxyPassword() ? "" : getProxyPassword());

    }


    // Begin KeyListener implementation

    /**
     * This method is required to implement the @link java.awt.event.KeyListener
     * interface. It marks the e-mail field as edited.
     */
    public void keyTyped(
        KeyEvent e
    )
    {
        // Marks the e-mail field as edited on any typed key; the flag is read only in keyPressed.
        Object source = e.getSource();

        if (source == tf_email)
        {
            isEmailEdited = true;
        }
    }

    /**
     * This method is required to implement the @link java.awt.event.KeyListener
     * interface. It is a noOp.
     */
    public void keyPressed(
        KeyEvent e
    )
    {
        Object source = e.getSource();
        if (source == tf_email)
        {

            if (isEmailEdited && (tf_email.getText() != null && tf_email.getTextLength() > 0))
            {
            }
        }
    }

    /**
     * Sets the named installer variable through the var owner of m_wcde. An unknown name is
     * ignored, and setting or cancel exceptions are only logged, so the caller carries on as if
     * the value had been stored.
     */
    private void setVarValues(String sVarname, Object value)
    {
        OiisVariable v = m_wcde.getVarOwner().getVariable(sVarname);
        if (null != v)
        {
            try
            {
                v.setValue(value);
            }
            catch (OiisVarSettingException oOic)
            {
                OiiolTextLogger.appendText(oOic.getMessage());
            }
            catch (OiifbCancelException e)
            {
                OiiolTextLogger.appendText(e.getMessage());
            }
        }
    }


    /**
     * This method checks for a valid input.
     *
     * @return Returns a boolean indicating whether the input is valid.
     */
    public boolean validateInput()
    {

        // These values are copied into the static fields so initWithDefValues can restore them if
        // the panel is built again.
        sEmail = getMyOracleSupportUsername();
        sMetaPwd = getMyOracleSupportPassword();
        sProxyServer = getProxyServer();
        sProxyPort = getProxyPort();

        yesSelected = cb_yes.getState();

        boolean emailValidation = validateEmail();

        if (!emailValidation)
        {
            restoreButtonState(true);
            return false;
        }

        // Set the response of user on decline security updates
        setVarValues(
            "DECLINE_SECURITY_UPDATES",
            new Boolean (noSelected));

        //If any email provided use the default flow
        if (((sEmail != null) && (sEmail == null || sEmail.trim().length() != 0)) || !noSelected)
        {
            setVarValues(
                "COLLECTOR_IGNORE_CONFIGURATION",
                new Boolean (false));


            // With the checkbox on, an empty password stops here, before any proxy dialog or
            // network check is attempted.
            if (cb_yes.getState()
                && (tf_metapwd.getText() == null || (tf_metapwd.getText() != null && tf_metapwd.getTextLength() == 0)))
            {
                // Password required for metalink verification.
                showErrorMessage(OiixResourceBundle.getString("S_OCM_PASSWORD_EMPTY_UI"));
                restoreButtonState(true);
                return false;
            }

            //Validate for connection
            if ((nAttempts > 0) && (!bProxyConnAvbl))
            {
                boolean connValidation = validateConnection();
                if (!connValidation)
                {
                    bProxyConnAvbl = false;
                    restoreButtonState(true);
                    return false;
                }
                else
                {
                    bProxyConnAvbl = true;

                }
            }

            // A decline chosen in the proxy dialog ends validation successfully without testing
            // credentials.
            if (noSelected)
            {
                setVarValues("DECLINE_SECURITY_UPDATES", new Boolean(noSelected));
                return true;
            }

            //Metalink connection test
            boolean metaLinkConnection = true;

            if (cb_yes.getState() && bProxyConnAvbl)
            {
                yesSelected = true;

                String pwd = tf_metapwd.getText();
                // The trimmed check also rejects a whitespace-only password, which the length test
                // above lets through.
                if ((null == pwd) || ((null != pwd) && (pwd.trim().length() == 0)))
                {
                    showErrorMessage(OiixResourceBundle.getString("S_OCM_PASSWORD_EMPTY_UI"));
                    restoreButtonState(true);
                    metaLinkConnection = false;
                }
                else
                {

                    String errMsg = OiixResourceBundle.getString(
                        "S_OCM_INVALID_METALINK_CREDENTIALS");
                    String metaLinkConnectionMsg = "";
                    try
                    {
                        metaLinkConnection = ocmValidation.
                            testMetaLinkconnection(tf_email.getText(), tf_metapwd.getText());
                    }
                    catch (OiixOCMException e)
                    {
                        metaLinkConnectionMsg = e.getMessage();
                        metaLinkConnection = false;
                    }

                    // A non-blank exception message replaces the generic invalid-credentials text.
                    if ((null != metaLinkConnectionMsg) && (metaLinkConnectionMsg.trim().length() > 0))
                    {
                        errMsg = metaLinkConnectionMsg;
                    }

                    if (!metaLinkConnection)
                    {

                        // Worked example with nAttempts at 3: the first failure drops it to 2,
                        // shows the message with 2 remaining, and returns false. The third failure
                        // drops it to 0, which switches to the final-failure text, clears the
                        // password and returns true.
                        if (nAttempts > 0)
                        {
                            nAttempts--;
                            errMsg =
                                OiixResourceBundle.getString(
                                    "S_OCM_INVALID_METALINK_CREDENTIALS")
                                    + "\n"
                                    + OiixResourceBundle.getString(
                                        "S_OCM_CONNECTION_ATTEMPTS",
                                        new Object[] { Integer.toString(nAttempts) });

                        }
                        if (nAttempts == 0)
                        {
                            errMsg =
                                OiixResourceBundle.getString(
                                    "S_OCM_FAILED_CONNECTION_ATTEMPT");
                            yesSelected = false;
                            setMyOracleSupportPassword("");
                            setVarValues("METALINK_PASSWORD", "");
                            // Treated as success so the install continues without the password
                            // after the attempts are used up.
                            metaLinkConnection = true;
                        }
                        if (nAttempts > 0)
                        {
                            showErrorMessage(errMsg);
                            restoreButtonState(true);
                            return false;
                        }
                        else
                        {
                            showWarningMessage(errMsg);
                            restoreButtonState(true);
                            return true;
                        }

                    }


                }
            }

            else
            {

                // When the checkbox is off or no connection was confirmed, the password option is
                // recorded as unused and no credential test is made.
                yesSelected = false;
            }


            // emailValidation is always true at this point, so the result comes from
            // metaLinkConnection alone.
            return emailValidation &&
                metaLinkConnection;
        }
        else
        {

            // No e-mail provided and updates declined: skip the configuration
            setVarValues(
                "COLLECTOR_IGNORE_CONFIGURATION",
                new Boolean (noSelected));
            // With no address and updates declined, security updates are turned off and the
            // checkbox and password field are reset and disabled to match.
            setVarValues("SECURITY_UPDATES_VIA_METALINK",
                         new Boolean (false));
            tf_metapwd.setText("");
            cb_yes.setState(false);
            setEnableMyOracleSupportPassword(new Boolean (false));
            tf_metapwd.setEnabled(false);

            return true;


        }

    }


    /**
     * This method initializes the screen field values with the default values.
     */
    public void initWithDefValues()
    {
        // Refills the form from the static snapshot and sets the navigation buttons. When a
        // decline is pending, the decline flag is cleared and the e-mail field is left as it is.
        boolean nextButtonEnabled = false;
        // The checkbox is always checked here, whatever the stored yesSelected value, while the
        // password field's enabled state comes from yesSelected.
        cb_yes.setState(true);
        tf_metapwd.setEnabled(yesSelected);

        if (noSelected)
        {
            tf_email.setEnabled(true);
            cb_yes.setEnabled(true);
            nextButtonEnabled=false;
            noSelected = false;
        }
        else
        {
            tf_email.setText(sEmail);
            if (yesSelected)
            {
                cb_yes.setState(yesSelected);
                cb_yes.requestFocus();
                tf_metapwd.setText(sMetaPwd);
                nextButtonEnabled = true;
            }

            // Next-button enablement depends only on whether the e-mail field holds text, which
            // overrides the value set in the yesSelected branch.
            if (tf_email.getText() != null && tf_email.getTextLength() > 0)
            {
                nextButtonEnabled = true;
            }
            else
            {
                nextButtonEnabled = false;
            }
        }


        restoreButtonState(nextButtonEnabled);
    }

    /**
     * Applies a fixed set of enabled states to the wizard dialog's navigation buttons by their
     * numeric ids. It does nothing when the interface manager is not graphical.
     */
    private void restoreButtonState(boolean bNextButtonState)
    {
        if (OiicSessionInterfaceManager.getInterfaceManager() instanceof OiifmGraphicInterfaceManager)
        {
            if (null
                != ((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).getWizardDialog())
            {
                ((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager())
                    .getWizardDialog()
                    .setEnabledButton(4, true);
                ((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager())
                    .getWizardDialog()
                    .setNavButtonState(4, true);
                ((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager())
                    .getWizardDialog()
                    .setEnabledButton(16, false);
                ((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager())
                    .getWizardDialog()
                    .setEnabledButton(2, true);
                ((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager())
                    .getWizardDialog()
                    .setEnabledButton(0, true);
                ((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager())
                    .getWizardDialog()
                    .setEnabledButton(8, true);
                ((OiifmGraphicInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager())
                    .getWizardDialog()
                    .setEnabledButton(1, true);
            }


        }

    }


    /**
     * Gets the MyOracleSupportUsername field.
     *
     * @return Returns the MyOracleSupportUsername field.
     */
    public String getMyOracleSupportUsername()
    {
        // The username returned is the raw text of the e-mail field, untrimmed.
        return tf_email.getText();
    }

    public String getMyOracleSupportPassword()
    {
        return tf_metapwd.getText();
    }


    public String getProxyUsername()
    {
        return sProxyUser;
    }

    public String getProxyPassword()
    {
        return sProxyPwd;
    }

    public String getProxyServer()
    {
        return sProxyServer;
    }

    public String getProxyPort()
    {
        return sProxyPort;
    }

    public Boolean getDeclineUpdates()
    {
        return new Boolean (noSelected);
    }


    /**
     * Sets the MyOracleSupportUsername field.
     *
     * @param sUserName The value to set the MyOracleSupportUsername
     *            field to.
     */
    public void setMyOracleSupportUsername(String sUserName)
    {
        tf_email.setText(sUserName);
    }


    /**
     * Besides the text, this re-syncs the checkbox to the static yesSelected flag, so clearing the
     * password after the last failed attempt also unchecks the box.
     */
    public void setMyOracleSupportPassword(String sPassword)
    {
        tf_metapwd.setText(sPassword);
        cb_yes.setState(yesSelected);

    }

    public void setProxyUsername(String sPUser)
    {
        sProxyUser = sPUser;
    }

    public void setProxyPassword(String sPPwd)
    {
        sProxyPwd = sPPwd;
    }

    public void setProxyServer(String sPServer)
    {
        sProxyServer = sPServer;
    }

    public void setProxyPort(String sPPort)
    {
        sProxyPort = sPPort;
    }

    public String getRepeaterURL()
    {
        return sRepeaterUrl;
    }

    public void setRepeaterURL(String repeaterUrl)
    {
        sRepeaterUrl = repeaterUrl;
    }

    /**
     * The Boolean argument is auto-unboxed into the static flag, so passing null throws
     * NullPointerException.
     */
    public void setDeclineUpdates(Boolean bDeclineUpdates)
    {
        noSelected = bDeclineUpdates;
    }

    /**
     * Auto-unboxed in the same way, so a null argument throws NullPointerException.
     */
    public void setEnableMyOracleSupportPassword(Boolean enablePassword)
    {
        yesSelected = enablePassword;
    }

    public Boolean getEnableMyOracleSupportPassword()
    {
        return new Boolean (yesSelected);
    }

    /**
     * Responds only to ACTIVATED link events. It reads the policy location from the oraparam
     * profile, falling back to a built-in default, and asks ocmValidation to open it.
     */
    public void hyperlinkUpdate(HyperlinkEvent e)
    {
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
        {
            OiifmCursorUtil.setCursor(waitCursor, this);
            try
            {
                String sPolicyLocation =
                    OiixOraparam.getOraparamProfileString(
                        "SUPPORT_POLICY_LOCATION",
                        "http://www.vendor.example/support/policies.html");

                ocmValidation.openURL(sPolicyLocation);

            }
            catch (Exception ex)
            {
                // Any failure to open the location is reported in a browser-error dialog rather
                // than passed on to the caller.
                showErrorMessage(
                    OiixResourceBundle.getString("S_OCM_BROWSER_ERROR_TITLE"),
                    OiixResourceBundle.getString(
                        "S_OCM_POLICY_LAUNCH_ERROR",
                        new Object[] { OiixResourceBundle.getString("S_OCM_POLICY_LOCATION") }));

            }
            // The cursor reset sits outside the try, so the default cursor comes back whether or
            // not the open succeeded.
            OiifmCursorUtil.setCursor(defCursor, this);
        }
    }


}
