package oracle.sysman.oii.oiio.oiioz;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisInvalidValueException;
import oracle.sysman.oii.oiis.OiisValueValidator;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixIniFile;
import oracle.sysman.oii.oiix.OiixIniParsingException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiiz.OiizResourceBundle;

/**
 * The OiiozResponseFile reads a response file with varname=value pairs.
 *
 */
public class OiiozResponseFile implements OiisValueValidator
{

   private final  String DELIMS        = "\n=?";
   private final  int    DELIM         = 0x3a;
   private final  int    NO_OF_ATTRIBUTES = 2;
   private final  String INCLUDE_SECTION ="INCLUDE";
   private final  String SESSION_SECTION ="SESSION";
   private final  String TYPE_FORCED ="Forced";
   private final  String TYPE_DEFAULT="Default";

   private String         m_sResponseFileName;
   private boolean        m_bIncludeAdded;
   private OiixIniFile    m_oIniFile;
   private OiiofFileLoader m_fileLoader;
   private String          m_srcOffset;
   private boolean         m_bfirstFetch = true;

   private OiisValueValidator m_valueValidator = null;
   

   /**
    * Constructor.
    * @param dispFileName full path to the response file for the purpose of display to user (file:)
    * @param fileLoader OiiofFileLoader for reading responsefile
    * @param srcOffset String specifiying full path of response file relative to file system/ url corresponding to file loader
    */
   public OiiozResponseFile(String dispFileName, OiiofFileLoader fileLoader, String srcOffset) throws IOException
   {
      init(dispFileName, fileLoader, srcOffset);
   }

   /**
    * Constructor.
    * @param fileName full path to the response file
    */
   public OiiozResponseFile(String fileName) throws IOException
   {
      // get the source location and filename
      String stdFn = OiixPathOps.getStandardForm(fileName);
      String srcLoc = OiixPathOps.getParentDir(stdFn);
      String srcOff = OiixPathOps.getFileName(stdFn);

      // get a temp location for
      String sTempLoc = getTempLoc();
      File f = new File(sTempLoc);
      OiixFileOps.mkdirs(f);

      if (srcLoc == null)
         srcLoc = sTempLoc;

      OiiofFileLoader fileLoader = OiiofFileLoaderFactory.createFileLoader(srcLoc, sTempLoc);
      init(stdFn, fileLoader, srcOff);
   }
   
   /**
    * Constructor.
    */
   public OiiozResponseFile()
   {
     setValueValidator(this);
   }

  /**
  * Initializer.
  * @param dispFileName full path to the response file for the purpose of display to user (file:)
  * @param fileLoader OiiofFileLoader for reading responsefile
  * @param srcOffset String specifiying full path of response file relative to file system/ url corresponding to file loader
  */
   private void init(String dispFileName, OiiofFileLoader fileLoader, String srcOffset) throws IOException
   {
      m_sResponseFileName = dispFileName;
      m_fileLoader = fileLoader;
      m_srcOffset = srcOffset;

      try
      {
         String fileName = m_fileLoader.getLocalCopy(srcOffset);
         m_oIniFile = new OiixIniFile(fileName);
         m_oIniFile.readFile();

         // delete the local copy if its file name differs from the source offset
         String stdFn = OiixPathOps.getStandardForm(fileName);
         String srcLoc = OiixPathOps.getParentDir(stdFn);
         String srcOff = OiixPathOps.getFileName(stdFn);

         if (!srcOff.equalsIgnoreCase(srcOffset))
         {
           new File(fileName).delete();
         }

      }
      catch (OiifbCancelException ie)
      {
         throw new IOException(ie.getMessage());
      }
      catch (OiixIniParsingException e)
      {
         throw new IOException(e.getMessage());
      }

      m_bIncludeAdded = false;
      m_bfirstFetch = true;
      setValueValidator(this);
   }

   /**
    * Get the default location for response files scratch dir
    */
   private String getTempLoc()
   {
     return System.getProperty("oracle.installer.scratchPath");
   }

   /**
    * Sets to advised value validator used by this object
    */
   public void setValueValidator(OiisValueValidator validator)
   {
       m_valueValidator = validator;
   }
   
   /**
    * Gets the displayname of the responsefile for the purpose of displaying error messages to the user
    * @return String displayname of the responsefile
    */
   public String getResponseFileName()
   {
      return m_sResponseFileName;
   }
   
   
   /**
    * Gets the sourceoffset of the response file relative to the underlying filesystem/location of the file loader assigned to it
    */
   public String getSrcOffset()
   {  
      return m_srcOffset;  
   } 

   public OiiofFileLoader getFileLoader()
   {  
      return m_fileLoader;  
   }   

  /**
   * Checks whether included response files are added
   * @return boolean whether included response files are added
   */
   public boolean isIncludeFilesAdded()
   {
      return m_bIncludeAdded;
   }

