/*
 * Groups eight TextStyle values, one per punctuation and operator token kind, into one immutable
 * value with value semantics. equals compares the styles in declaration order with Equality.equal,
 * hashCode folds their hash codes with a multiplier of 31, and toString prints every field as
 * name=value. The fields are public and final, so callers read styles straight from the fields and
 * the references cannot be reassigned after construction.
 */
package app.syntax;

import util.Equality;

public final class BracesAndOperators {
    public final TextStyle arrowFunction;
    public final TextStyle braces;
    public final TextStyle brackets;
    public final TextStyle comma;
    public final TextStyle dot;
    public final TextStyle operation;
    public final TextStyle parenthesis;
    public final TextStyle semicolon;

    /**
     * Stores each argument exactly as given, with no null check. A null style is accepted here,
     * but hashCode will later throw NullPointerException on it. All eight parameters are TextStyle
     * and positional, so swapping two at a call site still compiles but restyles the wrong token.
     */
    public BracesAndOperators(TextStyle arrowFunction, TextStyle braces, TextStyle brackets, TextStyle comma, TextStyle dot, TextStyle operation, TextStyle parenthesis, TextStyle semicolon) {
        this.arrowFunction = arrowFunction;
        this.braces = braces;
        this.brackets = brackets;
        this.comma = comma;
        this.dot = dot;
        this.operation = operation;
        this.parenthesis = parenthesis;
        this.semicolon = semicolon;
    }

    /**
     * Two groups are equal only when all eight styles match under Equality.equal. Because the
     * class is final, the instanceof test accepts only BracesAndOperators itself, and a null
     * argument fails that test and yields false.
     */
    @Override
    public final boolean equals(Object obj) {
        // The identity check lets an object equal itself without any field comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BracesAndOperators)) {
            return false;
        }
        BracesAndOperators other = (BracesAndOperators) obj;
        // thisStyle and otherStyle are reused for each field in turn. Each else branch moves on to
        // the next field only after the current pair matched, so the method returns false at the
        // first difference.
        TextStyle thisStyle = this.arrowFunction;
        TextStyle otherStyle = other.arrowFunction;
        if (!Equality.equal(thisStyle, otherStyle)) {
            return false;
        } else {
            thisStyle = this.braces;
            otherStyle = other.braces;
            if (!Equality.equal(thisStyle, otherStyle)) {
                return false;
            } else {
                thisStyle = this.brackets;
                otherStyle = other.brackets;
                if (!Equality.equal(thisStyle, otherStyle)) {
                    return false;
                } else {
                    thisStyle = this.comma;
                    otherStyle = other.comma;
                    if (!Equality.equal(thisStyle, otherStyle)) {
                        return false;
                    } else {
                        thisStyle = this.dot;
                        otherStyle = other.dot;
                        if (!Equality.equal(thisStyle, otherStyle)) {
                            return false;
                        } else {
                            thisStyle = this.operation;
                            otherStyle = other.operation;
                            if (!Equality.equal(thisStyle, otherStyle)) {
                                return false;
                            } else {
                                thisStyle = this.parenthesis;
                                otherStyle = other.parenthesis;
                                if (!Equality.equal(thisStyle, otherStyle)) {
                                    return false;
                                } else {
                                    thisStyle = this.semicolon;
                                    otherStyle = other.semicolon;
                                    if (!Equality.equal(thisStyle, otherStyle)) {
                                        return false;
                                    } else {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Produces h(arrowFunction)*31^7 + h(braces)*31^6 + … + h(parenthesis)*31 + h(semicolon), and
     * int overflow wraps silently. Each field's hashCode is called directly, so any null field
     * throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        int result = 31 * this.arrowFunction.hashCode();
        result = 31 * (result + this.braces.hashCode());
        result = 31 * (result + this.brackets.hashCode());
        result = 31 * (result + this.comma.hashCode());
        result = 31 * (result + this.dot.hashCode());
        result = 31 * (result + this.operation.hashCode());
        result = 31 * (result + this.parenthesis.hashCode());
        // The last field is added without a further multiply, so it carries weight 1 in the sum.
        return result + this.semicolon.hashCode();
    }

    /**
     * Builds text such as BracesAndOperators(arrowFunction=…, braces=…, …, semicolon=…) by string
     * concatenation, which renders a null field as null rather than throwing.
     */
    @Override
    public final String toString() {
        String text = "BracesAndOperators(arrowFunction=";
        text = text + this.arrowFunction + ", braces=";
        text = text + this.braces + ", brackets=";
        text = text + this.brackets + ", comma=";
        text = text + this.comma + ", dot=";
        text = text + this.dot + ", operation=";
        text = text + this.operation + ", parenthesis=";
        text = text + this.parenthesis + ", semicolon=";
        text = text + this.semicolon + ')';
        return text;
    }
}
