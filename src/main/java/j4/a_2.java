package j4;

/** A file list's layout state: d is the scroll position of its lazy list. */
public final class a_2 {
    public final D.D_2 d;

    public a_2(D.D_2 d) {
        this.d = d;
    }
}
