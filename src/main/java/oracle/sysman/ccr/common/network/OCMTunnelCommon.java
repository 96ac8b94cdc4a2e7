/*
 * Key generation and encryption for the tunnel. A random 128-bit AES session key encrypts with CBC
 * and PKCS5 padding, and RSA with PKCS1 padding wraps data for the receiver. decryptSymmetric
 * expects the IV-first layout that encryptSymmetric produces.
 */
package oracle.sysman.ccr.common.network;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class OCMTunnelCommon
{
	private static final String SYMMETRIC_CIPHER = "AES/CBC/PKCS5Padding";
	private static final String ASYMMETRIC_CIPHER = "RSA/ECB/PKCS1Padding";
	private static final int IV_LENGTH = 16;

	// A new session key
	public static byte[] generateSymmetricKey() throws GeneralSecurityException
	{
		KeyGenerator keygenerator = KeyGenerator.getInstance("AES");
		keygenerator.init(128);
		// Returns the raw 16-byte key.
		return keygenerator.generateKey().getEncoded();
	}

	// Wraps the session key with the receiver's public key
	public static byte[] encryptAsymmetric(byte data[], PublicKey publickey) throws GeneralSecurityException
	{
		Cipher cipher = Cipher.getInstance(ASYMMETRIC_CIPHER);
		cipher.init(Cipher.ENCRYPT_MODE, publickey);
		// PKCS1 padding limits data to the modulus length minus 11 bytes, for example 245 for a
		// 2048-bit key, which leaves ample room for a 16-byte session key.
		return cipher.doFinal(data);
	}

	// The result starts with the random initialization vector
	public static byte[] encryptSymmetric(byte data[], byte key[]) throws GeneralSecurityException
	{
		byte iv[] = new byte[IV_LENGTH];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance(SYMMETRIC_CIPHER);
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
		byte encrypted[] = cipher.doFinal(data);
		// Padding rounds up to a full 16-byte block: 20 bytes encrypt to 32, so the result is 48,
		// and empty data still gives 32.
		byte result[] = new byte[IV_LENGTH + encrypted.length];
		System.arraycopy(iv, 0, result, 0, IV_LENGTH);
		System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
		return result;
	}

	public static byte[] decryptSymmetric(byte data[], byte key[]) throws GeneralSecurityException
	{
		Cipher cipher = Cipher.getInstance(SYMMETRIC_CIPHER);
		// The first 16 bytes are the IV and the rest is the ciphertext; input shorter than 16
		// bytes throws.
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(data, 0, IV_LENGTH));
		return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
	}
}
