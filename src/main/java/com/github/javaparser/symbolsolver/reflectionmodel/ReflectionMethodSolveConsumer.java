/*
 * A Consumer that forwards a reference-type declaration to ReflectionMethodResolutionLogic, which
 * appends any solved method of the captured name to the captured results list. solveMethod builds
 * one with kind 0 per ancestor and one with kind 1 for the Object fallback, and passes each to
 * Optional.ifPresent, so accept runs only when a declaration exists. The results list is shared
 * with that caller, which later reads every appended match.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ReflectionMethodSolveConsumer implements Consumer {

    public final String name;

    public final List typeArguments;

    public final boolean staticOnly;

    /**
     * Owned by the caller and changed in place; accept only ever appends to it.
     */
    public final ArrayList results;

    // Selects which lambda body this instance runs
    public final int kind;

    /**
     * Every kind goes to ReflectionMethodResolutionLogic; kind 1 is the Object fallback.
     */
    @Override
    public final void accept(Object o) {
        // The cast happens before the switch, so an input that is not a declaration fails with
        // ClassCastException whatever the kind.
        ResolvedReferenceTypeDeclaration declaration = (ResolvedReferenceTypeDeclaration) o;
        switch (kind) {
            case 0:
                ReflectionMethodResolutionLogic.collectAncestorMethod(name, typeArguments, staticOnly, results, declaration);
                return;
            case 1:
                ReflectionMethodResolutionLogic.collectObjectMethod(name, typeArguments, staticOnly, results, declaration);
                return;
            // Kind 2 and the default kind take the ancestor path as well; kind 1 alone goes to
            // collectObjectMethod.
            case 2:
                ReflectionMethodResolutionLogic.collectAncestorMethod(name, typeArguments, staticOnly, results, declaration);
                return;
            default:
                ReflectionMethodResolutionLogic.collectAncestorMethod(name, typeArguments, staticOnly, results, declaration);
                return;
        }
    }

    /**
     * results is stored without a copy, so every addition lands in the list the caller created.
     */
    public ReflectionMethodSolveConsumer(String name, List typeArguments, boolean staticOnly, ArrayList results, int kind) {
        super();
        this.kind = kind;
        this.name = name;
        this.typeArguments = typeArguments;
        this.staticOnly = staticOnly;
        this.results = results;
    }
}
