// Stand-in for the installer framework's inventory entry of a mini patch set (the stand-in inventory holds none).
package oracle.sysman.oii.oiii;

public class OiiiInstallMiniPatchsetInvEntry
{
}
