// Stand-in for the maker's configuration framework: the command line that lists or runs a home's configuration tools.
package oracle.sysman.emCfg.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.sysman.emCfg.client.CfwClient;
import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.emCfg.types.ActionType;

/**
 * Arguments: -oracleHome <home> -actionType <type> -requestType <4 list tools|1 perform|5 show status>
 * -aggregateID <id,id...> -descriptionPath <dir> -instancePath <dir> [-responseFile <file>] [-retry]
 * [-out <log>] [-err <log>] [-debug] [-optionalTools <{id,id...}>].
 * Returns 0, 3 when a required tool failed (the run stops there), 4 when only optional ones failed,
 * 1 when the framework itself fails.
 */
public class EmCfgActionPerform
{
  private static final List FLAGS = Arrays.asList(new String[] { "retry", "debug" });

  public static int start(String[] args)
  {
    Map opts = new HashMap();
    for (int i = 0; i < args.length; i++)
    {
      String name = args[i].startsWith("-") ? args[i].substring(1) : args[i];
      opts.put(name, (FLAGS.contains(name) || i + 1 >= args.length) ? "" : args[++i]);
    }
    PrintStream out = System.out;
    PrintStream err = System.err;
    try
    {
      out = tee(System.out, (String) opts.get("out"));
      err = tee(System.err, (String) opts.get("err"));
      return run(opts, out);
    }
    catch (Exception e)
    {
      err.println(e.getMessage());
      if (opts.containsKey("debug"))
        e.printStackTrace(err);
      return 1;
    }
    finally
    {
      out.flush();
      err.flush();
      if (out != System.out)
        out.close();
      if (err != System.err)
        err.close();
    }
  }

  private static int run(Map opts, PrintStream out) throws CfwException, IOException
  {
    int request = Integer.parseInt(value(opts, "requestType"));
    List ids = Arrays.asList(value(opts, "aggregateID").split(","));
    CfwClient client = CfwClient.connect(opts.containsKey("debug"), value(opts, "oracleHome"),
                                         value(opts, "descriptionPath"), value(opts, "instancePath"), ids);
    CfwSession session = client.begin();
    IAggregateReference[] refs = session.getAggregateReferences("common");
    if (opts.containsKey("responseFile"))
      passResponseFile(session, refs, (String) opts.get("responseFile"));
    String optional = (String) opts.get("optionalTools");
    List optionalTools = (optional == null) ? null
      : Arrays.asList(optional.replace('{', ' ').replace('}', ' ').replaceAll("\\s", "").split(","));
    ActionType type = new ActionType(value(opts, "actionType"));

    int code = 0;
    for (int r = 0; r < refs.length && code != 3; r++)
    {
      if (!ids.contains(refs[r].getSelfID()))
        continue;
      IMicroStepStateReference[] steps = session.getAggregate(refs[r])
        .listTools(true, opts.containsKey("retry"), false, true, type);
      for (int s = 0; s < steps.length && code != 3; s++)
      {
        IMicroStepState state = session.getMicroStepState(steps[s]);
        String line = state.getPlugInID() + "\t" + (state.isRequired() ? "required" : "optional");
        if (request != 1)
        {
          out.println(line + ((request == 5) ? "\t" + state.getStatus() : ""));
        }
        else if (!state.isRequired() && optionalTools != null && !containsIgnoreCase(optionalTools, state.getPlugInID()))
        {
          out.println(line + "\tskipped");
        }
        else if (state.perform(true, out) != 0)
        {
          code = state.isRequired() ? 3 : 4;
        }
      }
    }
    if (request == 1)
      session.save();
    client.end(session);
    client.disconnect();
    return code;
  }

  /** Sets the parameters that the response file (NAME=value lines) names. */
  private static void passResponseFile(CfwSession session, IAggregateReference[] refs, String file)
    throws CfwException, IOException
  {
    Properties values = new Properties();
    InputStream in = new FileInputStream(file);
    try
    {
      values.load(in);
    }
    finally
    {
      in.close();
    }
    for (int r = 0; r < refs.length; r++)
    {
      IAggregate aggr = session.getAggregate(refs[r]);
      IParameterReference[] params = aggr.getParameterReferences();
      for (int p = 0; p < params.length; p++)
      {
        String value = values.getProperty(params[p].getSelfID());
        if (value != null)
          aggr.getParameter(params[p]).setValue(value);
      }
    }
  }

  private static boolean containsIgnoreCase(List list, String s)
  {
    for (int i = 0; i < list.size(); i++)
    {
      if (((String) list.get(i)).equalsIgnoreCase(s))
        return true;
    }
    return false;
  }

  private static String value(Map opts, String name) throws CfwException
  {
    String value = (String) opts.get(name);
    if (value == null || value.length() == 0)
      throw new CfwException("missing argument -" + name);
    return value;
  }

  /** Writes to the console and, when a file is named, appends to it too. */
  private static PrintStream tee(final PrintStream console, String fileName) throws IOException
  {
    if (fileName == null)
      return console;
    File file = new File(fileName);
    if (file.getParentFile() != null)
      file.getParentFile().mkdirs();
    final OutputStream log = new FileOutputStream(file, true);
    return new PrintStream(new OutputStream()
    {
      public void write(int b) throws IOException
      {
        console.write(b);
        log.write(b);
      }
      public void write(byte[] b, int off, int len) throws IOException
      {
        console.write(b, off, len);
        log.write(b, off, len);
      }
      public void flush() throws IOException
      {
        console.flush();
        log.flush();
      }
      public void close() throws IOException
      {
        flush();
        log.close();
      }
    }, true);
  }
}
