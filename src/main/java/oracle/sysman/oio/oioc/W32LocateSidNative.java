/*
 * Loads a native library relative to the oui_loc system property at class load and declares one
 * native query.
 */
package oracle.sysman.oio.oioc;

import oracle.sysman.oii.oiil.OiilNativeException;

public class W32LocateSidNative {
    static {
        String oui_loc = System.getProperty("oracle.installer.oui_loc");
        System.load(oui_loc + "\\..\\ext\\lib\\SID_Queries.dll");
    }

    public native String[] w32LocateSidHome() throws OiilNativeException;
}
