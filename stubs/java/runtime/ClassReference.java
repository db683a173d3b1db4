// Stand-in for kotlin.jvm.internal.ClassReference under its decompiled name.
package runtime;

public final class ClassReference implements reflect.KClass {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }
}
