/*
 * Writes a CSS editor setting to shared preferences for the LanguageSupport it holds, picking the
 * preference by kind. Kind 0 parses text into the indent size and reports success as a Boolean.
 * Kinds 1 to 3, and every other kind, store a Boolean flag and return Unit.
 */
package css;

import checks.Checks;
import com.daltalin.core.CoreContext;
import functions.ValueFunction;
import helpers.ComposeNodeUpdater;
import kotlin.Unit;
import prefs.PrefsHelper;
import app.editor.ui.LanguageSupport;
import app.text.search.StringUtils;
import app.files.AndroidUtils;

import android.content.SharedPreferences;

// Stores one of the CSS preferences; kind selects which one.
public final class PreferenceToggle
		implements ValueFunction {
	public final int kind;

	public final LanguageSupport owner;

	/**
	 * Argument order is owner first, then kind.
	 */
	public PreferenceToggle(LanguageSupport languageSupport, int kind) {
		this.kind = kind;
		owner = languageSupport;
	}

	@Override
	public final Object invoke(Object value) {
		kotlin.Unit unit = Unit.INSTANCE;
		LanguageSupport owner = this.owner;
		switch (kind) {
			case 0: {
				// Kind 0 expects a String: "4" stores 4 and returns true, while "four" shows a
				// toast and returns false without writing anything.
				String text = (String) value;
				Checks.checkParameter("it", text);
				Integer n = StringUtils.toIntOrNull(text);
				boolean success;
				if (n == null) {
					AndroidUtils.showToastResId(owner.context, 2131886341);
					success = false;
				} else {
					CoreContext context = owner.context;
					int intValue = n;
					Checks.checkParameter("context", context);
					SharedPreferences preferences = PrefsHelper.getPreferences(context);
					Checks.checkNotNull(preferences);
					SharedPreferences.Editor editor = preferences.edit();
					editor.putInt("com.daltalin.lang.css.pref.indent", intValue);
					editor.apply();
					success = true;
				}
				return success;
			}
			case 1: {
				// Kinds 1 to 3 and the default branch cast value to Boolean, so a null or
				// non-Boolean value throws before anything is saved.
				boolean booleanValue = (Boolean) value;
				int stable = LanguageSupport.stable;
				CoreContext context = owner.context;
				ComposeNodeUpdater.saveBoolean(context, "context", context, "com.daltalin.lang.css.pref.use_tabs_for_indenting",
						booleanValue);
				return unit;
			}
			case 2: {
				boolean booleanValue = (Boolean) value;
				int stable = LanguageSupport.stable;
				CoreContext context = owner.context;
				ComposeNodeUpdater.saveBoolean(context, "context", context, "com.daltalin.lang.css.pref.auto_delete_indent",
						booleanValue);
				return unit;
			}
			case 3: {
				boolean booleanValue = (Boolean) value;
				int stable = LanguageSupport.stable;
				CoreContext context = owner.context;
				ComposeNodeUpdater.saveBoolean(context, "context", context, "com.daltalin.lang.css.pref.syntax_highlighting",
						booleanValue);
				return unit;
			}
			default:
				break;
		}
		// Reached for any kind outside 0 to 3, including negative ones, so an unexpected kind
		// writes the auto-completion flag.
		boolean booleanValue = (Boolean) value;
		int stable = LanguageSupport.stable;
		CoreContext context = owner.context;
		String value2 = "com.daltalin.lang.css.pref.auto_completion";
		ComposeNodeUpdater.saveBoolean(context, "context", context, value2, booleanValue);
		return unit;
	}
}
