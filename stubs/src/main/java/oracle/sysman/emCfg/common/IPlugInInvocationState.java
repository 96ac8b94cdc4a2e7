// Stand-in for the maker's configuration framework: whether a plug-in invocation runs.
package oracle.sysman.emCfg.common;

public interface IPlugInInvocationState
{
  void setActive(boolean active);

  boolean isActive();
}
