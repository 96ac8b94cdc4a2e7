// Stand-in for the maker's configuration framework: a reference to a parameter of an aggregate.
package oracle.sysman.emCfg.common;

public interface IParameterReference
{
  /** The parameter's id. */
  String getSelfID();
}
