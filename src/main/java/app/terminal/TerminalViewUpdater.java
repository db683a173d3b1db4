/*
 * One-argument callback whose kind picks among four updates: applying text size and colors to a
 * terminal view, applying scaled text size and colors to an editor settings state, creating an
 * editor window's panel state on first use, and inserting an import declaration's name into text.
 * target, size and payload mean different things per kind, with size used as a text size, a
 * constructor argument or an insertion offset. k forwards straight to invoke.
 */
package app.terminal;

import Equalities.Equality;

import app.editor.colors.TextColors;
import app.editor.tasks.SpannableEditor;
import app.editor.tasks.SpannableText;
import app.editor.ui3.EditorUiUtils;
import app.editor.view.SettingsState;
import app.graphics.ColorUtils;
import app.imports.ImportNode;
import app.marker.SpanPredicateMapper;
import app.text.tree.BasicTheme;
import app.textselection.CursorUtils;
import app.util2.Dimension;
import app.util2.TextUnit;

import android.content.Context;

import classindex.ConstructorNode;
import classindex.DeclarationNode;
import classindex.MethodNode;

import com.daltalin.editor.EditorWindow;
import com.daltalin.util.terminal.ColorScheme;
import com.daltalin.util.terminal.EmulatorView;
import com.daltalin.util.terminal.TerminalView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TerminalViewUpdater implements B7.c_2 {
    public final Object target;
    public final int size;
    public final Object payload;
    public final int kind;

    public TerminalViewUpdater(Object target, int size, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.size = size;
        this.payload = payload;
    }

    @Override
    public final Object k(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The argument is only null-checked; the update goes to target, and payload must
                // be a ColorScheme2 whose long colors are converted to ARGB ints for the
                // terminal's ColorScheme.
                TerminalView terminalView = (TerminalView) obj;
                Equality.checkParam("it", terminalView);
                EmulatorView termView = (TerminalView) target;
                termView.setTextSize(size);
                ColorScheme2 scheme = (ColorScheme2) payload;
                int colorFromChromatic = ColorUtils.toArgb(scheme.foreground);
                int colorFromChromatic2 = ColorUtils.toArgb(scheme.background);
                termView.setColorScheme(new ColorScheme(colorFromChromatic, colorFromChromatic2));
                return unit;
            case 1:
                SettingsState settingsState = (SettingsState) obj;
                Equality.checkParam("it", settingsState);
                TextUnit unitDp = TextUnit.DP;
                // The text size is scaled up by dividing by 0.7 and set in DP, so a Dimension of
                // value 14 becomes 20 dp.
                float scaledSize = new Dimension(size).value / 0.7f;
                Dimension dimension = new Dimension(scaledSize, unitDp);
                SettingsState settingsState2 = (SettingsState) target;
                settingsState2.setTextSize(dimension);
                SpannableEditor spannableEditor = settingsState2.getText();
                ColorScheme2 scheme2 = (ColorScheme2) payload;
                int colorFromChromatic3 = ColorUtils.toArgb(scheme2.foreground);
                int defaultColor = TextColors.defaultColor;
                int colorFromChromatic4 = ColorUtils.toArgb(scheme2.background);
                // The scheme's foreground and background colors build a BasicTheme that is applied
                // to the settings state's text.
                SpanPredicateMapper spanPredicateMapper = new SpanPredicateMapper(4);
                EditorUiUtils.setLinkSpan(spannableEditor, new BasicTheme(colorFromChromatic3, colorFromChromatic4, spanPredicateMapper));
                return unit;
            case 2:
                Context context = (Context) obj;
                Equality.checkParam("context", context);
                EditorWindow editorWindow = (EditorWindow) target;
                // The panel state is built once per editor window from the callback's Context,
                // size and the payload text; later calls find it already set and just return it.
                if (editorWindow.getPanelState() == null) {
                    SpannableText spannableText = (SpannableText) payload;
                    SettingsState settingsState3 = new SettingsState(context, size, spannableText);
                    settingsState3.setInputType(524433);
                    editorWindow.setPanelState(settingsState3);
                }
                SettingsState settingsState4 = (SettingsState) editorWindow.getPanelState();
                // Fails if the window still has no panel state after the creation step.
                Equality.checkNotNull(settingsState4);
                return settingsState4;
            default:
                // The argument is only null-checked; the text is inserted into target.
                Equality.checkParam("$this$userRun", (SpannableText) obj);
                StringBuilder sb = new StringBuilder();
                ImportNode importNode = (ImportNode) payload;
                sb.append(importNode.declaration.getName());
                DeclarationNode declaration = importNode.declaration;
                // Constructors and methods get parentheses with the cursor placed between them
                int i = -1;
                if ((declaration instanceof ConstructorNode) || (declaration instanceof MethodNode)) {
                    sb.append('(');
                    // The cursor offset counts from size, the insertion point: inserting "run" at
                    // 10 makes "run(" of length 4, so the cursor goes to 14, between the
                    // parentheses of "run()".
                    i = sb.length() + size;
                    sb.append(')');
                }
                String insertText = sb.toString();
                SpannableText spannableText2 = (SpannableText) target;
                spannableText2.insert(size, insertText);
                // Any other declaration leaves the cursor right after the inserted name, so
                // "value" inserted at 10 puts it at 15.
                if (i == -1) {
                    i = insertText.length() + size;
                }
                CursorUtils.moveCursorTo(spannableText2, i);
                return unit;
        }
    }
}
