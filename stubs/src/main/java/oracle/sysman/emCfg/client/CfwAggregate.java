// Stand-in for the maker's configuration framework: one loaded aggregate and its saved state.
package oracle.sysman.emCfg.client;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IAggregateReference;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.common.IParameterReference;
import oracle.sysman.emCfg.types.ActionType;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The description is the root element of the aggregate file; elements are matched by local name,
 * whatever their namespace. The state is a properties file: "active", "param.<id>" and
 * "step.<action id>.<plug-in id>.active|status".
 */
class CfwAggregate implements IAggregate, IAggregateReference
{
  private static final Pattern VARIABLE = Pattern.compile("%([^%\\s]+)%");

  private final CfwClient m_client;
  private final String m_id;
  private final Element m_root;
  private final File m_stateFile;
  final Properties m_state = new Properties();

  CfwAggregate(CfwClient client, String id, Element root, File stateFile) throws IOException
  {
    m_client = client;
    m_id = id;
    m_root = root;
    m_stateFile = stateFile;
    if (stateFile.exists())
    {
      InputStream in = new FileInputStream(stateFile);
      try
      {
        m_state.load(in);
      }
      finally
      {
        in.close();
      }
    }
  }

  void loadReferences() throws CfwException
  {
    List refs = children(m_root, "ComplexAggregateRef");
    refs.addAll(children(m_root, "SimplestAggregateRef"));
    for (int i = 0; i < refs.size(); i++)
    {
      m_client.load(((Element) refs.get(i)).getAttribute("idref"));
    }
  }

  public String getSelfID()
  {
    return m_id;
  }

  boolean isActive()
  {
    return !"false".equals(m_state.getProperty("active"));
  }

  void setActive(boolean active)
  {
    m_state.setProperty("active", String.valueOf(active));
  }

  public IParameterReference[] getParameterReferences() throws CfwException
  {
    List params = children(m_root, "Parameter");
    IParameterReference[] refs = new IParameterReference[params.size()];
    for (int i = 0; i < refs.length; i++)
    {
      refs[i] = new CfwParameter(this, ((Element) params.get(i)).getAttribute("id"));
    }
    return refs;
  }

  public IParameter getParameter(IParameterReference ref) throws CfwException
  {
    if (parameterElement(ref.getSelfID()) == null)
      throw new CfwException("no parameter " + ref.getSelfID() + " in aggregate " + m_id);
    return new CfwParameter(this, ref.getSelfID());
  }

  private Element parameterElement(String id)
  {
    List params = children(m_root, "Parameter");
    for (int i = 0; i < params.size(); i++)
    {
      if (((Element) params.get(i)).getAttribute("id").equals(id))
        return (Element) params.get(i);
    }
    return null;
  }

  /** The passed value, else the Parameter element's text; null when there is no such parameter. */
  String getParameterValue(String id)
  {
    String value = m_state.getProperty("param." + id);
    Element param = parameterElement(id);
    if (value == null && param != null)
      value = param.getTextContent().trim();
    return value;
  }

  /** Replaces each %id% by the value of that parameter here, or else in another loaded aggregate. */
  String expand(String text)
  {
    Matcher m = VARIABLE.matcher(text);
    StringBuffer sb = new StringBuffer();
    while (m.find())
    {
      String value = getParameterValue(m.group(1));
      for (Iterator it = m_client.aggregates().iterator(); value == null && it.hasNext();)
      {
        value = ((CfwAggregate) it.next()).getParameterValue(m.group(1));
      }
      m.appendReplacement(sb, Matcher.quoteReplacement(value == null ? m.group() : value));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /** The PlugIn element of that id, here or else in another loaded aggregate. */
  Element findPlugIn(String id)
  {
    List aggrs = new ArrayList();
    aggrs.add(this);
    aggrs.addAll(m_client.aggregates());
    for (int a = 0; a < aggrs.size(); a++)
    {
      List plugIns = children(((CfwAggregate) aggrs.get(a)).m_root, "PlugIn");
      for (int i = 0; i < plugIns.size(); i++)
      {
        if (((Element) plugIns.get(i)).getAttribute("id").equals(id))
          return (Element) plugIns.get(i);
      }
    }
    return null;
  }

  public IMicroStepStateReference[] listTools(boolean silent, boolean retry, boolean skipDetached, boolean recurse,
                                              ActionType type) throws CfwException
  {
    List steps = new ArrayList();
    collect(steps, type.getName(), false, retry, skipDetached, recurse, new HashSet());
    return (IMicroStepStateReference[]) steps.toArray(new IMicroStepStateReference[steps.size()]);
  }

  public IMicroStepStateReference[] listOptionalTools(boolean silent, boolean retry, boolean skipDetached,
                                                      boolean recurse, ActionType type) throws CfwException
  {
    List steps = new ArrayList();
    collect(steps, type.getName(), true, retry, skipDetached, recurse, new HashSet());
    return (IMicroStepStateReference[]) steps.toArray(new IMicroStepStateReference[steps.size()]);
  }

  private void collect(List steps, String type, boolean optionalOnly, boolean retry, boolean skipDetached,
                       boolean recurse, Set visited) throws CfwException
  {
    if (!visited.add(m_id) || !isActive())
      return;
    List actions = children(m_root, "Action");
    for (int a = 0; a < actions.size(); a++)
    {
      Element action = (Element) actions.get(a);
      if (!action.getAttribute("types").equals(type))
        continue;
      List actionSteps = children(action, "ActionStep");
      for (int s = 0; s < actionSteps.size(); s++)
      {
        Element step = (Element) actionSteps.get(s);
        boolean required = !"false".equals(step.getAttribute("required"));
        for (Node n = step.getFirstChild(); n != null; n = n.getNextSibling())
        {
          String name = localName(n);
          if ("PlugInInvocation".equals(name))
          {
            List refs = children((Element) n, "PlugInRef");
            if (refs.isEmpty())
              continue;
            CfwMicroStep ms = new CfwMicroStep(this, action.getAttribute("id"),
                                               ((Element) refs.get(0)).getAttribute("idref"), (Element) n, required);
            Element plugIn = findPlugIn(ms.getPlugInID());
            if (!ms.isActive() || (optionalOnly && required)
                || (retry && CfwMicroStep.SUCCEEDED.equals(ms.getStatus()))
                || (skipDetached && plugIn != null && "detached".equals(plugIn.getAttribute("invocation"))))
              continue;
            steps.add(ms);
          }
          else if ("AggregateActionRef".equals(name) && recurse)
          {
            CfwAggregate owner = m_client.load(((Element) n).getAttribute("owner"));
            if (owner != null)
              owner.collect(steps, type, optionalOnly, retry, skipDetached, recurse, visited);
          }
        }
      }
    }
  }

  void save() throws CfwException
  {
    try
    {
      m_stateFile.getParentFile().mkdirs();
      OutputStream out = new FileOutputStream(m_stateFile);
      try
      {
        m_state.store(out, "state of aggregate " + m_id);
      }
      finally
      {
        out.close();
      }
    }
    catch (IOException e)
    {
      throw new CfwException("cannot save " + m_stateFile + ": " + e.getMessage(), e);
    }
  }

  static String localName(Node n)
  {
    if (n.getNodeType() != Node.ELEMENT_NODE)
      return null;
    String name = (n.getLocalName() != null) ? n.getLocalName() : n.getNodeName();
    return name.substring(name.indexOf(':') + 1);
  }

  static List children(Element parent, String localName)
  {
    List list = new ArrayList();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (localName.equals(localName(n)))
        list.add(n);
    }
    return list;
  }
}
