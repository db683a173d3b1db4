/*
 * A stateless body, shared as INSTANCE, that draws four FileSections parts in turn: empty state,
 * dialog, footer, then list. Each part gets only bits 1 to 3 of the passed flags (mask 14), so 23
 * becomes 6. The header is not drawn here but by FileManagerPlugin.renderScreen.
 */
package app.filemanager.groups;

import menu.ScreenScope;

import sections.FileSections;

public final class ScreenContent implements B7.f_2 {
    public static final ScreenContent INSTANCE = new ScreenContent();

    @Override
    public final Object e(Object $this$Screen, Object obj, Object obj2) {
        ScreenScope screenScope = (ScreenScope) $this$Screen;
        V.p_2 composer = (V.p_2) obj;
        int i = ((Number) obj2).intValue();
        C7.l_2.f("$this$Screen", screenScope);
        FileSections.renderEmpty(screenScope, composer, i & 14);
        FileSections.renderDialog(screenScope, composer, i & 14);
        FileSections.renderFooter(screenScope, composer, i & 14);
        FileSections.renderList(screenScope, composer, i & 14);
        return kotlin.Unit.INSTANCE;
    }
}