   /**
    * Checks whether the response file is acc to 221 spec.
    * @return boolean whether acc to version 221
    */
   public boolean isVersion221()
   {
     if(m_oIniFile.getRSPVersion() == null)
     {return true; }
   
     if (m_oIniFile.getRSPVersion().equals(OiiiVersion.getStandardForm(OiizResourceBundle.getString("S_RSP_VERSION_2.2.1")).toString()))
     {return true;}
     
     return false;
   }
   
   /**
    * Gets the included response files
    * @return Vector included response files in the order they are specified in the responsefile
    */
   public Vector getIncludedResponseFiles()
   {
      // response file version 2.2.1
      Vector v = null;
      if((m_oIniFile.getRSPVersion() != null) && (m_oIniFile.getRSPVersion().equals(OiiiVersion.getStandardForm(OiizResourceBundle.getString("S_RSP_VERSION_2.2.1")).toString())))
      {
        v = m_oIniFile.getIncludeFiles();
        
        if(v == null)
          v = new Vector<String>();
        
        return v;
      }      
      
      // older response file versions
      try
      {
         v = m_oIniFile.getVarsInSection(INCLUDE_SECTION);
      }
      catch (IOException ioe)
      {
         System.err.println("getIncludedResponseFiles 1: Could not read response file " + m_sResponseFileName);
         
      }
      Vector vIncludeFiles = new Vector();
      if(v != null)
      {
      int nSize = v.size();
      for (int i = 0; i < nSize; i++)
      {
         String sVarName = (String) v.elementAt(i);
         String profile = null;
         try
         {
            profile = m_oIniFile.getProfileString(INCLUDE_SECTION, sVarName, null);
            // Test if the string has " ". If yes, remove them
            if (profile.startsWith("\""))
            {
               profile = profile.substring(1, profile.length() - 1);
            }
         }
         catch (IOException ioe)
         {
            System.err.println("getIncludedResponseFiles 2: Could not read response file " + m_sResponseFileName);
            break;
         }
         if (profile != null)
            vIncludeFiles.addElement(profile);
      }
      }
      m_bIncludeAdded = true;
      return vIncludeFiles;
   }
   
   /**
    * @param cid if not null the section name is got from it - otherwise defaults to SESSION
    */
   public OiisAdvisedValue getValue( String varName, OiiiCompInstallID cid)
   {
     String sectionName = SESSION_SECTION;
     OiisAdvisedValue retval = null;
     
     try
     {
       if(m_oIniFile.getRSPVersion() == null)
       {
         return retval; 
       }
       
       if (!m_oIniFile.getRSPVersion().equals(OiiiVersion.getStandardForm(OiizResourceBundle.getString("S_RSP_VERSION_2.2.1")).toString()))
       { 
           if (cid != null)
           {
              StringBuffer sb = new StringBuffer(cid.getName());
              sb.append("_"); 
              sb.append(cid.getVersion());
              sectionName = new String(sb);  
           } 
         
           retval =  getValue(sectionName, varName, null);
           return retval;
       }
       else
       {
         // response version is 221
         // check in the first section 
         sectionName = "DEFAULT_SECTION";
         retval =  getValue(sectionName, varName, null);
          
         if (retval !=null)
           return retval;
         
         if (cid==null) 
           return null;
         
         String varName1 = cid.getName()+":"+varName;
         retval = getValue(sectionName, varName1, null);
         
         if (retval !=null)
           return retval;
         
         String varName2 = 
           cid.getName()+":"+
           cid.getVersion().toString()+":"+
           varName;
         
         retval = getValue(sectionName, varName2, null);
         return retval;
       }
     }
     catch (OiisInvalidValueException e)
     {
       e.printStackTrace();
     }
     
     return retval;
   }

