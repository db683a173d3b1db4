/*
 * Opens single-choice dialogs for the editor's font settings, reading the current preference first
 * so each dialog opens on the stored choice. Variant 0 lists font sizes and hands the selection to
 * a SwitchCallback. Variant 1 lists five font labels and reports the chosen position to
 * EditorSettingHandler variant 3, and any other variant lists four labels and uses
 * EditorSettingHandler variant 2. In both font dialogs the stored font string is parsed, and its
 * ordinal is converted to a list position that the matching handler later maps back to a
 * FontFamily.
 */
package app.editor.ui2;

import java.util.ArrayList;
import java.util.List;

import functions.ActionCallback;
import checks.NullChecks;
import ranges.ImportRegion;
import prefs.PrefsHelper;
import app.files.AndroidUtils;
import app.ui.SwitchCallback;
import errors.UnknownFileTypeException;
import collections.ArrayHelpers;
import collections.CollectionUtils;
import collections.IterableHelpers;
import kotlin.Unit;

public final class FontPickerAction implements ActionCallback {
    public final int variant;
    public final ImportGroup owner;

    public FontPickerAction(ImportGroup importGroup, int i) {
        this.variant = i;
        this.owner = importGroup;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ImportGroup importGroup = this.owner;
                NullChecks.checkNotNullParameter("context", importGroup.context);
                // The stored size falls back to 22 when the key is missing.
                int i = PrefsHelper.getPreferences(importGroup.context).getInt("com.daltalin.editor.pref.font_size", 22);
                // The sizes stay as numbers so they can go to the callback, while a parallel list
                // of their decimal strings, built in the same order, becomes the dialog labels.
                List fontSizes = IterableHelpers.toList(new ImportRegion(10, 60, 1));
                Iterable<Number> iterable = fontSizes;
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Number number : iterable) {
                    arrayList.add(String.valueOf(number.intValue()));
                }
                // List.indexOf returns -1 when the stored size is not among the generated sizes,
                // and that -1 is passed on as the preselected position.
                int indexOf = fontSizes.indexOf(Integer.valueOf(i));
                SwitchCallback switchCallback = new SwitchCallback(importGroup, 19, fontSizes);
                AndroidUtils.showChoiceDialog(importGroup.context, null, arrayList, indexOf, switchCallback);
                return Unit.INSTANCE;
            case 1:
                ImportGroup importGroup2 = this.owner;
                // The order of these labels fixes the position each choice reports to
                // EditorSettingHandler variant 3, so reordering them means changing that handler's
                // mapping to match.
                List listOf = ArrayHelpers.asList(new String[]{"JetBrains Mono", importGroup2.context.getString(2131886652), importGroup2.context.getString(2131886660), importGroup2.context.getString(2131886662), importGroup2.context.getString(2131886626)});
                String string = PrefsHelper.getPreferences(importGroup2.context).getString("com.daltalin.editor.pref.font", "jetbrains-mono");
                FontFamily.Companion.getClass();
                int ordinal = FontFamilies.parse(string).ordinal();
                int i2;
                // Ordinals 0 through 4 map directly to positions 0 through 4, and any other
                // ordinal throws UnknownFileTypeException before a dialog opens.
                if (ordinal != 0) {
                    i2 = 1;
                    if (ordinal != 1) {
                        i2 = 2;
                        if (ordinal != 2) {
                            i2 = 3;
                            if (ordinal != 3) {
                                i2 = 4;
                                if (ordinal != 4) {
                                    throw new UnknownFileTypeException();
                                }
                            }
                        }
                    }
                } else {
                    i2 = 0;
                }
                AndroidUtils.showChoiceDialog(importGroup2.context, null, listOf, i2, new EditorSettingHandler(importGroup2, 3));
                return Unit.INSTANCE;
            default:
                ImportGroup importGroup3 = this.owner;
                List listOf2 = ArrayHelpers.asList(new String[]{importGroup3.context.getString(2131886652), importGroup3.context.getString(2131886660), importGroup3.context.getString(2131886662), importGroup3.context.getString(2131886626)});
                String string2 = PrefsHelper.getPreferences(importGroup3.context).getString("com.daltalin.editor.pref.font", "jetbrains-mono");
                FontFamily.Companion.getClass();
                int ordinal2 = FontFamilies.parse(string2).ordinal();
                // The first two fonts share index 0, since this list has no JetBrains Mono entry
                int i3 = 0;
                // Trace: ordinal 2 reaches the else branch and gets 1, ordinal 3 keeps the 2
                // assigned above, ordinal 4 gets 3, and any other ordinal throws
                // UnknownFileTypeException.
                if (ordinal2 != 0) {
                    int i4 = 1;
                    if (ordinal2 != 1) {
                        i3 = 2;
                        if (ordinal2 != 2) {
                            i4 = 3;
                            if (ordinal2 != 3) {
                                if (ordinal2 != 4) {
                                    throw new UnknownFileTypeException();
                                }
                                i3 = i4;
                            }
                        } else {
                            i3 = i4;
                        }
                    }
                }
                // Variant 2 is the handler whose mapping matches this four-label order, sending
                // position 0 to MONOSPACE.
                AndroidUtils.showChoiceDialog(importGroup3.context, null, listOf2, i3, new EditorSettingHandler(importGroup3, 2));
                return Unit.INSTANCE;
        }
    }
}
