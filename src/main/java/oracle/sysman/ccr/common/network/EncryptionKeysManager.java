/*
 * Opens a PKCS12 key store, from an explicit path or from the settings, and hands out the public
 * key of a certificate by its alias. Callers first call getInstanse, then getPublicKeyAliasName,
 * then getPublicKey with that alias.
 */
package oracle.sysman.ccr.common.network;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PublicKey;
import java.security.cert.Certificate;

import oracle.sysman.ccr.collector.util.UplinkSystemConfig;
import oracle.sysman.ccr.common.Config;

// The collector's key store, named by the settings ccr.keystore.file and ccr.keystore.password
public class EncryptionKeysManager
{
	/**
	 * The key store must contain this alias for getPublicKeyAliasName to succeed.
	 */
	public static final String OCM_REPEATER_PUBLIC_KEY_CERT_NAME = "ocmrepeater";
	private KeyStore m_keyStore = null;

	private EncryptionKeysManager(String keyStoreFile, String password) throws KeyStoreException
	{
		m_keyStore = KeyStore.getInstance("PKCS12");
		try
		{
			InputStream in = new FileInputStream(keyStoreFile);
			try
			{
				// With a null password the store is loaded without an integrity check.
				m_keyStore.load(in, password == null ? null : password.toCharArray());
			}
			finally
			{
				in.close();
			}
		}
		catch(Exception exception)
		{
			// Any failure, including a missing file or a wrong password, becomes a
			// KeyStoreException that names the file.
			throw new KeyStoreException("Cannot load the key store " + keyStoreFile + ": " + exception.getMessage());
		}
	}

	// A null file means the one in the settings
	public static EncryptionKeysManager getInstanse(String keyStoreFile) throws KeyStoreException
	{
		Config config = UplinkSystemConfig.getInstance();
		if(keyStoreFile == null)
			keyStoreFile = config.getProperty("ccr.keystore.file");
		if(keyStoreFile == null)
			throw new KeyStoreException("ccr.keystore.file is not set");
		// The password always comes from the settings, even when the file is given explicitly.
		return new EncryptionKeysManager(keyStoreFile, config.getProperty("ccr.keystore.password"));
	}

	public String getPublicKeyAliasName() throws KeyStoreException
	{
		if(!m_keyStore.containsAlias(OCM_REPEATER_PUBLIC_KEY_CERT_NAME))
			throw new KeyStoreException("No key named " + OCM_REPEATER_PUBLIC_KEY_CERT_NAME);
		return OCM_REPEATER_PUBLIC_KEY_CERT_NAME;
	}

	public PublicKey getPublicKey(String certName) throws GeneralSecurityException
	{
		Certificate certificate = m_keyStore.getCertificate(certName);
		// KeyStoreException extends GeneralSecurityException, so an unknown alias fits the
		// declared throws clause.
		if(certificate == null)
			throw new KeyStoreException("No certificate named " + certName);
		return certificate.getPublicKey();
	}
}
