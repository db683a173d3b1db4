// Stand-in for kotlin.reflect.KClass under its decompiled name.
package reflect;

public interface KClass {
}
