// Stand-in for Compose UI's ComposeUiNode.Companion instance under its decompiled name.
package H0;

public final class j {
    public static final i_2 a = new i_2();
}
