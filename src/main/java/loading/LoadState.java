package loading;

/**
 * Where loading stands: Loading, LoadError or Loaded.
 */
public interface LoadState {
}
