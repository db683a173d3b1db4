package app.editor.view;

import app.popup.PopupHolder;

/** An editor's view with the popup it shows over the text, if any. */
public class EditorPanel {
    public PopupHolder popup;

    public void dismissPopup() {
        PopupHolder holder = popup;
        popup = null;
        if (holder != null) {
            holder.window.dismiss();
        }
    }
}
