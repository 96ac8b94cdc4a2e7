// Stand-in for the maker's configuration framework: an aggregate (one component's configuration description).
package oracle.sysman.emCfg.common;

import oracle.sysman.emCfg.types.ActionType;

public interface IAggregate
{
  IParameterReference[] getParameterReferences() throws CfwException;

  IParameter getParameter(IParameterReference ref) throws CfwException;

  /**
   * The active plug-in invocations of the action of this type, in step order; none when the
   * aggregate is inactive. retry leaves out those that succeeded, skipDetached those whose PlugIn
   * says invocation="detached", and recurse follows AggregateActionRef steps into the owner
   * aggregate's action of the same type. The listing is the same silent or not.
   */
  IMicroStepStateReference[] listTools(boolean silent, boolean retry, boolean skipDetached, boolean recurse,
                                       ActionType type) throws CfwException;

  /** As listTools, but only the invocations of steps with required="false". */
  IMicroStepStateReference[] listOptionalTools(boolean silent, boolean retry, boolean skipDetached, boolean recurse,
                                               ActionType type) throws CfwException;
}
