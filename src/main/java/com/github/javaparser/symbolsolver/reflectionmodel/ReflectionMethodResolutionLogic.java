/*
 * Resolves a method name against a class loaded through reflection, producing either a method
 * declaration or a method usage with generic parameters substituted. Both public entry points
 * first scan clazz.getMethods() for same-named methods that are neither bridge nor synthetic. They
 * then ask each ancestor declaration through MethodResolutionLogic.solveMethodInType, and fall
 * back to the declaration of Object when the type has no ancestors. All candidates go into one
 * list, from which MethodResolutionLogic picks the most applicable entry. The collect methods and
 * replaceTypeArguments are public hooks called by ReflectionMethodSolveConsumer and
 * ReflectionMethodUsageFunction, which the entry points pass to Optional.ifPresent and Stream.map.
 */
package com.github.javaparser.symbolsolver.reflectionmodel;

import com.github.javaparser.resolution.Context;
import com.github.javaparser.resolution.MethodUsage;
import com.github.javaparser.resolution.TypeSolver;
import com.github.javaparser.resolution.declarations.ResolvedMethodDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedTypeParameterDeclaration;
import com.github.javaparser.resolution.logic.MethodResolutionLogic;
import com.github.javaparser.resolution.model.SymbolReference;
import com.github.javaparser.resolution.model.typesystem.ReferenceTypeImpl;
import com.github.javaparser.resolution.types.ResolvedReferenceType;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.resolution.types.ResolvedTypeVariable;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

class ReflectionMethodResolutionLogic {

    public ReflectionMethodResolutionLogic() {
    }

    /**
     * Equivalent to !staticOnly || isStatic. With staticOnly true, an instance method gives false;
     * with staticOnly false, every method passes.
     */
    private static boolean matchesStaticFilter(boolean staticOnly, Method m) {
        return !staticOnly || staticOnly && Modifier.isStatic(m.getModifiers());
    }

    /**
     * Asks MethodResolutionLogic for a match named name in ancestor and appends its declaration
     * only when solved, so an unresolved ancestor adds nothing to methods.
     */
    private static void addSolvedAncestorMethod(String name, List typeArguments, boolean staticOnly, List methods, ResolvedReferenceTypeDeclaration ancestor) {
        SymbolReference ref = MethodResolutionLogic.solveMethodInType(ancestor, name, typeArguments, staticOnly);
        if (ref.isSolved()) {
            methods.add(ref.getCorrespondingDeclaration());
        }
    }

    /**
     * Performs the same lookup and conditional append as addSolvedAncestorMethod; it is reached
     * through collectObjectMethod.
     */
    private static void addSolvedObjectMethod(String name, List typeArguments, boolean staticOnly, List methods, ResolvedReferenceTypeDeclaration o) {
        SymbolReference ref = MethodResolutionLogic.solveMethodInType(o, name, typeArguments, staticOnly);
        if (ref.isSolved()) {
            methods.add(ref.getCorrespondingDeclaration());
        }
    }

    /**
     * Builds a MethodUsage for method and substitutes the declaring type's type parameters by
     * position with typeParameterValues, but only when the two counts match. For example, with one
     * parameter E and values [String], E becomes String; with values [], E is left untouched.
     */
    private static MethodUsage replaceParams(List<ResolvedType> typeParameterValues, ResolvedReferenceTypeDeclaration typeDeclaration, ResolvedMethodDeclaration method) {
        MethodUsage methodUsage = new MethodUsage(method);
        if (typeParameterValues.size() == typeDeclaration.getTypeParameters().size()) {
            int i = 0;
            for (ResolvedTypeParameterDeclaration tp : typeDeclaration.getTypeParameters()) {
                methodUsage = methodUsage.replaceTypeParameter(tp, typeParameterValues.get(i));
                i++;
            }
        }
        // Each of the method's own type parameters is then replaced by a type variable for that
        // same parameter, so method-level generics stay open instead of being bound.
        for (ResolvedTypeParameterDeclaration tp : method.getTypeParameters()) {
            methodUsage = methodUsage.replaceTypeParameter(tp, new ResolvedTypeVariable(tp));
        }
        return methodUsage;
    }

