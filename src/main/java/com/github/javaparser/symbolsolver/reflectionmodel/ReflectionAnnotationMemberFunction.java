package com.github.javaparser.symbolsolver.reflectionmodel;

import java.util.function.Function;

/**
 * Function that forwards its argument unchanged to one of six helpers chosen by kind. Any kind
 * above 4 goes to the last helper.
 */
public final class ReflectionAnnotationMemberFunction implements Function {

    // Selects which lambda body this instance runs
    public final int kind;

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                return ReflectionAnnotationMemberDeclaration.x(o);
            case 1:
                return ReflectionAnnotationMemberDeclaration.A(o);
            case 2:
                return ReflectionAnnotationMemberDeclaration.z(o);
            case 3:
                return ReflectionAnnotationMemberDeclaration.y(o);
            case 4:
                return ReflectionAnnotationMemberDeclaration.B(o);
            default:
                return ReflectionAnnotationMemberDeclaration.C(o);
        }
    }

    public ReflectionAnnotationMemberFunction(int kind) {
        super();
        this.kind = kind;
    }
}
