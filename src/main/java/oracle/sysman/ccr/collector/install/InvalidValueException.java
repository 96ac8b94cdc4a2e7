/*
 * Checked error for a rejected network setting, such as a proxy port or a repeater scheme.
 */
package oracle.sysman.ccr.collector.install;

public class InvalidValueException extends Exception
{
	public InvalidValueException(String message)
	{
		super(message);
	}
}
