package app.editor.ui;

import app.files.AndroidUtils;
import app.text.search.StringUtils;

import com.daltalin.ide.R;

import prefs.PrefsHelper;

/**
 * Takes the indent size typed in a language's indent picker: a number is saved under the
 * language's key and answers true; other text shows a toast and answers false.
 */
public class IndentHandler implements B7.c_2 {
    public final LanguageSupport support;
    public final String key;

    public IndentHandler(LanguageSupport support, String key) {
        this.support = support;
        this.key = key;
    }

    @Override
    public Object k(Object value) {
        Integer size = StringUtils.toIntOrNull((String) value);
        if (size == null) {
            AndroidUtils.showToastResId(support.context, R.string.invalid_value);
            return false;
        }
        PrefsHelper.getPreferences(support.context).edit().putInt(key, size).apply();
        return true;
    }
}
