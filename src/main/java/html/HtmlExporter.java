/*
 * Builds a fixed HTML5 page as one string and writes it to the given file. The head carries a
 * charset, a viewport and a title taken from the file name, and the body holds one empty line at
 * the second level of indentation.
 */
package html;

import android.content.SharedPreferences;

import com.daltalin.core.CoreContext;

import java.io.File;

import prefs.PrefsHelper;

/**
 * Writes the starter page of a new HTML file, indented as set in the HTML preferences.
 */
public final class HtmlExporter {
    private HtmlExporter() {
    }

    public static void export(CoreContext context, File file) {
        SharedPreferences prefs = PrefsHelper.preferences(context);
        // The width comes from the HTML indent preference, 2 when unset, and the unit is a tab
        // only when the use-tabs preference is true, otherwise a space.
        String indent = K7.t_2.m0(prefs.getInt("com.daltalin.lang.html.pref.indent", 2), String.valueOf(prefs.getBoolean("com.daltalin.lang.html.pref.use_tabs_for_indenting", false) ? '\t' : ' '));
        String title = K7.m_2.L0(file.getName(), ".html");
        // The second level, used by the meta, title and empty body lines, is built from indent
        // with the same helper and a count of 2.
        String in2 = K7.t_2.m0(2, indent);
        y7.i_2.t(file, "<!DOCTYPE html>\n<html>\n"
                + indent + "<head>\n"
                + in2 + "<meta charset=\"utf-8\">\n"
                + in2 + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"
                + in2 + "<title>" + title + "</title>\n"
                + indent + "</head>\n"
                + indent + "<body>\n"
                + in2 + "\n"
                + indent + "</body>\n"
                + "</html>\n");
    }
}
