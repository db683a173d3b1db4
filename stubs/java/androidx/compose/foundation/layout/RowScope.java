// Stand-in for Compose foundation's RowScope (receiver of the content lambdas).
package androidx.compose.foundation.layout;

public interface RowScope {
}
