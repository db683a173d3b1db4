// Stand-in for Compose foundation's BoxWithConstraintsScope: the largest size the content may take, in dp.
package androidx.compose.foundation.layout;

public interface BoxWithConstraintsScope extends BoxScope {
    float getMaxWidth();

    float getMaxHeight();
}
