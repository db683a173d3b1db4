/*
 * Draws a SpannableText as monospace lines and appends everything typed to the end of that text. A
 * click focuses the view and asks for the soft keyboard. The input method then gets an input
 * connection whose commits land at the text's end. Key events add or delete characters at the same
 * end. Each change to the text triggers a redraw through the callback registered in the
 * constructor.
 */
package app.editor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.OverScroller;

import app.editor.tasks.SpannableText;
import app.util2.Dimension;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.viewinterop.a_2;

import com.daltalin.editor.panel.EditorPanel;

import kotlin.Unit;

/**
 * The view that shows a SpannableText, line by line, and types keys into it. Keys go to the end of
 * the text, where the console takes its input.
 */
public class SettingsState extends View implements EditorPanel {
    /**
     * Input type of a view that takes plain key events, as the console does.
     */
    public static final int DEFAULT = 0;

    /**
     * Input is only ever appended to or deleted from the end of this text. The view never moves a
     * cursor inside it.
     */
    public final SpannableText text;
    public final OverScroller scroller;
    public final Paint paint;
    /**
     * onCreateInputConnection passes this value to the input method, so changing it takes effect
     * for the next connection.
     */
    public int inputType = DEFAULT;
    public boolean pendingScroll;
    public int lastX;
    public int lastY;

    public SettingsState(Context context, int backgroundColor, SpannableText spannableText) {
        super(context);
        this.text = spannableText;
        this.scroller = new OverScroller(context);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(android.graphics.Typeface.MONOSPACE);
        // The default size is 14sp converted to pixels. setTextSize replaces it later.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        // Dark backgrounds get light text, so the text stays readable in both schemes.
        paint.setColor(Color.luminance(backgroundColor) < 0.5f ? Color.WHITE : Color.BLACK);
        setBackgroundColor(backgroundColor);
        // Focus in touch mode lets performClick's requestFocus succeed, so the soft keyboard can
        // attach.
        setFocusableInTouchMode(true);
        // postInvalidate can be called off the main thread, so text changes made from any thread
        // schedule a redraw.
        spannableText.addCallback(() -> {
            postInvalidate();
            return Unit.INSTANCE;
        });
    }

    public SpannableText getText() {
        return text;
    }

    public void setTextSize(Dimension size) {
        paint.setTextSize(size.toPixels(getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setInputType(int type) {
        this.inputType = type;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Returning true makes the input method treat this view as an editor and ask it for an
        // input connection.
        return true;
    }

    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = inputType;
        // Passing false makes this a minimal connection. commitText ignores newCursorPosition and
        // always appends at the end.
        return new android.view.inputmethod.BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence typed, int newCursorPosition) {
                text.insert(text.length(), typed);
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On empty text the delete key removes nothing, but it is still consumed.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            int length = text.length();
            if (length > 0) {
                text.delete(length - 1, length);
            }
            return true;
        }
        int unicode = keyCode == KeyEvent.KEYCODE_ENTER ? '\n' : event.getUnicodeChar();
        // A zero code means the key has no character, such as an arrow key, so the superclass
        // handles it.
        if (unicode == 0) {
            return super.onKeyDown(keyCode, event);
        }
        text.insert(text.length(), String.valueOf((char) unicode));
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        requestFocus();
        // The keyboard can only attach to a focused view, so requestFocus must come first.
        InputMethodManager manager = getContext().getSystemService(InputMethodManager.class);
        if (manager != null) {
            manager.showSoftInput(this, 0);
        }
        return true;
    }

    /** Shows this view as the editor window's panel. */
    @Override
    public void Content(Composer composer, int changed) {
        a_2.b(c -> this, null, null, composer, 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so with ascent -20 and descent 5 each line is 25 pixels tall. The
        // first baseline then sits at padding top + 20.
        float lineHeight = metrics.descent - metrics.ascent;
        float y = getPaddingTop() - metrics.ascent;
        // A limit of -1 keeps trailing empty strings, so "a\n" gives two lines, "a" and "".
        for (String line : text.toString().split("\n", -1)) {
            canvas.drawText(line, getPaddingLeft(), y, paint);
            y += lineHeight;
        }
    }
}
