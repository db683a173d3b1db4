package app.marker;

/**
 * The span that a high- or low-priority dirty mark is set for; marks of one owner are merged and
 * marked again together.
 */
public interface OwnerSpan {
}
