// Stand-in for Compose foundation's Arrangement constants under the name layouts.Arrangements.
package layouts;

public class Arrangements {
    public static final C.k DEFAULT = C.k.c;
}
