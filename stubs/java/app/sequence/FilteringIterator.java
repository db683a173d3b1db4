// Stand-in for the iterator of a kotlin.sequences sequence (FilteringSequence) under a hand-given name.
package app.sequence;

import kotlin.sequences.Sequence;

public class FilteringIterator<T> extends J7.l_2<T> {
    public FilteringIterator(Sequence<T> sequence) {
        super(sequence.iterator());
    }
}
