/*
 * Builds a lookup table from ConsoleMessage.MessageLevel ordinals to small switch indexes: TIP 1,
 * LOG 2, DEBUG 3, WARNING 4, ERROR 5.
 */
package app.browser;

import android.webkit.ConsoleMessage;

public abstract class ConsoleLevelMap {
    // switch index for each console message level, by ordinal
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        int[] iArr = new int[ConsoleMessage.MessageLevel.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, so class initialisation still
        // completes. That level's slot, like any unlisted one, stays 0.
        try {
            iArr[ConsoleMessage.MessageLevel.TIP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ConsoleMessage.MessageLevel.LOG.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ConsoleMessage.MessageLevel.DEBUG.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = iArr;
    }
}
