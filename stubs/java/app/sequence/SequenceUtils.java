// Stand-in for kotlin.sequences.SequencesKt under a hand-given name.
package app.sequence;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import sequences.ItemSequence;

public final class SequenceUtils {
    public static List collect(Sequence seq) {
        return SequencesKt.toList(seq);
    }

    public static ItemSequence filter(Sequence seq, Function1 predicate) {
        return new ItemSequence(SequencesKt.filter(seq, predicate));
    }

    public static Object firstOrNull(Sequence seq) {
        return SequencesKt.firstOrNull(seq);
    }

    public static Sequence generateSequence(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static Sequence map(Sequence seq, Function1 transform) {
        return SequencesKt.map(seq, transform);
    }

    public static FilteringSequence mapNotNull(Sequence seq, Function1 transform) {
        return new FilteringSequence(SequencesKt.mapNotNull(seq, transform));
    }

    public static List toList(Sequence seq) {
        return SequencesKt.toList(seq);
    }

    public static List toMutableList(Sequence seq) {
        return SequencesKt.toMutableList(seq);
    }
}
