/*
 * Turns headers and a body into one encrypted byte array. writeEnvelope buffers a stream into a
 * body and hands it to createEnvelope, whose output starts with the random IV from
 * OCMTunnelCommon.
 */
package oracle.sysman.ccr.common.network;

import HTTPClient.NVPair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

// The envelope holds "name: value" header lines, an empty line and the body,
// all encrypted with the session key
public class MessageEnvelopeHandler
{
	public static byte[] createEnvelope(NVPair headers[], byte symmetricKey[])
		throws IOException, GeneralSecurityException
	{
		// Builds a headers-only envelope with an empty body.
		return createEnvelope(new byte[0], headers, symmetricKey);
	}

	public static byte[] createEnvelope(byte data[], NVPair headers[], byte symmetricKey[])
		throws IOException, GeneralSecurityException
	{
		ByteArrayOutputStream envelope = new ByteArrayOutputStream();
		StringBuffer buffer = new StringBuffer();
		// Null headers give just the blank line, while the single header Host: a gives Host: a,
		// CRLF, then CRLF.
		for(int i = 0; headers != null && i < headers.length; i++)
			buffer.append(headers[i].getName()).append(": ").append(headers[i].getValue()).append("\r\n");
		buffer.append("\r\n");
		envelope.write(buffer.toString().getBytes("UTF-8"));
		envelope.write(data);
		return OCMTunnelCommon.encryptSymmetric(envelope.toByteArray(), symmetricKey);
	}

	public static void writeEnvelope(InputStream in, OutputStream out, NVPair headers[], byte symmetricKey[])
		throws IOException, GeneralSecurityException
	{
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		byte buffer[] = new byte[8192];
		// Reads until read returns no more bytes, holding the whole body in memory before
		// encrypting.
		for(int count; (count = in.read(buffer)) > 0; )
			data.write(buffer, 0, count);
		out.write(createEnvelope(data.toByteArray(), headers, symmetricKey));
	}
}
