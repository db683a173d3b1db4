// Stand-in for Compose foundation's LazyGridItemScope under its decompiled name.
package E;

public interface k {
}
