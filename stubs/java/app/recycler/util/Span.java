// Stand-in for StaggeredGridLayoutManager.Span under its decompiled name: one column of a staggered grid.
package app.recycler.util;

public class Span {
}
