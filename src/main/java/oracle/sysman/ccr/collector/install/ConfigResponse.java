package oracle.sysman.ccr.collector.install;

import oracle.sysman.ccr.collector.util.UplinkSystemConfig;

public class ConfigResponse
{
	// (Re)reads the collector's settings before the installer configures it
	public static void init()
	{
		UplinkSystemConfig.reload();
	}
}
