/*
 * Holds three styles for formatted-string parts: the expression braces, the start of a format
 * specifier and the type conversion. PythonSyntax builds each instance by passing the same valid
 * escape style into all three slots, and only expressionBraces and typeConversion are handed on to
 * the scope writer there.
 */
package app.syntax;

import util.Equality;

public final class FString {
    public final TextStyle expressionBraces;
    public final TextStyle formatSpecifierStart;
    public final TextStyle typeConversion;

    public FString(TextStyle expressionBraces, TextStyle formatSpecifierStart, TextStyle typeConversion) {
        this.expressionBraces = expressionBraces;
        this.formatSpecifierStart = formatSpecifierStart;
        this.typeConversion = typeConversion;
    }

    /**
     * Equal when expressionBraces, formatSpecifierStart and typeConversion all match under
     * Equality.equal, checked in that order. The final class and the instanceof test exclude other
     * types and null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FString)) {
            return false;
        }
        FString other = (FString) obj;
        TextStyle thisStyle = this.expressionBraces;
        TextStyle otherStyle = other.expressionBraces;
        if (!Equality.equal(thisStyle, otherStyle)) {
            return false;
        } else {
            thisStyle = this.formatSpecifierStart;
            otherStyle = other.formatSpecifierStart;
            if (!Equality.equal(thisStyle, otherStyle)) {
                return false;
            } else {
                thisStyle = this.typeConversion;
                otherStyle = other.typeConversion;
                if (!Equality.equal(thisStyle, otherStyle)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Expands to h(expressionBraces)*961 + h(formatSpecifierStart)*31 + h(typeConversion). For
     * example, hashes 1, 2 and 3 give 31, then 1023, then 1026. A null field throws
     * NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = 31 * this.expressionBraces.hashCode();
        result = 31 * (result + this.formatSpecifierStart.hashCode());
        return result + this.typeConversion.hashCode();
    }

    /**
     * Prints FString(expressionBraces=…, formatSpecifierStart=…, typeConversion=…), and null
     * fields render as null.
     */
    @Override
    public final String toString() {
        String text = "FString(expressionBraces=";
        text = text + this.expressionBraces + ", formatSpecifierStart=";
        text = text + this.formatSpecifierStart + ", typeConversion=";
        text = text + this.typeConversion + ')';
        return text;
    }
}
