package oracle.sysman.ccr.netmgr;

import java.io.FilterInputStream;
import java.io.InputStream;

// The collected data on its way to the server
public class CollectionInputStream extends FilterInputStream
{
	public CollectionInputStream(InputStream in)
	{
		super(in);
	}
}
