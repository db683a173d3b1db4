/*
 * Describes how one run of text is drawn: bold and italic flags, foreground, background and
 * error-stripe colors held as longs, and optional effects. The constructor takes a bit mask that
 * resets chosen arguments to defaults. Long.MAX_VALUE is the default for each color and null the
 * default for effects, and getForegroundColor turns the foreground default back into null. equals,
 * hashCode and toString cover all six fields.
 */
package app.syntax;

import app.ui.helpers.UiHelpers;
import Equalities.Equality;
import graphics.ArgbColor;
import util.HashCodes;

public class TextStyle {

    public final boolean bold;
    public final boolean italic;
    /**
     * Long.MAX_VALUE means unset; any other value is converted through ArgbColor.toArgb when read.
     */
    public final long foreground;
    /**
     * Holds Long.MAX_VALUE when defaulted. No getter in this class converts it.
     */
    public final long background;
    public final long errorStripeMark;
    public final UiHelpers effects;

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public TextStyle(boolean bold, boolean italic, long foreground, long background, long errorStripeMark, UiHelpers effects, int defaultsMask) {
        // Bit values are 1 bold, 2 italic, 4 foreground, 8 background, 16 errorStripeMark and 32
        // effects. For example, mask 59 (32+16+8+2+1) keeps only the foreground argument, while 63
        // resets all six.
        boolean boldValue = (defaultsMask & 1) != 0 ? false : bold;
        boolean italicValue = (defaultsMask & 2) != 0 ? false : italic;
        long foregroundValue = (defaultsMask & 4) != 0 ? Long.MAX_VALUE : foreground;
        long backgroundValue = (defaultsMask & 8) != 0 ? Long.MAX_VALUE : background;
        long errorStripeMarkValue = (defaultsMask & 16) != 0 ? Long.MAX_VALUE : errorStripeMark;
        UiHelpers effectsValue = (defaultsMask & 32) != 0 ? null : effects;
        this.bold = boldValue;
        this.italic = italicValue;
        this.foreground = foregroundValue;
        this.background = backgroundValue;
        this.errorStripeMark = errorStripeMarkValue;
        this.effects = effectsValue;
    }

    // Long.MAX_VALUE marks an unset foreground, which yields null.
    public final ArgbColor getForegroundColor() {
        long value = this.foreground;
        ArgbColor color;
        if (value == Long.MAX_VALUE) {
            color = null;
        } else {
            // Any other value, 0 included, is converted by ArgbColor.toArgb and wrapped in a new
            // ArgbColor on each call.
            int argb = ArgbColor.toArgb(value);
            color = new ArgbColor(argb);
        }
        return color;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextStyle)) {
            return false;
        }
        TextStyle other = (TextStyle) o;
        // Primitives are compared directly. Two defaulted colors both hold Long.MAX_VALUE, so they
        // compare equal whatever arguments the mask discarded.
        boolean otherBold = other.bold;
        if (this.bold != otherBold) {
            return false;
        }
        if (italic != other.italic) {
            return false;
        }
        if (foreground != other.foreground) {
            return false;
        }
        if (background != other.background) {
            return false;
        }
        if (errorStripeMark != other.errorStripeMark) {
            return false;
        }
        if (!Equality.areEqual(this.effects, other.effects)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h1 = Boolean.hashCode(this.bold) * 31;
        int h2 = HashCodes.mixBoolean(h1, 31, this.italic);
        int h3 = HashCodes.mixLong(this.foreground, h2, 31);
        int h4 = HashCodes.mixLong(this.background, h3, 31);
        int h5 = HashCodes.mixLong(this.errorStripeMark, h4, 31);
        UiHelpers effectsValue = this.effects;
        // Null effects add 0, which is the case whenever mask bit 32 was set.
        return h5 + (effectsValue == null ? 0 : effectsValue.hashCode());
    }

    @Override
    public final String toString() {
        // Colors print as raw longs, so an unset color appears as Long.MAX_VALUE.
        return "Style(bold=" + this.bold + ", italic=" + this.italic + ", foreground=" + this.foreground + ", background=" + this.background + ", errorStripeMark=" + this.errorStripeMark + ", effects=" + this.effects + ")";
    }
}
