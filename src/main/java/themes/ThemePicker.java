/*
 * Builds a single-choice dialog listing every ColorScheme2 by its label. The stored scheme for the
 * dark or the light theme is preselected. A pick is written back through the setter for that same
 * theme. The dialog reports the pick as a position, which is mapped back to a scheme through
 * values().
 */
package themes;

import app.files.AndroidUtils;
import app.terminal.ColorScheme2;

import com.daltalin.core.CoreContext;
import com.daltalin.ide.R;

import functions.OneArgFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import settings.SpanUtils;

/**
 * The colour-scheme chooser of a console or terminal, for its dark or its light theme.
 */
public final class ThemePicker {
    /**
     * LABELS is indexed by ordinal, so its order must match ColorScheme2's declaration order and
     * it needs one entry per constant; a constant without an entry makes building the labels throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] LABELS = {
            R.string.color_scheme_white_on_black,
            R.string.color_scheme_black_on_white,
            R.string.color_scheme_white_on_blue,
            R.string.color_scheme_green_on_black,
    };

    private ThemePicker() {
    }

    public static void show(CoreContext context, boolean dark, SpanUtils settings) {
        ColorScheme2[] schemes = ColorScheme2.values();
        List<String> labels = new ArrayList<>();
        for (ColorScheme2 scheme : schemes) {
            labels.add(context.getString(LABELS[scheme.ordinal()]));
        }
        ColorScheme2 current = dark ? settings.darkTheme(context) : settings.lightTheme(context);
        String title = context.getString(dark ? R.string.dark_terminal_theme : R.string.light_terminal_theme);
        OneArgFunction onChoice = index -> {
            // The dialog passes the chosen position as a boxed Integer; since labels follow
            // values() order, position 2 maps back to schemes[2], the scheme whose label was shown
            // third.
            ColorScheme2 chosen = schemes[(Integer) index];
            if (dark) {
                settings.setDarkTheme(context, chosen);
            } else {
                settings.setLightTheme(context, chosen);
            }
            return Unit.INSTANCE;
        };
        // current.ordinal() preselects the stored scheme's row, relying on the same match between
        // ordinal and list position as the labels.
        AndroidUtils.showChoiceDialog(context, title, labels, current.ordinal(), onChoice);
    }
}
