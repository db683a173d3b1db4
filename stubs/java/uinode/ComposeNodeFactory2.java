// Stand-in for Compose UI's ComposeUiNode.Companion instance under the name uinode.ComposeNodeFactory2.
package uinode;

public final class ComposeNodeFactory2 {
    public static final H0.i_2 COMPANION = H0.j.a;
}
