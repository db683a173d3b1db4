package matching;

/**
 * The matcher a BasePattern hands out.
 */
public interface Listener extends app.pattern.Listener {
}
