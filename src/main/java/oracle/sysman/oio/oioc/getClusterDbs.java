/*
 * Runs srvctl config from a CRS home to list databases, then for each listed line runs srvctl
 * config database -d with that line's last token and parses its output. The result is a flat
 * string array of triples: the listing token, a home and a colon-joined node list. Both commands
 * go through RunLocalUnixCommand and read its outStore.
 */
package oracle.sysman.oio.oioc;

import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixPlatform;

public class getClusterDbs {

    public static String WINSRVCTL = "srvctl.bat ";
    public static String UNIXSRVCTL = "srvctl ";
    public static String SRVCTLCMD = "";

    public String pathname = "";

    /**
     * Splits on any run of separator characters, so repeated spaces give no empty tokens, and
     * trims each token; for example "a  b " gives {"a", "b"}.
     */
    private String[] splitString(String Source, String sep){
        StringTokenizer strtok = new StringTokenizer(Source, sep);
        String[] retArr = new String[strtok.countTokens()];
        int i = 0;
        while (strtok.hasMoreTokens()){
          retArr[i] = strtok.nextToken().trim();
          i = i +1;
        }
        return retArr;
    }

    public Object getRACSidsAndHomes(String crshome) throws OiilQueryException {
        Vector allLines = new Vector();
        Vector gdbvec = new Vector();
        String command = "";
        String dbCommand = "";
        String argument = " config";
        ArrayList retList = new ArrayList();
        String[] finalRetList=null;


        String[] retVal = null;


        if (crshome != null) {
          if (! (crshome.equals("")) ) {
              if (crshome.endsWith(File.separator) == false) {
	            crshome = crshome + File.separator;
              }
          }
        }

        //Set this as an environment variable for the execution of the getdbs command
	String[] env = new String[]{"ORACLE_HOME="+crshome};


        new OiixPlatform();
        int platID = OiixPlatform.getCurrentPlatform();

        RunLocalUnixCommand commandObject = null;

        // The Windows constant and the two other listed IDs take srvctl.bat with the inherited
        // environment; every other platform runs srvctl with env.
        if ((platID== OiixPlatform.WINDOWS) || (platID==233) || (platID==208)) {
            command = crshome + File.separator + "bin" + File.separator +
                      WINSRVCTL + argument;

            commandObject =
                    new RunLocalUnixCommand(command,  platID);
        } else {
            command = crshome + File.separator + "bin" + File.separator +
                        UNIXSRVCTL + argument;

            commandObject =
                    new RunLocalUnixCommand(command, env,  platID);
        }



        // Each non-blank line of the config output names one database: its first token is added to
        // the result and its last token is passed to -d.
        String lines[] = commandObject.outStore;
        String tokens[] = null;
        int tokenLen = 0;
              String configlines[] = null;
              String configtokens[] = null;
              int configtokenLen = 0;
              String nodeList="";



                // The new argument turns dbCommand into the first command plus the database query;
                // for example "/crs/bin/srvctl config" and "orcl" give "/crs/bin/srvctl config
                // database -d orcl".
                argument = "  database -d ";
                int dbIdx = 0;
                int rIdx = 0;
                int cnt = 0;

                for (int j = 0; j < lines.length; j++) {
                    tokens = splitString(lines[j].trim(), " ");
                    if (tokens.length == 0) continue;
                    if ((platID== OiixPlatform.WINDOWS) || (platID==233) || (platID==208)) {
                        retList.add(cnt++,tokens[0]);
                    }
                    else {
                        retList.add(cnt++,tokens[0]);
                    }
		    tokenLen = tokens.length;
                    if( tokenLen >= 1 )
                    {
                      dbCommand = command + argument + tokens[tokenLen-1];
                      if ((platID== OiixPlatform.WINDOWS) || (platID==233) || (platID==208)) {
                          commandObject = new RunLocalUnixCommand(dbCommand, platID);
                      }
                      else {
                          commandObject = new RunLocalUnixCommand(dbCommand, env, platID);
                      }

                       configlines = commandObject.outStore;
                       configtokens = null;
                       configtokenLen = 0;

                      // Only the first three slots are used: each config line of at least three
                      // tokens overwrites them, so the last such line supplies the home, while
                      // every such line appends its third-from-last token to nodeList. For example
                      // "node1 orcl /u01/db" sets retVal to orcl, /u01/db, node1 and nodeList to
                      // ":node1".
                      retVal = new String[configlines.length*3];

                      nodeList = "";

                      for( int k=0; k < configlines.length; k++ )
                      {
                        configtokens = splitString(configlines[k].trim(), " ");

                        configtokenLen = configtokens.length;

                        if( configtokenLen >= 3 )

                        {
                        retVal[0] = configtokens[configtokenLen-2];
                        retVal[1] = configtokens[configtokenLen-1];
                        retVal[2] = configtokens[configtokenLen-3];

			nodeList = nodeList.concat(":" + retVal[2]);
                        }
                      }
		    // Each database adds three entries: its listing token, the home from the last config
		    // line, and the node list. Example: "orcl", "/u01/db", "node1:node2".
		    // A database without a config line of three tokens gets an empty home and node list.
		    if (retVal.length == 0 || retVal[1] == null) retVal = new String[] { "", "", "" };
		    retList.add(cnt++,retVal[1]);
		    // Drops the leading colon from the appends, so ":node1:node2" becomes "node1:node2".
		    if (nodeList.length() > 0) nodeList = nodeList.substring(1);
		    retList.add(cnt++,nodeList);

                    // A home containing ORA- is treated as an error reply: an empty retVal[0]
                    // raises the exception, otherwise this one triple is returned instead of the
                    // accumulated list.
                    if (retVal != null && retVal.length > 1 && retVal[1].indexOf("ORA-") >= 0
                        || retVal == null) {
                        if (retVal[0].length() == 0) {
                            throw new OiilQueryException("ClusterException",
                                                         "ClusterException_desc");
                        } else {
                            return retVal;
                        }
                    }
                  }
                }
	        // Copies the accumulated entries into a String array in the order they were added.
	        finalRetList =  new String[retList.size()];
		for( int bk =0; bk < retList.size(); bk++)
		{
		  finalRetList[bk] =retList.get(bk).toString();
		}
       return finalRetList;
    }
}
