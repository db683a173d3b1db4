/*
 * A Function holding a ReflectionEnumDeclaration and an int kind, both set once by the
 * constructor. apply picks a branch from kind alone, with kind 0 as its only explicit case, and
 * reads neither its argument nor the declaration.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.Field;
import java.util.function.Function;

public final class ReflectionEnumFunction implements Function {

    public final ReflectionEnumDeclaration declaration;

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

    public ReflectionEnumFunction(ReflectionEnumDeclaration declaration, int kind) {
        super();
        this.kind = kind;
        this.declaration = declaration;
    }
}
