// Stand-in for the installer framework's prerequisite-check variable of a component.
package oracle.sysman.oii.oiis;

public class OiisPreRequisiteVar extends OiisVariable
{
  public OiisPreRequisiteVar(String name, int type)
  {
    super(name, type);
  }
}
