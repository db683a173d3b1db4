// Stand-in for Compose foundation's ColumnScope (receiver of the content lambdas).
package androidx.compose.foundation.layout;

public interface ColumnScope {
}
