package app.text.style;

import android.graphics.Canvas;
import android.graphics.Paint;

/** What a text renderer draws with: the canvas and the paint set for the current run. */
public final class TextPainter {
    public final Canvas canvas;
    public final Paint paint;
    /** The colours of the run's start, end and base (set by a caret's renderer). */
    public int start;
    public int end;
    public int base;

    public TextPainter(Canvas canvas, Paint paint) {
        this.canvas = canvas;
        this.paint = paint;
    }
}