    /**
     * Replaces the i-th type parameter of typeDeclaration with the i-th entry of typeArguments.
     * typeArguments needs at least as many entries as there are parameters, or get throws
     * IndexOutOfBoundsException; extra entries are ignored.
     */
    private static ResolvedType replaceTypeVariables(ResolvedReferenceTypeDeclaration typeDeclaration, List typeArguments, ResolvedType type) {
        int i = 0;
        for (ResolvedTypeParameterDeclaration tp : typeDeclaration.getTypeParameters()) {
            type = type.replaceTypeVariables(tp, (ResolvedType) typeArguments.get(i));
            i++;
        }
        return type;
    }

    /**
     * Called by ReflectionMethodSolveConsumer for each ancestor. results is the same list that
     * solveMethod fills, so matches accumulate there.
     */
    public static void collectAncestorMethod(String name, List typeArguments, boolean staticOnly, ArrayList results, ResolvedReferenceTypeDeclaration ancestor) {
        addSolvedAncestorMethod(name, typeArguments, staticOnly, results, ancestor);
    }

    /**
     * Entry point for ReflectionMethodUsageFunction; the positional precondition of
     * replaceTypeVariables applies here too.
     */
    public static ResolvedType replaceTypeArguments(ResolvedReferenceTypeDeclaration typeDeclaration, List typeArguments, ResolvedType type) {
        return replaceTypeVariables(typeDeclaration, typeArguments, type);
    }

    /**
     * Called by ReflectionMethodSolveConsumer with the Object declaration when the type has no
     * ancestors.
     */
    public static void collectObjectMethod(String name, List typeArguments, boolean staticOnly, ArrayList results, ResolvedReferenceTypeDeclaration o) {
        addSolvedObjectMethod(name, typeArguments, staticOnly, results, o);
    }

    /**
     * typeArguments is passed unchanged to both solveMethodInType and findMostApplicable, and
     * staticOnly filters the class's own methods as well as the ancestor lookups.
     */
    public static SymbolReference<ResolvedMethodDeclaration> solveMethod(String name, List<ResolvedType> typeArguments, boolean staticOnly, TypeSolver typeSolver, ResolvedReferenceTypeDeclaration thisType, Class<?> clazz) {
        ArrayList list = new ArrayList();
        Method[] stream = clazz.getMethods();
        int i = stream.length;
        int j = 0;
        while (j < i) {
            Method method = stream[j];
            // getMethods includes inherited public methods. Bridge and synthetic methods are
            // skipped so that a bridge copy does not appear as a second candidate with the same
            // name.
            if (!method.isBridge() && !method.isSynthetic() && (method.getName().equals(name) && ReflectionMethodResolutionLogic.matchesStaticFilter(staticOnly, method))) {
                list.add(new ReflectionMethodDeclaration(method, typeSolver));
            }
            j++;
        }
        // Each ancestor whose type declaration is present contributes at most one solved match; an
        // ancestor without a declaration contributes nothing.
        Iterator stream1 = thisType.getAncestors().iterator();
        while (stream1.hasNext()) {
            ResolvedReferenceType ancestor = (ResolvedReferenceType) stream1.next();
            // A new consumer is built per ancestor, but every one of them appends to the same
            // list.
            Consumer<ResolvedReferenceTypeDeclaration> listConsumer = new ReflectionMethodSolveConsumer(name, typeArguments, staticOnly, list, 0);
            ancestor.getTypeDeclaration().ifPresent(listConsumer);
        }
        // Without ancestors, fall back to the methods of Object
        if (thisType.getAncestors().isEmpty()) {
            // Kind 1 routes through collectObjectMethod, so a type with no ancestors is still
            // matched against the methods declared on Object.
            Consumer<ResolvedReferenceTypeDeclaration> objectClassConsumer = new ReflectionMethodSolveConsumer(name, typeArguments, staticOnly, list, 1);
            new ReferenceTypeImpl(new ReflectionClassDeclaration(Object.class, typeSolver)).getTypeDeclaration().ifPresent(objectClassConsumer);
        }
        // Candidates sit in scan order: the class's own public methods first, then ancestor
        // matches, then the Object fallback.
        return MethodResolutionLogic.findMostApplicable(list, name, typeArguments, typeSolver);
    }

