/*
 * Lazily builds one shared settings object from the system override directory and then the
 * instance override directory. reload swaps in a fresh one, and callers that still hold the old
 * object keep the old values.
 */
package oracle.sysman.ccr.collector.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.sysman.ccr.common.Config;

// The collector's settings: ccr.properties of the system, then of the instance
public class UplinkSystemConfig extends Config
{
	private static UplinkSystemConfig m_instance = null;

	private UplinkSystemConfig()
	{
		load(OCMConfig.USER_OVERRIDE_PATH);
		// It is loaded second into the same Properties, so instance keys overwrite system keys.
		load(OCMConfig.HOST_OVERRIDE_PATH);
	}

	// An unreadable file adds no settings
	private void load(String directory)
	{
		File file = new File(directory, "ccr.properties");
		if(!file.exists())
			return;
		try
		{
			InputStream in = new FileInputStream(file);
			try
			{
				m_properties.load(in);
			}
			finally
			{
				in.close();
			}
		}
		catch(IOException ignored) { }
	}

	public static synchronized Config getInstance()
	{
		if(m_instance == null)
			m_instance = new UplinkSystemConfig();
		return m_instance;
	}

	public static synchronized void reload()
	{
		// Replaces the instance even if none exists yet.
		m_instance = new UplinkSystemConfig();
	}
}
