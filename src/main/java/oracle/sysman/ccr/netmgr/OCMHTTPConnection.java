/*
 * Wraps an HTTPClient connection and turns each GET or POST answer into a direct-type
 * OCMHTTPResponse. EndPoint creates it with any proxy already set.
 */
package oracle.sysman.ccr.netmgr;

import HTTPClient.HTTPConnection;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;

import java.io.IOException;
import java.security.GeneralSecurityException;

// A direct connection to the support server; url is the path on it
public class OCMHTTPConnection
{
	/**
	 * Protected so that subclasses can send on the same connection.
	 */
	protected HTTPConnection m_connection;

	public OCMHTTPConnection(HTTPConnection httpconnection)
	{
		m_connection = httpconnection;
	}

	public OCMHTTPResponse Get(String url)
		throws ModuleException, IOException, GeneralSecurityException, NetworkException
	{
		// Type 0 with no key, so the body is used as received.
		return OCMHTTPResponse.createResponse(m_connection.Get(url), 0, null);
	}

	public OCMHTTPResponse Post(String url, byte data[], NVPair headers[])
		throws ModuleException, IOException, GeneralSecurityException, NetworkException
	{
		return OCMHTTPResponse.createResponse(m_connection.Post(url, data, headers), 0, null);
	}
}
