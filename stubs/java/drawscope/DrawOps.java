// Stand-in for Compose UI's DrawScope.drawRect/drawCircle under the name drawscope.DrawOps: paints on the scope's Android canvas.
package drawscope;

import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.compose.ui.graphics.Color;
import geometry.Offsets;

public final class DrawOps {
    private static Canvas canvas(CanvasDrawScope scope) {
        return scope.params.canvas instanceof graphics.ImageCanvas ? ((graphics.ImageCanvas) scope.params.canvas).canvas : null;
    }

    private static Paint paint(long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argbOf(color));
        return paint;
    }

    /** Size and offsets are packed floats; alpha 0 (a default) leaves the color's own alpha. */
    public static void drawRect(CanvasDrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        Canvas canvas = canvas(scope);
        if (canvas != null) {
            float left = Offsets.x(topLeft);
            float top = Offsets.y(topLeft);
            canvas.drawRect(left, top, left + Offsets.x(size), top + Offsets.y(size), paint(color));
        }
    }

    public static void drawCircle(CanvasDrawScope scope, long color, float radius, long center, Object style, int mask) {
        Canvas canvas = canvas(scope);
        if (canvas != null) {
            canvas.drawCircle(Offsets.x(center), Offsets.y(center), radius, paint(color));
        }
    }
}
