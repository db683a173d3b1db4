/*
 * Builds the starting configuration by calling each module's static one-argument configure method
 * with this configuration. For each module name in MODULES, it resolves the class
 * com.daltalin.<module>.ConfigurationKt by reflection. A class that cannot be loaded only logs a
 * warning. An exception thrown inside configure stops construction.
 */
package appconfig;

import android.content.Context;
import android.util.Log;

import com.daltalin.core.CoreConfiguration;

import java.lang.reflect.Method;

/**
 * The configuration the app starts with: the configure(...) of every module, in this order. Each
 * module's ConfigurationKt is looked up by name, so a module left out of the build is skipped.
 */
public final class DefaultConfiguration extends CoreConfiguration {
    static final String[] MODULES = {
            "filemanager", "editor", "console", "project", "browser",
            "builder.android", "builder.brainfuck", "builder.java",
            "lang.brainfuck", "lang.c", "lang.cpp", "lang.csharp", "lang.css", "lang.dart", "lang.groovy",
            "lang.html", "lang.java", "lang.javascript", "lang.kotlin", "lang.lua", "lang.php",
            "lang.plaintext", "lang.python", "lang.shellscript", "lang.xml",
            "template.android", "template.css", "template.html", "template.java", "template.javascript",
            "template.web",
    };

    public DefaultConfiguration(Context context) {
        super(context);
        for (String module : MODULES) {
            String name = "com.daltalin." + module + ".ConfigurationKt";
            Method configure = null;
            try {
                for (Method method : Class.forName(name).getMethods()) {
                    // Methods are matched by name and parameter count only. If several match, the
                    // last one in getMethods' order is kept.
                    if (method.getName().equals("configure") && method.getParameterCount() == 1) {
                        configure = method;
                    }
                }
            } catch (ClassNotFoundException | LinkageError e) {
                Log.w("com.daltalin.app", "module not built: " + name);
                continue;
            }
            try {
                // The receiver is null, so configure must be static. A Kotlin top-level function
                // in a ConfigurationKt class compiles that way.
                configure.invoke(null, this);
            } catch (ReflectiveOperationException e) {
                // For an InvocationTargetException, getCause is the exception configure itself
                // threw, so that exception becomes the cause here.
                throw new IllegalStateException("configure failed in " + name, e.getCause());
            }
        }
    }
}
