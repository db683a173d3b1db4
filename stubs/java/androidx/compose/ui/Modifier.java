// Stand-in for Compose UI's Modifier: a chain kept as data, nothing is measured or drawn.
package androidx.compose.ui;

public interface Modifier {
    i0.o_2 Companion = new i0.o_2();

    default Modifier then(Modifier other) {
        return i0.o_2.join(this, other);
    }

    interface Element extends Modifier {
    }
}
