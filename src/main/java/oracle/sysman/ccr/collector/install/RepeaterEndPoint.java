package oracle.sysman.ccr.collector.install;

import HTTPClient.URI;

// A repeater found in an agent home, and the proxy that reaches it (null for none)
public class RepeaterEndPoint
{
	private URI m_connectionURL;
	private ProxyInfo m_proxyInfo;

	public RepeaterEndPoint(URI connectionURL, ProxyInfo proxyInfo)
	{
		m_connectionURL = connectionURL;
		m_proxyInfo = proxyInfo;
	}

	public URI getConnectionURL()
	{
		return m_connectionURL;
	}

	public ProxyInfo getProxyInfo()
	{
		return m_proxyInfo;
	}
}
