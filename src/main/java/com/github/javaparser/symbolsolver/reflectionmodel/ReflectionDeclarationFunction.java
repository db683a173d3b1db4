/*
 * A Function that carries an untyped owner object and an int kind. Only kind 1 produces a value:
 * it treats owner as a ResolvedReferenceType and returns its type declaration. The argument passed
 * to apply is ignored, so every input gives the same result.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.types.ResolvedReferenceType;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.function.Function;

public final class ReflectionDeclarationFunction implements Function {

    /**
     * Typed as Object so one class can hold different owners. Each branch casts it to the type it
     * needs, and kind 1 requires a ResolvedReferenceType or the cast fails.
     */
    public final Object owner;

    // Selects which lambda body this instance runs
    public final int kind;

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                throw new IllegalStateException("No function of kind " + kind);
            case 1:
                // The result is whatever getTypeDeclaration returns, passed back as Object because
                // Function is used as a raw type.
                return ((ResolvedReferenceType) owner).getTypeDeclaration();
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

    public ReflectionDeclarationFunction(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
}
