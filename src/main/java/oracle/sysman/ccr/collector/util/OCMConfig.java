package oracle.sysman.ccr.collector.util;

import java.io.File;

// Where the collector keeps its settings overrides; both directories are settings themselves
public class OCMConfig
{
	// overrides for all instances (system property ccr.system.override.dir)
	public static final String USER_OVERRIDE_PATH = System.getProperty("ccr.system.override.dir",
		"ccr" + File.separator + "config" + File.separator + "default");
	// overrides of this instance, which win (system property ccr.instance.override.dir)
	public static final String HOST_OVERRIDE_PATH = System.getProperty("ccr.instance.override.dir",
		"ccr" + File.separator + "state");
}
