/*
 * Base for writers that change settings files. setProperty and remove compare against the current
 * Config and raise a changed flag. The persisting overload writes a file only while that flag is
 * up, then calls reloadConfigInstance so that subclasses can hand the fresh Config to reload.
 */
package oracle.sysman.ccr.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public abstract class ConfigWriter
{
	private Config m_config = null;
	private boolean m_settingsChanged = false;

	protected ConfigWriter(Config config)
	{
		m_config = config;
	}

	public abstract void persistProperties() throws FileWriteException;

	// Re-reads the configuration after its files were written
	protected abstract void reloadConfigInstance();

	// A missing file is an empty set of properties
	protected Properties loadProperties(String directory, String fileName) throws FileReadException
	{
		Properties properties = new Properties();
		File file = new File(directory, fileName);
		if(!file.exists())
			return properties;
		try
		{
			InputStream in = new FileInputStream(file);
			try
			{
				properties.load(in);
			}
			finally
			{
				in.close();
			}
		}
		catch(IOException ioexception)
		{
			// Read errors carry the file path, as in ccr/state/ccr.properties followed by the
			// message.
			throw new FileReadException(file.getPath() + ": " + ioexception.getMessage());
		}
		return properties;
	}

	// Writes the properties only when the settings changed
	protected void persistProperties(String directory, String fileName, Properties properties) throws FileWriteException
	{
		// Writing is skipped unless a change was marked, and the flag is not cleared here.
		if(!m_settingsChanged)
			return;
		File file = new File(directory, fileName);
		try
		{
			// Creates any missing parent directories before the file is opened.
			file.getParentFile().mkdirs();
			OutputStream out = new FileOutputStream(file);
			try
			{
				properties.store(out, null);
			}
			finally
			{
				out.close();
			}
		}
		catch(IOException ioexception)
		{
			throw new FileWriteException(file.getPath() + ": " + ioexception.getMessage());
		}
		// Reached only after a successful write.
		reloadConfigInstance();
	}

	public String propertyValue(String name)
	{
		return m_config.getProperty(name);
	}

	// Returns whether the value differs from the current one
	protected boolean setProperty(String name, String value, boolean markChanged)
	{
		// value must not be null. A value equal to the current one means no change, and the method
		// returns false.
		if(value.equals(propertyValue(name)))
			return false;
		if(markChanged)
			m_settingsChanged = true;
		return true;
	}

	protected void remove(String name, boolean markChanged)
	{
		// Removing a setting that has no current value marks nothing.
		if(markChanged && propertyValue(name) != null)
			m_settingsChanged = true;
	}

	protected void reload(Config config)
	{
		m_config = config;
	}

	public boolean getSettingsChanged()
	{
		return m_settingsChanged;
	}

	public void setSettingsChanged(boolean changed)
	{
		m_settingsChanged = changed;
	}
}
