/*
 * Holds four styles for function calls, function definitions, method calls and nested function
 * definitions. In PythonSyntax the call style fills both functionCall and methodCall, and the
 * definition style fills both definition slots, but highlight reads only functionCall and
 * functionDefinition. Equality and hashing cover all four fields, so two instances built from
 * different method-call styles differ even if that style is never written out.
 */
package app.syntax;

import util.Equality;

public final class FunctionDetails {
    public final TextStyle functionCall;
    public final TextStyle functionDefinition;
    public final TextStyle methodCall;
    public final TextStyle nestedFunctionDefinition;

    public FunctionDetails(TextStyle functionCall, TextStyle functionDefinition, TextStyle methodCall, TextStyle nestedFunctionDefinition) {
        this.functionCall = functionCall;
        this.functionDefinition = functionDefinition;
        this.methodCall = methodCall;
        this.nestedFunctionDefinition = nestedFunctionDefinition;
    }

    /**
     * Walks functionCall, functionDefinition, methodCall and nestedFunctionDefinition in order and
     * returns false at the first pair that Equality.equal rejects. null and other types fail the
     * instanceof test.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionDetails)) {
            return false;
        }
        FunctionDetails other = (FunctionDetails) obj;
        TextStyle thisStyle = this.functionCall;
        TextStyle otherStyle = other.functionCall;
        if (!Equality.equal(thisStyle, otherStyle)) {
            return false;
        } else {
            thisStyle = this.functionDefinition;
            otherStyle = other.functionDefinition;
            if (!Equality.equal(thisStyle, otherStyle)) {
                return false;
            } else {
                thisStyle = this.methodCall;
                otherStyle = other.methodCall;
                if (!Equality.equal(thisStyle, otherStyle)) {
                    return false;
                } else {
                    thisStyle = this.nestedFunctionDefinition;
                    otherStyle = other.nestedFunctionDefinition;
                    if (!Equality.equal(thisStyle, otherStyle)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Computes h(functionCall)*29791 + h(functionDefinition)*961 + h(methodCall)*31 +
     * h(nestedFunctionDefinition), with int wraparound. With all four hashes equal to 1 the result
     * is 29791 + 961 + 31 + 1 = 30784. Any null field throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = 31 * this.functionCall.hashCode();
        result = 31 * (result + this.functionDefinition.hashCode());
        result = 31 * (result + this.methodCall.hashCode());
        return result + this.nestedFunctionDefinition.hashCode();
    }

    /**
     * Concatenates each field as name=value inside parentheses, and null fields print as null.
     */
    @Override
    public final String toString() {
        String text = "Functions(functionCall=";
        text = text + this.functionCall + ", functionDefinition=";
        text = text + this.functionDefinition + ", methodCall=";
        text = text + this.methodCall + ", nestedFunctionDefinition=";
        text = text + this.nestedFunctionDefinition + ')';
        return text;
    }
}
