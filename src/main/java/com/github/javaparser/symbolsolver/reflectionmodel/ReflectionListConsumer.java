/*
 * A Consumer that appends into a list supplied by the caller, so the caller sees the additions
 * once the stream or Optional it was handed to has run. Kind 0 adds every field of a
 * reference-type declaration; any other kind adds the element itself as a MethodUsage.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.MethodUsage;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ReflectionListConsumer implements Consumer {

    public final List list;

    // Selects which lambda body this instance runs
    public final int kind;

    @Override
    public final void accept(Object o) {
        switch (kind) {
            // The list is cast to ArrayList here, so kind 0 needs an ArrayList instance. addAll
            // keeps the order that getAllFields returns.
            case 0:
                ((ArrayList) list).addAll(((ResolvedReferenceTypeDeclaration) o).getAllFields());
                return;
            default:
                list.add((MethodUsage) o);
                return;
        }
    }

    public ReflectionListConsumer(int kind, List list) {
        super();
        this.kind = kind;
        this.list = list;
    }
}
