/*
 * Encrypts short strings to hex text with a key drawn from a seed string, through OCMTunnelCommon,
 * and reverses the process. Checked errors become unchecked exceptions.
 */
package oracle.sysman.ccr.util.crypt;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import oracle.sysman.ccr.common.network.OCMTunnelCommon;
import oracle.sysman.ccr.util.Utils;

public class Crypt
{
	// The key is drawn from the seed; the result is hex, safe in a properties file
	public String encrypt(String text, String seed)
	{
		try
		{
			// The IV is random, so the same text and seed give different hex on each call. Five
			// characters give 32 bytes, which is 64 hex digits.
			return Utils.toHex(OCMTunnelCommon.encryptSymmetric(text.getBytes("UTF-8"), key(seed)));
		}
		catch(GeneralSecurityException generalsecurityexception)
		{
			throw new IllegalStateException(generalsecurityexception.toString());
		}
		catch(UnsupportedEncodingException unsupportedencodingexception)
		{
			throw new IllegalStateException(unsupportedencodingexception.toString());
		}
	}

	public String decrypt(String text, String seed)
	{
		try
		{
			return new String(OCMTunnelCommon.decryptSymmetric(Utils.fromHex(text), key(seed)), "UTF-8");
		}
		catch(GeneralSecurityException generalsecurityexception)
		{
			// A wrong seed or altered text usually fails the padding check and surfaces as
			// IllegalArgumentException.
			throw new IllegalArgumentException("Cannot decrypt: " + generalsecurityexception);
		}
		catch(UnsupportedEncodingException unsupportedencodingexception)
		{
			throw new IllegalStateException(unsupportedencodingexception.toString());
		}
	}

	private static byte[] key(String seed) throws GeneralSecurityException, UnsupportedEncodingException
	{
		// The key is the first 16 bytes of the SHA-256 digest of the seed's UTF-8 bytes, so equal
		// seeds give equal keys.
		byte digest[] = MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8"));
		byte key[] = new byte[16];
		System.arraycopy(digest, 0, key, 0, key.length);
		return key;
	}
}
