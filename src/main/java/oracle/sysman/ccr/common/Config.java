package oracle.sysman.ccr.common;

import java.util.Properties;

public class Config
{
	protected Properties m_properties = new Properties();

	// A setting missing from the files may be given as a system property (-Dname=value)
	public String getProperty(String name)
	{
		String value = m_properties.getProperty(name);
		if(value == null)
			value = System.getProperty(name);
		return value;
	}
}
