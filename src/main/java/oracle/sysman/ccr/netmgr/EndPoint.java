package oracle.sysman.ccr.netmgr;

import HTTPClient.DefaultAuthHandler;
import HTTPClient.HTTPConnection;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;
import HTTPClient.URI;

import java.io.IOException;
import java.security.GeneralSecurityException;

// Where and how the support server is reached: directly or through a repeater, with or without a proxy
public class EndPoint
{
	private URI m_serverURI;
	private URI m_repeaterURI;
	private String m_proxyHost;
	private int m_proxyPort;
	private String m_proxyUser;
	private byte m_proxyPassword[];

	public EndPoint(URI serverURI, URI repeaterURI, String proxyHost, int proxyPort, String proxyUser, byte proxyPassword[])
	{
		m_serverURI = serverURI;
		m_repeaterURI = repeaterURI;
		m_proxyHost = proxyHost;
		m_proxyPort = proxyPort;
		m_proxyUser = proxyUser;
		m_proxyPassword = proxyPassword;
	}

	OCMHTTPConnection getConnection()
	{
		URI target = m_repeaterURI != null ? m_repeaterURI : m_serverURI;
		HTTPConnection httpconnection = new HTTPConnection(target.getHost(), target.getPort());
		if(m_proxyHost != null)
		{
			httpconnection.setCurrentProxy(m_proxyHost, m_proxyPort);
			// credentials are remembered per end point, and a challenge is answered with the
			// ones given here, else with the collector's stored proxy settings
			httpconnection.setContext(this);
			final NVPair credentials = m_proxyUser == null ? null : new NVPair(m_proxyUser, new String(m_proxyPassword));
			if(credentials == null)
				DefaultAuthHandler.setAuthorizationPrompter(new CCRProxyAuthorization());
			else
				DefaultAuthHandler.setAuthorizationPrompter((info, forProxy) -> credentials);
		}
		if(m_repeaterURI != null)
			return new OCMRepeaterHTTPConnection(httpconnection);
		return new OCMHTTPConnection(httpconnection);
	}

	// A repeater is given the whole address, the server itself the path
	String getURL(String path)
	{
		if(m_repeaterURI != null)
			return "http://" + m_serverURI.getHost() + ":"
				+ (m_serverURI.getPort() == -1 ? URI.defaultPort(m_serverURI.getScheme()) : m_serverURI.getPort()) + path;
		return path;
	}

	// Whether the support server answers its connection test
	public boolean test()
		throws ModuleException, IOException, GeneralSecurityException, NetworkException
	{
		return getConnection().Get(getURL("/ocm/ping")).getStatusCode() == 200;
	}
}
