/*
 * Wraps an HTTPClient response. createResponse picks the plain wrapper or the repeater kind by
 * type, and the accessors delegate to the wrapped response.
 */
package oracle.sysman.ccr.netmgr;

import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.ParseException;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class OCMHTTPResponse
{
	protected HTTPResponse m_response;

	protected OCMHTTPResponse(HTTPResponse httpresponse)
	{
		m_response = httpresponse;
	}

	// type 0 is a direct answer; any other comes from a repeater, its body encrypted with symmetricKey
	public static OCMHTTPResponse createResponse(HTTPResponse httpresponse, int type, byte symmetricKey[])
		throws IOException, ModuleException, GeneralSecurityException
	{
		// Only 0 means a direct answer; 1 or any other value needs the session key to read the
		// body.
		if(type == 0)
			return new OCMHTTPResponse(httpresponse);
		return new OCMRepeaterHTTPResponse(httpresponse, symmetricKey);
	}

	/**
	 * Protected members are also visible to classes in the same package, such as OCMEndPoint.
	 */
	protected byte[] getData()
		throws IOException, ModuleException
	{
		return m_response.getData();
	}

	protected String getReasonLine()
		throws IOException, ModuleException
	{
		return m_response.getReasonLine();
	}

	protected int getStatusCode()
		throws IOException, ModuleException
	{
		return m_response.getStatusCode();
	}

	protected String getText()
		throws IOException, ModuleException, ParseException
	{
		return m_response.getText();
	}
}
