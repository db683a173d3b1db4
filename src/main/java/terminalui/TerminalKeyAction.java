/*
 * Runs one terminal toolbar button, chosen by kind. It shows the soft keyboard, writes clipboard
 * text into the session, opens a PopupMenu of keys, or sends a single key press through UiHelpers.
 * Each menu item carries its key code or control character as the item id, so the click listeners
 * need no lookup table.
 */
package terminalui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;

import app.ui.helpers.UiHelpers;

import com.daltalin.util.terminal.TerminalView;

import functions.Callback0;

/**
 * The terminal toolbar's buttons: 0 shows the keyboard, 4 pastes the clipboard, 5, 6 and 7 offer
 * the special keys, the arrow keys and Ctrl combinations in a menu; the others press the key of
 * their KeyLabel (1 END, 2 PGUP, 3 PGDN, 8 ESC, 9 TAB, 10 HOME).
 */
public final class TerminalKeyAction implements Callback0 {
    /**
     * SPECIAL_KEYS and SPECIAL_CODES are paired by index, and so are ARROW_KEYS and ARROW_CODES.
     * Reordering one array without its partner makes the menu send the wrong key.
     */
    private static final String[] SPECIAL_KEYS = {"F1", "F2", "F3", "F4", "F5", "F6", "F7", "F8", "F9", "F10", "F11", "F12", "INS", "DEL"};
    private static final int[] SPECIAL_CODES = {131, 132, 133, 134, 135, 136, 137, 138, 139, 140, 141, 142, 124, 112};
    private static final String[] ARROW_KEYS = {"\u2191", "\u2193", "\u2190", "\u2192"};
    private static final int[] ARROW_CODES = {19, 20, 21, 22};
    /**
     * Only these six letters appear in the Ctrl menu, in this order.
     */
    private static final String CTRL_LETTERS = "ACDELZ";

    public final TerminalView terminalView;
    public final int kind;

    public TerminalKeyAction(TerminalView terminalView, int kind) {
        this.terminalView = terminalView;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // showSoftInput acts on the focused view, so focus has to move to the terminal
                // first.
                terminalView.requestFocus();
                ((InputMethodManager) terminalView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(terminalView, 0);
                break;
            case 4:
                paste();
                break;
            case 5:
                keyMenu(SPECIAL_KEYS, SPECIAL_CODES);
                break;
            case 6:
                keyMenu(ARROW_KEYS, ARROW_CODES);
                break;
            case 7:
                ctrlMenu();
                break;
            case 8:
                // Kinds 8 to 10 are mapped by hand to KeyLabel indices 4, 5 and 0, because for
                // them the kind is not the index.
                UiHelpers.sendKeyPress(terminalView, KeyLabel.KEY_CODES[4]);
                break;
            case 9:
                UiHelpers.sendKeyPress(terminalView, KeyLabel.KEY_CODES[5]);
                break;
            case 10:
                UiHelpers.sendKeyPress(terminalView, KeyLabel.KEY_CODES[0]);
                break;
            default:
                // Reached by kinds 1 to 3, where the kind equals the KeyLabel index: END, PGUP and
                // PGDN.
                UiHelpers.sendKeyPress(terminalView, KeyLabel.KEY_CODES[kind]);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    private void paste() {
        ClipData clip = ((ClipboardManager) terminalView.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Does nothing when there is no clip, the clip has no items, or no session is attached.
        if (clip != null && clip.getItemCount() > 0 && terminalView.getTermSession() != null) {
            // Pastes only the first item. coerceToText turns a non-text item into text, which goes
            // to the session as typed input, not as key presses.
            terminalView.getTermSession().write(clip.getItemAt(0).coerceToText(terminalView.getContext()).toString());
        }
    }

    private void keyMenu(String[] labels, int[] codes) {
        PopupMenu menu = new PopupMenu(terminalView.getContext(), terminalView);
        for (int i = 0; i < labels.length; i++) {
            // The key code doubles as the item id and i as the order, so the menu keeps the
            // arrays' order.
            menu.getMenu().add(0, codes[i], i, labels[i]);
        }
        menu.setOnMenuItemClickListener(item -> {
            // Reads the code back from the id; for example, the F5 item sends 135.
            UiHelpers.sendKeyPress(terminalView, item.getItemId());
            return true;
        });
        menu.show();
    }

    /** Ctrl+letter types the letter's control character (Ctrl+C is 3). */
    private void ctrlMenu() {
        PopupMenu menu = new PopupMenu(terminalView.getContext(), terminalView);
        for (int i = 0; i < CTRL_LETTERS.length(); i++) {
            // 'A' (65) minus 64 gives 1, so the item id is the control character itself.
            menu.getMenu().add(0, CTRL_LETTERS.charAt(i) - 64, i, "Ctrl+" + CTRL_LETTERS.charAt(i));
        }
        menu.setOnMenuItemClickListener(item -> {
            if (terminalView.getTermSession() != null) {
                // Writes the character straight into the session instead of sending a key event.
                terminalView.getTermSession().write(String.valueOf((char) item.getItemId()));
            }
            return true;
        });
        menu.show();
    }
}
