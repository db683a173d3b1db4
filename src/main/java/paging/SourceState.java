package paging;

/**
 * Where a list's entries come from: the request filling it, or null while none runs.
 */
public interface SourceState {
    Object activeRequest();
}
