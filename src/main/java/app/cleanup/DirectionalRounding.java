/*
 * A two-argument function that takes a width and a Direction and returns an int rounded from half
 * the width. The variant field picks the formula, and INSTANCE uses variant 0.
 */
package app.cleanup;

import lambda.BaseFunction;
import functions.AsyncFunction;
import geometry.Direction;

public final class DirectionalRounding extends BaseFunction implements AsyncFunction {
    public static final DirectionalRounding INSTANCE = new DirectionalRounding(2, 0);
    public final int variant;

    public DirectionalRounding(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0:
                int width = ((Number)arg1).intValue();
                Direction direction = (Direction)arg2;

                // Ltr gives a multiplier of -1, so the result is 0. Any other direction gives 2 ×
                // width/2, which is the width. For example, width 7 returns 0 for Ltr and 7
                // otherwise.
                float directionMultiplier = (direction == Direction.Ltr) ? -1.0f : 1.0f;

                return Math.round((1 + directionMultiplier) * (width / 2.0f));

            default:
                width = ((Number)arg1).intValue();
                direction = (Direction)arg2;

                // Other variants ignore direction and round width/2 half up, so 7 gives 3.5 and
                // then 4.
                float halfWidth = (width + 0) / 2.0f;
                return Math.round((1 + 0.0f) * halfWidth);
        }
    }
}
