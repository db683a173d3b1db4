// Stand-in for Compose foundation's OverscrollEffect under the name overscroll.FileOperation.
package overscroll;

public interface FileOperation {
    androidx.compose.ui.Modifier effectModifier();
}
