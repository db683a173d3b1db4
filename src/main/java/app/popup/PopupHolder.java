package app.popup;

import android.widget.PopupWindow;

/** The popup an editor shows over its text. */
public final class PopupHolder {
    public final PopupWindow window;

    public PopupHolder(PopupWindow window) {
        this.window = window;
    }
}
