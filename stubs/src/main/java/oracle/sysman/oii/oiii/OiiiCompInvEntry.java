// Stand-in for the installer framework's inventory entry of a component, in the stage or a home.
package oracle.sysman.oii.oiii;

import java.util.Vector;

public class OiiiCompInvEntry
{
  private OiiiCompInstallID m_cid;
  private String m_sName;

  public OiiiCompInvEntry(OiiiCompInstallID cid)
  {
    m_cid = cid;
    m_sName = cid.getName();
  }

  public OiiiCompInstallID getCompInstallID()
  {
    return m_cid;
  }

  public String getName()
  {
    return m_sName;
  }

  public void setName(String name)
  {
    m_sName = name;
  }

  public String getFullDisplayName()
  {
    return m_sName + " " + m_cid.getVersion();
  }

  // The links between the components of the inventory: dependees are the components this one
  // depends on, referencers those that depend on it, each as an OiiiCompIdOhPair.
  private Vector m_dependees = new Vector();
  private Vector m_referencers = new Vector();

  public Vector getDependees()
  {
    return m_dependees;
  }

  public Vector getReferencers()
  {
    return m_referencers;
  }

  public void setReferencers(Vector referencers)
  {
    m_referencers = referencers;
  }

  /**
   * The dependee pair as this entry holds it; null when this entry does not depend on it.
   */
  public OiiiCompIdOhPair getDependee(OiiiCompIdOhPair pair)
  {
    int ind = m_dependees.indexOf(pair);
    return (ind < 0) ? null : (OiiiCompIdOhPair) m_dependees.elementAt(ind);
  }

  public OiiiCompIdOhPair getReferencer(OiiiCompIdOhPair pair)
  {
    int ind = m_referencers.indexOf(pair);
    return (ind < 0) ? null : (OiiiCompIdOhPair) m_referencers.elementAt(ind);
  }

  public void removeDependee(OiiiCompIdOhPair pair)
  {
    m_dependees.removeElement(pair);
  }

  public void removeReferencer(OiiiCompIdOhPair pair)
  {
    m_referencers.removeElement(pair);
  }
}
