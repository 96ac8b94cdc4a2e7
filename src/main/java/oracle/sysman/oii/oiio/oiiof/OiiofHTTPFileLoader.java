package oracle.sysman.oii.oiio.oiiof;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Class to fetch a file over http
 */
public class OiiofHTTPFileLoader extends OiiofFileLoader
{
  // root of location on source
  private String m_sourceRoot;
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 32768;
  

  // hosts (as getHost gives them) whose untrusted certificate the user accepted
  private static Set s_certificateAcceptedHosts = new HashSet();
  private static final int DEFAULT_WAIT_TIME = 1000;

  public OiiofHTTPFileLoader(String sourceRoot, String tempRoot)
  {
    super(true, tempRoot);
    setupProxyProperties();
    m_sourceRoot = sourceRoot;
  }

  private void setupProxyProperties()
  {
    String proxyHost = System.getProperty("oracle.installer.proxyHost");
    String proxyPort = System.getProperty("oracle.installer.proxyPort");
    if (proxyHost != null)
    {
      Properties sysProps = System.getProperties();
      String curProxyHost = sysProps.getProperty("http.proxyHost");
      if (curProxyHost == null)
      {
        sysProps.put("http.proxyHost", proxyHost);
        if (proxyPort != null)
        {
          sysProps.put("http.proxyPort", proxyPort);
        }
        System.setProperties(sysProps);
      }
    }
  }

  /**
   * Get a file from the HTTP source - updating the given local location - if no local location give - use one from temp
   */
  public String fetchImpl(String remoteLoc, String localLoc) throws IOException, OiifbCancelException
  {
    String retLoc = localLoc;

    // if no local location given then copy to temp locaiton
    if (localLoc == null)
      retLoc = getTempLoc();

    String sFullPath = calcSrcPath(remoteLoc);

    // do the actual fetch
    httpFetch(sFullPath, retLoc);

    return retLoc;
  }

