package browser;

/**
 * Receives the files a multi-file pick chose, or an empty list when it was cancelled.
 */
public interface ListCallback extends B7.c_2 {
}
