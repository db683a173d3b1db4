/*
 * A Predicate that filters reflected members by kind. Kind 0 keeps methods that are neither
 * synthetic nor bridge, kind 1 keeps non-synthetic constructors, and kinds outside 0 to 3 keep
 * fields that are enum constants.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Predicate;

public final class ReflectionClassPredicate implements Predicate {

    // Selects which lambda body this instance runs
    public final int kind;

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0:
                // The cast requires the input to be a Method; any other member type fails with
                // ClassCastException.
                return !((Method) o).isSynthetic() && !((Method) o).isBridge();
            case 1:
                return !((Constructor) o).isSynthetic();
            case 2:
                throw new IllegalStateException("No predicate of kind " + kind);
            case 3:
                throw new IllegalStateException("No predicate of kind " + kind);
            default:
                // Reached by any kind outside 0 to 3, for example 4 or -1. An enum constant's
                // Field yields true, and an ordinary field yields false.
                return ((Field) o).isEnumConstant();
        }
    }

    public ReflectionClassPredicate(int kind) {
        super();
        this.kind = kind;
    }
}
