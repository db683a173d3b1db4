package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.types.ResolvedReferenceType;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.function.Function;

/**
 * Function whose owner must match kind. Owners by kind:
 */
public final class ReflectionDeclarationFunction implements Function {

    public final Object owner;

    // Selects which lambda body this instance runs
    public final int kind;

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                return ReflectionClassDeclaration.F((ReflectionClassDeclaration) owner, (Class) o);
            case 1:
                return ReflectionClassDeclaration.I((ResolvedReferenceType) owner, (ResolvedReferenceTypeDeclaration) o);
            case 2:
                return ReflectionConstructorDeclaration.x((ReflectionConstructorDeclaration) owner, (TypeVariable) o);
            case 3:
                return ReflectionInterfaceDeclaration.x((ReflectionInterfaceDeclaration) owner, (Class) o);
            case 4:
                return ReflectionMethodDeclaration.x((ReflectionMethodDeclaration) owner, (TypeVariable) o);
            default:
                return ReflectionTypeParameter.x((ReflectionTypeParameter) owner, (Type) o);
        }
    }

    public ReflectionDeclarationFunction(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
}
