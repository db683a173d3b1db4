/*
 * Runs one click action of the terminal settings page, chosen by kind. Kinds 0 and 1 open the
 * theme picker with a flag that is true only for kind 0. Any other kind opens a font size choice
 * dialog, and the size picked is written through the shared SettingsStore.
 */
package app.terminal;

import app.files.AndroidUtils;

import com.daltalin.core.CoreContext;

import functions.OneArgFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import themes.ThemePicker;

/**
 * Click actions of the terminal settings page: 0 picks the dark theme's colour scheme, 1 the
 * light theme's, 2 the font size.
 */
public final class LanguageBase implements Function0 {
    public final TerminalSettingsScreen screen;
    public final int kind;

    public LanguageBase(TerminalSettingsScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CoreContext context = screen.context;
        SettingsStore settings = SettingsStore.instance;
        if (kind == 0 || kind == 1) {
            ThemePicker.show(context, kind == 0, settings);
            return Unit.INSTANCE;
        }
        // Fills sizes and labels in step for 10 to 40 inclusive, 31 entries in all, so a dialog
        // index maps straight back to a size. For example, index 5 gives 15.
        List<Integer> sizes = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int size = 10; size <= 40; size++) {
            sizes.add(size);
            labels.add(String.valueOf(size));
        }
        OneArgFunction onChoice = index -> {
            settings.setFontSize(context, sizes.get((Integer) index));
            return Unit.INSTANCE;
        };
        // The preselected index is the stored size's position in the list. A stored size outside
        // 10 to 40 makes indexOf return -1.
        AndroidUtils.showChoiceDialog(context, null, labels, sizes.indexOf(settings.fontSize(context)), onChoice);
        return Unit.INSTANCE;
    }
}
