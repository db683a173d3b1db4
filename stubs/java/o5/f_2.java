// Stand-in for an R8-merged class under its decompiled name: static caches of material icons (Icons.* getters).
package o5;

public class f_2 {
    public static v0.f_2 c;
    public static v0.f_2 d;
}
