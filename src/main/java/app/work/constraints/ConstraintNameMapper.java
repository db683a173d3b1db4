/*
 * One-argument function, shared through instance, that maps a WorkState to the simple name of its
 * runtime class. For example, a nested class Outer.Inner gives "Inner". A null argument fails the
 * not-null check.
 */
package app.work.constraints;

import Equalities.Equality;
import Equalities.EqualityBase;

import controllers.WorkState;

import functions.OneArgFunction;

public final class ConstraintNameMapper extends EqualityBase implements OneArgFunction {
    public static final ConstraintNameMapper instance = new ConstraintNameMapper(1);

    public ConstraintNameMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        WorkState it = (WorkState) o;
        Equality.checkNotNullParameter("it", it);
        return it.getClass().getSimpleName();
    }
}
