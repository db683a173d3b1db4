package unnamed;

/**
 * The base of spans whose look changes over time; an animator keeps their state in the text's
 * SpanState.
 */
public abstract class AnimatedSpanBase extends ControlSpanBase {
}
