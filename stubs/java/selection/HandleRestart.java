// Stand-in for Compose foundation's selection handle restart block: recomposes the handle it stands for.
package selection;

public class HandleRestart extends androidx.compose.foundation.RestartBlock {
    public HandleRestart(OffsetSource offsetSource, boolean isStartHandle, Object direction, boolean handlesCrossed,
            long minTouchSize, Object modifier, int changed) {
        super("app.editor.ui3.EditorUiUtils", "renderDirectionAwareBox",
                new Object[] {offsetSource, isStartHandle, direction, handlesCrossed, minTouchSize, modifier}, changed);
    }
}
