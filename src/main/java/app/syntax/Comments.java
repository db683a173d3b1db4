/*
 * Holds the styles for block comments, line comments and a DocComment group for documentation
 * comments, as one immutable value. The nested DocComment is compared and hashed through its own
 * equals and hashCode, so equality here depends on that type too.
 */
package app.syntax;

import util.Equality;

public final class Comments {
    public final TextStyle blockComment;
    public final DocComment jsdoc;
    public final TextStyle lineComment;

    public Comments(TextStyle blockComment, DocComment jsdoc, TextStyle lineComment) {
        this.blockComment = blockComment;
        this.jsdoc = jsdoc;
        this.lineComment = lineComment;
    }

    /**
     * Checks blockComment, then jsdoc, then lineComment with Equality.equal and returns false at
     * the first mismatch. A non-Comments argument or null fails the instanceof test.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Comments)) {
            return false;
        }
        Comments other = (Comments) obj;
        TextStyle thisStyle = this.blockComment;
        TextStyle otherStyle = other.blockComment;
        if (!Equality.equal(thisStyle, otherStyle)) {
            return false;
        } else {
            DocComment jsdoc1 = this.jsdoc;
            DocComment jsdoc2 = other.jsdoc;
            if (!Equality.equal(jsdoc1, jsdoc2)) {
                return false;
            } else {
                thisStyle = this.lineComment;
                otherStyle = other.lineComment;
                if (!Equality.equal(thisStyle, otherStyle)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Computes h(blockComment)*961 + h(jsdoc)*31 + h(lineComment). For hashes 1, 2 and 3 the steps
     * are 31, then 31*(31+2)=1023, then 1023+3=1026. Any null field throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = 31 * this.blockComment.hashCode();
        result = 31 * (result + this.jsdoc.hashCode());
        return result + this.lineComment.hashCode();
    }

    /**
     * Prints Comments(blockComment=…, jsdoc=…, lineComment=…), and the jsdoc part comes from
     * DocComment's own toString.
     */
    @Override
    public final String toString() {
        String text = "Comments(blockComment=";
        text = text + this.blockComment + ", jsdoc=";
        text = text + this.jsdoc + ", lineComment=";
        text = text + this.lineComment + ')';
        return text;
    }
}
