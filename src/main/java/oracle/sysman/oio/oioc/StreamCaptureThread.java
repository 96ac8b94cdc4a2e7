/*
 * Thread that reads a stream line by line into a shared StringBuffer, storing only the first 200
 * lines and reading the rest to the end without keeping them.
 */
package oracle.sysman.oio.oioc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class StreamCaptureThread extends Thread
{
  private InputStream is;
  private StringBuffer buf;

  StreamCaptureThread(InputStream is, StringBuffer buf)
  {
    this.is = is;
    this.buf = buf;
  }

  public StringBuffer getBuffer()
  {
      return buf;
  }

  public void run()
  {
    try
    {
      int count=0;
      InputStreamReader isr = new InputStreamReader(is);
      BufferedReader br = new BufferedReader(isr);
      String line=null;
      while ( (line = br.readLine()) != null) 
      {
          if (count < 200)    //JUST A SAFETY....
          {

              // The separator goes before every line but the first, so the buffer never ends with
              // one.
              if (count > 0)
              {
                  buf.append(System.getProperty("line.separator"));
              }

              buf.append(line);
          }

          count++;
      }
    } catch (IOException ioe)
    {
      ioe.printStackTrace();  
    }
  }
}
