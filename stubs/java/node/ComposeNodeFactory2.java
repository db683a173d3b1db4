// Stand-in for Compose UI's ComposeUiNode.Companion instance under the name node.ComposeNodeFactory2.
package node;

public final class ComposeNodeFactory2 {
    public static final H0.i_2 COMPANION = H0.j.a;
    public static final H0.i_2 Companion = H0.j.a;
    public static final H0.i_2 companion = H0.j.a;
}
