package oracle.sysman.ccr.netmgr;

// The server answered with an error status
public class HTTPServerException extends NetworkException
{
	public HTTPServerException(String message)
	{
		super(message);
	}
}
