// Stand-in for Compose foundation's handle drawing restart block: recomposes the handle spacer it stands for.
package selection;

public class DrawHandleRestart extends androidx.compose.foundation.RestartBlock {
    public DrawHandleRestart(Object modifier, Object iconVisible, boolean isLeft, int changed) {
        super("app.editor.ui3.EditorUiUtils", "renderClickableOverlay", new Object[] {modifier, iconVisible, isLeft},
                changed);
    }
}
