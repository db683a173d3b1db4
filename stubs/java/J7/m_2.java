// Stand-in for kotlin.sequences.SequencesKt under its decompiled name.
package J7;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class m_2 {
    public static h_2 a0(Sequence seq, Function1 predicate) {
        return new h_2(SequencesKt.filter(seq, predicate));
    }

    public static Object b0(Sequence seq) {
        return SequencesKt.firstOrNull(seq);
    }

    public static List f0(Sequence seq) {
        return SequencesKt.toList(seq);
    }

    public static List g0(Sequence seq) {
        return SequencesKt.toList(seq);
    }
}
