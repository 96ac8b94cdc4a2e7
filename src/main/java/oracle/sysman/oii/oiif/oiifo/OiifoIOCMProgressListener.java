package oracle.sysman.oii.oiif.oiifo;

/**
 *
 * <p>Description: The interface is intended to facilitate the use of OCMUI (Oracle Configuration Manager User Interface)
 * A class implementing this interface is handed to the UI and the proxy dialog to follow the
 * progress of their checks; they only keep it.
 */
public interface OiifoIOCMProgressListener
{
}
