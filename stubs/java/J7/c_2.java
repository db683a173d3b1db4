// Stand-in for the merged kotlin.sequences classes under their decompiled name: mode 4 TransformingSequence,
// 0 DistinctSequence, 1 GeneratorSequence (b = first value, c = next value), 2 FileTreeWalk.
package J7;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Builds a fresh library iterator on each call for one of four kotlin sequence kinds, chosen by
 * mode; any mode other than 0 to 2 is taken as the mapping sequence.
 */
public class c_2<T> implements Sequence<T> {
    public final Object b;
    public final Object c;
    public final int d;

    public c_2(Object b, Object c, int mode) {
        this.b = b;
        this.c = c;
        this.d = mode;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<T> iterator() {
        switch (d) {
            case 0:
                return SequencesKt.distinctBy((Sequence<T>) b, (Function1<T, ?>) c).iterator();
            case 1:
                return SequencesKt.generateSequence((Function0<T>) b, (Function1<T, T>) c).iterator();
            case 2:
                return (Iterator<T>) FilesKt.walk((File) b, (FileWalkDirection) c).iterator();
            default:
                return SequencesKt.map((Sequence<Object>) b, (Function1<Object, T>) c).iterator();
        }
    }
}
