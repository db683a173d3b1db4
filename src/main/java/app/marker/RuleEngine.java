package app.marker;

import kotlin.jvm.functions.Function0;

/**
 * Holds the rules read from their source; refreshRules reads them again.
 */
public final class RuleEngine {
    private final Function0 source;
    public final androidx.compose.runtime.MutableState rules;

    public RuleEngine(Function0 source) {
        this.source = source;
        this.rules = V.d_2.O(source.invoke(), V.Q.y);
    }

    public final void refreshRules() {
        this.rules.setValue(this.source.invoke());
    }
}
