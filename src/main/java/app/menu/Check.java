/*
 * Pairs a StorageItem field with an int errorMessage and a OneArgFunction check, and gives them
 * value semantics: equals, hashCode and toString all use the three fields.
 */
package app.menu;

import app.functions.OneArgFunction;
import app.layout.SizeMode;
import app.util.Equality;

public final class Check {
    
    public final StorageItem field;
    
    public final int errorMessage;
    public final OneArgFunction check;

    /**
     * check must be non-null for hashCode and equals to work, since both call methods on it; only
     * field goes through checkNotNullParameter.
     */
    public Check(StorageItem field, int errorMessage, OneArgFunction check) {
        Equality.checkNotNullParameter("field", field);
        this.field = field;
        this.errorMessage = errorMessage;
        this.check = check;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Check(field=");
        sb.append(this.field);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", check=");
        sb.append(this.check);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // SizeMode.combineHash mixes errorMessage with field's hash times 31, and check's hash is
        // added last; these are the same fields equals compares.
        return this.check.hashCode() + SizeMode.combineHash(this.errorMessage, this.field.hashCode() * 31, 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Check)) {
            return false;
        }
        Check that = (Check) other;
        return Equality.areEqual(this.field, that.field) && this.errorMessage == that.errorMessage && this.check.equals(that.check);
    }
}
