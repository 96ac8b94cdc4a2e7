/*
 * Sends every request to the fixed REPEATER_URI, passing the real target URL as the X-ORCL-APPURL
 * parameter. A symmetric key, made once per connection, is encrypted with the repeater public key,
 * hex-encoded and sent as X-ORCL-OCMSID, alongside the key alias. Request bodies are wrapped by
 * MessageEnvelopeHandler with the same key, and that key goes to OCMHTTPResponse.createResponse
 * for the reply. Both keys are cached in fields on first use under double-checked locking on this.
 */
package oracle.sysman.ccr.netmgr;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.HttpOutputStream;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.PublicKey;

import oracle.sysman.ccr.common.logging.Logger;
import oracle.sysman.ccr.common.network.EncryptionKeysManager;
import oracle.sysman.ccr.common.network.MessageEnvelopeHandler;
import oracle.sysman.ccr.common.network.OCMTunnelCommon;
import oracle.sysman.ccr.util.Utils;

public class OCMRepeaterHTTPConnection extends OCMHTTPConnection
{

	/**
	 * Set in the static block with OCMHTTPConnection.class, so this class logs under its parent's
	 * name.
	 */
	private static Logger s_logger;
	private static String REPEATER_URI = "/ocmrepeater/";
	private byte m_symKey[];
	private PublicKey m_asymmKey;


	public OCMRepeaterHTTPConnection(HTTPConnection httpconnection)
	{
		super(httpconnection);
		m_symKey = null;
		m_asymmKey = null;
	}

	public OCMHTTPResponse Get(String url)
		throws ModuleException, IOException, GeneralSecurityException, NetworkException
	{
		NVPair repeaterParams[] = createRepeaterParams(url);
		// The cached symmetric key is passed along so the response can be decoded with the key
		// sent in the session id.
		return OCMHTTPResponse.createResponse(m_connection.Get(REPEATER_URI, (String)null, repeaterParams), 2, m_symKey);
	}

	public OCMHTTPResponse Post(String url, CollectionInputStream collectioninputstream, long length, NVPair headers[])
		throws ModuleException, IOException, GeneralSecurityException, NetworkException
	{
		NVPair repeaterParams[] = createRepeaterParams(url);
		HttpOutputStream httpoutputstream = new HttpOutputStream();
		HTTPResponse httpresponse;
		byte symmetricKey[];
		try
		{
			// The request starts with the stream before the envelope is written into it; the
			// finally block flushes and closes the stream even when writing fails, ignoring errors
			// from either step.
			httpresponse = m_connection.Post(REPEATER_URI, httpoutputstream, repeaterParams);
			symmetricKey = getSymmetricKey();
			MessageEnvelopeHandler.writeEnvelope(collectioninputstream, httpoutputstream, headers, symmetricKey);
		}
		finally
		{
			try
			{
				httpoutputstream.flush();
			}
			catch(IOException ignored) { }
			finally
			{
				try
				{
					httpoutputstream.close();
				}
				catch(IOException ignored) { }
			}
		}
		// Passes the key actually used for the envelope, which is also the one sent in the session
		// id.
		return OCMHTTPResponse.createResponse(httpresponse, 1, symmetricKey);
	}



	/**
	 * Builds the whole envelope in memory and posts it as a byte array instead of streaming it.
	 */
	public OCMHTTPResponse Post(String url, byte data[], NVPair headers[])
		throws ModuleException, IOException, GeneralSecurityException, NetworkException
	{
		NVPair repeaterParams[] = createRepeaterParams(url);
		byte symmetricKey[] = getSymmetricKey();
		byte envelope[] = MessageEnvelopeHandler.createEnvelope(data, headers, symmetricKey);
		return OCMHTTPResponse.createResponse(m_connection.Post(REPEATER_URI, envelope, repeaterParams), 1, symmetricKey);
	}

