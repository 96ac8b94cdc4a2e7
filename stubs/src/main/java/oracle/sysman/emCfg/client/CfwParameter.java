// Stand-in for the maker's configuration framework: a parameter of a loaded aggregate.
package oracle.sysman.emCfg.client;

import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.common.IParameterReference;

class CfwParameter implements IParameter, IParameterReference
{
  private final CfwAggregate m_aggregate;
  private final String m_id;

  CfwParameter(CfwAggregate aggregate, String id)
  {
    m_aggregate = aggregate;
    m_id = id;
  }

  public String getSelfID()
  {
    return m_id;
  }

  public void setValue(String value)
  {
    m_aggregate.m_state.setProperty("param." + m_id, value);
  }
}
