/*
 * Checked error raised when the proxy connection test cannot be set up or fails.
 */
package oracle.sysman.ccr.collector.install;

public class ConnectionException extends Exception
{
	public ConnectionException(String message)
	{
		super(message);
	}
}
