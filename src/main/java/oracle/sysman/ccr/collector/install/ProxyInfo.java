/*
 * Holds a proxy host and its port, both kept as strings read from an agent's properties.
 */
package oracle.sysman.ccr.collector.install;

public class ProxyInfo
{
	private String m_proxyHost;
	private String m_proxyPort;

	public ProxyInfo(String proxyHost, String proxyPort)
	{
		m_proxyHost = proxyHost;
		m_proxyPort = proxyPort;
	}

	public String getProxyHost()
	{
		return m_proxyHost;
	}

	public String getProxyPort()
	{
		return m_proxyPort;
	}
}
