package oracle.sysman.oii.oiij;

/**
 * Names used by the file copy of the install.
 */
public class OiijFastCopyConstants
{
  /**
   * The copy log of a component: one copied file a line, as %ORACLE_HOME%/&lt;path&gt;.
   */
  public static final String FASTCOPY_LOG_NAME = "fastCopy.log";
}
