/*
 * Supplies proxy credentials to HTTPClient. The constructor reads user, password and seed from
 * UplinkSystemConfig, passing the password through Crypt.decrypt when a non-empty seed exists.
 * getUsernamePassword offers them only when both a user and a non-empty password are present.
 */
package oracle.sysman.ccr.netmgr;

import HTTPClient.AuthorizationInfo;
import HTTPClient.AuthorizationPrompter;
import HTTPClient.NVPair;

import oracle.sysman.ccr.collector.util.UplinkSystemConfig;
import oracle.sysman.ccr.common.Config;
import oracle.sysman.ccr.util.crypt.Crypt;

public class CCRProxyAuthorization implements AuthorizationPrompter
{
	private String m_strProxyUser = null;
	private byte m_arrayProxyP[] = null;

	CCRProxyAuthorization()
	{
		Config config = UplinkSystemConfig.getInstance();
		m_strProxyUser = config.getProperty("http.proxyUser");
		String password = config.getProperty("http.proxyPassword");
		String seed = config.getProperty("ccr.proxypswd.seed");
		if(seed != null && seed.length() > 0 && password != null)
		{
			Crypt crypt = new Crypt();
			// Without a seed the stored value is used as is; without a password an empty array is
			// kept, so later length checks never meet null.
			m_arrayProxyP = crypt.decrypt(password, seed).getBytes();
		} else
		if(password != null)
			m_arrayProxyP = password.getBytes();
		else
			m_arrayProxyP = (new String()).getBytes();
	}

	public NVPair getUsernamePassword(AuthorizationInfo authorizationinfo, boolean forProxy)
	{
		NVPair nvpair = null;
		// Returning null tells the caller there are no credentials to offer.
		if(m_strProxyUser != null && m_arrayProxyP.length > 0)
			nvpair = new NVPair(m_strProxyUser, new String(m_arrayProxyP));
		return nvpair;
	}
}
