package app.text.style;

import android.graphics.Canvas;
import android.graphics.Paint;

/** What a text renderer draws with: the canvas and the paint set for the current run. */
public final class TextPainter {
    public final Canvas canvas;
    public final Paint paint;

    public TextPainter(Canvas canvas, Paint paint) {
        this.canvas = canvas;
        this.paint = paint;
    }
}
