/*
 * Holds the space before and the space after a paragraph, each as a value in a Unit; equality and
 * hashing both go through toString.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

import com.daltalin.text.span.ControlSpan;
import com.daltalin.text.span.Span;
import com.daltalin.utils.Unit;

/**
 * Adds space before and after the paragraphs of its text.
 */
public final class ParagraphSpacingSpan extends Span implements ControlSpan {
    public final Spacing before;
    public final Spacing after;

    public ParagraphSpacingSpan(Spacing before, Spacing after) {
        this.before = before;
        this.after = after;
    }

    @Override
    public boolean equals(Object other) {
        // Spans whose spacings print alike are equal, for example 4.0 DP before on both; 0.0 and
        // -0.0 print differently, so those spans are unequal.
        return other instanceof ParagraphSpacingSpan && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        // Hashing the same string as equals compares keeps equal spans on equal hash codes.
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "Paragraph spacing(before=" + before + ", after=" + after + ")";
    }

    /** A length in a unit. */
    public static final class Spacing {
        public final float value;
        public final Unit unit;

        public Spacing(float value, Unit unit) {
            this.value = value;
            this.unit = unit;
        }

        /** The length in pixels on this device. */
        public float resolve() {
            // unit.ordinal() is used as TypedValue's complex unit, so Unit's order must match PX,
            // DIP, SP, PT, IN, MM (0 to 5); the system's display metrics are used.
            return TypedValue.applyDimension(unit.ordinal(), value, Resources.getSystem().getDisplayMetrics());
        }

        @Override
        public String toString() {
            return value + " " + unit;
        }
    }
}
