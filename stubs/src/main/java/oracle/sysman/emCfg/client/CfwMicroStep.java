// Stand-in for the maker's configuration framework: one plug-in invocation of an action, and its state.
package oracle.sysman.emCfg.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IMicroStepState;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.common.IPlugInInvocationState;

import org.w3c.dom.Element;

class CfwMicroStep implements IMicroStepStateReference, IMicroStepState, IPlugInInvocationState
{
  static final String SUCCEEDED = "succeeded";
  static final String FAILED = "failed";

  private final CfwAggregate m_aggregate;
  private final String m_key;
  private final String m_plugInID;
  private final Element m_invocation;
  private final boolean m_required;

  CfwMicroStep(CfwAggregate aggregate, String actionID, String plugInID, Element invocation, boolean required)
  {
    m_aggregate = aggregate;
    m_key = "step." + actionID + "." + plugInID + ".";
    m_plugInID = plugInID;
    m_invocation = invocation;
    m_required = required;
  }

  public String getPlugInID()
  {
    return m_plugInID;
  }

  public IPlugInInvocationState getPlugInInvocationState()
  {
    return this;
  }

  public void setActive(boolean active)
  {
    m_aggregate.m_state.setProperty(m_key + "active", String.valueOf(active));
  }

  public boolean isActive()
  {
    return !"false".equals(m_aggregate.m_state.getProperty(m_key + "active"));
  }

  public boolean isRequired()
  {
    return m_required;
  }

  public String getStatus()
  {
    return m_aggregate.m_state.getProperty(m_key + "status", "");
  }

  public int perform(boolean silent, PrintStream out) throws CfwException
  {
    Element plugIn = m_aggregate.findPlugIn(m_plugInID);
    if (plugIn == null)
      throw new CfwException("no plug-in " + m_plugInID);
    Element cmdExec = first(plugIn, "CmdExec");
    Element arguments = m_invocation;
    Element nonSilent = first(plugIn, "NonSilent");
    if (!silent && nonSilent != null && first(nonSilent, "CmdExec") != null)
      cmdExec = first(nonSilent, "CmdExec");
    if (!silent && first(m_invocation, "NonSilentInvocation") != null)
      arguments = first(m_invocation, "NonSilentInvocation");
    if (cmdExec == null)
      throw new CfwException("plug-in " + m_plugInID + " has no command");

    List command = new ArrayList();
    StringTokenizer st = new StringTokenizer(m_aggregate.expand(cmdExec.getTextContent()));
    while (st.hasMoreTokens())
      command.add(st.nextToken());
    List args = CfwAggregate.children(arguments, "OptionArgument");
    for (int i = 0; i < args.size(); i++)
    {
      Element arg = (Element) args.get(i);
      String text = arg.getTextContent().trim();
      command.add("true".equals(arg.getAttribute("expand")) ? m_aggregate.expand(text) : text);
    }
    out.println("Command: " + command);

    int code = -1;
    try
    {
      Process p = new ProcessBuilder(command).redirectErrorStream(true)
        .redirectInput(ProcessBuilder.Redirect.INHERIT).start();
      InputStream in = p.getInputStream();
      byte[] buf = new byte[4096];
      for (int n; (n = in.read(buf)) > 0;)
        out.write(buf, 0, n);
      out.flush();
      code = p.waitFor();
    }
    catch (IOException e)
    {
      out.println(e.getMessage());
    }
    catch (InterruptedException e)
    {
      out.println(e.getMessage());
    }
    m_aggregate.m_state.setProperty(m_key + "status", (code == 0) ? SUCCEEDED : FAILED);
    out.println(m_plugInID + ((code == 0) ? " succeeded" : " failed, exit code " + code));
    return code;
  }

  private static Element first(Element parent, String localName)
  {
    List list = CfwAggregate.children(parent, localName);
    return list.isEmpty() ? null : (Element) list.get(0);
  }
}
