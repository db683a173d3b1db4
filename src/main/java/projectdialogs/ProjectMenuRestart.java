/*
 * Holds the arguments of a UiHelpers.ShowProjectDialogs call and reruns that call when invoked,
 * passing the stored section scope, core context and file with the new composer.
 */
package projectdialogs;

import app.ui.helpers.UiHelpers;

import com.daltalin.core.CoreContext;

import java.io.File;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

import widgets.SectionScope;

/**
 * Recomposes the Android template's menu section and its dialogs.
 */
public final class ProjectMenuRestart implements Function2<Object, Object, Object> {
    public final SectionScope scope;
    public final CoreContext context;
    public final File file;
    public final int changed;
    public final int kind;

    public ProjectMenuRestart(SectionScope scope, CoreContext context, File file, int changed, int kind) {
        this.scope = scope;
        this.context = context;
        this.file = file;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved changed flags get their lowest bit set before the call, so 2 becomes 3. The
        // second argument of invoke is ignored.
        UiHelpers.ShowProjectDialogs(this.scope, this.context, this.file, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
