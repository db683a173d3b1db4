/*
 * Turns a choice made in a settings control into a stored editor setting, with the variant
 * choosing which setting the single argument updates. Variants 0, 1 and 4 take a Boolean and write
 * it under the auto_save, word_wrap or show_line_numbers key through
 * ComposeNodeUpdater.setPreference. Variants 2 and 3 take a selected list position, map it to a
 * FontFamily and save it with EditorSettings.setFontFamily. Any other variant passes a Boolean to
 * EditorSettings.setFlag, and every path returns Unit.INSTANCE.
 */
package app.editor.ui2;

import functions.OneArgFunction;
import kotlin.Unit;
import settings.EditorSettings;
import updates.ComposeNodeUpdater;

public final class EditorSettingHandler implements OneArgFunction {
    public final int variant;
    public final ImportGroup owner;

    public EditorSettingHandler(ImportGroup importGroup, int i) {
        this.variant = i;
        this.owner = importGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The Boolean cases throw ClassCastException for a non-Boolean argument and
                // NullPointerException for null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ImportGroup importGroup = this.owner;
                ComposeNodeUpdater.setPreference(importGroup.context, "context", importGroup.context, "com.daltalin.editor.pref.auto_save", booleanValue);
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ImportGroup importGroup2 = this.owner;
                ComposeNodeUpdater.setPreference(importGroup2.context, "context", importGroup2.context, "com.daltalin.editor.pref.word_wrap", booleanValue2);
                return Unit.INSTANCE;
            case 2:
                // Position mapping for the four-label font dialog: 1 gives SANS_SERIF, 2 gives
                // SERIF, 3 gives DEFAULT, and 0 or any other value gives MONOSPACE.
                FontFamily fontFamily = ((Integer) obj).intValue() != 1 ? ((Integer) obj).intValue() != 2 ? ((Integer) obj).intValue() != 3 ? FontFamily.MONOSPACE : FontFamily.DEFAULT : FontFamily.SERIF : FontFamily.SANS_SERIF;
                ImportGroup importGroup3 = this.owner;
                EditorSettings.setFontFamily(importGroup3.context, fontFamily);
                return Unit.INSTANCE;
            case 3:
                // Position mapping for the five-label font dialog, whose first label is JetBrains
                // Mono: 1 gives MONOSPACE, 2 SANS_SERIF, 3 SERIF and 4 DEFAULT, while 0 or any
                // other value gives JETBRAINS_MONO.
                FontFamily fontFamily2 = ((Integer) obj).intValue() != 1 ? ((Integer) obj).intValue() != 2 ? ((Integer) obj).intValue() != 3 ? ((Integer) obj).intValue() != 4 ? FontFamily.JETBRAINS_MONO : FontFamily.DEFAULT : FontFamily.SERIF : FontFamily.SANS_SERIF : FontFamily.MONOSPACE;
                ImportGroup importGroup4 = this.owner;
                EditorSettings.setFontFamily(importGroup4.context, fontFamily2);
                return Unit.INSTANCE;
            case 4:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                ImportGroup importGroup5 = this.owner;
                ComposeNodeUpdater.setPreference(importGroup5.context, "context", importGroup5.context, "com.daltalin.editor.pref.show_line_numbers", booleanValue3);
                return Unit.INSTANCE;
            default:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                EditorSettings.setFlag(this.owner.context, booleanValue4);
                return Unit.INSTANCE;
        }
    }
}
