// Stand-in for kotlin.sequences.SequenceScope under a hand-given name.
package app.sequence;

public abstract class SequenceScope<T> extends kotlin.sequences.SequenceScope<T> {
}
