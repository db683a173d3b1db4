// Stand-in for Compose foundation's BoxScope (receiver of the content lambdas).
package androidx.compose.foundation.layout;

public interface BoxScope {
}
