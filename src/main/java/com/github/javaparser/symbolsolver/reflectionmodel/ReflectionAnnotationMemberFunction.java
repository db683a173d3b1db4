/*
 * A Function whose only state is the int kind passed to the constructor. apply chooses its branch
 * from kind alone and never reads its argument. Cases 0 to 4 are listed explicitly, and any other
 * value, negative ones included, goes to the default branch.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.util.function.Function;

public final class ReflectionAnnotationMemberFunction implements Function {

    // Selects which lambda body this instance runs
    public final int kind;

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                throw new IllegalStateException("No function of kind " + kind);
            case 1:
                throw new IllegalStateException("No function of kind " + kind);
            case 2:
                throw new IllegalStateException("No function of kind " + kind);
            case 3:
                throw new IllegalStateException("No function of kind " + kind);
            case 4:
                throw new IllegalStateException("No function of kind " + kind);
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }

    /**
     * Any int is accepted here; the choice of branch happens later, in apply.
     */
    public ReflectionAnnotationMemberFunction(int kind) {
        super();
        this.kind = kind;
    }
}
