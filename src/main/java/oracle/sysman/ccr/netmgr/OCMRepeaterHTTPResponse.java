/*
 * Decodes a repeater reply. It keeps the HTTP status and reason, then SAX-parses the body XML to
 * fill the two codes from Service_Response_Code attributes, the message from
 * Service_Response_Message text and the data from Service_Response_Body text. A body made only of
 * hex digits is converted to bytes and decrypted with the request's symmetric key; other text is
 * kept as is. Parse errors are only logged. When the HTTP status is below 300, the final status
 * comes from the parsed codes.
 */
package oracle.sysman.ccr.netmgr;

import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.ParseException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.GeneralSecurityException;

import oracle.sysman.ccr.common.logging.Logger;
import oracle.sysman.ccr.common.network.OCMTunnelCommon;
import oracle.sysman.ccr.util.Utils;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class OCMRepeaterHTTPResponse extends OCMHTTPResponse
{
	/**
	 * All work happens in the constructor: creating the parser reads the whole response and writes
	 * straight into the owner's fields.
	 */
	private static class OCMHTTPResponseXMLParser extends DefaultHandler
	{

		private final OCMRepeaterHTTPResponse owner;
		/**
		 * Non-null only between the start and end of a message or body element, so text outside
		 * those elements is discarded.
		 */
		private StringBuffer im_buffer;

		public OCMHTTPResponseXMLParser(OCMRepeaterHTTPResponse ocmrepeaterhttpresponse)
			throws SAXException
		{
			owner = ocmrepeaterhttpresponse;
			im_buffer = null;
			try
			{
				XMLReader xmlreader = XMLReaderFactory.createXMLReader("oracle.xml.parser.v2.SAXParser");
				xmlreader.setContentHandler(this);
				xmlreader.setEntityResolver(this);
				InputStream inputstream = ocmrepeaterhttpresponse.m_response.getInputStream();
				try
				{
					xmlreader.parse(new InputSource(inputstream));
				}
				finally
				{
					// Closed even when parsing fails, so the connection stream is released either
					// way.
					inputstream.close();
				}
			}
			catch(IOException ioexception)
			{
				throw new SAXException(ioexception.toString());
			}
			catch(ModuleException moduleexception)
			{
				throw new SAXException(moduleexception.toString());
			}
		}

		// External entities are never loaded
		public InputSource resolveEntity(String publicId, String systemId)
			throws SAXException
		{
			return new InputSource(new StringReader(""));
		}

		public void characters(char ch[], int start, int length)
			throws SAXException
		{
			if(im_buffer != null)
				im_buffer.append(ch, start, length);
		}

		public void endDocument()
			throws SAXException
		{
		}

		public void endElement(String uri, String localName, String qName)
			throws SAXException
		{
			// Element names match case-insensitively; a buffer is copied only if the matching
			// start element created it.
			if(qName.equalsIgnoreCase("Service_Response_Message"))
			{
				if(im_buffer != null)
				{
					owner.m_message = im_buffer.toString();
					im_buffer = null;
				}
			} else
			if(qName.equalsIgnoreCase("Service_Response_Body") && im_buffer != null)
			{
				owner.m_data = im_buffer.toString().getBytes();
				im_buffer = null;
			}
		}

		public void startDocument()
			throws SAXException
		{
		}

		public void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException
		{
			if(qName.equalsIgnoreCase("Service_Response_Code"))
			{
				try
				{
					// A missing attribute makes parseInt throw; it is rethrown as SAXException,
					// which ends parsing and is caught and logged by the outer constructor.
					owner.m_ccrStatusCode = Integer.parseInt(attributes.getValue("CCR_CODE"));
					owner.m_ocmrStatusCode = Integer.parseInt(attributes.getValue("OCMR_CODE"));
					if(OCMRepeaterHTTPResponse.s_log.isDebugEnabled())
						s_log.debug((new StringBuffer("Parsed status=")).append(owner.m_ccrStatusCode).append(", OCMR=").append(owner.m_ocmrStatusCode).toString());
				}
				catch(Exception exception)
				{
					throw new SAXException(exception.toString());
				}
			} else
			if(qName.equalsIgnoreCase("Service_Response_Message") || qName.equalsIgnoreCase("Service_Response_Body"))
				im_buffer = new StringBuffer();
		}
	}


	private static Logger s_log;
	/**
	 * Repeater codes are offset by this base, for example OCMR code 5 becomes status 905.
	 */
	private static final int OCMR_BASE_ERROR_CODE = 900;
	private int m_ccrStatusCode;
	private int m_ocmrStatusCode;
	private int m_statusCode;
	private String m_reasonLine;
	private String m_message;
	private byte m_data[];


	protected OCMRepeaterHTTPResponse(HTTPResponse httpresponse, byte symmetricKey[])
		throws IOException, ModuleException, GeneralSecurityException
	{
		super(httpresponse);
		m_ccrStatusCode = 0;
		m_ocmrStatusCode = 0;
		m_statusCode = 0;
		m_reasonLine = null;
		m_message = null;
		m_data = null;
		m_statusCode = httpresponse.getStatusCode();
		m_reasonLine = httpresponse.getReasonLine();
		if(s_log.isDebugEnabled())
			s_log.debug((new StringBuffer("Repeater status=")).append(m_statusCode).append(" {").append(m_reasonLine).append("}").toString());
		try
		{
			// Built only for its side effects on this object's fields.
			new OCMHTTPResponseXMLParser(this);
			if(m_data != null && m_data.length > 0)
			{
				String body = new String(m_data);
				// hex encoded bodies are encrypted, anything else is clear text
				if(body.matches("[0-9a-fA-F]+"))
				{
					m_data = Utils.fromHex(body);
					byte decrypted[] = OCMTunnelCommon.decryptSymmetric(m_data, symmetricKey);
					if(s_log.isDebugEnabled())
						s_log.debug((new StringBuffer("decrypt data: '")).append(new String(decrypted)).append("'").toString());
					m_data = decrypted;
				} else
				{
					m_data = body.getBytes();
					if(s_log.isDebugEnabled())
						s_log.debug((new StringBuffer("clear text data: '")).append(body).append("'").toString());
				}
			}
		}
		catch(SAXException saxexception)
		{
			if(s_log.isDebugEnabled())
			{
				s_log.debug("Error parsing HTTPResponse.");
				StringWriter stringwriter = new StringWriter();
				PrintWriter printwriter = new PrintWriter(stringwriter);
				saxexception.printStackTrace(printwriter);
				s_log.debug(stringwriter.toString());
			}
		}
		// Statuses of 300 or more keep the HTTP values. For example, HTTP 200 with OCMR 0 and CCR
		// 404 yields 404 and uses the data text as reason. If parsing failed, CCR stays 0, so the
		// status becomes 0.
		if(m_statusCode < 300)
			if(m_ocmrStatusCode == 0)
			{
				m_statusCode = m_ccrStatusCode;
				if(m_ccrStatusCode >= 300 && m_data != null)
					m_reasonLine = new String(m_data);
			} else
			{
				m_statusCode = OCMR_BASE_ERROR_CODE + m_ocmrStatusCode;
				m_reasonLine = m_message;
			}
	}


	protected byte[] getData()
		throws IOException, ModuleException
	{
		return m_data;
	}

	/**
	 * Returns null, not an empty stream, when the reply had no body data.
	 */
	protected InputStream getInputStream()
		throws IOException, ModuleException
	{
		if(m_data != null)
			return new ByteArrayInputStream(m_data);
		else
			return null;
	}

	protected String getReasonLine()
	{
		return m_reasonLine;
	}

	protected String getRepeaterMessage()
	{
		return m_message;
	}

	protected int getStatusCode()
	{
		return m_statusCode;
	}

	protected String getText()
		throws IOException, ModuleException, ParseException
	{
		// Gives an empty string, not null, when no body data was parsed.
		if(m_data != null)
			return new String(m_data);
		else
			return "";
	}

	static
	{
		s_log = Logger.getInstance(OCMRepeaterHTTPResponse.class);
	}
}
