/*
 * A Function whose state is a ReflectionAnnotationDeclaration and an int kind, both set once by
 * the constructor. apply switches on kind alone and reads neither its argument nor the
 * declaration.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.Method;
import java.util.function.Function;

public final class ReflectionAnnotationFunction implements Function {

    public final ReflectionAnnotationDeclaration declaration;

    // Selects which lambda body this instance runs
    public final int kind;

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                throw new IllegalStateException("No function of kind " + kind);
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }

    /**
     * Stores kind and declaration exactly as given, with no null or range check.
     */
    public ReflectionAnnotationFunction(ReflectionAnnotationDeclaration declaration, int kind) {
        super();
        this.kind = kind;
        this.declaration = declaration;
    }
}
