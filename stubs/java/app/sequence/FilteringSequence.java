// Stand-in for kotlin.sequences.FilteringSequence (J7.h_2) under a hand-given name.
package app.sequence;

public class FilteringSequence<T> extends J7.h_2<T> {
    public FilteringSequence(kotlin.sequences.Sequence<T> sequence) {
        super(sequence);
    }
}
