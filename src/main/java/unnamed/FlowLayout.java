package unnamed;

import android.graphics.Canvas;
import android.view.View;

import com.daltalin.text.rendering.Renderer;

/**
 * Lays its children out one below the other at its full width, as lines of text flow. Measuring
 * a line may add the next line of its paragraph right after it, which is measured in the same pass.
 */
public class FlowLayout extends RootRenderer {

    public FlowLayout(RenderContext context) {
        super(context);
    }

    @Override
    public boolean onMeasure(int widthSpec, int heightSpec, long nanotime) {
        int size = View.MeasureSpec.getSize(widthSpec);
        int childWidthSpec = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED
                ? widthSpec : View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST);
        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        long deadline = MainThreadCheck.nanoTime() + nanotime;
        boolean complete = true;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildren().size(); i++) {
            Renderer child = getChildren().get(i);
            long left = deadline - MainThreadCheck.nanoTime();
            if (child.needsMeasure()) {
                if (left <= 0) {
                    complete = false;
                    break;
                }
                child.measure(childWidthSpec, childHeightSpec, left);
            }
            width = Math.max(width, child.getMeasuredWidth());
            height += child.getMeasuredHeight();
        }
        setMeasuredDimension(RenderLocks.resolveSizeForSpec(widthSpec, width), RenderLocks.resolveSizeForSpec(heightSpec, height));
        return complete;
    }

    @Override
    public void onLayout() {
        // Lines below one that still needs measuring keep their place until a later pass.
        Renderer child = getChildren().isEmpty() ? null : getChildren().get(0);
        int y = getTopPosition();
        while (child != null && !child.needsMeasure()) {
            child.layout(getLeftPosition(), y, getWidth(), child.getMeasuredHeight());
            y += child.getMeasuredHeight();
            child = child.getNextSibling();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (Renderer child : getChildren()) {
            if (child.isLaidOut()) {
                child.draw(canvas);
            }
        }
    }
}
