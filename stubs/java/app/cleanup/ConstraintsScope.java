// Stand-in for Compose foundation's BoxWithConstraintsScope under the name app.cleanup.ConstraintsScope.
package app.cleanup;

public interface ConstraintsScope extends androidx.compose.foundation.layout.BoxWithConstraintsScope {
}
