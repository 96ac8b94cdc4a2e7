/*
 * Converts bytes to lowercase hex and back, two digits per byte.
 */
package oracle.sysman.ccr.util;

public class Utils
{
	private static final String HEX_DIGITS = "0123456789abcdef";

	public static String toHex(byte data[])
	{
		StringBuffer buffer = new StringBuffer(data.length * 2);
		for(int i = 0; i < data.length; i++)
		{
			// Masking undoes sign extension, so byte -1 gives ff and byte 10 gives 0a.
			buffer.append(HEX_DIGITS.charAt((data[i] >> 4) & 0xf));
			buffer.append(HEX_DIGITS.charAt(data[i] & 0xf));
		}
		return buffer.toString();
	}

	public static byte[] fromHex(String hex)
	{
		// An odd last digit is ignored and a non-hex pair throws NumberFormatException; 0aff gives
		// 10 and -1.
		byte data[] = new byte[hex.length() / 2];
		for(int i = 0; i < data.length; i++)
			data[i] = (byte)Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		return data;
	}
}
