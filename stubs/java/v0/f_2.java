// Stand-in for Compose UI's ImageVector under its decompiled name (the type every ImageVector name passes as).
package v0;

public interface f_2 {
}
