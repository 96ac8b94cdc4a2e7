// Stand-in for the installer framework's prerequisite-check variable.
package oracle.sysman.oii.oiis;

public class OiisPreRequisiteVar extends OiisVariable
{
}
