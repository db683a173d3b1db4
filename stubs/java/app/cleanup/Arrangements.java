// Stand-in for Compose foundation's Arrangement constants under the name app.cleanup.Arrangements.
package app.cleanup;

public class Arrangements {
    public static final C.k START = C.k.a;
    public static final C.k TOP = C.k.c;
}
