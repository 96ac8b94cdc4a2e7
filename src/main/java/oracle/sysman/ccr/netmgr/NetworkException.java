/*
 * Checked base error for talking to the support server; HTTPServerException narrows it to error
 * statuses.
 */
package oracle.sysman.ccr.netmgr;

public class NetworkException extends Exception
{
	public NetworkException(String message)
	{
		super(message);
	}
}
