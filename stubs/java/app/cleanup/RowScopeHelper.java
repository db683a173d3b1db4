// Stand-in for Compose foundation's RowScope under the name app.cleanup.RowScopeHelper.
package app.cleanup;

public interface RowScopeHelper extends androidx.compose.foundation.layout.RowScope {
}
