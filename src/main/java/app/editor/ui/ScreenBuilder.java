package app.editor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Contents of top bars and screens; kind selects which. 7 is a subscription plan's button, 10 is the action row of a
 * browser window, 6 and 17 the action rows of a project and a file window: the window's own buttons that it was handed in content.
 */
public final class ScreenBuilder implements Function3 {
    public final Object target;
    public final int kind;
    public final Object content;

    public ScreenBuilder(Object target, int kind, Object content) {
        this.target = target;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 10:
                ((com.daltalin.browser.BrowserWindow) target).WebContent((C.c0_2) scope, (d0.b_2) content, V.p_2.of((androidx.compose.runtime.Composer) composer), ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 6:
                S.j1_2.content(content, scope, (androidx.compose.runtime.Composer) composer);
                // The project window's "new" menu: the file plugins' items for the folder its tree shows.
                com.daltalin.project.ProjectWindow window = (com.daltalin.project.ProjectWindow) target;
                Object node = window.fileTree.getNode();
                java.io.File dir = node instanceof app.files2.FileNode && ((app.files2.FileNode) node).isDirectory
                        ? ((app.files2.FileNode) node).getFile() : window.context.baseDirectory;
                menu.MenuComponents.iconMenu(androidx.compose.material.icons.Icons.get("Filled.Add"),
                        app.dialogs.ActionDialogs.string((androidx.compose.runtime.Composer) composer, com.daltalin.ide.R.string.title_new_file), 220,
                        new d0.b_2(-1095393623, (Function3<Object, Object, Object, Object>) (menuScope, c, ch) ->
                                new app.ui.QuadCallback(0, window).invoke(new app.menu.LayoutScope(), dir, V.p_2.of((androidx.compose.runtime.Composer) c), 0), false),
                        (androidx.compose.runtime.Composer) composer, 3456, 0);
                return Unit.INSTANCE;
            case 17:
                S.j1_2.content(content, scope, (androidx.compose.runtime.Composer) composer);
                return Unit.INSTANCE;
            case 7:
                // A subscription plan's button: the price per month over its billing line.
                for (Object line : new Object[] {target, content}) {
                    S.U1_2.b((String) line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            (androidx.compose.runtime.Composer) composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No content of kind " + kind);
        }
    }
}
