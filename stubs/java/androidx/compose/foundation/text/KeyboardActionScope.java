// Stand-in for Compose foundation's KeyboardActionScope (receiver of the keyboard action callbacks).
package androidx.compose.foundation.text;

public interface KeyboardActionScope {
}
