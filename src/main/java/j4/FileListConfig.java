package j4;

/** How a file grid is laid out (ScreenContent2 kind 6): d is the state of its scroll position, e its padding in dp. */
public final class FileListConfig {
    public final D.D_2 d;
    public final float e;

    public FileListConfig(D.D_2 d, float e) {
        this.d = d;
        this.e = e;
    }
}
