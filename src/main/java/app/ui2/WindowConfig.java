package app.ui2;

/**
 * Passed to Window2.onConfigure when the activity's configuration changes.
 */
public final class WindowConfig {
    public final android.content.res.Configuration configuration;

    public WindowConfig(android.content.res.Configuration configuration) {
        this.configuration = configuration;
    }
}
