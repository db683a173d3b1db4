package app.console;

import Equalities.Equality;

import collections.CollectionUtils;
import collections.CollectionsKt;

import com.daltalin.core.CoreContext;

import app.files.AndroidUtils;

import functions.Function0;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import prefs.PrefsHelper;

import ranges.ImportRegion;

import themes.ThemePicker;

import app.ui.SwitchCallback;

public final class ConsoleMenuAction implements Function0 {
    
    public final ConsoleFeature feature;
    public final int kind;
    
    /**
     * Creates a menu action for the specified console feature.
     *
     * @param feature the feature instance the action operates on
     * @param kind 0 picks the light theme, 1 the text size, anything else the dark theme
     */
    public ConsoleMenuAction(ConsoleFeature feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }
    
    /**
     * Executes the menu action.
     *
     * @return `Unit` after the matching chooser has been shown.
     */
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ThemePicker.show(feature.context, false, ConsoleSettings.INSTANCE);
                break;
            case 1:
                CoreContext context = feature.context;
                Equality.checkParameter("context", context);
                // Default 18 matches textSizeState, so the dialog preselects the same size the
                // menu item shows.
                int textSize = PrefsHelper.getPreferences(context).getInt("com.daltalin.console.pref.text_size", 18);
                List sizes = CollectionsKt.toList(new ImportRegion(10, 40, 1));
                Iterable iterable = (Iterable) sizes;
                // Labels follow the order of sizes, so dialog position i names sizes.get(i).
                ArrayList<String> labels = new ArrayList<>(CollectionUtils.capacityFor(iterable, 10));
                for (Number item : (Iterable<Number>) iterable) {
                    labels.add(String.valueOf(item.intValue()));
                }
                // A stored size that is not in the list yields -1, which is passed to the dialog
                // unchanged.
                int index = sizes.indexOf(textSize);
                SwitchCallback onChoice = new SwitchCallback(feature, 18, sizes);
                AndroidUtils.showChoiceDialog(feature.context, null, labels, index, onChoice);
                break;
            // Kind 2 ends up here, so darkThemeItem's action opens the dark theme picker.
            default:
                ThemePicker.show(feature.context, true, ConsoleSettings.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
