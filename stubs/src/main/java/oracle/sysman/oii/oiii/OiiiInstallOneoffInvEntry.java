// Stand-in for the installer framework's inventory entry of a one-off patch (the stand-in inventory holds none).
package oracle.sysman.oii.oiii;

public class OiiiInstallOneoffInvEntry
{
}
