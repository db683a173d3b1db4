/*
 * A Function bound to one ReflectionClassAdapter and an int kind, both fixed at construction and
 * exposed as public final fields. apply dispatches on kind only. Cases 0, 1 and 2 are explicit and
 * every other value falls to the default branch; neither the argument nor the adapter is read in
 * any branch.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.function.Function;

public final class ReflectionClassAdapterFunction implements Function {

    public final ReflectionClassAdapter adapter;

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
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }

    /**
     * Both fields are plain final writes, so assigning kind before adapter has no observable
     * effect.
     */
    public ReflectionClassAdapterFunction(ReflectionClassAdapter adapter, int kind) {
        super();
        this.kind = kind;
        this.adapter = adapter;
    }
}
