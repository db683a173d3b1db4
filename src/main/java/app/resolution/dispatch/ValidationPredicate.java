/*
 * Groups many unrelated one-object checks behind one Predicate class, chosen by kind, so each call
 * site only passes a number. The working kinds test reflection modifiers, resolved types, return
 * statements, instanceof expressions, parameters, declaration and node classes, comments and
 * constructor arity. Kinds 22 to 27 accept everything.
 */
package app.resolution.dispatch;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.CompactConstructorDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.comments.JavadocComment;
import com.github.javaparser.ast.expr.EnclosedExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.InstanceOfExpr;
import com.github.javaparser.ast.expr.LambdaExpr;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.expr.SwitchExpr;
import com.github.javaparser.ast.modules.ModuleDeclaration;
import com.github.javaparser.ast.nodeTypes.NodeWithJavadoc;
import com.github.javaparser.ast.nodeTypes.NodeWithMembers;
import com.github.javaparser.ast.stmt.AssertStmt;
import com.github.javaparser.ast.stmt.ReturnStmt;
import com.github.javaparser.ast.stmt.YieldStmt;
import com.github.javaparser.ast.type.UnionType;
import com.github.javaparser.ast.validator.language_level_validations.Java1_0Validator;
import com.github.javaparser.resolution.MethodUsage;
import com.github.javaparser.resolution.logic.FunctionalInterfaceLogic;
import com.github.javaparser.resolution.logic.InferenceVariableType;
import com.github.javaparser.resolution.types.ResolvedReferenceType;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.symbolsolver.resolution.typeinference.constraintformulas.ExpressionCompatibleWithType;
import com.github.javaparser.symbolsolver.resolution.typesolvers.CombinedTypeSolver;

import java.lang.reflect.Method;
import java.util.function.Predicate;

/**
 * Stateless predicates; the kind selects which check is applied to the tested object.
 */
public final class ValidationPredicate implements Predicate {

    /**
     * Kinds 0 to 28 each have their own case. Every other value, including negatives, falls
     * through to the default, which throws.
     */
    public final int kind;

    /**
     * Holds no state besides kind, and test reads only its argument.
     */
    public ValidationPredicate(int kind) {

        this.kind = kind;
    }
@Override
    public final boolean test(Object e) {
        switch (kind) {
case 0 -> {

                throw new IllegalStateException("No predicate of kind " + kind);
            }
case 1 -> {

                throw new IllegalStateException("No predicate of kind " + kind);
            }
case 2 -> {

                // Reads the reflected method's modifier bits, so package-private, protected and
                // private methods all give false.
                return java.lang.reflect.Modifier.isPublic(((Method) e).getModifiers());
            }
case 3 -> {

                throw new IllegalStateException("No predicate of kind " + kind);
            }
case 4 -> {

                throw new IllegalStateException("No predicate of kind " + kind);
            }
case 5 -> {

                // isJavaLangObject matches only java.lang.Object itself, not its subtypes.
                return ((ResolvedReferenceType) e).isJavaLangObject();
            }
case 6 -> {

                // Gives true for return x; and false for a bare return;.
                return ((ReturnStmt) e).getExpression().isPresent();
            }
case 7 -> {

                // Same test as kind 6.
                return ((ReturnStmt) e).getExpression().isPresent();
            }
case 8 -> {

                // Lambda parameters written without a type carry UnknownType, so x -> x gives
                // false while (String x) -> x gives true.
                return !((Parameter) e).getType().isUnknownType();
            }
case 9 -> {

                throw new IllegalStateException("No predicate of kind " + kind);
            }
case 10 -> {

                throw new IllegalStateException("No predicate of kind " + kind);
            }
case 11 -> {

                // The cast runs first, so an argument that is not a BodyDeclaration throws
                // ClassCastException, while null passes the cast and gives false.
                return (BodyDeclaration) e instanceof CompactConstructorDeclaration;
            }
case 12 -> {

                // Methods and constructors are CallableDeclaration subclasses, so both pass; field
                // and initializer declarations fail.
                return (BodyDeclaration) e instanceof CallableDeclaration;
            }
case 13 -> {

                // instanceof is false for null, so this kind returns true for a null argument,
                // unlike the other instanceof kinds.
                return !((Node) e instanceof EnclosedExpr);
            }
case 14 -> {

                // Matches Name nodes, which hold qualified names such as package and import names.
                // SimpleName is a separate class and gives false.
                return (Node) e instanceof Name;
            }
case 15 -> {

                return (Comment) e instanceof JavadocComment;
            }
case 16 -> {

                throw new IllegalStateException("No predicate of kind " + kind);
            }
case 17 -> {

                throw new IllegalStateException("No predicate of kind " + kind);
            }
case 18 -> {

                throw new IllegalStateException("No predicate of kind " + kind);
            }
case 19 -> {

                throw new IllegalStateException("No predicate of kind " + kind);
            }
case 20 -> {

                // True only for a constructor that declares no parameters.
                return ((ConstructorDeclaration) e).getParameters().isEmpty();
            }
case 21 -> {

                throw new IllegalStateException("No predicate of kind " + kind);
            }
case 22 -> {

                // Kinds 22 to 27 ignore the argument and return true, even for null.
                return true;
            }
case 23 -> {

                return true;
            }
case 24 -> {

                return true;
            }
case 25 -> {

                return true;
            }
case 26 -> {

                return true;
            }
case 27 -> {

                return true;
            }
case 28 -> {

                // True for o instanceof String s and false for the plain o instanceof String.
                return ((InstanceOfExpr) e).getPattern().isPresent();
            }
            default -> {
                // Reached for kind 29 and any unlisted value.
                throw new IllegalStateException("No predicate of kind " + kind);
            }
        }
    }

}
