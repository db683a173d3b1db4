// Stand-in for kotlin.reflect.KProperty0 under its shrunk name.
package I7;

public interface c_2 extends kotlin.reflect.KProperty0 {
}
