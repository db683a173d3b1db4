// Stand-in for kotlin.sequences.TransformingSequence (source, transform) under a hand-given name.
package sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A wrong-typed source or transform throws only when iterator() runs.
 */
public class MappedSequence<T> implements Sequence<T> {
    public final Object source;
    public final Object transform;

    public MappedSequence(Object source, Object transform) {
        this.source = source;
        this.transform = transform;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<T> iterator() {
        return SequencesKt.map((Sequence<Object>) source, (Function1<Object, T>) transform).iterator();
    }
}
