// Stand-in for Compose UI's HapticFeedbackType.
package androidx.compose.ui.hapticfeedback;

/**
 * Unlike Compose's value class, two instances with the same value are not equal here.
 */
public final class HapticFeedbackType {
    public static final HapticFeedbackType LongPress = new HapticFeedbackType(0);
    public static final HapticFeedbackType TextHandleMove = new HapticFeedbackType(9);

    public final int value;

    public HapticFeedbackType(int value) {
        this.value = value;
    }
}