   /**
    * Gets the advised value for the associated variable name under the specified section name
    * @param sSection String section name
    * @param sVarName String variable name
    * @param hint guess for the type expected
    */
   public OiisAdvisedValue getValue(String sSection, String sVarName, Object hint)
      throws OiisInvalidValueException
   {
      OiisAdvisedValue retval = null;
      String profile = null;

      profile = m_oIniFile.getValue(sSection, sVarName);
      
      if(m_bfirstFetch)
      {
        String[] sVal = { m_sResponseFileName };
        String sMsg = OiixResourceBundle.getString("S_RSP_INSTALL");
        sMsg = MessageFormat.format(sMsg,sVal);
        OiiolTextLogger.appendText(sMsg);
        m_bfirstFetch = false;
      }
      if (profile == null)
      { return retval; }
      
      profile = profile.trim();
      if (profile.equals("") || profile.equalsIgnoreCase(OiixResourceBundle.getString("S_RSP_DEF_VAL2"))
          || profile.equalsIgnoreCase(OiixResourceBundle.getString("S_RSP_DEF_VAL1")) ||  profile.equalsIgnoreCase(
              OiixResourceBundle.getEnglishString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_RSP_DEF_VAL1")) ||
              profile.equalsIgnoreCase(OiixResourceBundle.getEnglishString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_RSP_DEF_VAL2"))
          )
         return retval;

      retval = (OiisAdvisedValue) m_valueValidator.validateValue(sVarName, profile, hint);
      return retval;
   }
   
   
   /**
    * Validate a value under a specified name given a guess for the type expected
    * @param name String identifier for the value
    * @param value Object value to be validated
    */
   public Object validateValue(String name, String value, Object hint)
      throws OiisInvalidValueException
   {
      OiisAdvisedValue retval = null;

      // the profile string contains advice for the variable
      String profile = value;
      String advice = null;

      int ind = -1;

      // find if the variable is forced or default
      if (profile.length() >= TYPE_FORCED.length())
      {
         String start = profile.substring(0,TYPE_FORCED.length());
         if (start.equalsIgnoreCase(TYPE_FORCED))
         {
            ind = profile.indexOf(DELIM);
            if (ind != -1)
            {
               advice = profile.substring(0, ind);
               advice = advice.trim();
            }
         }
      }

      // if still advice not filled find out if default variable heading added
      if (advice == null && profile.length() >= TYPE_DEFAULT.length())
      {
         String start = profile.substring(0, TYPE_DEFAULT.length());

         if (start.equalsIgnoreCase(TYPE_DEFAULT))
         {
            // find if the variable is forced or default
            ind = profile.indexOf(DELIM);
            if (ind != -1)
            {
               advice = profile.substring(0, ind);
               advice = advice.trim();
            }
         }
      }

      // if advice is still null then take forced as the default
      if (advice == null)
      {
         advice = TYPE_FORCED;
      }

      // this gives the actual value of the variable with the advice or without the advice
      String sValue = profile.substring(ind + 1);

      if (sValue == null)
      {
         return retval;
      }

      sValue = sValue.trim();

      Object oValue = sValue;
      
      // check if sValue is a number
      try
      { 
         oValue = Integer.valueOf(sValue);
      }
      catch (NumberFormatException nfe)
      {
        // check whether boolean
        if ((sValue.equalsIgnoreCase("true")) || (sValue.equalsIgnoreCase("false")))
        {
          oValue = Boolean.valueOf(sValue);
        }
        // check if the string is a String[]
        else if (sValue.startsWith("{"))
        {

           if (sValue.endsWith("}"))
           {
              oValue = makeStringArray(sValue.substring(1, sValue.length() - 1));
           }
        }
        else if (sValue.startsWith("\"") && sValue.endsWith("\""))
        {
           // for "" case. i.e. if sValue == '"'
           if (sValue.length() == 1)
           { 
              // do nothing
           } 
           else
           {
              oValue = sValue.substring(1, sValue.length() - 1);
           }
        }
        // This check is needed so that a value like C:\Oracle\Inventory\logs\ is not
        // truncated.
        else if (sValue.startsWith("\"") && !sValue.endsWith("\""))
        {
           oValue = sValue;
        }
        // a string value
        else
        {
           oValue = sValue;
        }
      }

      if (oValue == null)
      {
         throw new OiisInvalidValueException(name + "=" + value);
      }

      if (advice.equalsIgnoreCase(TYPE_FORCED))
         retval = new OiisAdvisedValue(oValue, true);
      else
         retval = new OiisAdvisedValue(oValue, false);

      return retval;

   }
   
   /**
    * converts a string representation  of a String[] to a String[]
    */
   private String[] makeStringArray(String list)
   {
      String DELIMS = ",";
      StringTokenizer st = new StringTokenizer(list, DELIMS);
      int numTokens = st.countTokens();
      String[] sArray = new String[numTokens];

      for (int i = 0; (st.hasMoreTokens() && i < numTokens); i++)
      {
         String elem = st.nextToken();
         elem = elem.trim();
         if (elem.startsWith("\"") && elem.endsWith("\""))
         {
            sArray[i] = elem.substring(1, elem.length() - 1);
         }
         // an element with an opening quote but no closing quote is invalid
         else if (elem.startsWith("\"") && !elem.endsWith("\""))
         {
            return null;
         }
         else
            sArray[i] = elem;
      }

      return sArray;
   }



   /**
    * Two response files are equal if their display names are equal
    */
   public boolean equals(Object o)
   {
      if (o != null)
      {
         if (!(o instanceof OiiozResponseFile))
            return super.equals(o);

         OiiozResponseFile other = (OiiozResponseFile) o;
         if (other.getResponseFileName().equals(getResponseFileName()))
            return true;
      }
      return false;
   }

   /**
    * The display name of the response file
    */
   public String toString()
   {
      return (getResponseFileName());
   }
   
}
