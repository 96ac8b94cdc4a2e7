// Stand-in for the maker's configuration framework: a session over the aggregates of a client.
package oracle.sysman.emCfg.client;

import java.util.Collection;
import java.util.Iterator;

import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.CfwIdentifier;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IAggregateReference;
import oracle.sysman.emCfg.common.IMicroStepState;
import oracle.sysman.emCfg.common.IMicroStepStateReference;

public class CfwSession
{
  private final CfwClient m_client;

  CfwSession(CfwClient client)
  {
    m_client = client;
  }

  /** Every loaded aggregate, in load order: all of them form the one group there is. */
  public IAggregateReference[] getAggregateReferences(String group) throws CfwException
  {
    Collection aggrs = m_client.aggregates();
    return (IAggregateReference[]) aggrs.toArray(new IAggregateReference[aggrs.size()]);
  }

  public IAggregate getAggregate(IAggregateReference ref) throws CfwException
  {
    CfwAggregate aggr = m_client.find(ref.getSelfID());
    if (aggr == null)
      throw new CfwException("aggregate not in session: " + ref.getSelfID());
    return aggr;
  }

  /** Makes the aggregate (loaded now if need be) active or inactive. */
  public void setActiveGlobal(CfwIdentifier id, boolean active) throws CfwException
  {
    CfwAggregate aggr = m_client.load(id.toString());
    if (aggr == null)
      throw new CfwException("no aggregate " + id);
    aggr.setActive(active);
  }

  public IMicroStepState getMicroStepState(IMicroStepStateReference ref) throws CfwException
  {
    if (!(ref instanceof CfwMicroStep))
      throw new CfwException("not a micro step of this framework: " + ref);
    return (IMicroStepState) ref;
  }

  /** Writes the state (active flags, parameter values, invocation states) of every aggregate. */
  public void save() throws CfwException
  {
    for (Iterator it = m_client.aggregates().iterator(); it.hasNext();)
    {
      ((CfwAggregate) it.next()).save();
    }
  }
}
