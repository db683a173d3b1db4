// Stand-in for Compose material3's DrawerState under its decompiled name (the drawer of a modal navigation drawer).
package S;

public class k0_2 {
}
