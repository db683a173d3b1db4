package app.files2;

/** Options of a file browser's overflow menu: h shows its extra entries. */
public final class G_2 {
    public final boolean h;

    public G_2(boolean h) {
        this.h = h;
    }
}
