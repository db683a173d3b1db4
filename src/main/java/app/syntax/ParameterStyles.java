/*
 * Holds three styles for parameters: the default lambda parameter, ordinary parameters and type
 * parameters. equals, hashCode and toString each cover all three fields in constructor order, so a
 * new field must be added to each of them.
 */
package app.syntax;

import Equalities.Equality;
import compose.ComposeErrorFactory;

public final class ParameterStyles {

    public final TextStyle lambdaExpressionDefaultParameter;
    public final TextStyle parameter;
    public final TextStyle typeParameter;

    /**
     * Stores references without checks. hashCode calls hashCode on
     * lambdaExpressionDefaultParameter and typeParameter directly, so both must be non-null.
     */
    public ParameterStyles(TextStyle lambdaExpressionDefaultParameter, TextStyle parameter, TextStyle typeParameter) {
        this.lambdaExpressionDefaultParameter = lambdaExpressionDefaultParameter;
        this.parameter = parameter;
        this.typeParameter = typeParameter;
    }

    /**
     * Each field is compared with Equality.areEqual, and the method returns false at the first
     * difference.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParameterStyles)) {
            return false;
        }
        ParameterStyles other = (ParameterStyles) o;
        if (!Equality.areEqual(this.lambdaExpressionDefaultParameter, other.lambdaExpressionDefaultParameter)) {
            return false;
        }
        if (!Equality.areEqual(this.parameter, other.parameter)) {
            return false;
        }
        if (!Equality.areEqual(this.typeParameter, other.typeParameter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first field's hash times 31 seeds the result, parameter is folded in with mixHash,
        // and typeParameter's hash is added.
        int h1 = this.lambdaExpressionDefaultParameter.hashCode() * 31;
        int h2 = ComposeErrorFactory.mixHash(this.parameter, h1, 31);
        return h2 + this.typeParameter.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Parameters(lambdaExpressionDefaultParameter=");
        sb.append(this.lambdaExpressionDefaultParameter);
        sb.append(", parameter=");
        sb.append(this.parameter);
        sb.append(", typeParameter=");
        return ComposeErrorFactory.appendClosing(sb, this.typeParameter, ')');
    }
}
