// Stand-in for kotlin.io.FileWalkDirection under a hand-given name.
package fileio;

public final class FileWalkDirection {
    public static final kotlin.io.FileWalkDirection TOP_DOWN = kotlin.io.FileWalkDirection.TOP_DOWN;
}
