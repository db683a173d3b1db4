/*
 * Packs one of two argument sets into a single Predicate, told apart by kind: the constructor
 * taking a primitive target sets kind 1, and the list-based one sets kind 0. Kind 1 accepts a type
 * that is the captured type itself. In assignment mode it accepts any type when the captured type
 * unboxes to the target primitive.
 */
package app.resolution.dispatch;

import com.github.javaparser.resolution.TypeSolver;
import com.github.javaparser.resolution.declarations.ResolvedConstructorDeclaration;
import com.github.javaparser.resolution.logic.ConstructorResolutionLogic;
import com.github.javaparser.resolution.types.ResolvedPrimitiveType;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.symbolsolver.resolution.promotion.NumericConditionalExprHandler;

import java.util.List;
import java.util.function.Predicate;

/**
 * Predicate with two kinds: kind 0 tests a constructor declaration against argument types,
 * any other kind tests a type for the numeric conditional expression handler.
 */
public final class ApplicabilityPredicate implements Predicate {

    public final int kind;
    /**
     * Shared by both constructors. It holds the argument type list for kind 0 and the compared
     * ResolvedType for kind 1; extra likewise holds the type solver or the target primitive.
     */
    public final Object holderAndArgs;
    public final boolean targetAndMode;
    public final Object extra;

    public ApplicabilityPredicate(ResolvedPrimitiveType targetNumType, ResolvedType besidesStrings, boolean isAssignment) {
        this.kind          = 1;
        this.holderAndArgs = besidesStrings;
        this.targetAndMode = isAssignment;
        this.extra         = targetNumType;
    }
    public ApplicabilityPredicate(List argTypes, TypeSolver typeSolver, boolean isVariadic) {
        this.kind          = 0;
        this.holderAndArgs = argTypes;
        this.extra         = typeSolver;
        this.targetAndMode = isVariadic;
    }
@Override
    public final boolean test(Object e) {
        switch (kind) {
            case 0 -> {
                ResolvedConstructorDeclaration constructorDeclaration = (ResolvedConstructorDeclaration) e;
                throw new IllegalStateException("No predicate of kind " + kind);
            }
            default -> {
                ResolvedType original = (ResolvedType) e;
                ResolvedType type = (ResolvedType) holderAndArgs;
                // && binds tighter than ||, so the unboxing check runs only when identity fails
                // and the flag is set. That check ignores e, and an empty toUnboxedType Optional
                // makes get() throw NoSuchElementException.
                return original == type || targetAndMode && type.isReferenceType() && type.asReferenceType().toUnboxedType().get() == extra;
            }
        }
    }
}
