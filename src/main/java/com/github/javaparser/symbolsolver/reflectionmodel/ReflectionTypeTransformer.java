/*
 * A type transformer that ignores the type it is given and instead converts the next queued
 * reflection type from classes, consuming one entry per call in list order.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.TypeSolver;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.resolution.types.ResolvedTypeTransformer;

import java.util.ArrayList;

public final class ReflectionTypeTransformer implements ResolvedTypeTransformer {

    public final TypeSolver typeSolver;

    public final ArrayList classes;

    @Override
    public final ResolvedType transform(ResolvedType type) {
        // remove(0) drains the caller's list: with [String.class, Integer.class], the first call
        // yields String's type and the second Integer's. A call on an empty list throws
        // IndexOutOfBoundsException.
        return ReflectionFactory.typeUsageFor((java.lang.reflect.Type) classes.remove(0), typeSolver);
    }

    public ReflectionTypeTransformer(ArrayList classes, TypeSolver typeSolver) {
        super();
        this.classes = classes;
        this.typeSolver = typeSolver;
    }
}
