/*
 * Lets a stream of candidate MethodUsage objects be filtered by applicability to one call, with
 * the name, argument types and solver fixed at construction.
 */
package app.resolution.dispatch;

import com.github.javaparser.resolution.MethodUsage;
import com.github.javaparser.resolution.TypeSolver;
import com.github.javaparser.resolution.logic.MethodResolutionLogic;

import java.util.List;
import java.util.function.Predicate;

/**
 * Tests a method usage against a method name, argument types and a type solver.
 */
public final class MethodUsagePredicate implements Predicate {

    public final String methodName;
    public final List argumentTypes;
    public final TypeSolver typeSolver;

    public MethodUsagePredicate(String methodName, List argumentTypes, TypeSolver typeSolver) {

        this.methodName        = methodName;
        this.argumentTypes     = argumentTypes;
        this.typeSolver        = typeSolver;
    }

@Override
    public final boolean test(Object method) {

        // An element that is not a MethodUsage fails the cast with ClassCastException before the
        // applicability check runs.
        return MethodResolutionLogic.isApplicable((MethodUsage) method, methodName, argumentTypes, typeSolver);
    }

}
