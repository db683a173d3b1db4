// Stand-in for kotlin.sequences.FilteringSequence (J7.h_2) under a hand-given name.
package sequences;

public class FilteredSequence<T> extends J7.h_2<T> {
    public FilteredSequence(kotlin.sequences.Sequence<T> sequence) {
        super(sequence);
    }
}
