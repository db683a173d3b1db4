// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under the name app.flow2.o_2.
package app.flow2;

public final class o_2 extends i0.o_2 {
    public static final o_2 a = new o_2();
}
