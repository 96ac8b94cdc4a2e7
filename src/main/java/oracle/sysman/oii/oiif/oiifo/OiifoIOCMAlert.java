package oracle.sysman.oii.oiif.oiifo;

/**
 *
 * <p>Description: The interface is intended to facilitate the use of OCMUI (Oracle Configuration Manager User Interface)
 * The classes implementing this interface will have method(s) to handle the displaying of any
 * Alert to the user/caller.
 */
public interface OiifoIOCMAlert
{
    //OCM ERROR CODES ----- < >
    public static final int OCM_ERROR_EMAIL_INVALID          = -1000;
    /**
     * Codes count down by one from -1000, so each stays distinct; a new code should take the next
     * unused value below -1007.
     */
    public static final int OCM_ERROR_PWD_EMPTY              = -1001;
    public static final int OCM_ERROR_PROXY_CANCELLED        = -1002;
    public static final int OCM_ERROR_PROXY_CONN_FAIL        = -1003;
    public static final int OCM_ERROR_METALINK_CREDS_INVALID = -1004;
    /**
     * The last three codes continue the same sequence under the OCM_ERRROR_ prefix; callers must
     * use the names exactly as spelled.
     */
    public static final int OCM_ERRROR_PROXY_EMPTY_SERVER    = -1005;
    public static final int OCM_ERRROR_PROXY_EMPTY_PWD       = -1006;
    public static final int OCM_ERRROR_EMAIL_EMPTY       = -1007;

    /**
     * Pops up a Modal Dialog with the given messageType and the given buttons.
     *
     * @param title message dialog title
     * @param message message dialog message
     * @param alertType message dialog type
     * @param userChoices userChoices array
     * @param defaultChoice message dialog default choice
     * @param severity severity of error code
     * @return int value corresponding to user choice made
     */
    public int showAlert(String title, String message, int alertType, int userChoices, int defaultChoice,
                         int severity);

}