    /**
     * Unlike solveMethod, this returns a MethodUsage with the receiver's type parameter values
     * applied, and no static filter is used.
     */
    public static Optional<MethodUsage> solveMethodAsUsage(String name, List<ResolvedType> argumentsTypes, TypeSolver typeSolver, Context invokationContext, List<ResolvedType> typeParameterValues, ResolvedReferenceTypeDeclaration typeDeclaration, Class<?> clazz) {
        // A raw or partly parameterized receiver gets Object for every type parameter; for
        // example, a declaration with two parameters and no values becomes [Object, Object]. This
        // also ensures the positional replacement at the end never reads past the list.
        if (typeParameterValues.size() != typeDeclaration.getTypeParameters().size() && !typeDeclaration.getTypeParameters().isEmpty()) {
            typeParameterValues = new ArrayList();
            for (int i = 0; i < typeDeclaration.getTypeParameters().size(); i++) {
                typeParameterValues.add(new ReferenceTypeImpl(new ReflectionClassDeclaration(Object.class, typeSolver)));
            }
        }
        List<MethodUsage> methods = new ArrayList<>();
        Method[] declaredMethods = clazz.getMethods();
        for (Method method : declaredMethods) {
            // Uses the same name, bridge and synthetic filtering as solveMethod, but replaceParams
            // wraps each match immediately.
            if (method.getName().equals(name) && !method.isBridge() && !method.isSynthetic()) {
                ResolvedMethodDeclaration methodDeclaration = new ReflectionMethodDeclaration(method, typeSolver);
                MethodUsage methodUsage = ReflectionMethodResolutionLogic.replaceParams(typeParameterValues, typeDeclaration, methodDeclaration);
                methods.add(methodUsage);
            }
        }
        List<ResolvedReferenceType> ancestors = typeDeclaration.getAncestors();
        for (ResolvedReferenceType ancestor : ancestors) {
            if (ancestor.getTypeDeclaration().isPresent()) {
                ResolvedReferenceTypeDeclaration ancestorTypeDeclaration = ancestor.getTypeDeclaration().get();
                // Ancestors are queried with the argument types and without a static flag.
                SymbolReference<ResolvedMethodDeclaration> ref = MethodResolutionLogic.solveMethodInType(ancestorTypeDeclaration, name, argumentsTypes);
                if (ref.isSolved()) {
                    // typeParameterValues were sized for typeDeclaration, so they are applied to
                    // the ancestor only when its parameter count equals that size.
                    MethodUsage methodUsage = ReflectionMethodResolutionLogic.replaceParams(typeParameterValues, ancestorTypeDeclaration, ref.getCorrespondingDeclaration());
                    methods.add(methodUsage);
                }
            }
        }
        if (ancestors.isEmpty()) {
            // Without ancestors, fall back to the methods of Object
            Optional<ResolvedReferenceTypeDeclaration> ref = new ReferenceTypeImpl(new ReflectionClassDeclaration(Object.class, typeSolver)).getTypeDeclaration();
            if (ref.isPresent()) {
                SymbolReference<ResolvedMethodDeclaration> m = MethodResolutionLogic.solveMethodInType(ref.get(), name, argumentsTypes);
                if (m.isSolved()) {
                    MethodUsage methodUsage = ReflectionMethodResolutionLogic.replaceParams(typeParameterValues, ref.get(), m.getCorrespondingDeclaration());
                    methods.add(methodUsage);
                }
            }
        }
        // Argument types are rewritten so that any type variable of typeDeclaration inside them
        // becomes the matching value before findMostApplicableUsage compares them with the
        // candidates.
        Function<ResolvedType, ResolvedType> replaceTypeArguments = new ReflectionMethodUsageFunction(typeDeclaration, typeParameterValues);
        return MethodResolutionLogic.findMostApplicableUsage(methods, name, argumentsTypes.stream().map(replaceTypeArguments).collect(Collectors.toList()), typeSolver);
    }
}
