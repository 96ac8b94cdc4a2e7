// Stand-in for the maker's configuration framework: a parameter of an aggregate.
package oracle.sysman.emCfg.common;

public interface IParameter
{
  /** Sets the value that the session saves and that arguments marked expand="true" use as %id%. */
  void setValue(String value);
}
