// Stand-in for kotlin.collections.builders.MapBuilder under its decompiled name (insertion-ordered map).
package p7;

public class e_2<K, V> extends java.util.LinkedHashMap<K, V> {
}
