// Stand-in for kotlin.sequences.SequencesKt under a hand-given name.
package sequences;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Sequences {
    public static FilteredSequence filter(Sequence seq, Function1 predicate) {
        return new FilteredSequence(SequencesKt.filter(seq, predicate));
    }

    public static List toList(Sequence seq) {
        return SequencesKt.toList(seq);
    }
}
