/*
 * Immutable group of nine Elements for documentation-comment parts such as tags, parameters,
 * properties, template types and text. equals compares the fields in declaration order with early
 * exit, hashCode folds them with multiplier 31 in that order, and toString prints each with a
 * label matching its field name.
 */
package app.syntax;

public final class PHPDoc {
    public final Element identifier, markup, methodDeclaration, parameter, property, tag, templateType, text, variable;
    /**
     * Nine same-typed positional parameters; their order must match the field list, or values end
     * up in the wrong fields without a compile error.
     */
    public PHPDoc(Element identifier, Element markup, Element methodDeclaration, Element parameter, Element property, Element tag, Element templateType, Element text, Element variable) {
        this.identifier = identifier; this.markup = markup; this.methodDeclaration = methodDeclaration; this.parameter = parameter; this.property = property; this.tag = tag; this.templateType = templateType; this.text = text; this.variable = variable;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once.
        if (this==o) return true;
        // A null argument or any other class fails here.
        if (!(o instanceof PHPDoc)) return false;
        var other = (PHPDoc)o;
        var identifier = this.identifier;
        var identifier2 = other.identifier;
        // Checks run in declaration order, and the first unequal field ends the comparison with
        // false.
        if (!Equalities.Equality.equal(identifier, identifier2)) return false;
        var markup = this.markup;
        var markup2 = other.markup;
        if (!Equalities.Equality.equal(markup, markup2)) return false;
        var methodDeclaration = this.methodDeclaration;
        var methodDeclaration2 = other.methodDeclaration;
        if (!Equalities.Equality.equal(methodDeclaration, methodDeclaration2)) return false;
        var parameter = this.parameter;
        var parameter2 = other.parameter;
        if (!Equalities.Equality.equal(parameter, parameter2)) return false;
        var property = this.property;
        var property2 = other.property;
        if (!Equalities.Equality.equal(property, property2)) return false;
        var tag = this.tag;
        var tag2 = other.tag;
        if (!Equalities.Equality.equal(tag, tag2)) return false;
        var templateType = this.templateType;
        var templateType2 = other.templateType;
        if (!Equalities.Equality.equal(templateType, templateType2)) return false;
        var text = this.text;
        var text2 = other.text;
        if (!Equalities.Equality.equal(text, text2)) return false;
        var variable = this.variable;
        var variable2 = other.variable;
        if (!Equalities.Equality.equal(variable, variable2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var result = 0;
        // The first field's hash is scaled by 31^8, beyond the int range, so the sum wraps modulo
        // 2^32 and may be negative. Every field is dereferenced, so none may be null.
        result = result * 31 + identifier.hashCode();
        result = result * 31 + markup.hashCode();
        result = result * 31 + methodDeclaration.hashCode();
        result = result * 31 + parameter.hashCode();
        result = result * 31 + property.hashCode();
        result = result * 31 + tag.hashCode();
        result = result * 31 + templateType.hashCode();
        result = result * 31 + text.hashCode();
        result = result * 31 + variable.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var arg1 = identifier;
        var arg2 = markup;
        var arg3 = methodDeclaration;
        var arg4 = parameter;
        var arg5 = property;
        var arg6 = tag;
        var arg7 = templateType;
        var arg8 = text;
        var arg9 = variable;
        // Labels match the field names, and the prefix is the class name.
        return ("PHPDoc(identifier=" + arg1 + ", markup=" + arg2 + ", methodDeclaration=" + arg3 + ", parameter=" + arg4 + ", property=" + arg5 + ", tag=" + arg6 + ", templateType=" + arg7 + ", text=" + arg8 + ", variable=" + arg9 + ')');
    }
}