	/**
	 * Sends an envelope of headers only, with no payload.
	 */
	public OCMHTTPResponse Post(String url, NVPair headers[])
		throws ModuleException, IOException, GeneralSecurityException, NetworkException
	{
		NVPair repeaterParams[] = createRepeaterParams(url);
		byte symmetricKey[] = getSymmetricKey();
		byte envelope[] = MessageEnvelopeHandler.createEnvelope(headers, symmetricKey);
		return OCMHTTPResponse.createResponse(m_connection.Post(REPEATER_URI, envelope, repeaterParams), 1, symmetricKey);
	}


	/**
	 * Each checked failure while getting the alias or keys, or encrypting, is wrapped in a
	 * NetworkException with the cause message appended. The result is always three pairs: target
	 * URL, key alias and hex session id.
	 */
	private NVPair[] createRepeaterParams(String url) throws NetworkException
	{
		String aliasName;
		try
		{
			aliasName = EncryptionKeysManager.getInstanse(null).getPublicKeyAliasName();
		} catch(KeyStoreException keystoreexception)
		{
			throw new NetworkException((new StringBuffer("Failed to get PublicKey Alias")).append(keystoreexception.getMessage()).toString());
		}
		byte symmetricKey[];
		try
		{
			symmetricKey = getSymmetricKey();
		} catch(GeneralSecurityException generalsecurityexception)
		{
			throw new NetworkException((new StringBuffer("Failed to get Symmetric Key ")).append(generalsecurityexception.getMessage()).toString());
		}
		PublicKey publickey;
		try
		{
			publickey = getAsymmetricKey();
		} catch(GeneralSecurityException generalsecurityexception)
		{
			throw new NetworkException((new StringBuffer("Failed to get ASymmetric Key")).append(generalsecurityexception.getMessage()).toString());
		}
		byte encryptedKey[];
		try
		{
			encryptedKey = OCMTunnelCommon.encryptAsymmetric(symmetricKey, publickey);
		} catch(GeneralSecurityException generalsecurityexception)
		{
			throw new NetworkException((new StringBuffer("Failed to get Encrypt symmetric Key")).append(generalsecurityexception.getMessage()).toString());
		}
		if(s_logger.isDebugEnabled() && encryptedKey != null)
		{
			s_logger.debug((new StringBuffer("encrypted sessionid length= ")).append(encryptedKey.length).toString());
		}
		// A null result is rejected here rather than passed to Utils.toHex.
		if(encryptedKey == null)
			throw new NetworkException("encryptAssymetric failed to return valid result");
		String sessionId = Utils.toHex(encryptedKey);
		return new NVPair[] { new NVPair("X-ORCL-APPURL", url), new NVPair("X-ORCL-KEYNAME", aliasName), new NVPair("X-ORCL-OCMSID", sessionId) };
	}

	/**
	 * Loaded once through EncryptionKeysManager by certificate name and reused for the life of the
	 * connection.
	 */
	private PublicKey getAsymmetricKey() throws GeneralSecurityException
	{
		if(m_asymmKey == null)
			synchronized(this)
			{
				if(m_asymmKey == null)
				{
					m_asymmKey = EncryptionKeysManager.getInstanse(null).getPublicKey(EncryptionKeysManager.OCM_REPEATER_PUBLIC_KEY_CERT_NAME);
				}
			}
		return m_asymmKey;
	}

	/**
	 * Generated once per connection object, so every request on it carries the same key inside the
	 * same encrypted session id.
	 */
	private byte[] getSymmetricKey() throws GeneralSecurityException
	{
		if(m_symKey == null)
			synchronized(this)
			{
				if(m_symKey == null)
				{
					m_symKey = OCMTunnelCommon.generateSymmetricKey();
					if(s_logger.isDebugEnabled())
						s_logger.debug("Symmetric key generated");
				}
			}
		return m_symKey;
	}

	static
	{
		s_logger = Logger.getInstance(OCMHTTPConnection.class);
	}
}
