/*
 * Holds the styles for XML files in a dark and a light variant and writes them into a ScopeWriter
 * under scope selector strings. The static initializer first creates colorCache, then builds the
 * DARK and LIGHT presets. Both presets draw shared styles from BaseScheme and EditorScheme and add
 * new TextStyle values where they differ. getFileName returns a fixed name, and addScopes is the
 * only shown path by which the styles reach a writer. equals, hashCode and toString cover the dark
 * flag and all twelve styles.
 */
package app.syntax;

import scopes.ScopeWriter;
import compose.ComposeErrorFactory;

public final class XmlStyles extends LanguageBase {

    public static final Palette colorCache;
    /**
     * Built from BaseScheme.DARK and EditorScheme.DARK, so the first use of this class also
     * initializes those classes.
     */
    public static final XmlStyles DARK;
    public static final XmlStyles LIGHT;
    public final boolean dark;
    public final TextStyle attributeName;
    public final TextStyle attributeValue;
    public final TextStyle comment;
    public final TextStyle customTagName;
    public final TextStyle entityReference;
    public final TextStyle injectedLanguageFragment;
    public final TextStyle matchedTag;
    public final TextStyle namespacePrefix;
    public final TextStyle prologue;
    public final TextStyle tag;
    public final TextStyle tagData;
    public final TextStyle tagName;

    static {
        Palette cachePalette = new Palette(16);
        colorCache = cachePalette;
        // Mask 59 keeps only the foreground. Mask 55 (32+16+4+2+1) keeps only the background, so
        // matchedTag is a background highlight whose 0L foreground is ignored. Mask 63 resets
        // every argument, so tagData has no colors, flags or effects. prologue, tag and tagName
        // are built from identical arguments and compare equal.
        DARK = new XmlStyles(true, new TextStyle(false, false, 4290559684L, 0L, 0L, null, 59), BaseScheme.DARK.strings.string, BaseScheme.DARK.comments.lineComment, new TextStyle(false, false, 4281318051L, 0L, 0L, null, 59), new TextStyle(false, false, 4283869429L, 0L, 0L, null, 59), EditorScheme.DARK.injection.fragment, new TextStyle(false, false, 0L, 4282335301L, 0L, null, 55), BaseScheme.DARK.names.prefix, new TextStyle(false, false, 4292196216L, 0L, 0L, null, 59), new TextStyle(false, false, 4292196216L, 0L, 0L, null, 59), new TextStyle(false, false, 0L, 0L, 0L, null, 63), new TextStyle(false, false, 4292196216L, 0L, 0L, null, 59));

        BaseScheme lightScheme = BaseScheme.LIGHT;
        // Mask 61 (32+16+8+4+1) keeps only italic, so prologue is italic with default colors.
        // matchedTag again keeps only its background through mask 55. tagName is the very keyword
        // object held by BaseScheme.LIGHT, and tagData comes from EditorScheme.LIGHT.
        LIGHT = new XmlStyles(false, lightScheme.markup.attributeName, lightScheme.strings.string, lightScheme.comments.lineComment, new TextStyle(false, false, 4278222967L, 0L, 0L, null, 59), lightScheme.markup.entityReference, EditorScheme.LIGHT.injection.fragment, new TextStyle(false, false, 0L, 4291423468L, 0L, null, 55), lightScheme.names.prefix, new TextStyle(false, true, 0L, 0L, 0L, null, 61), lightScheme.markup.tag, EditorScheme.LIGHT.text.data, lightScheme.keyword);
    }

    /**
     * Stores all thirteen arguments as given. equals calls equals on every style field and
     * hashCode calls hashCode on tagName, so no style may be null.
     */
    public XmlStyles(boolean dark, TextStyle attributeName, TextStyle attributeValue, TextStyle comment, TextStyle customTagName, TextStyle entityReference, TextStyle injectedLanguageFragment, TextStyle matchedTag, TextStyle namespacePrefix, TextStyle prologue, TextStyle tag, TextStyle tagData, TextStyle tagName) {
        this.dark = dark;
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
        this.comment = comment;
        this.customTagName = customTagName;
        this.entityReference = entityReference;
        this.injectedLanguageFragment = injectedLanguageFragment;
        this.matchedTag = matchedTag;
        this.namespacePrefix = namespacePrefix;
        this.prologue = prologue;
        this.tag = tag;
        this.tagData = tagData;
        this.tagName = tagName;
    }

    /**
     * Both presets return this same name, since it does not depend on the dark flag.
     */
    @Override
    public final String getFileName() {
        return "text.xml";
    }

