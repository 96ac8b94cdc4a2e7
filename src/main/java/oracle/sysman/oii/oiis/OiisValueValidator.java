package oracle.sysman.oii.oiis;

/**
 * Turns the text of a value into the typed value it stands for.
 */
public interface OiisValueValidator
{
  public Object validateValue(String name, String value, Object hint) throws OiisInvalidValueException;
}
