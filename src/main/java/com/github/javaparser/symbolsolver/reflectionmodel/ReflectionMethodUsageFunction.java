/*
 * A Function over resolved types that substitutes a declaration's type parameters with fixed type
 * arguments, matched by position. solveMethodAsUsage maps every argument type through it before
 * choosing the most applicable method.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.types.ResolvedType;

import java.util.List;
import java.util.function.Function;

public final class ReflectionMethodUsageFunction implements Function {

    /**
     * Needs at least as many entries as declaration has type parameters, since each entry is read
     * by index.
     */
    public final List typeArguments;

    public final ResolvedReferenceTypeDeclaration declaration;

    @Override
    public final Object apply(Object type) {
        return ReflectionMethodResolutionLogic.replaceTypeArguments(declaration, typeArguments, (ResolvedType) type);
    }

    public ReflectionMethodUsageFunction(ResolvedReferenceTypeDeclaration declaration, List typeArguments) {
        super();
        this.declaration = declaration;
        this.typeArguments = typeArguments;
    }
}
