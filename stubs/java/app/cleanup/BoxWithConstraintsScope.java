// Stand-in for Compose foundation's BoxWithConstraintsScope under the name app.cleanup.BoxWithConstraintsScope.
package app.cleanup;

public interface BoxWithConstraintsScope extends androidx.compose.foundation.layout.BoxWithConstraintsScope {
}