    /**
     * Writes eight of the twelve styles. customTagName, injectedLanguageFragment, matchedTag and
     * prologue are never passed to the writer, nor is the dark flag, so changing those styles has
     * no effect on what addScopes emits. putAll receives one style with an array of selectors, and
     * put receives one style with a single selector; tagData is given an empty selector string.
     */
    @Override
    public final void addScopes(ScopeWriter writer) {
        String[] scopes = new String[]{"meta.tag.preprocessor entity.name.tag", "entity.other.attribute-name"};
        writer.putAll(this.attributeName, scopes);
        writer.put(this.attributeValue, "string");
        writer.put(this.comment, "comment");
        writer.put(this.entityReference, "constant.character.entity");
        writer.put(this.namespacePrefix, "entity.other.attribute-name.namespace");
        String[] scopes2 = new String[]{"punctuation.definition.tag", "entity.name"};
        writer.putAll(this.tag, scopes2);
        writer.put(this.tagData, "");
        String[] scopes3 = new String[]{"keyword.other", "entity.name.tag"};
        writer.putAll(this.tagName, scopes3);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XmlStyles)) {
            return false;
        }
        // The dark flag is compared first, then the twelve styles with TextStyle.equals in
        // declaration order, returning false at the first difference.
        XmlStyles other = (XmlStyles) o;
        boolean otherDark = other.dark;
        if (this.dark != otherDark) {
            return false;
        }
        if (!this.attributeName.equals(other.attributeName)) {
            return false;
        }
        if (!this.attributeValue.equals(other.attributeValue)) {
            return false;
        }
        if (!this.comment.equals(other.comment)) {
            return false;
        }
        if (!this.customTagName.equals(other.customTagName)) {
            return false;
        }
        if (!this.entityReference.equals(other.entityReference)) {
            return false;
        }
        if (!this.injectedLanguageFragment.equals(other.injectedLanguageFragment)) {
            return false;
        }
        if (!this.matchedTag.equals(other.matchedTag)) {
            return false;
        }
        if (!this.namespacePrefix.equals(other.namespacePrefix)) {
            return false;
        }
        if (!this.prologue.equals(other.prologue)) {
            return false;
        }
        if (!this.tag.equals(other.tag)) {
            return false;
        }
        if (!this.tagData.equals(other.tagData)) {
            return false;
        }
        if (!this.tagName.equals(other.tagName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The dark flag times 31 seeds the hash, the next eleven styles are folded in through
        // mixHash in declaration order, and tagName's hash is added last.
        int h1 = Boolean.hashCode(this.dark) * 31;
        int h2 = ComposeErrorFactory.mixHash(this.attributeName, h1, 31);
        int h3 = ComposeErrorFactory.mixHash(this.attributeValue, h2, 31);
        int h4 = ComposeErrorFactory.mixHash(this.comment, h3, 31);
        int h5 = ComposeErrorFactory.mixHash(this.customTagName, h4, 31);
        int h6 = ComposeErrorFactory.mixHash(this.entityReference, h5, 31);
        int h7 = ComposeErrorFactory.mixHash(this.injectedLanguageFragment, h6, 31);
        int h8 = ComposeErrorFactory.mixHash(this.matchedTag, h7, 31);
        int h9 = ComposeErrorFactory.mixHash(this.namespacePrefix, h8, 31);
        int h10 = ComposeErrorFactory.mixHash(this.prologue, h9, 31);
        int h11 = ComposeErrorFactory.mixHash(this.tag, h10, 31);
        int h12 = ComposeErrorFactory.mixHash(this.tagData, h11, 31);
        return h12 + this.tagName.hashCode();
    }

    @Override
    public final String toString() {
        // Labelled XML( and listing the flag and every style in declaration order; the last value
        // and ')' go through appendClosing. A field added to the class needs a matching entry
        // here, in equals and in hashCode.
        StringBuilder sb = new StringBuilder("XML(dark=");
        sb.append(this.dark);
        sb.append(", attributeName=");
        sb.append(this.attributeName);
        sb.append(", attributeValue=");
        sb.append(this.attributeValue);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", customTagName=");
        sb.append(this.customTagName);
        sb.append(", entityReference=");
        sb.append(this.entityReference);
        sb.append(", injectedLanguageFragment=");
        sb.append(this.injectedLanguageFragment);
        sb.append(", matchedTag=");
        sb.append(this.matchedTag);
        sb.append(", namespacePrefix=");
        sb.append(this.namespacePrefix);
        sb.append(", prologue=");
        sb.append(this.prologue);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", tagData=");
        sb.append(this.tagData);
        sb.append(", tagName=");
        return ComposeErrorFactory.appendClosing(sb, this.tagName, ')');
    }
}
