/*
 * Groups the seven styles for function-related tokens: constructor, dynamic, extension, plain,
 * package-level and suspend calls, plus declarations. It is a plain value holder with no presets.
 * The constructor stores references, and equals, hashCode and toString each cover all seven fields
 * in constructor order, so instances that are equal also hash alike.
 */
package app.syntax;

import Equalities.Equality;
import compose.ComposeErrorFactory;

public final class FunctionStyles {

    public final TextStyle constructorCall;
    public final TextStyle dynamicFunctionCall;
    public final TextStyle extensionFunctionCall;
    public final TextStyle functionCall;
    public final TextStyle functionDeclaration;
    public final TextStyle packageLevelFunctionCall;
    public final TextStyle suspendFunctionCall;

    /**
     * No null checks are made. hashCode calls hashCode directly on constructorCall and
     * suspendFunctionCall, so at least those two must be non-null.
     */
    public FunctionStyles(TextStyle constructorCall, TextStyle dynamicFunctionCall, TextStyle extensionFunctionCall, TextStyle functionCall, TextStyle functionDeclaration, TextStyle packageLevelFunctionCall, TextStyle suspendFunctionCall) {
        this.constructorCall = constructorCall;
        this.dynamicFunctionCall = dynamicFunctionCall;
        this.extensionFunctionCall = extensionFunctionCall;
        this.functionCall = functionCall;
        this.functionDeclaration = functionDeclaration;
        this.packageLevelFunctionCall = packageLevelFunctionCall;
        this.suspendFunctionCall = suspendFunctionCall;
    }

    /**
     * Compares the fields pairwise with Equality.areEqual and stops at the first mismatch. This
     * class has no dark flag to compare.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FunctionStyles)) {
            return false;
        }
        FunctionStyles other = (FunctionStyles) o;
        if (!Equality.areEqual(this.constructorCall, other.constructorCall)) {
            return false;
        }
        if (!Equality.areEqual(this.dynamicFunctionCall, other.dynamicFunctionCall)) {
            return false;
        }
        if (!Equality.areEqual(this.extensionFunctionCall, other.extensionFunctionCall)) {
            return false;
        }
        if (!Equality.areEqual(this.functionCall, other.functionCall)) {
            return false;
        }
        if (!Equality.areEqual(this.functionDeclaration, other.functionDeclaration)) {
            return false;
        }
        if (!Equality.areEqual(this.packageLevelFunctionCall, other.packageLevelFunctionCall)) {
            return false;
        }
        if (!Equality.areEqual(this.suspendFunctionCall, other.suspendFunctionCall)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // constructorCall's hash times 31 seeds the accumulator, which is threaded through mixHash
        // for the five middle fields, and suspendFunctionCall's hash is added at the end. Changing
        // the order changes the value but stays consistent with equals, as long as every field
        // remains included.
        int h1 = this.constructorCall.hashCode() * 31;
        int h2 = ComposeErrorFactory.mixHash(this.dynamicFunctionCall, h1, 31);
        int h3 = ComposeErrorFactory.mixHash(this.extensionFunctionCall, h2, 31);
        int h4 = ComposeErrorFactory.mixHash(this.functionCall, h3, 31);
        int h5 = ComposeErrorFactory.mixHash(this.functionDeclaration, h4, 31);
        int h6 = ComposeErrorFactory.mixHash(this.packageLevelFunctionCall, h5, 31);
        return h6 + this.suspendFunctionCall.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is Functions( and the fields follow constructor order. The final field and
        // ')' go through appendClosing.
        StringBuilder sb = new StringBuilder("Functions(constructorCall=");
        sb.append(this.constructorCall);
        sb.append(", dynamicFunctionCall=");
        sb.append(this.dynamicFunctionCall);
        sb.append(", extensionFunctionCall=");
        sb.append(this.extensionFunctionCall);
        sb.append(", functionCall=");
        sb.append(this.functionCall);
        sb.append(", functionDeclaration=");
        sb.append(this.functionDeclaration);
        sb.append(", packageLevelFunctionCall=");
        sb.append(this.packageLevelFunctionCall);
        sb.append(", suspendFunctionCall=");
        return ComposeErrorFactory.appendClosing(sb, this.suspendFunctionCall, ')');
    }
}
