/*
 * Immutable group of eight Elements for method and constructor kinds, covering declarations,
 * calls, abstract, inherited, static and statically imported methods. The constructor fixes the
 * fields. equals compares them in declaration order with early exit, hashCode folds them with
 * multiplier 31 in that same order, and toString lists them.
 */
package app.syntax;

public final class Methods2 {
    public final Element abstractMethod, constructorCall, constructorDeclaration, inheritedMethod, methodCall, methodDeclaration, staticImportedMethodCall, staticMethod;
    /**
     * Eight same-typed parameters: the position decides which field gets each value, so callers
     * must follow this exact order.
     */
    public Methods2(Element abstractMethod, Element constructorCall, Element constructorDeclaration, Element inheritedMethod, Element methodCall, Element methodDeclaration, Element staticImportedMethodCall, Element staticMethod) {
        this.abstractMethod = abstractMethod; this.constructorCall = constructorCall; this.constructorDeclaration = constructorDeclaration; this.inheritedMethod = inheritedMethod; this.methodCall = methodCall; this.methodDeclaration = methodDeclaration; this.staticImportedMethodCall = staticImportedMethodCall; this.staticMethod = staticMethod;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity shortcut returns true before any field is read.
        if (this==o) return true;
        // instanceof rejects null and, since the class is final, every other class.
        if (!(o instanceof Methods2)) return false;
        var other = (Methods2)o;
        var abstractMethod = this.abstractMethod;
        var abstractMethod2 = other.abstractMethod;
        // Comparison stops at the first unequal pair; for example, differing abstractMethod values
        // mean no later field is examined.
        if (!Equalities.Equality.equal(abstractMethod, abstractMethod2)) return false;
        var constructorCall = this.constructorCall;
        var constructorCall2 = other.constructorCall;
        if (!Equalities.Equality.equal(constructorCall, constructorCall2)) return false;
        var constructorDeclaration = this.constructorDeclaration;
        var constructorDeclaration2 = other.constructorDeclaration;
        if (!Equalities.Equality.equal(constructorDeclaration, constructorDeclaration2)) return false;
        var inheritedMethod = this.inheritedMethod;
        var inheritedMethod2 = other.inheritedMethod;
        if (!Equalities.Equality.equal(inheritedMethod, inheritedMethod2)) return false;
        var methodCall = this.methodCall;
        var methodCall2 = other.methodCall;
        if (!Equalities.Equality.equal(methodCall, methodCall2)) return false;
        var methodDeclaration = this.methodDeclaration;
        var methodDeclaration2 = other.methodDeclaration;
        if (!Equalities.Equality.equal(methodDeclaration, methodDeclaration2)) return false;
        var staticImportedMethodCall = this.staticImportedMethodCall;
        var staticImportedMethodCall2 = other.staticImportedMethodCall;
        if (!Equalities.Equality.equal(staticImportedMethodCall, staticImportedMethodCall2)) return false;
        var staticMethod = this.staticMethod;
        var staticMethod2 = other.staticMethod;
        if (!Equalities.Equality.equal(staticMethod, staticMethod2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var result = 0;
        // With eight fields the first hash is scaled by 31^7 = 27,512,614,111, beyond
        // Integer.MAX_VALUE, so the result wraps and can be negative. Every field must be
        // non-null, as each is dereferenced.
        result = result * 31 + abstractMethod.hashCode();
        result = result * 31 + constructorCall.hashCode();
        result = result * 31 + constructorDeclaration.hashCode();
        result = result * 31 + inheritedMethod.hashCode();
        result = result * 31 + methodCall.hashCode();
        result = result * 31 + methodDeclaration.hashCode();
        result = result * 31 + staticImportedMethodCall.hashCode();
        result = result * 31 + staticMethod.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var arg1 = abstractMethod;
        var arg2 = constructorCall;
        var arg3 = constructorDeclaration;
        var arg4 = inheritedMethod;
        var arg5 = methodCall;
        var arg6 = methodDeclaration;
        var arg7 = staticImportedMethodCall;
        var arg8 = staticMethod;
        // The text begins with Methods rather than the class name; each label matches its field.
        return ("Methods(abstractMethod=" + arg1 + ", constructorCall=" + arg2 + ", constructorDeclaration=" + arg3 + ", inheritedMethod=" + arg4 + ", methodCall=" + arg5 + ", methodDeclaration=" + arg6 + ", staticImportedMethodCall=" + arg7 + ", staticMethod=" + arg8 + ')');
    }
}
