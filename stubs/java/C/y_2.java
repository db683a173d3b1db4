// Stand-in for Compose foundation's Row/Column/Box measure policies under a decompiled name: a plain object kept on the node.
package C;

public class y_2 implements b0_2, F0.H_2, app.cleanup.ColumnMeasurePolicy, layout.ColumnPolicy,
        layout.BoxMeasurePolicy, layout.RowPolicy, layouts.ColumnPolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public y_2(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    public static y_2 column(Object arrangement, Object alignment) {
        return new y_2("Column", arrangement, alignment);
    }

    public static y_2 row(Object arrangement, Object alignment) {
        return new y_2("Row", arrangement, alignment);
    }

    /**
     * Drops propagateMinConstraints, which Compose's Box policy uses to pass minimum constraints
     * on to the children.
     */
    public static y_2 box(Object alignment, boolean propagateMinConstraints) {
        return new y_2("Box", null, alignment);
    }

    @Override
    public String toString() {
        return kind + "(" + arrangement + ", " + alignment + ")";
    }
}
