/*
 * Represents a named CSS color completion item with an integer color value, built by CssTrigger's
 * value suggestions from the colors table. Like the at-rule item, it matches and inserts by name
 * only. Its Content composable renders a preview row from three parts: a lambda built from
 * ColorPreviewContent and this item, the name as rich text, and a remembered click action that
 * holds this item and the Android context.
 */
package css;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.editor.CompletionItem;
import app.editor.EditorSupport;
import app.editor.tasks.SpannableText;

import app.files2.TaskAction;

import app.subscription.ColorPreviewContent;

import editor.indent.CssText;

import lang.Checks;

import functions.ActionCallback;

import composables.ComposableLambdaFactory;
import composables.ContentLambda;

import richtext.RichText;

import textutil.TextFactories;

import runtime.ComposeContext;
import runtime.ComposeErrorFactory;
import runtime.ComposerEmpty;

public final class CssColor implements CompletionItem {

    public final String name;
    public final int value;

    public CssColor(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CssColor)) {
            return false;
        }
        CssColor cssColor = (CssColor) obj;
        return Checks.areEqual(this.name, cssColor.name) && this.value == cssColor.value;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the name hash plus the value hash, mirroring the two fields that
        // equals compares.
        return Integer.hashCode(this.value) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CSSColor(name=");
        sb.append(this.name);
        sb.append(", value=");
        return ComposeErrorFactory.appendAndClose(sb, this.value, ')');
    }

    @Override
    public final boolean matches(String str) {
        return CssText.nameMatches(this.name, str);
    }

    @Override
    public final void render(SpannableText spannableText, int i) {
        spannableText.insert(i, this.name);
    }

    @Override
    public final void Content(ComposeContext composer) {
        composer.startReplaceableGroup(-1593961722);
        // The Android Context is read from the composition local so the click action below can
        // capture it.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ContentLambda preview = ComposableLambdaFactory.composableLambda(748599919, new ColorPreviewContent(15, this), composer);
        RichText label = TextFactories.toAnnotatedString(this.name);
        composer.startReplaceableGroup(1839890089);
        // The click action is remembered and rebuilt only when this item or the context changes.
        boolean changed = composer.changed(this) | composer.changedInstance(context);
        Object action = composer.rememberedValue();
        // The action is also built when the remembered slot holds ComposerEmpty.INSTANCE rather
        // than a stored value.
        if (changed || action == ComposerEmpty.INSTANCE) {
            action = new TaskAction(this, 5, context);
            composer.updateRememberedValue(action);
        }
        ActionCallback onClick = (ActionCallback) action;
        // Closes only the inner group around the remembered action; the outer group stays open
        // until after the row is emitted.
        composer.endGroup(false);
        EditorSupport.previewRow(preview, label, onClick, composer, 6);
        composer.endGroup(false);
    }
}
