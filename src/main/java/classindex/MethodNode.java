/*
 * Immutable record of one indexed method: parent, name, modifier bits, type parameters,
 * parameters, resolved return type, doc and deprecation flag. SqlClassIndex.listChildren fills one
 * from a row of the methods table after parsing the stored type texts. copy produces a variant
 * with replaced parameters, return type or flag while the identity fields stay. equals, hashCode
 * and toString all cover the same eight fields.
 */
package classindex;

import hashing.StringFormatter;
import objects.ObjectHelper;
import runtime.Equality;
import sizing.SizeMode;

import java.util.ArrayList;
import java.util.List;

public final class MethodNode extends DeclarationNode {
    public final String parent;
    public final String name;
    public final int modifiers;
    /**
     * Raw list of type variables that listChildren fills from IndexHelpers.parseTypeVariables; it
     * is checked non-null at construction.
     */
    public final List typeParameters;
    /**
     * Raw list that listChildren fills from IndexHelpers.parseTypeParameters. The constructor does
     * not check it; only copy does.
     */
    public final List parameters;
    public final ResolvedType2 returnType;
    public final String doc;
    public final boolean deprecated;

    /**
     * Checks parent, name and typeParameters only, so parameters, returnType and doc may be null
     * when built directly.
     */
    public MethodNode(String parent, String name, int modifiers, List typeParameters, List parameters, ResolvedType2 returnType, String doc, boolean deprecated) {
        Equality.checkParameter("parent", parent);
        Equality.checkParameter("name", name);
        Equality.checkParameter("typeParameters", typeParameters);
        this.parent = parent;
        this.name = name;
        this.modifiers = modifiers;
        this.typeParameters = typeParameters;
        this.parameters = parameters;
        this.returnType = returnType;
        this.doc = doc;
        this.deprecated = deprecated;
    }

    // Set bits in mask keep the original value instead of the given one
    public static MethodNode copy(MethodNode methodNode, ArrayList newParameters, ResolvedType2 newReturnType, boolean newDeprecated, int mask) {
        String parent = methodNode.parent;
        String name = methodNode.name;
        int modifiers = methodNode.modifiers;
        List typeParameters = methodNode.typeParameters;
        List parameters;
        // Mask bits: 16 keeps the parameters, 32 keeps the return type and 128 keeps the flag. For
        // instance, mask 48 keeps the parameters and return type and takes only newDeprecated,
        // while mask 0 replaces all three. Parent, name, modifiers, type parameters and doc always
        // come from the source.
        if ((mask & 16) != 0) {
            parameters = methodNode.parameters;
        } else {
            parameters = newParameters;
        }

        ResolvedType2 returnType;
        if ((mask & 32) != 0) {
            returnType = methodNode.returnType;
        } else {
            returnType = newReturnType;
        }
        String doc = methodNode.doc;
        boolean deprecated;
        if ((mask & 128) != 0) {
            deprecated = methodNode.deprecated;
        } else {
            deprecated = newDeprecated;
        }
        methodNode.getClass();
        Equality.checkParameter("parent", parent);
        Equality.checkParameter("name", name);
        Equality.checkParameter("typeParameters", typeParameters);
        // After the choice, parameters and return type must both be non-null, which is stricter
        // than the constructor's rule.
        Equality.checkParameter("parameters", parameters);
        Equality.checkParameter("returnType", returnType);
        return new MethodNode(parent, name, modifiers, typeParameters, parameters, returnType, doc, deprecated);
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
        if (!(other instanceof MethodNode)) {
            return false;
        }
        MethodNode methodNode = (MethodNode) other;
        // Seven fields must match before the deprecation flag decides. The two list fields are
        // compared as whole lists through Equality.areEqual.
        if (!Equality.areEqual(this.parent, methodNode.parent) || !Equality.areEqual(this.name, methodNode.name) || this.modifiers != methodNode.modifiers || !Equality.areEqual(this.typeParameters, methodNode.typeParameters) || !Equality.areEqual(this.parameters, methodNode.parameters) || !Equality.areEqual(this.returnType, methodNode.returnType) || !Equality.areEqual(this.doc, methodNode.doc)) {
            return false;
        }
        if (this.deprecated == methodNode.deprecated) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Chains parent, name and modifiers, then the type-parameter list and then the parameter
        // list, and adds the return type, scaling by 31 at each step. The doc contributes 0 when
        // null, and the flag is added last.
        int hashCode = (this.returnType.hashCode() + ObjectHelper.mixList(ObjectHelper.mixList(SizeMode.mixInt(this.modifiers, StringFormatter.mixString(this.parent.hashCode() * 31, 31, this.name), 31), 31, this.typeParameters), 31, this.parameters)) * 31;
        String doc = this.doc;
        return Boolean.hashCode(this.deprecated) + ((hashCode + (doc == null ? 0 : doc.hashCode())) * 31);
    }

    /**
     * Prints the fields in declaration order, with both lists rendered by their own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MethodNode(parent=");
        sb.append(this.parent);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
        sb.append(", typeParameters=");
        sb.append(this.typeParameters);
        sb.append(", parameters=");
        sb.append(this.parameters);
        sb.append(", returnType=");
        sb.append(this.returnType);
        sb.append(", doc=");
        sb.append(this.doc);
        sb.append(", deprecated=");
        return ObjectHelper.finishToString(sb, this.deprecated, ')');
    }
}
