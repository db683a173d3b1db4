// Stand-in for Compose foundation's Arrangement constants under the name layout.Arrangements.
package layout;

public class Arrangements {
    public static final C.k START = C.k.a, start = C.k.a, horizontalDefault = C.k.a;
    public static final C.k TOP = C.k.c, top = C.k.c, verticalDefault = C.k.c;
    public static final C.k center = C.k.b;
}
