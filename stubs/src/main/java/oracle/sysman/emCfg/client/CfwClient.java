// Stand-in for the maker's configuration framework: a connection to the aggregates of a home.
package oracle.sysman.emCfg.client;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.emCfg.common.CfwException;

/**
 * Loads aggregate description files "<id>.<version>.xml" (version with '_' for '.', the highest
 * one when several) from the description directory, with the aggregates that they reference
 * (ComplexAggregateRef, SimplestAggregateRef), and their saved state "<id>.cfm" from the instance
 * directory. Relative directories are taken under the home.
 */
public class CfwClient
{
  private final boolean m_debug;
  private final File m_descDir;
  final File m_instDir;
  private final Map m_aggregates = new LinkedHashMap();
  private CfwSession m_session;

  private CfwClient(boolean debug, File descDir, File instDir)
  {
    m_debug = debug;
    m_descDir = descDir;
    m_instDir = instDir;
  }

  /** Fails when none of the named aggregates has a description file. */
  public static CfwClient connect(boolean debug, String oracleHome, String descriptionPath, String instancePath,
                                  List aggregateIDs) throws CfwException
  {
    CfwClient client = new CfwClient(debug, dir(oracleHome, descriptionPath), dir(oracleHome, instancePath));
    boolean found = false;
    for (Iterator it = aggregateIDs.iterator(); it.hasNext();)
    {
      found |= client.load(String.valueOf(it.next())) != null;
    }
    if (!found)
      throw new CfwException("no aggregate " + aggregateIDs + " in " + client.m_descDir);
    return client;
  }

  private static File dir(String home, String path)
  {
    File f = new File(path);
    return (f.isAbsolute() || home == null) ? f : new File(home, path);
  }

  /** The session over this client's aggregates. */
  public CfwSession begin()
  {
    if (m_session == null)
      m_session = new CfwSession(this);
    return m_session;
  }

  public void end(CfwSession session)
  {
    if (session == m_session)
      m_session = null;
  }

  public void disconnect()
  {
    m_aggregates.clear();
    m_session = null;
  }

  Collection aggregates()
  {
    return new ArrayList(m_aggregates.values());
  }

  CfwAggregate find(String id)
  {
    return (CfwAggregate) m_aggregates.get(id);
  }

  /** The aggregate, loaded with those it references if need be; null when it has no file. */
  CfwAggregate load(String id) throws CfwException
  {
    CfwAggregate aggr = find(id);
    if (aggr != null)
      return aggr;
    File file = descriptionFile(id);
    if (file == null)
    {
      debug("no description file for aggregate " + id);
      return null;
    }
    debug("loading aggregate " + id + " from " + file);
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      aggr = new CfwAggregate(this, id, factory.newDocumentBuilder().parse(file).getDocumentElement(),
                              new File(m_instDir, id + ".cfm"));
    }
    catch (Exception e)
    {
      throw new CfwException("cannot read aggregate " + file + ": " + e.getMessage(), e);
    }
    m_aggregates.put(id, aggr);
    aggr.loadReferences();
    return aggr;
  }

  private File descriptionFile(String id)
  {
    File[] files = m_descDir.listFiles();
    File best = null;
    String bestVersion = null;
    for (int i = 0; files != null && i < files.length; i++)
    {
      String name = files[i].getName();
      if (!name.startsWith(id + ".") || !name.endsWith(".xml"))
        continue;
      String version = name.substring(id.length() + 1, name.length() - 4);
      if (version.length() == 0 || version.indexOf('.') >= 0)
        continue;
      if (best == null || compareVersions(version, bestVersion) > 0)
      {
        best = files[i];
        bestVersion = version;
      }
    }
    return best;
  }

  private static int compareVersions(String a, String b)
  {
    String[] pa = a.split("_");
    String[] pb = b.split("_");
    for (int i = 0; i < Math.max(pa.length, pb.length); i++)
    {
      String x = (i < pa.length) ? pa[i] : "0";
      String y = (i < pb.length) ? pb[i] : "0";
      int c;
      try
      {
        c = Long.valueOf(x).compareTo(Long.valueOf(y));
      }
      catch (NumberFormatException e)
      {
        c = x.compareTo(y);
      }
      if (c != 0)
        return c;
    }
    return 0;
  }

  void debug(String text)
  {
    if (m_debug)
      System.out.println("cfw: " + text);
  }
}
