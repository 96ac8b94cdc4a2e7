// Stand-in for the installer framework's progress control: without a progress window nothing cancels a run.
package oracle.sysman.oii.oiif.oiifb;

public class OiifbProgressControl
{
  public boolean canContinue()
  {
    return true;
  }

  /**
   * True when a cancel ends the whole session, false when it ends only the current step.
   */
  public Object getCancelCondition()
  {
    return Boolean.FALSE;
  }
}
