/*
 * Drives installer steps by scripting two external tools. execSQL feeds commands to sqlplus, and
 * execEMCA answers emca prompts, both through the tool's standard input. Password arguments arrive
 * hex-encoded and pass through d before being written. Each exec method starts the process with
 * stderr merged into stdout, writes its input, reads all output to end of stream, waits, and
 * returns the exit code, or 1 on any exception; the finally block destroys the process. main picks
 * the method by argument count.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

import oracle.security.misc.Checksum;

public class dvHandler
{
  /**
   * Shared key passed to every Checksum call in e and d.
   */
  private static byte key[] = { 
              'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 
              'E', 'H', 'O', 'L', 'D', 'E', 'R'   };

  // Keyed MD5 checksum of the string, returned as hex
  public static String e(String str) throws Exception {
      byte [] b = Checksum.MD5(str.getBytes(), key);
      return byteToHex(b);
    }

  // Keyed SHA checksum of the hex-decoded input, returned as a string
  public static String d(String str) throws Exception {    
      // Two hex characters make one byte; an odd trailing character is dropped by hexToByte.
      byte [] b = hexToByte(str);
      b = Checksum.SHA(b, key);
      // The bytes are turned into a string using the platform default charset.
      return new String(b);
    }

  private static char HEX_DIGIT[] = { '0', '1', '2', '3', '4', '5', '6', '7',
                                      '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

  public static String byteToHex(byte[] data) {
    if(data == null) return null;
    final int len = data.length;
    StringBuffer buf = new StringBuffer(len*2);
    for(int i = 0; i < len; ++i) {
      // The unsigned shift plus the mask keeps the sign bit out: for byte 0xA5 (-91) the high
      // nibble is 10, giving 'a', and the low nibble is 5, producing "a5".
      buf.append(HEX_DIGIT[(data[i] >>> 4) & 0x0f])
         .append(HEX_DIGIT[ data[i]        & 0x0f]);
    }
    return buf.toString();
  }

  public static byte[] hexToByte(String str) {
    if(str == null) return new byte[0];
    final int len = str.length();
    char[] c = str.toCharArray();
    byte[] b = new byte[len/2];
    for(int i = 0; i < len / 2; ++i) {
      // For "3F", toData gives 3 and 15, so (3<<4)|15 = 0x3F. A non-hex character gives -1, which
      // the masks turn into the nibble 0xf.
      b[i] = (byte)(((toData(c[2*i]) << 4) & 0xf0) | (toData(c[2*i+1]) & 0x0f));
    }
    return b;
  }

  /**
   * Upper- and lower-case hex letters map to the same values.
   */
  private static byte toData(char ch) {
    if('0' <= ch && ch <= '9') {
      return (byte)((byte)ch - (byte)'0');
    } else if ('a' <= ch && ch <= 'f') {
      return (byte)((byte)ch - (byte)'a' + (byte)10);
    } else if ('A' <= ch && ch <= 'F') {
      return (byte)((byte)ch - (byte)'A' + (byte)10);
    } else {
      return (byte)-1;
    }
  }

  /**
   * Appends the file's characters to sql one at a time, decoding them as UTF-8. On any failure the
   * stack trace is printed and whatever was already appended stays in sql.
   */
  public static void readScript(File fName, StringBuffer sql)
  {
    try {
      InputStreamReader fStream =  new InputStreamReader(new FileInputStream(fName), "UTF-8");
      int fChar;
      while ((fChar = fStream.read()) > -1) {
        sql.append((char) fChar);
      }
      fStream.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static int execSQL(String ohome, String ucsid, String obf_pwd, String misc)
  {
    Process p = null;
    String cmd = null;

    try{ 
      cmd = ohome + "/bin/sqlplus /nolog";
      // The command line is split on spaces into the program path and its argument.
      p = new ProcessBuilder(cmd.split(" ")).redirectErrorStream(true).start();
      PrintStream ifun = new PrintStream(p.getOutputStream());
      cmd = "connect sys/" + d(obf_pwd) + " as sysdba";
      ifun.println(cmd);
      // misc chooses the script, ignoring case. "false" shuts the database down. "true" starts it,
      // sets local_listener in the spfile and restarts so the setting takes effect. Any other
      // value is treated as a hex-encoded password for the sysman and dbsnmp accounts.
      if (misc.equalsIgnoreCase("false")) {
        ifun.println("spool " + ohome + "/cfgtoollogs/install_dv.log");
        ifun.println("shutdown immediate");
        ifun.println("");
        ifun.println("spool off");
        ifun.flush();
      } else if (misc.equalsIgnoreCase("true")) {
        ifun.println("spool " + ohome + "/cfgtoollogs/install_dv.log");
        ifun.println("startup");
        ifun.println("alter system set local_listener=LISTENER_" + ucsid + " scope=spfile;");
        ifun.println("shutdown immediate");
        ifun.println("startup");
        ifun.println("");
        ifun.println("spool off");
        ifun.flush();
      } else {
        ifun.println("alter user sysman identified by " + d(misc) + ";");
        ifun.println("alter user dbsnmp identified by " + d(misc) + ";");
        ifun.println("");
        ifun.flush();
      }
      ifun.println("exit");
      ifun.flush();
      // Reading output to the end keeps the child from blocking on a full output pipe before
      // waitFor.
      while (p.getInputStream().read() > -1) { }
      p.waitFor();

      return p.exitValue();

 
    }catch (Exception e){
      e.printStackTrace();
      return 1;
    }finally {
      if(p != null) { p.destroy(); }
    }
  
  
  }
  
  public static int execEMCA(String ohome, String sid, String port, String sys_pwd, String reset_pwd)
  {
    Process      p = null;
    String       cmd = null;
    
    try { 
      
      // Empty strings are passed as the email address and mail server values.
      String[] emca = { ohome + "/bin/emca", "-config", "dbcontrol", "db", "-PORT", port, "-SID", sid,
                        "-EMAIL_ADDRESS", "", "-MAIL_SERVER_NAME", "" };
      p = new ProcessBuilder(emca).redirectErrorStream(true).start();
      PrintStream ifun = new PrintStream(p.getOutputStream());
      // Answers are written in this order: a confirmation, the sys password, the reset password
      // twice, then a final confirmation.
      ifun.println("Y");
      cmd = d(sys_pwd);
      ifun.println(cmd);
      cmd = d(reset_pwd);
      ifun.println(cmd);
      ifun.println(cmd);
      ifun.println("Y");
      ifun.flush();
      while (p.getInputStream().read() > -1) { }
      p.waitFor();
      
      return p.exitValue();
    }catch (Exception e){
      e.printStackTrace();
      return 1;
    }finally {
      if(p != null) { p.destroy(); }
    }
  }
  

  public static void main(String[] args)
  {
    int rc = 1;
    try{

    // Exactly four arguments run execSQL; any other count runs execEMCA, which reads five
    // arguments.
    if(args.length != 4)
    { rc = dvHandler.execEMCA(args[0], args[1], args[2], args[3], args[4]); }
    else
    { rc = dvHandler.execSQL(args[0], args[1], args[2], args[3]); }

    } catch (Exception ex){ ex.printStackTrace();}
    // A zero result returns normally; any other value becomes the process exit status.
    if (rc != 0) { System.exit(rc); }
  
  }

}
