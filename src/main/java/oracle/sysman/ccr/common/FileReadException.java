/*
 * Checked error naming a properties file that could not be read, with the cause.
 */
package oracle.sysman.ccr.common;

public class FileReadException extends Exception
{
	public FileReadException(String message)
	{
		super(message);
	}
}
