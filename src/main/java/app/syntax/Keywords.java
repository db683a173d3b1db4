/*
 * Pairs a style for the this keyword with a general keyword style, as an immutable value with
 * field-wise equals, hashCode and toString.
 */
package app.syntax;

import util.Equality;

public final class Keywords {
    public final TextStyle thisKeyword;
    public final TextStyle keyword;

    public Keywords(TextStyle thisKeyword, TextStyle keyword) {
        this.thisKeyword = thisKeyword;
        this.keyword = keyword;
    }

    /**
     * Checks thisKeyword first, then keyword, with Equality.equal. Null or another type fails the
     * instanceof test and returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Keywords)) {
            return false;
        }
        Keywords other = (Keywords) obj;
        TextStyle thisStyle = this.thisKeyword;
        TextStyle otherStyle = other.thisKeyword;
        if (!Equality.equal(thisStyle, otherStyle)) {
            return false;
        } else {
            thisStyle = this.keyword;
            otherStyle = other.keyword;
            if (!Equality.equal(thisStyle, otherStyle)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns h(thisKeyword)*31 + h(keyword). For example, hashes 2 and 1 give 63. Swapping the
     * two styles usually changes the hash, because only the first is multiplied. A null field
     * throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = 31 * this.thisKeyword.hashCode();
        return result + this.keyword.hashCode();
    }

    /**
     * Prints Keywords(thisKeyword=…, keyword=…).
     */
    @Override
    public final String toString() {
        String text = "Keywords(thisKeyword=";
        text = text + this.thisKeyword + ", keyword=";
        text = text + this.keyword + ')';
        return text;
    }
}
