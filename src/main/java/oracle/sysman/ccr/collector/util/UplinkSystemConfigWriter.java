/*
 * Keeps two override property sets, one loaded from USER_OVERRIDE_PATH and one from
 * HOST_OVERRIDE_PATH, layered over the base config handed to ConfigWriter, and exposes them
 * through one lazily created instance. Reads check the host set, then the user set, then the base.
 * At construction and before each persist, processSensitiveProperties finds the proxy password,
 * preferring the host set. If that set has no seed entry, encryptSave stores crypt output with a
 * fresh random seed and writes the file for that level. setProperty writes only to the host set.
 */
package oracle.sysman.ccr.collector.util;

import java.security.SecureRandom;
import java.util.Properties;

import oracle.sysman.ccr.common.ConfigWriter;
import oracle.sysman.ccr.common.FileReadException;
import oracle.sysman.ccr.common.FileWriteException;
import oracle.sysman.ccr.util.crypt.Crypt;

public class UplinkSystemConfigWriter extends ConfigWriter
{
	private Properties m_systemUserProps = null;
	private Properties m_instanceUserProps = null;
	/**
	 * volatile so the double-checked test in getInstance sees a fully built instance.
	 */
	private static volatile UplinkSystemConfigWriter m_instance = null;

	private UplinkSystemConfigWriter() throws FileReadException, FileWriteException
	{
		super(UplinkSystemConfig.getInstance());
		// Both sets must be loaded before processSensitiveProperties reads them below.
		m_systemUserProps = this.loadProperties(OCMConfig.USER_OVERRIDE_PATH, "ccr.properties");
		m_instanceUserProps = this.loadProperties(OCMConfig.HOST_OVERRIDE_PATH, "ccr.properties");
		// force is true, so a password found without a seed at startup is processed and written at
		// once, whatever the changed flag says.
		this.processSensitiveProperties(true);
	}

	private void encryptSave(String password, boolean force, boolean systemLevel) throws FileWriteException
	{
		Crypt crypt = new Crypt();
		Properties properties = systemLevel ? m_systemUserProps : m_instanceUserProps;
		properties.getProperty("ccr.proxypswd.seed");
		// With force false, as from persistProperties, this runs only when something has flagged
		// settings as changed.
		if(force || getSettingsChanged())
		{
			// The seed is stored next to the encrypted password so it can be decrypted later
			String seed = Long.toString(Math.abs(new SecureRandom().nextLong()));
			properties.setProperty("http.proxyPassword", crypt.encrypt(password, seed));
			properties.setProperty("ccr.proxypswd.seed", seed);
			// The flag is raised for the write and cleared afterwards, so a later non-forced call
			// skips this block until settings are marked changed again.
			setSettingsChanged(true);
			if(systemLevel)
				persistProperties(OCMConfig.USER_OVERRIDE_PATH, "ccr.properties", m_systemUserProps);
			else
				persistProperties(OCMConfig.HOST_OVERRIDE_PATH, "ccr.properties", m_instanceUserProps);
			setSettingsChanged(false);
		}
	}

	public static ConfigWriter getInstance() throws FileReadException, FileWriteException
	{
		// Double-checked creation locked on UplinkSystemConfig.class, so it is serialized with any
		// other code synchronizing on that class object.
		if(m_instance == null)
			synchronized(UplinkSystemConfig.class)
			{
				if(m_instance == null)
					m_instance = new UplinkSystemConfigWriter();
			}

		return m_instance;
	}

	/**
	 * Writes only the host file; the user file is written only from encryptSave.
	 */
	public void persistProperties() throws FileWriteException
	{
		processSensitiveProperties(false);
		setSettingsChanged(getSettingsChanged());
		persistProperties(OCMConfig.HOST_OVERRIDE_PATH, "ccr.properties", m_instanceUserProps);
	}

	private void processSensitiveProperties(boolean force) throws FileWriteException
	{
		boolean systemLevel = false;
		String password = m_instanceUserProps.getProperty("http.proxyPassword");
		Properties properties;
		if(password == null)
		{
			password = m_systemUserProps.getProperty("http.proxyPassword");
			if(password == null)
			{
				// With no password at either level, any stale seed is dropped from the base config
				// and both sets.
				removeProperty("ccr.proxypswd.seed");
				return;
			}
			systemLevel = true;
			properties = m_systemUserProps;
		} else
		{
			properties = m_instanceUserProps;
		}
		String seed = properties.getProperty("ccr.proxypswd.seed");
		// A seed already present means the stored password is treated as processed and left alone.
		if(seed == null)
			encryptSave(password, force, systemLevel);
	}

	/**
	 * Host value wins over user value, which wins over the base config; null only if all three
	 * lack the name.
	 */
	public String propertyValue(String name)
	{
		String value = m_instanceUserProps.getProperty(name);
		if(value == null)
			value = m_systemUserProps.getProperty(name);
		if(value == null)
			value = super.propertyValue(name);
		return value;
	}

	protected void reloadConfigInstance()
	{
		UplinkSystemConfig.reload();
		super.reload(UplinkSystemConfig.getInstance());
	}

	/**
	 * Removes from all three layers so no lower layer shows through afterwards.
	 */
	public void removeProperty(String name)
	{
		super.remove(name, true);
		m_systemUserProps.remove(name);
		m_instanceUserProps.remove(name);
	}

	public void setProperty(String name, String value)
	{
		// Changes the host set only when the base writer reports the value accepted.
		if(super.setProperty(name, value, true))
		{
			m_instanceUserProps.setProperty(name, value);
			// Dropping the seed makes the next processSensitiveProperties treat the new password
			// as needing processing.
			if(name.equals("http.proxyPassword"))
				m_instanceUserProps.remove("ccr.proxypswd.seed");
		}
	}

	public String toString()
	{
		StringBuffer stringbuffer = new StringBuffer();
		stringbuffer.append("Instance Properties:\n");
		stringbuffer.append(m_instanceUserProps.toString());
		stringbuffer.append("\n");
		stringbuffer.append("System Properties:\n");
		stringbuffer.append(m_systemUserProps);
		return stringbuffer.toString();
	}


}
