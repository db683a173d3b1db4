/*
 * A single Predicate class whose kind picks among bound checks, with owner and extra holding the
 * captured values the check needs. Kind 0 keeps first-seen keys in a shared concurrent set, and
 * kind 2 reads a Boolean property value from a Change.
 */
package app.resolution.dispatch;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.expr.TextBlockLiteralExpr;
import com.github.javaparser.ast.observer.ObservableProperty;
import com.github.javaparser.printer.lexicalpreservation.changes.Change;
import com.github.javaparser.resolution.logic.MethodResolutionLogic;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.CompilationUnitContext;
import com.github.javaparser.utils.Pair;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Predicate bound to an owner and one extra captured value; the kind selects the check.
 */
public final class MatchPredicate implements Predicate {

    public final int kind;
    public final Object owner;
    public final Object extra;

    public MatchPredicate(Object owner, int kind, Object extra) {

        this.kind  = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final boolean test(Object e) {

        switch (kind) {
            case 0 -> {

                // Maps e through the key function in extra and adds the key to the shared set. add
                // returns true only the first time, so keys a, b, a give true, true, false, and
                // concurrent callers still see each key accepted once.
                return ((ConcurrentHashMap.KeySetView) owner).add(((Function) extra).apply(e));
            }
            case 1 -> {

                final String[] split = (String[]) extra;

                final Pair newlines = (Pair) e;
                throw new IllegalStateException("No predicate of kind " + kind);
            }
            case 2 -> {

                final ObservableProperty observableProperty = (ObservableProperty) e;
                // Change.getValue yields an Object, so a non-Boolean result throws
                // ClassCastException and a null one throws NullPointerException on unboxing.
                return (Boolean) ((Change) owner).getValue(observableProperty, (Node) extra);
            }
            default -> {

                final TypeDeclaration typeDeclaration = (TypeDeclaration) e;
                throw new IllegalStateException("No predicate of kind " + kind);
            }
        }
    }

}
