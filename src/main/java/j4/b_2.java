package j4;

/** One entry of a file list: its name (a) and the icon drawn beside it (b). */
public final class b_2 {
    public final Object a;
    public final Object b;

    public b_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
