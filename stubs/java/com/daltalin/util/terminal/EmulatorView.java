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
        } else if (event.getUnicodeChar() != 0) {
            session.write(String.valueOf((char) event.getUnicodeChar()));
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (session == null) {
            return;
        }
        // The last lines that fit are shown, as a terminal scrolls.
        String[] lines = session.getTranscriptText().split("\n", -1);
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
