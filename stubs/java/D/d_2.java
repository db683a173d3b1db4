// Stand-in for Compose foundation's LazyItemScope under its decompiled name.
package D;

public interface d_2 extends lazylist.ItemScope {
}
