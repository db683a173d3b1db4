/*
 * Holds the styles for a generic file type: block and line comments, four keyword groups, numbers,
 * strings, valid and invalid string escapes, and a dark flag. The static initializer builds two
 * shared presets, DARK and LIGHT. Each preset reuses some styles from BaseScheme and builds the
 * rest as new TextStyle values. All fields are final. equals, hashCode and toString each walk the
 * same eleven fields in declaration order, so a new field has to be added to all three for equal
 * objects to keep hashing alike.
 */
package app.syntax;

import compose.ComposeErrorFactory;

public final class FileTypeStyles extends LanguageBase {

    /**
     * Dark preset. Its comment, number, string and escape styles are the same object references
     * that BaseScheme.DARK already holds; only the four keyword styles are built here.
     */
    public static final FileTypeStyles DARK;
    /**
     * Light preset. Only keyword1, number and string come from BaseScheme.LIGHT; every other style
     * is a new TextStyle built in the static block.
     */
    public static final FileTypeStyles LIGHT;
    /**
     * True for DARK and false for LIGHT. It takes part in equals, so two instances with identical
     * styles but different flags are unequal.
     */
    public final boolean dark;
    public final TextStyle blockComment;
    public final TextStyle invalidStringEscape;
    public final TextStyle keyword1;
    public final TextStyle keyword2;
    public final TextStyle keyword3;
    public final TextStyle keyword4;
    public final TextStyle lineComment;
    public final TextStyle number;
    public final TextStyle string;
    public final TextStyle validStringEscape;

    static {
        BaseScheme darkScheme = BaseScheme.DARK;
        CommentStyles common = darkScheme.comments;
        // Each new keyword style passes mask 59 (32+16+8+2+1). Bold, italic, background, error
        // stripe mark and effects therefore fall back to their defaults, and only the foreground
        // argument is kept; the 0L background and stripe arguments are ignored.
        DARK = new FileTypeStyles(true, common.blockComment, darkScheme.strings.escapes.invalid, new TextStyle(false, false, 4291792493L, 0L, 0L, null, 59), new TextStyle(false, false, 4291263931L, 0L, 0L, null, 59), new TextStyle(false, false, 4279083422L, 0L, 0L, null, 59), new TextStyle(false, false, 4289965664L, 0L, 0L, null, 59), common.lineComment, darkScheme.number, darkScheme.strings.string, darkScheme.strings.escapes.valid);

        BaseScheme lightScheme = BaseScheme.LIGHT;
        // Mask 57 (32+16+8+1) keeps italic and foreground, so both comment styles are italic. They
        // are built from identical arguments and so compare equal, though they are separate
        // objects. Mask 51 (32+16+2+1) keeps both foreground and background for the invalid
        // escape, and mask 58 (32+16+8+2) keeps bold and foreground for the valid escape.
        LIGHT = new FileTypeStyles(false, new TextStyle(false, true, 4286611584L, 0L, 0L, null, 57), new TextStyle(false, false, 4278222848L, 4294954188L, 0L, null, 51), lightScheme.keyword, new TextStyle(false, false, 4285796748L, 0L, 0L, null, 59), new TextStyle(false, false, 4278222976L, 0L, 0L, null, 59), new TextStyle(false, false, 4286578688L, 0L, 0L, null, 59), new TextStyle(false, true, 4286611584L, 0L, 0L, null, 57), lightScheme.number, lightScheme.strings.string, new TextStyle(true, false, 4278190208L, 0L, 0L, null, 58));
    }

    /**
     * Stores the arguments as given, with no null checks. equals calls equals on every style field
     * and hashCode calls hashCode on validStringEscape directly, so all ten styles must be
     * non-null.
     */
    public FileTypeStyles(boolean dark, TextStyle blockComment, TextStyle invalidStringEscape, TextStyle keyword1, TextStyle keyword2, TextStyle keyword3, TextStyle keyword4, TextStyle lineComment, TextStyle number, TextStyle string, TextStyle validStringEscape) {
        this.dark = dark;
        this.blockComment = blockComment;
        this.invalidStringEscape = invalidStringEscape;
        this.keyword1 = keyword1;
        this.keyword2 = keyword2;
        this.keyword3 = keyword3;
        this.keyword4 = keyword4;
        this.lineComment = lineComment;
        this.number = number;
        this.string = string;
        this.validStringEscape = validStringEscape;
    }

    /**
     * Returns null, so this style set reports no file name, unlike XmlStyles, which returns a
     * fixed one.
     */
    @Override
    public final String getFileName() {
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileTypeStyles)) {
            return false;
        }
        FileTypeStyles other = (FileTypeStyles) o;
        // The dark flag is compared first. Each style is then compared with TextStyle.equals in
        // declaration order, and the method returns false at the first difference.
        boolean otherDark = other.dark;
        if (this.dark != otherDark) {
            return false;
        }
        if (!this.blockComment.equals(other.blockComment)) {
            return false;
        }
        if (!this.invalidStringEscape.equals(other.invalidStringEscape)) {
            return false;
        }
        if (!this.keyword1.equals(other.keyword1)) {
            return false;
        }
        if (!this.keyword2.equals(other.keyword2)) {
            return false;
        }
        if (!this.keyword3.equals(other.keyword3)) {
            return false;
        }
        if (!this.keyword4.equals(other.keyword4)) {
            return false;
        }
        if (!this.lineComment.equals(other.lineComment)) {
            return false;
        }
        if (!this.number.equals(other.number)) {
            return false;
        }
        if (!this.string.equals(other.string)) {
            return false;
        }
        if (!this.validStringEscape.equals(other.validStringEscape)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The dark flag times 31 seeds the hash. Each running total is passed to mixHash with the
        // next style, folding the fields in declaration order, and the last style's hash is simply
        // added.
        int h1 = Boolean.hashCode(this.dark) * 31;
        int h2 = ComposeErrorFactory.mixHash(this.blockComment, h1, 31);
        int h3 = ComposeErrorFactory.mixHash(this.invalidStringEscape, h2, 31);
        int h4 = ComposeErrorFactory.mixHash(this.keyword1, h3, 31);
        int h5 = ComposeErrorFactory.mixHash(this.keyword2, h4, 31);
        int h6 = ComposeErrorFactory.mixHash(this.keyword3, h5, 31);
        int h7 = ComposeErrorFactory.mixHash(this.keyword4, h6, 31);
        int h8 = ComposeErrorFactory.mixHash(this.lineComment, h7, 31);
        int h9 = ComposeErrorFactory.mixHash(this.number, h8, 31);
        int h10 = ComposeErrorFactory.mixHash(this.string, h9, 31);
        return h10 + this.validStringEscape.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is UserDefinedFileTypes, not the class name. Fields are listed in
        // declaration order, and the last value with ')' is passed to appendClosing, whose String
        // is returned.
        StringBuilder sb = new StringBuilder("UserDefinedFileTypes(dark=");
        sb.append(this.dark);
        sb.append(", blockComment=");
        sb.append(this.blockComment);
        sb.append(", invalidStringEscape=");
        sb.append(this.invalidStringEscape);
        sb.append(", keyword1=");
        sb.append(this.keyword1);
        sb.append(", keyword2=");
        sb.append(this.keyword2);
        sb.append(", keyword3=");
        sb.append(this.keyword3);
        sb.append(", keyword4=");
        sb.append(this.keyword4);
        sb.append(", lineComment=");
        sb.append(this.lineComment);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", string=");
        sb.append(this.string);
        sb.append(", validStringEscape=");
        return ComposeErrorFactory.appendClosing(sb, this.validStringEscape, ')');
    }
}
