// Stand-in for Compose UI's ComposeUiNode.Companion instance under the name nodes.ComposeNodeFactory2.
package nodes;

public final class ComposeNodeFactory2 {
    public static final H0.i_2 INSTANCE = H0.j.a;
}
