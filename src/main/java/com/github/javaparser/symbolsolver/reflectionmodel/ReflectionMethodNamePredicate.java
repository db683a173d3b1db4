/*
 * A Predicate that keeps a reflected Method when its name equals the stored name exactly, case
 * included. Both kinds run the same test.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.Method;
import java.util.function.Predicate;

public final class ReflectionMethodNamePredicate implements Predicate {

    public final String name;

    // Selects which lambda body this instance runs
    public final int kind;

    @Override
    public final boolean test(Object m) {
        switch (kind) {
            case 0:
                // getName never returns null, so a null stored name matches no method under
                // String.equals.
                return ((Method) m).getName().equals(name);
            default:
                return ((Method) m).getName().equals(name);
        }
    }

    public ReflectionMethodNamePredicate(String name, int kind) {
        super();
        this.kind = kind;
        this.name = name;
    }
}
