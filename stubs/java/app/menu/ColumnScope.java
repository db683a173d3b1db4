// Stand-in for Compose foundation's ColumnScope under the name app.menu.ColumnScope.
package app.menu;

public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
