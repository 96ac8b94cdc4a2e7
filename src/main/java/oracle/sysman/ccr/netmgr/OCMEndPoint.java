package oracle.sysman.ccr.netmgr;

import HTTPClient.ModuleException;
import HTTPClient.NVPair;
import HTTPClient.ParseException;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;

public class OCMEndPoint
{
	private EndPoint m_endPoint;

	public OCMEndPoint(EndPoint endpoint)
	{
		m_endPoint = endpoint;
	}

	// The sign-in check: returns the server's token for a known account, null for a refused one;
	// any other failure of the server is an HTTPServerException
	public String authenticateUser(String user, byte password[])
		throws ModuleException, IOException, GeneralSecurityException, NetworkException, ParseException
	{
		String form = "user=" + URLEncoder.encode(user, "UTF-8") + "&password=" + URLEncoder.encode(new String(password), "UTF-8");
		NVPair headers[] = { new NVPair("Content-Type", "application/x-www-form-urlencoded") };
		OCMHTTPResponse response = m_endPoint.getConnection().Post(m_endPoint.getURL("/ocm/authenticate"), form.getBytes("UTF-8"), headers);
		if(response.getStatusCode() == 403)
			return null;
		if(response.getStatusCode() != 200)
			throw new HTTPServerException(response.getStatusCode() + " " + response.getReasonLine());
		return response.getText();
	}
}
