/*
 * Holds a static one-element KClass array whose only entry is a ClassReference to
 * SettingsSerializers itself.
 */
package app.session;

import reflect.KClass;
import runtime.ClassReference;

public final class SettingsSerializers {
    public static final KClass[] references;

    static {
        final ClassReference reference = new ClassReference(SettingsSerializers.class);
        references = new KClass[] { reference };
    }
}
