// Stand-in for Compose foundation's LazyLayoutSemanticState under its decompiled name.
package E;

public final class A {
    public final y_2 state;

    public A(y_2 state) {
        this.state = state;
    }
}
