// Stand-in for the installer framework's session variable: a typed value with its advice.
package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiid.OiidVariableDef;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiix.OiixFunctionOps;

public class OiisVariable
{
  private String m_sName;
  private int m_nType;
  private Object m_value;
  private boolean m_bAdvice;

  public OiisVariable()
  {
    this(null, OiidVariableDef.STRING);
  }

  /**
   * @param type one of the OiidVariableDef type codes; a boolean starts as false
   */
  public OiisVariable(String name, int type)
  {
    m_sName = name;
    m_nType = type;
    if (type == OiidVariableDef.BOOL) {
      m_value = Boolean.FALSE;
    }
  }

  /**
   * @return the data type name of an OiidVariableDef type code; no type is taken as a string
   */
  public static String getTypeString(int type)
  {
    switch (type) {
      case OiidVariableDef.NUMBER:
        return OiisDataTypes.NUMBER.getName();
      case OiidVariableDef.BOOL:
        return OiisDataTypes.BOOL.getName();
      case OiidVariableDef.STRINGLIST:
        return OiisDataTypes.STRINGLIST.getName();
      default:
        return OiisDataTypes.STRING.getName();
    }
  }

  public String getName()
  {
    return m_sName;
  }

  public int getType()
  {
    return m_nType;
  }

  public Object getValue()
  {
    return m_value;
  }

  public boolean isValueSet()
  {
    return m_value != null;
  }

  /**
   * Sets the value; a String is converted to the variable's type, and {a,b} is a list.
   */
  public void setValue(Object value) throws OiisVarSettingException, OiifbCancelException
  {
    if (value instanceof OiisAdvisedValue) {
      m_bAdvice = ((OiisAdvisedValue) value).getAdvice();
      value = ((OiisAdvisedValue) value).getValue();
    }
    if (value instanceof String) {
      String s = ((String) value).trim();
      try {
        if (m_nType == OiidVariableDef.BOOL) {
          if (!s.equalsIgnoreCase("true") && !s.equalsIgnoreCase("false")) {
            throw new OiisVarSettingException(m_sName + ": " + s);
          }
          value = Boolean.valueOf(s);
        }
        else if (m_nType == OiidVariableDef.NUMBER && s.length() > 0) {
          value = Integer.valueOf(s);
        }
        else if (s.startsWith("{") && s.endsWith("}")) {
          value = OiixFunctionOps.explodeString(s.substring(1, s.length() - 1), ",");
        }
        else if (m_nType == OiidVariableDef.STRINGLIST) {
          value = OiixFunctionOps.explodeString(s, ",");
        }
      }
      catch (NumberFormatException e) {
        throw new OiisVarSettingException(m_sName + ": " + s);
      }
    }
    m_value = value;
  }

  /**
   * The value a page shows.
   */
  public Object getValueForDisplay()
  {
    return m_value;
  }

  /**
   * Takes the value a page holds.
   */
  public void setValueFromDisplay(Object value, boolean bBackup) throws OiisVarSettingException
  {
    try {
      setValue(value);
    }
    catch (OiifbCancelException e) {
      throw new OiisVarSettingException(e.getMessage());
    }
  }

  public void setValueWithoutValidation(Object value)
  {
    m_value = value;
  }

  public void unsetValue()
  {
    m_value = (m_nType == OiidVariableDef.BOOL) ? Boolean.FALSE : null;
  }

  public boolean isInvalidatedValue()
  {
    return false;
  }

  public void setValue(Object value, boolean bValidate) throws OiisVarSettingException, OiifbCancelException
  {
    setValue(value);
  }

  /**
   * Where the value came from; the stand-in does not tell.
   */
  public int getValueType()
  {
    return 0;
  }

  public boolean getAdvice()
  {
    return m_bAdvice;
  }

  public void setAdvice(boolean bAdvice)
  {
    m_bAdvice = bAdvice;
  }

  /**
   * Marks the value as secret; nothing here reads the mark, so it is not kept.
   */
  public void setSecure(boolean bSecure)
  {
  }

  /**
   * The value as text, a list as {a,b}; null when it is not set.
   */
  public String getValueAsString()
  {
    if (m_value instanceof String[]) {
      return "{" + OiixFunctionOps.implodeList((String[]) m_value, ",") + "}";
    }
    return (m_value == null) ? null : m_value.toString();
  }
}
