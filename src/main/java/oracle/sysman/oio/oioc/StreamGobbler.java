/*
 * Thread that reads one stream of a RunLocalUnixCommand process to its end, then copies the lines
 * into an array and stores it in the owner's outStore or errStore, chosen by type being OUTPUT or
 * ERROR; any other type stores nothing.
 */
package oracle.sysman.oio.oioc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

class StreamGobbler extends Thread {

    InputStream is;
    RunLocalUnixCommand parent = null;
    String type;
    Vector store = new Vector();

    StreamGobbler(InputStream is, RunLocalUnixCommand parent, String type) {
        this.is = is;
        this.parent = parent;
        this.type = type;
    }

    public void run() {
        try {
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line = null;
            while ((line = br.readLine()) != null) {
                    store.addElement(line);
            }
        } catch (IOException ioe) {
            // The lines read before the error are still handed to the owner below, and the owner
            // is flagged.
            parent.setErrorOccured(true);
            ioe.printStackTrace();
        }
        int size = store.size();
        String localStore[] = new String[size];
        for (int j = 0; j < size; j++) {
            localStore[j] = (String) store.elementAt(j);
        }
        if (type.equals("OUTPUT"))
            parent.outStore = localStore;
        else if (type.equals("ERROR"))
            parent.errStore = localStore;
    }
}
