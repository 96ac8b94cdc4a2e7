package oracle.sysman.oii.oiic;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.oii.oiid.OiidVariableDef;
import oracle.sysman.oii.oiid.OiidVariablesList;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * The variables of an installer session, by name. A variable is made on first use, with the type
 * of its definition in OiidVariablesList (a string when it has none).
 */
public class OiicSessionContext implements OiisVariableOwner
{
  private Hashtable m_vars = new Hashtable();
  private OiicPullSession m_session;
  private Map m_envVars = new HashMap();

  public OiicPullSession getSession()
  {
    return m_session;
  }

  public void setSession(OiicPullSession session)
  {
    m_session = session;
  }

  public OiisVariable getVariable(String name)
  {
    OiisVariable var = (OiisVariable) m_vars.get(name);
    if (var == null) {
      OiidVariableDef def = OiidVariablesList.getVariable(name);
      var = new OiisVariable(name, (def == null) ? OiidVariableDef.STRING : def.getType());
      m_vars.put(name, var);
    }
    return var;
  }

  public Object getVarValue(String name)
  {
    return getVariable(name).getValue();
  }

  /**
   * Sets a variable; a string value is converted to the variable's type.
   */
  public void setVarValue(String name, Object value) throws OiisVarSettingException
  {
    try {
      getVariable(name).setValue(value);
    }
    catch (OiifbCancelException e) {
      throw new OiisVarSettingException(e.getMessage());
    }
  }

  /**
   * The session's variables.
   */
  public Enumeration getAllVariables()
  {
    return m_vars.elements();
  }

  /**
   * True when the session sets no environment variables for the home's programs.
   */
  public boolean isEnvironmentVariableSetEmpty()
  {
    return m_envVars.isEmpty();
  }

  public Iterator getEnvVarMapKeys()
  {
    return m_envVars.keySet().iterator();
  }

  public Object getEnvironmentVariableValue(String name)
  {
    return m_envVars.get(name);
  }
}
