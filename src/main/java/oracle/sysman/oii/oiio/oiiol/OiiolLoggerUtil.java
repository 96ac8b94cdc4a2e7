/*
 * Formats the current time, in the default time zone, into a date-and-time stamp.
 */
package oracle.sysman.oii.oiio.oiiol;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers for naming log files.
 */
public class OiiolLoggerUtil
{
  public static String getTimeStamp()
  {
    // hh is a 12-hour clock, so the trailing AM/PM marker tells morning from afternoon.
    return new SimpleDateFormat("yyyy-MM-dd_hh-mm-ssa").format(new Date());
  }
}
