/*
 * A Function that takes a reference-type declaration and delegates to
 * ContextHelper.solveMethodAsUsage. It passes the name, type arguments, context and results list
 * captured at construction, and returns the result unchanged.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.Context;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.ContextHelper;

import java.util.List;
import java.util.function.Function;

public final class ReflectionSolveFunction implements Function {

    public final String name;

    public final List typeArguments;

    public final Context context;

    /**
     * Passed by reference on every call, so the same list goes to each declaration this function
     * is applied to.
     */
    public final List results;

    @Override
    public final Object apply(Object declaration) {
        // The raw Function signature forces this cast; any other input fails with
        // ClassCastException.
        return ContextHelper.solveMethodAsUsage((ResolvedReferenceTypeDeclaration) declaration, name, typeArguments, context, results);
    }

    public ReflectionSolveFunction(String name, List typeArguments, Context context, List results) {
        super();
        this.name = name;
        this.typeArguments = typeArguments;
        this.context = context;
        this.results = results;
    }
}
