/*
 * Recomposition callback that re-enters one of ConsoleFeature's item methods. Each item method
 * stores one of these with its own kind and original flags, and invoke maps the kind back to the
 * same method: 0 is the light theme, 1 the text size, 2 the common keys, and anything else the
 * dark theme.
 */
package app.console;

import functions.Function2;

import kotlin.Unit;

import menu.MenuScope;

import runtime.Composer;
import runtime.ComposerUtils;

public final class ConsoleMenuContent implements Function2 {
    
    public final int changed;
    public final ConsoleFeature feature;
    public final int kind;
    public final MenuScope scope;
    
    public ConsoleMenuContent(ConsoleFeature feature, MenuScope scope, int changed, int kind) {
        this.kind = kind;
        this.feature = feature;
        this.scope = scope;
        this.changed = changed;
    }
    
    /**
     * Re-runs the console menu item selected by kind (light theme, text size,
     * common keys or dark theme) in the given composer.
     *
     * @return Unit.INSTANCE after composition completes
     */
	@Override
	public Object invoke(Object obj, Object unused) {
		Composer composer = (Composer)obj;
		((Integer) unused).intValue();
		int $dupChanges;
		switch (kind) {
			case 0:
				$dupChanges = ComposerUtils.updateChangedFlags(changed | 1);
				feature.lightThemeItem(scope, composer, $dupChanges);
				break;
			case 1:
				$dupChanges = ComposerUtils.updateChangedFlags(changed | 1);
				feature.textSizeItem(scope, composer, $dupChanges);
				break;
			case 2:
				$dupChanges = ComposerUtils.updateChangedFlags(changed | 1);
			    feature.commonKeysItem(scope, composer, $dupChanges);
				break;
			default:
				$dupChanges = ComposerUtils.updateChangedFlags(changed | 1);
				feature.darkThemeItem(scope, composer, $dupChanges);
				break;
		}
        return Unit.INSTANCE;
    }
}
