// Stand-in for the terminal emulator's view: shows the screen text of its session and types keys into it.
package com.daltalin.util.terminal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

public class EmulatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TermSession session;

    public EmulatorView(Context context) {
        super(context);
        paint.setTypeface(Typeface.MONOSPACE);
        setTextSize(14);
        setColorScheme(new ColorScheme(0xFFFFFFFF, 0xFF000000));
        setFocusableInTouchMode(true);
    }

    public void attachSession(TermSession termSession) {
        session = termSession;
        termSession.setUpdateCallback(this::invalidate);
        invalidate();
    }

    public TermSession getTermSession() {
        return session;
    }

    public void setTextSize(int size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setColorScheme(ColorScheme scheme) {
        paint.setColor(scheme.foreground);
        setBackgroundColor(scheme.background);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (session == null) {
            return super.onKeyDown(keyCode, event);
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            session.write("\r");
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            session.write("\u007f");
        } else if (sequence(keyCode) != null) {
            session.write(sequence(keyCode));
        } else if (event.getUnicodeChar() != 0) {
            session.write(String.valueOf((char) event.getUnicodeChar()));
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /** What a VT100-style terminal receives for the keys that type no character. */
    private static String sequence(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ESCAPE: return "\u001b";
            case KeyEvent.KEYCODE_TAB: return "\t";
            case KeyEvent.KEYCODE_DPAD_UP: return "\u001b[A";
            case KeyEvent.KEYCODE_DPAD_DOWN: return "\u001b[B";
            case KeyEvent.KEYCODE_DPAD_RIGHT: return "\u001b[C";
            case KeyEvent.KEYCODE_DPAD_LEFT: return "\u001b[D";
            case KeyEvent.KEYCODE_MOVE_HOME: return "\u001b[H";
            case KeyEvent.KEYCODE_MOVE_END: return "\u001b[F";
            case KeyEvent.KEYCODE_INSERT: return "\u001b[2~";
            case KeyEvent.KEYCODE_FORWARD_DEL: return "\u001b[3~";
            case KeyEvent.KEYCODE_PAGE_UP: return "\u001b[5~";
            case KeyEvent.KEYCODE_PAGE_DOWN: return "\u001b[6~";
            default:
                if (keyCode >= KeyEvent.KEYCODE_F1 && keyCode <= KeyEvent.KEYCODE_F4) {
                    return "\u001bO" + (char) ('P' + keyCode - KeyEvent.KEYCODE_F1);
                }
                if (keyCode >= KeyEvent.KEYCODE_F5 && keyCode <= KeyEvent.KEYCODE_F12) {
                    return "\u001b[" + new int[] {15, 17, 18, 19, 20, 21, 23, 24}[keyCode - KeyEvent.KEYCODE_F5] + "~";
                }
                return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (session == null) {
            return;
        }
        // The last lines that fit are shown, as a terminal scrolls.
        String[] lines = session.getTranscriptText().split("\n", -1);
        // Lines wider than the view are not wrapped and run past its right edge, whereas a
        // terminal emulator wraps them at its column count.
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        int visible = Math.max(1, (int) (getHeight() / lineHeight));
        float y = -metrics.ascent;
        for (int i = Math.max(0, lines.length - visible); i < lines.length; i++) {
            canvas.drawText(lines[i], 0, y, paint);
            y += lineHeight;
        }
    }
}
