/*
 * Collects proxy and repeater settings, each checked by its setter, then tests a connection to the
 * support server whose address comes from UplinkSystemConfig. testConnection always goes without a
 * proxy, and testProxyConnection requires host and port to be set first. Both tests replace the
 * remembered end point that getConnection returns. getRepeaterEndPoints uses no instance state and
 * reads agent homes from disk.
 */
package oracle.sysman.ccr.collector.install;

import HTTPClient.ModuleException;
import HTTPClient.ParseException;
import HTTPClient.URI;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.ccr.collector.util.UplinkSystemConfig;
import oracle.sysman.ccr.netmgr.EndPoint;
import oracle.sysman.ccr.netmgr.NetworkException;

// How the collector reaches the support server, whose address is the setting ccr.support.url
public class NetworkConfiguration
{
	private String m_proxyHost = null;
	/**
	 * -1 marks an unset port, and testProxyConnection refuses to run while it stays so.
	 */
	private int m_proxyPort = -1;
	private String m_proxyUser = null;
	private byte m_proxyPassword[] = null;
	private URI m_repeaterURI = null;
	/**
	 * Result of the most recent test; null after a failed one or before any test.
	 */
	private EndPoint m_endPoint = null;

	// An empty host means no proxy
	public void setProxyHost(String proxyHost) throws UnknownHostException
	{
		// Resolving first means an unknown name throws UnknownHostException before the field
		// changes, so the previous host stays.
		if(proxyHost.length() > 0)
			InetAddress.getByName(proxyHost);
		m_proxyHost = proxyHost.length() > 0 ? proxyHost : null;
	}

	public void setProxyPort(int proxyPort) throws InvalidValueException
	{
		// Valid TCP ports are 1 through 65535, so 0 or 70000 is rejected and the old port stays.
		if(proxyPort < 1 || proxyPort > 65535)
			throw new InvalidValueException("Invalid proxy port " + proxyPort);
		m_proxyPort = proxyPort;
	}

	// An empty user means no credentials
	public void setProxyCreds(String proxyUser, byte proxyPassword[])
	{
		m_proxyUser = proxyUser.length() > 0 ? proxyUser : null;
		// The password is kept even when the user is empty, and the caller's array itself is
		// stored.
		m_proxyPassword = proxyPassword;
	}

	public void setRepeaterURI(URI repeaterURI) throws InvalidValueException
	{
		// Only plain http repeaters are accepted, in any letter case; an https address is
		// rejected.
		if(!"http".equalsIgnoreCase(repeaterURI.getScheme()))
			throw new InvalidValueException("Unsupported repeater address " + repeaterURI);
		m_repeaterURI = repeaterURI;
	}

	// Without proxy, directly or through the repeater; null when the server does not answer the test
	public EndPoint testConnection()
		throws IOException, ModuleException, GeneralSecurityException, NetworkException, ParseException
	{
		// The proxy arguments are null and -1 here, so a configured proxy is ignored.
		EndPoint endpoint = new EndPoint(getServerURI(), m_repeaterURI, null, -1, null, null);
		m_endPoint = endpoint.test() ? endpoint : null;
		return m_endPoint;
	}

	// Through the proxy; null when the proxy or the server refuses
	public EndPoint testProxyConnection() throws ConnectionException
	{
		if(m_proxyHost == null || m_proxyPort == -1)
			throw new ConnectionException("No proxy host and port are set");
		try
		{
			// Any failure while building or testing becomes a ConnectionException, while a server
			// that answers with another status yields null.
			EndPoint endpoint = new EndPoint(getServerURI(), m_repeaterURI, m_proxyHost, m_proxyPort, m_proxyUser, m_proxyPassword);
			m_endPoint = endpoint.test() ? endpoint : null;
		}
		catch(Exception exception)
		{
			throw new ConnectionException("Cannot connect through the proxy " + m_proxyHost + ":" + m_proxyPort + ": " + exception.getMessage());
		}
		return m_endPoint;
	}

	// The end point of the last successful test
	public EndPoint getConnection()
	{
		return m_endPoint;
	}

	private static URI getServerURI() throws IOException, ParseException
	{
		String url = UplinkSystemConfig.getInstance().getProperty("ccr.support.url");
		if(url == null)
			throw new IOException("The support server address ccr.support.url is not set");
		return new URI(url);
	}

	// The repeaters that agent homes use: EMD_URL, REPOSITORY_PROXYHOST and REPOSITORY_PROXYPORT
	// of <home>/sysman/config/emd.properties
	public static RepeaterEndPoint[] getRepeaterEndPoints(String agentHomes[])
	{
		Vector endpoints = new Vector();
		for(int i = 0; i < agentHomes.length; i++)
		{
			// Example: home /opt/agent gives /opt/agent/sysman/config/emd.properties.
			File file = new File(agentHomes[i], "sysman" + File.separator + "config" + File.separator + "emd.properties");
			Properties properties = new Properties();
			try
			{
				InputStream in = new FileInputStream(file);
				try
				{
					properties.load(in);
				}
				finally
				{
					in.close();
				}
				URI url = new URI(properties.getProperty("EMD_URL"));
				String proxyHost = properties.getProperty("REPOSITORY_PROXYHOST");
				ProxyInfo proxyInfo = proxyHost == null ? null : new ProxyInfo(proxyHost, properties.getProperty("REPOSITORY_PROXYPORT"));
				endpoints.add(new RepeaterEndPoint(new URI("http", url.getHost(), url.getPort(), "/"), proxyInfo));
			}
			catch(Exception ignored) { }
		}
		// Homes whose file is missing or cannot be read or parsed are skipped, so the array can be
		// shorter than the input, or empty.
		return (RepeaterEndPoint[])endpoints.toArray(new RepeaterEndPoint[endpoints.size()]);
	}
}
