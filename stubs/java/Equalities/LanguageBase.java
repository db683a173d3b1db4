// Stand-in for kotlin.jvm.internal.Reflection under its decompiled name.
package Equalities;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LanguageBase {
    public static KClass getOrCreateKotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
