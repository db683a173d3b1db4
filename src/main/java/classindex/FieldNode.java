/*
 * Immutable record of one indexed field: its parent name, simple name, modifier bits, resolved
 * type, doc text and deprecation flag. SqlClassIndex.listChildren builds one for each row of the
 * fields table. copy derives a variant with a new type or flag and keeps the identity fields.
 * equals, hashCode and toString all cover the same six fields, so two nodes read from identical
 * rows compare equal.
 */
package classindex;

import hashing.StringFormatter;
import objects.ObjectHelper;
import runtime.Equality;
import sizing.SizeMode;

public final class FieldNode extends DeclarationNode {
    public final String parent;
    public final String name;
    public final int modifiers;
    public final ResolvedType2 type;
    public final String doc;
    public final boolean deprecated;

    /**
     * Only parent and name are checked here, so type and doc may arrive null; copy additionally
     * requires a non-null type.
     */
    public FieldNode(String parent, String name, int modifiers, ResolvedType2 type, String doc, boolean deprecated) {
        Equality.checkParameter("parent", parent);
        Equality.checkParameter("name", name);
        this.parent = parent;
        this.name = name;
        this.modifiers = modifiers;
        this.type = type;
        this.doc = doc;
        this.deprecated = deprecated;
    }

    // Set bits in mask keep the original value instead of the given one
    public static FieldNode copy(FieldNode fieldNode, ResolvedType2 newType, boolean newDeprecated, int mask) {
        String parent = fieldNode.parent;
        String name = fieldNode.name;
        int modifiers = fieldNode.modifiers;
        ResolvedType2 type;
        // Bit 8 keeps the existing type and bit 32 keeps the existing flag. For example, mask 40
        // returns an equal copy, mask 8 keeps the type but takes newDeprecated, and mask 0 takes
        // both new values. Parent, name, modifiers and doc always come from the source node.
        if ((mask & 8) != 0) {
            type = fieldNode.type;
        } else {
            type = newType;
        }
        String doc = fieldNode.doc;
        boolean deprecated;
        if ((mask & 32) != 0) {
            deprecated = fieldNode.deprecated;
        } else {
            deprecated = newDeprecated;
        }
        fieldNode.getClass();
        Equality.checkParameter("parent", parent);
        Equality.checkParameter("name", name);
        Equality.checkParameter("type", type);
        return new FieldNode(parent, name, modifiers, type, doc, deprecated);
    }

    @Override
    public final boolean isDeprecated() {
        return this.deprecated;
    }

    @Override
    public final String getDoc() {
        return this.doc;
    }

    @Override
    public final int getModifiers() {
        return this.modifiers;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getParent() {
        return this.parent;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldNode)) {
            return false;
        }
        FieldNode fieldNode = (FieldNode) other;
        // Every field except the flag must match before the flag decides the result.
        if (!Equality.areEqual(this.parent, fieldNode.parent) || !Equality.areEqual(this.name, fieldNode.name) || this.modifiers != fieldNode.modifiers || !Equality.areEqual(this.type, fieldNode.type) || !Equality.areEqual(this.doc, fieldNode.doc)) {
            return false;
        }
        if (this.deprecated == fieldNode.deprecated) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds parent, name, modifiers and type through successive multiply-by-31 steps. The doc
        // then adds 0 when null, and the flag is added last, so the hash uses the same fields that
        // equals compares.
        int hashCode = (this.type.hashCode() + SizeMode.mixInt(this.modifiers, StringFormatter.mixString(this.parent.hashCode() * 31, 31, this.name), 31)) * 31;
        String doc = this.doc;
        return Boolean.hashCode(this.deprecated) + ((hashCode + (doc == null ? 0 : doc.hashCode())) * 31);
    }

    /**
     * Renders every field in declaration order, as in FieldNode(parent=..., name=..., ...,
     * deprecated=false); finishToString appends the flag and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldNode(parent=");
        sb.append(this.parent);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", doc=");
        sb.append(this.doc);
        sb.append(", deprecated=");
        return ObjectHelper.finishToString(sb, this.deprecated, ')');
    }
}
