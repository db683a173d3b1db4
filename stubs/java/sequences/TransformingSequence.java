// Stand-in for kotlin.sequences.TransformingSequence (merged sequence J7.c_2) under a hand-given name.
package sequences;

public class TransformingSequence<T> extends J7.c_2<T> {
    public TransformingSequence(Object source, Object function, int mode) {
        super(source, function, mode);
    }
}
