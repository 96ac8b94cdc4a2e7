/*
 * Thin wrapper over java.util.logging, named after the given class. Debug messages go out at FINE,
 * which is the level isDebugEnabled checks.
 */
package oracle.sysman.ccr.common.logging;

import java.util.logging.Level;

public class Logger
{
	private java.util.logging.Logger m_logger;

	private Logger(java.util.logging.Logger logger)
	{
		m_logger = logger;
	}

	public static Logger getInstance(Class cls)
	{
		return new Logger(java.util.logging.Logger.getLogger(cls.getName()));
	}

	public boolean isDebugEnabled()
	{
		return m_logger.isLoggable(Level.FINE);
	}

	public void debug(String message)
	{
		m_logger.fine(message);
	}
}
