// Stand-in for kotlin.sequences.FilteringSequence under its decompiled name: wraps the real sequence.
package J7;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public class h_2<T> implements Sequence<T> {
    public final Sequence<T> sequence;

    public h_2(Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
