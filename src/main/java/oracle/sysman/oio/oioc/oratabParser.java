/*
 * Reads the oratab file at a location chosen once at class load by platform, and returns each sid
 * and its home flattened into one array. Lines starting with # or *, and blank lines, are skipped,
 * and every other line must split on colons into at least three tokens. A repeated sid keeps its
 * first home. The sid, home and third-field vectors are instance fields that persist across calls,
 * so a second detect on the same object skips every sid as already present and returns the same
 * pairs.
 */
package oracle.sysman.oio.oioc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * This class parses the oratab file in unix and
 * returns the result in a string array.
 * The result string array holds, for each DB found,
 * its sid followed by its home:
 * sid1,
 * local_home1
 * .
 * .
 * .
 * sidN,local_homeN
 */
public class oratabParser {

    public static  final int COLS   = 3;
    public static  String ORAFILE_LOC = "";
    public static  final String DELIMINATOR = ":";
    public static  final String NO_DB = "*";
    public static  final String COMMENT = "#";

    public  Vector sid = new Vector();
    public  Vector oh = new Vector();
    public  Vector yn = new Vector();

    static
    {
        new OiixPlatform();
        int platID = OiixPlatform.getCurrentPlatform();

        if((platID == OiixPlatform.SOLARIS) || (platID == 23) ||
           (platID == 173) || (platID == 267))
            ORAFILE_LOC = "/var/opt/oracle/oratab";
        else
            ORAFILE_LOC = "/etc/oratab";
    }

    public String[] detect()
    {
        String[] retVal = null;
        File oratab = new File(ORAFILE_LOC);
        // A missing file gives null rather than an empty array, so callers can tell no file from
        // no databases.
        if(oratab.exists() == false)
        {
          return null;
        }
        StringTokenizer toker = null;
        String input = "";
        BufferedReader bf = null;

        try
        {
            FileInputStream fis = new FileInputStream(oratab);
            InputStreamReader is = new InputStreamReader(fis);
            bf = new BufferedReader(is);
            while(( input = bf.readLine()) != null)
            {
                if( input.startsWith(COMMENT ) ||
                    input.startsWith(NO_DB)    ||
                    input.trim().compareTo("") == 0) continue;
                toker = new StringTokenizer(input, DELIMINATOR);
                // One malformed line makes the whole call return null, even after earlier lines
                // parsed. StringTokenizer drops empty fields, so "orcl::Y" counts as two tokens
                // and fails this check.
                if( toker.countTokens() < COLS )
                {
                    System.err.print("Invalid oratab file: ");
                    System.err.println(ORAFILE_LOC);
                    return null;
                }
                String s = toker.nextToken();
                if( sid.contains(s) )
                     continue; //This sid is already in there..

                sid.addElement(s);
                oh.addElement(toker.nextToken());
                yn.addElement(toker.nextToken());
            }
        }
        catch(FileNotFoundException fnf)
        {
            // keep whatever was read so far
        }
        catch(IOException ioe)
        {
            // keep whatever was read so far
        }
        finally
        {
            try { if(bf != null) bf.close(); } catch(IOException ioe) { }
        }

        // Pairs interleave as sid then home; for example sids orcl and test give {orcl, home1,
        // test, home2}, and the third field stays only in yn.
        retVal = new String[2*sid.size()];

        int j = 0;

        for(int i=0; i < sid.size(); i++)
        {
            retVal[j] = (String)sid.elementAt(i);
            j++;
            retVal[j] = (String)oh.elementAt(i);
            j++;
        }
        return retVal;
    }


}
