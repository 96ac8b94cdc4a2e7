// Stand-in for the maker's configuration framework: a reference to an aggregate of a session.
package oracle.sysman.emCfg.common;

public interface IAggregateReference
{
  /** The aggregate's id (its file name before the version). */
  String getSelfID();
}
