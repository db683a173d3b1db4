// Stand-in for kotlin.reflect.KProperty under its shrunk name.
package I7;

public interface e_2 extends kotlin.reflect.KProperty {
}
