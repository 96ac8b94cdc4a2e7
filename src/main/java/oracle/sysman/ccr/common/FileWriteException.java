/*
 * Checked error naming a properties file that could not be written, with the cause.
 */
package oracle.sysman.ccr.common;

public class FileWriteException extends Exception
{
	public FileWriteException(String message)
	{
		super(message);
	}
}
