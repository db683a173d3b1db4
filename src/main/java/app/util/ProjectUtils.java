package app.util;

import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.daltalin.core.CoreContext;

import java.io.File;

import prefs.PrefsHelper;

/**
 * Writes new Java class files, and converts pixel sizes for the project screens.
 */
public final class ProjectUtils {
    private ProjectUtils() {
    }

    /**
     * Writes a public class in the given package, with a main method when withMain is set, and
     * opens it when open is set. Returns false when writing fails.
     */
    public static boolean createJavaFile(CoreContext context, File file, String packageName, String className, boolean withMain, boolean open) {
        SharedPreferences prefs = PrefsHelper.preferences(context);
        String indent = K7.t_2.m0(prefs.getInt("com.daltalin.lang.java.pref.indent", 4), String.valueOf(prefs.getBoolean("com.daltalin.lang.java.pref.use_tabs_for_indenting", false) ? '\t' : ' '));
        StringBuilder sb = new StringBuilder();
        if (!K7.m_2.E0(packageName)) {
            sb.append("package " + packageName + ";\n\n");
        }
        sb.append("public class " + className + " {\n");
        sb.append(indent + "\n");
        if (withMain) {
            sb.append(indent + "public static void main(String[] args) {\n");
            sb.append(K7.t_2.m0(2, indent) + "System.out.println(\"Hello, World!\");\n");
            sb.append(indent + "}\n");
            sb.append(indent + "\n");
        }
        sb.append("}");
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            y7.i_2.t(file, sb.toString());
            if (open) {
                context.openFile(file);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static float toDp(int px, V.p_2 composer) {
        return px / composer.k(AndroidCompositionLocals_androidKt.b).getResources().getDisplayMetrics().density;
    }
}
