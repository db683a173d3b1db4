package E6;

/** A file list's settings as ScreenContent2's kind 5 reads them: e() is the state of the list's scroll position. */
public final class f_2 {
    private final D.D_2 listState;

    public f_2(D.D_2 listState) {
        this.listState = listState;
    }

    public final D.D_2 e() {
        return this.listState;
    }
}
