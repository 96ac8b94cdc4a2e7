// Stand-in for the maker's configuration framework: a reference to one plug-in invocation of an action.
package oracle.sysman.emCfg.common;

public interface IMicroStepStateReference
{
}
