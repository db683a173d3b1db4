/*
 * A control span holding three indents (start, first line and hanging), where each indent is a
 * start and an end distance with its own unit. The three fields are public and mutable, and the
 * no-argument constructor leaves them unset, so callers assign them directly. Indent is an
 * immutable value whose defaulting constructor falls back to the shared default unit through the
 * Companion. DEFAULT_INDENT is built that way in the static block, which has to assign the unit
 * first. Span equality compares the three indents, and the span hash comes from its text form.
 */
package com.daltalin.text.span;

import com.daltalin.utils.Unit;

import unnamed.Checks;
import unnamed.ConstructorMarker;
import unnamed.ControlSpanBase;

public class IndentSpan extends ControlSpanBase implements ControlSpan {

    public final IndentSpan.Indent getFirstLineIndent() {
        return this.firstLineIndent;
    }

    public final IndentSpan.Indent getHangingIndent() {
        return this.hangingIndent;
    }

    public final IndentSpan.Indent getStartIndent() {
        return this.startIndent;
    }

    /**
     * Java leaves these null until assigned, so a fresh span prints as "Indent(null, firstLine:
     * null hanging: null)".
     */
    public IndentSpan.Indent startIndent;
    public Indent firstLineIndent;
    public Indent hangingIndent;


    @Override
    public boolean equals(Object o) {
        IndentSpan span = o instanceof IndentSpan ? (IndentSpan)o : null;
        // Equality requires all three indents to match by Indent value equality, not by identity.
        return span != null && Checks.areEqual(this.startIndent, span.startIndent) && Checks.areEqual(this.firstLineIndent, span.firstLineIndent) && Checks.areEqual(this.hangingIndent, span.hangingIndent);
    }

    @Override
    public int hashCode() {
        // Derived from toString, so two spans with the same text form share a hash.
        return this.toString().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("Indent(");
        IndentSpan.Indent start = this.startIndent;
        IndentSpan.Indent firstLine = this.firstLineIndent;
        return builder.append(start).append(", firstLine: ").append(firstLine).append(" hanging: ").append(this.hangingIndent).append(')').toString();
    }


    public static final Unit getDefaultUnit() {
        return IndentSpan.DEFAULT_UNIT;
    }

    public static final IndentSpan.Indent DEFAULT_INDENT;
    public static final Unit DEFAULT_UNIT;
    public static final IndentSpan.Companion Companion = new IndentSpan.Companion((ConstructorMarker)null);

    public IndentSpan() {
        super();
    }

    static {
        DEFAULT_UNIT = Unit.IN;
        // Marker 10 sets bits 2 and 8, so both units become DEFAULT_UNIT, while bit 4 is clear and
        // end keeps the passed 0. The result is 0 to 0 in the default unit. Assigning DEFAULT_UNIT
        // on the line before matters: reversed, the constructor's unit check would receive null.
        DEFAULT_INDENT = new IndentSpan.Indent(0.0F, (Unit)null, 0.0F, (Unit)null, 10, (ConstructorMarker)null);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Serves the defaulting Indent constructor, which reads the unit here rather than from the
         * static field directly.
         */
        public final Unit getDefaultUnit() {
            return IndentSpan.getDefaultUnit();
        }

        public Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
    public static final class Indent {
        public final float start;
        public final Unit startUnit;
        public final float end;
        public final Unit endUnit;

        public final float getEnd() {
            return this.end;
        }

        public final Unit getEndUnit() {
            return this.endUnit;
        }

        public final float getStart() {
            return this.start;
        }

        public final Unit getStartUnit() {
            return this.startUnit;
        }

        public Indent(float start, Unit startUnit, float end, Unit endUnit) {
            super();
            Checks.checkNotNullParameter(startUnit, "startUnit");
            Checks.checkNotNullParameter(endUnit, "endUnit");
            this.start = start;
            this.startUnit = startUnit;
            this.end = end;
            this.endUnit = endUnit;
        }

        // bits of defaultMarker select the arguments replaced by their defaults
        public Indent(float start, Unit startUnit, float end, Unit endUnit, int defaultMarker, ConstructorMarker constructor_marker) {
            // Bit 1 is never tested, so start is always taken as passed. Marker 6 (bits 2 and 4),
            // for example, replaces startUnit and resets end to 0 but keeps endUnit.
            this(start,
                    (defaultMarker & 2) != 0 ? IndentSpan.Companion.getDefaultUnit() : startUnit,
                    (defaultMarker & 4) != 0 ? 0.0F : end,
                    (defaultMarker & 8) != 0 ? IndentSpan.Companion.getDefaultUnit() : endUnit);
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof IndentSpan.Indent) {
                    IndentSpan.Indent other = (IndentSpan.Indent)o;
                    // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which
                    // agrees with the floatToIntBits values used by hashCode.
                    if (Float.compare(this.start, other.start) == 0 && Checks.areEqual(this.startUnit, other.startUnit) && Float.compare(this.end, other.end) == 0 && Checks.areEqual(this.endUnit, other.endUnit)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Folds the fields in order with multiplier 31: ((bits(start)*31 + h(startUnit))*31 +
            // bits(end))*31 + h(endUnit). With both distances 0.0, whose bits are 0, this reduces
            // to h(startUnit)*961 + h(endUnit).
            int bits = Float.floatToIntBits(this.start);
            int result = bits * 31;
            Unit unit = this.startUnit;
            int hash = result + (unit != null ? unit.hashCode() : 0);
            bits = Float.floatToIntBits(this.end);
            hash = (hash * 31 + bits) * 31;
            unit = this.endUnit;
            int unitHash = 0;
            if (unit != null) {
                unitHash = unit.hashCode();
            }

            return hash + unitHash;
        }

        @Override
        public String toString() {
            return "Indent(start=" + this.start + ", startUnit=" + this.startUnit + ", end=" + this.end + ", endUnit=" + this.endUnit + ")";
        }
    }

}
