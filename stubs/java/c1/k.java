// Stand-in for Compose UI's LayoutDirection under its decompiled name.
package c1;

public interface k {
}
