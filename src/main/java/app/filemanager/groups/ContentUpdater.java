/*
 * Renders one FileSections part for the stored ScreenScope when invoked with a composer, chosen by
 * $suffix: 0 header, 1 list, 2 footer, 3 empty state, and any other value the dialog. The stored
 * $$changed flags are passed with bit 0 forced on through V.d_2.Z, so 6 becomes 7.
 */
package app.filemanager.groups;

import menu.ScreenScope;

import sections.FileSections;

public final class ContentUpdater implements B7.e_2 {
    public final int $$changed;
    public final ScreenScope $this_Screen;
    public final int $suffix;

    public ContentUpdater(ScreenScope screenScope, int i, int i2) {
        this.$suffix = i2;
        this.$this_Screen = screenScope;
        this.$$changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int suffix = this.$suffix;
        V.p_2 composer = (V.p_2) obj;
        ((Integer) obj2).intValue();
        switch (suffix) {
            case 0:
                FileSections.renderHeader(this.$this_Screen, composer, V.d_2.Z(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                FileSections.renderList(this.$this_Screen, composer, V.d_2.Z(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                FileSections.renderFooter(this.$this_Screen, composer, V.d_2.Z(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                FileSections.renderEmpty(this.$this_Screen, composer, V.d_2.Z(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                FileSections.renderDialog(this.$this_Screen, composer, V.d_2.Z(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
