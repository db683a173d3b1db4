// Stand-in for okhttp3.CacheControl.Companion under its decompiled name (n = the companion; parsing is EditorUiUtils.parseCacheControl).
package c8;

public final class c_2 {
    public static final c_2 n = new c_2();
}
