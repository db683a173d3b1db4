// Stand-in for Compose UI's TextDecoration.LineThrough (d) under its decompiled name.
package b1;

public final class j {
    public static final androidx.compose.ui.text.style.TextDecoration d = androidx.compose.ui.text.style.TextDecoration.LineThrough;
}
