// Stand-in for a library value under its decompiled name lazy.SdkLevel: the level it was made with.
package lazy;

public final class SdkLevel {
    public final int level;

    public SdkLevel(int level) {
        this.level = level;
    }
}