  /**
   * Do the actual http transfer
   */
  private void httpFetch(String remoteURL, String localLoc) throws IOException, OiifbCancelException
  {
    // first copy the remote to local
    int BUFF_SIZE = 512;
    byte[] buffer = new byte[BUFF_SIZE];

    try
    {

      File fLocal = new File(localLoc);

      if (!fLocal.exists())
      {
        File fParent = fLocal.getParentFile();
        if (fParent != null && !fParent.exists())
        {
          OiixFileOps.mkdirs(fParent);
        }
      }
      // Create a TrustManager that checks against the default trust store
      // and asks about untrusted certificates, then use it to create the
      // default SSL socket factory

      TrustManager[] trustManagers;

      trustManagers = new TrustManager[] { new TrustManagerForSSL() };

      try
      {
        SSLContext sc = SSLContext.getInstance("SSL");
        sc.init(null, trustManagers, new java.security.SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
      }
      catch (Exception e)
      {
      }
      
      URL url = new URL(remoteURL);
      InputStream is = url.openStream();
      FileOutputStream os = new FileOutputStream(localLoc);

      if (url.toString().startsWith("https"))
      {
        
        // if using https test whether the host is accessible by reading a byte in a separate thread
        int retryCount = Integer.parseInt(System.getProperty("oracle.installer.httpRetryCount", "0"));
        int retryInterval = Integer.parseInt(System.getProperty("oracle.installer.httpRetryInterval", "0"));
        
        byteReadTest byteThread = new byteReadTest(this, is, os);
        byteThread.start();
        
        int timeToWaitFor = (retryCount * retryInterval);
        if ((timeToWaitFor) > 0)
          byteThread.join(retryCount * retryInterval);
        else
          byteThread.join(DEFAULT_WAIT_TIME);
        // a slow host is waited for: the copy must not start while the thread still uses the streams
        byteThread.join();
      }

      OiixFileOps.copyStreamFromURL(is, os, localLoc, true, null, false, buffer, BUFF_SIZE);
  
      is.close();
      os.close();
    }
    catch (UnknownHostException me)
    {
      me.printStackTrace();
      String[] sArgs =
      { me.getMessage() };
      throw new IOException(OiixResourceBundle.getString("S_ERROR_HOSTNAME", sArgs));
    }
    catch (MalformedURLException me)
    {
      me.printStackTrace();
      throw new IOException(me.getMessage());
    }
    catch (FileNotFoundException fe)
    {
      fe.printStackTrace();
      
      throw fe;
    }
    catch (Exception me)
    {
      me.printStackTrace();
      if (me instanceof IOException)
      {
        throw (IOException) me;
      }
      me.printStackTrace();
      throw new IOException(me.getMessage());
    }
  }

  /**
   * Construct the full source path from the base source loc and remote path
   */
  private String calcSrcPath(String relPath)
  {
    return OiixPathOps.concatPath(m_sourceRoot, OiixPathOps.getStandardForm(relPath));
  }

  /**
   * Get the source root
   */
  public String getSourceRoot()
  {
    return m_sourceRoot;
  }

  public String getHost()
  {               
    // get the host from the source root
    try {
    URL url = new URL(m_sourceRoot);
    String path = url.getPath();
    return m_sourceRoot.substring(0, m_sourceRoot.lastIndexOf(path));
    }
    catch (MalformedURLException e)
    {
      return m_sourceRoot;
    }
  }
  
  
  /**
   * Fetch a dll file from the install source specified.
   */
  public String fetchDllFile(String sourceDir, String dllFile) throws IOException, OiifbCancelException
  {
    String sourceLoc = OiixPathOps.concatPath(sourceDir, dllFile);

    return getLocalCopyToDest(sourceLoc, null);

  }

  public static void main(String[] args)
  {
    if (args.length != 2)
      System.out.println("Usage :: java oracle.sysman.oii.oiio.oiiof.OiiofHTTPFileLoader <URL loc> <localLoc>");
    else
    {
      try
      {
        String urlLoc = args[0];
        String localLoc = args[1];

        URL url = new URL(urlLoc);
        String urlRoot = "http://" + url.getAuthority();
        String urlFile = url.getFile().substring(1);
        
        OiiofHTTPFileLoader hfl = new OiiofHTTPFileLoader(urlRoot, "/tmp");
        hfl.getLocalCopyToDest(urlFile, localLoc);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  private static class byteReadTest extends java.lang.Thread
  {

    InputStream is = null;
    OutputStream os = null;

    public byteReadTest(OiiofHTTPFileLoader loader, InputStream iStream, OutputStream oStream)
    {
      this.is = iStream;
      this.os = oStream;
    }

    public void run()
    {
      try
      {
        int b = is.read();
        if (b != -1)
          os.write(b);
      }
      catch (IOException e)
      {
        OiiolTextLogger.appendException(e);
      }
    }
  }
  
 private class TrustManagerForSSL implements X509TrustManager
 {
   X509TrustManager X509TM = null;

   TrustManagerFactory ClientTMF = null;

   TrustManager[] ClientTMs = null;
 
   // note: the algorithm corresponds to the provider at the same index.
   
   String[] algorithms = {"SunX509", "IbmX509"};
   String[] providers = {"SunJSSE", "IBMJSSE"};

   /**
    * Constructor
    */
   public TrustManagerForSSL()
   {
     for (int i = 0; i < algorithms.length; i++)
     {

       try
       {
         ClientTMF = TrustManagerFactory.getInstance(algorithms[i], providers[i]);
       }
       catch (NoSuchAlgorithmException e)
       {
         OiiolTextLogger.appendText("No algorithm found " + algorithms[i]);
       }
       catch (NoSuchProviderException e)
       {
         OiiolTextLogger.appendText("No providers found " + providers[i]);
       }

       if (ClientTMF != null)
         break;
     }
     
     if (ClientTMF == null)
       OiiolTextLogger.appendText("No SSL Providers found");
     
     KeyStore ks = null;

     // initaialise with the key store
     try 
     { 
       ClientTMF.init(ks);
     }
     catch (KeyStoreException e)
     {
       
     }
     ClientTMs = ClientTMF.getTrustManagers();

     for (int i = 0; i < ClientTMs.length; i++)
     {
       if (ClientTMs[i] instanceof X509TrustManager)
       {
         X509TM = (X509TrustManager) ClientTMs[i];
         return;
       }
     }
   }

   /**
    * Gets the accepted issuers
    */
   public X509Certificate[] getAcceptedIssuers()
   {
     return null;
   }

   /**
    * Checks they are trusted client
    */
   public void checkClientTrusted(X509Certificate[] certs, String authType)
   {

   }

   /**
    * Checks they are trusted server
    */
   public void checkServerTrusted(X509Certificate[] certs, String authType) throws java.security.cert.CertificateException
   {
     try
     {
       X509TM.checkServerTrusted(certs, authType);
     }
     catch (CertificateException e)
     {

       // only prompt the error message on the initial connection to a host - if a user answers 'yes' to present
       // untrusted certificate then assume this enatire install are from that machine, and only from it
       if (s_certificateAcceptedHosts.contains(getHost()))
         return;

       boolean bGUI = true;

       bGUI = !OiicPullSession.isSilentMode();
       // get the host from the source path
       
       Object[] args =
       { getHost() };

       // Determine result based on whether or not we are in silent mode. If we are in silent mode
       // and the accept untrusted certs policy is true, then auto accept - otherwise
       // bomb out

       if (bGUI) // GUI mode - if not silent
       {
         if ((Boolean.getBoolean("oracle.installer.acceptUntrustedCertificates")))
         {
           s_certificateAcceptedHosts.add(getHost());
           
           OiiolTextLogger.appendText("Accepting untrusted certificate.Continuing...");
           return;
         }
         
         String sWarningMsg = OiixResourceBundle.getString("S_WARNING_UNTRUSTED_CERTIFICATE", args);

         int result = OiifmAlert.displayAlert(OiixResourceBundle.getString("S_WARNING", args), sWarningMsg, 30, 3, OiifmAlert.YES, 10);

         if (result == OiifmAlert.NO)
           throw e;
         else
           s_certificateAcceptedHosts.add(getHost());
            
      }
      else
      {
        if ((!Boolean.getBoolean("oracle.installer.acceptUntrustedCertificates")))
        {
          OiifmAlert.displayError(OiixResourceBundle.getString("S_ERROR_UNTRUSTED_CERTIFICATE", args));
          OiiolTextLogger.writeToLogAndConsole(OiixResourceBundle.getString("S_MESSAGE_UNTRUSTED_CERTIFICATE"));
          throw e;
        }
        else 
        {
          s_certificateAcceptedHosts.add(getHost());
          OiiolTextLogger.appendText("Accepting untrusted certificate.Continuing...");
          return;
        }

      }
    }
  }

}// end Private class TrustManagerForSSL

}
