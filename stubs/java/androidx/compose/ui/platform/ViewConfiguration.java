// Stand-in for Compose UI's ViewConfiguration (Android's default touch slop and timeouts).
package androidx.compose.ui.platform;

public interface ViewConfiguration {
    default float touchSlop() {
        return 8f;
    }

    default long longPressTimeoutMillis() {
        return android.view.ViewConfiguration.getLongPressTimeout();
    }

    default long c() {
        return longPressTimeoutMillis();
    }

    default float e() {
        return touchSlop();
    }
}
