// Stand-in for the iterator of kotlin.io.FileTreeWalk under a hand-given name.
package sequences;

public class FileWalkIterator<T> extends app.sequence.FilteringIterator<T> {
    public FileWalkIterator(kotlin.sequences.Sequence<T> walk) {
        super(walk);
    }
}
