package app.editor.ui;

import app.files.AndroidUtils;
import app.text.search.StringUtils;

import com.daltalin.ide.R;

import kotlin.jvm.functions.Function1;

import prefs.PrefsHelper;

/**
 * Takes the indent size typed in a language's indent picker: a number is saved under the
 * language's key and answers true; other text shows a toast and answers false. A language whose
 * module has its own preference callback hands the text to that callback instead.
 */
public class IndentHandler implements B7.c_2 {
    private final LanguageSupport support;
    private final String key;
    private final Function1 callback;

    public IndentHandler(LanguageSupport support, String key) {
        this(support, key, null);
    }

    protected IndentHandler(Function1 callback) {
        this(null, null, callback);
    }

    private IndentHandler(LanguageSupport support, String key, Function1 callback) {
        this.support = support;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public Object k(Object value) {
        if (callback != null) {
            return callback.invoke(value);
        }
        Integer size = StringUtils.toIntOrNull((String) value);
        if (size == null) {
            AndroidUtils.showToastResId(support.context, R.string.invalid_value);
            return false;
        }
        PrefsHelper.getPreferences(support.context).edit().putInt(key, size).apply();
        return true;
    }
}
