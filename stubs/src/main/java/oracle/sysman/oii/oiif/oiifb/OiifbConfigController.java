// Stand-in for the installer framework's configuration tool controller: runs an aggregate's deinstall tools through the configuration framework.
package oracle.sysman.oii.oiif.oiifb;

import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.types.ActionType;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class OiifbConfigController
{
  private boolean m_bSilent;
  private IAggregate m_aggregate;
  private CfwSession m_session;

  public void initializeForDeinstall(boolean bSilent, IAggregate aggr, CfwSession session)
  {
    m_bSilent = bSilent;
    m_aggregate = aggr;
    m_session = session;
  }

  /**
   * Runs the plug-in invocations of the aggregate's purging:drastic action, those of the
   * aggregates it refers to included; a failure is logged and the next tool runs.
   */
  public void launchConfigToolsForDeinstall()
  {
    IMicroStepStateReference[] tools;
    try {
      tools = m_aggregate.listTools(m_bSilent, false, false, true, new ActionType("purging:drastic"));
    }
    catch (CfwException e) {
      OiiolTextLogger.appendException(e);
      return;
    }
    for (int i = 0; i < tools.length; i++) {
      try {
        m_session.getMicroStepState(tools[i]).perform(m_bSilent, System.out);
      }
      catch (CfwException e) {
        OiiolTextLogger.appendException(e);
      }
    }
  }
}
