// Stand-in for the installer framework's session plan: the components to add and to remove.
package oracle.sysman.oii.oiic;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

public class OiicSessionPlan
{
  private Vector m_additions = new Vector();
  private Hashtable m_phases = new Hashtable();
  private Vector m_removals = new Vector();

  public void clearPlan()
  {
    m_additions.removeAllElements();
    m_phases.clear();
    m_removals.removeAllElements();
  }

  public void addAddition(OiiiCompInstallID cid, OiiiInstallCompInvEntry icie)
  {
    m_additions.addElement(icie);
  }

  /**
   * The inventory entries of the components to add, in plan order.
   */
  public Vector getAdditions()
  {
    return m_additions;
  }

  public void setAdditionPhase(OiiiCompInstallID cid, int phase)
  {
    m_phases.put(cid, new Integer(phase));
  }

  public int getAdditionPhase(OiiiCompInstallID cid)
  {
    Integer phase = (Integer) m_phases.get(cid);
    return (phase == null) ? 0 : phase.intValue();
  }

  public void addRemoval(OiiiCompIdOhPair cidOh)
  {
    m_removals.addElement(cidOh);
  }

  /**
   * The components the user chose; nothing here reads them, so they are not kept.
   */
  public void setSelectedComps(OiiiCompInstallID[] cids)
  {
  }

  /**
   * The additions that reached the phase (or a later one, with bOrLater), in plan order.
   */
  public Vector getSuccessfulAdditions(int phase, boolean bOrLater)
  {
    Vector v = new Vector();
    for (int i = 0; i < m_additions.size(); i++) {
      OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) m_additions.elementAt(i);
      int reached = getAdditionPhase(icie.getCompInstallID());
      if (reached == phase || (bOrLater && reached > phase)) {
        v.addElement(icie);
      }
    }
    return v;
  }

  /**
   * The additions of an add-node session: none in this one.
   */
  public Vector getSuccessfulAdditionsForAddNode()
  {
    return new Vector();
  }

  /**
   * The components to remove (the stand-in keeps one list, whatever the kind asked for).
   */
  public Vector getRemoves(int kind)
  {
    return m_removals;
  }

  /**
   * The homes (their inventory records) of which the plan removes every component.
   */
  public List getHomesToRemove()
  {
    OiiiInstallInventory inv = OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();
    Vector homes = new Vector();
    for (int i = 0; i < m_removals.size(); i++) {
      OiiiOracleHomeInfo home = inv.getHomeInfo(((OiiiCompIdOhPair) m_removals.elementAt(i)).getOHIndex());
      Vector comps = inv.getAllCompsVect(home.getIndex());
      boolean bAll = !homes.contains(home);
      for (int j = 0; bAll && j < comps.size(); j++) {
        OiiiCompInstallID cid = ((OiiiInstallCompInvEntry) comps.elementAt(j)).getCompInstallID();
        bAll = m_removals.contains(new OiiiCompIdOhPair(cid, home.getIndex()));
      }
      if (bAll) {
        homes.addElement(home);
      }
    }
    return homes;
  }

  /**
   * The patch sets of the plan: none in this one.
   */
  public Vector getPatchSets()
  {
    return new Vector();
  }

  /**
   * The one-offs to remove; the stand-in plan holds none.
   */
  public Vector getOneoffRemoves()
  {
    return new Vector();
  }

  // What a deinstall tells the plan about the removed components' links; nothing reads it afterwards.

  public void noteRefs(OiiiCompInstallID cid, Vector referencers)
  {
  }

  public void noteDeps(OiiiCompInstallID cid, Vector dependees)
  {
  }

  public void addToTopLevelList(OiiiCompInstallID cid)
  {
  }
}
