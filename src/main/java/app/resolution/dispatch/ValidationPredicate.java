package app.resolution.dispatch;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.comments.Comment;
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
     * through to the ClassOrInterfaceDeclaration check.
     */
    public final int kind;

    /**
     * Kind is not range-checked. It also fixes the element type test accepts, so an element of
     * another type throws ClassCastException.
     */
    public ValidationPredicate(int kind) {

        this.kind = kind;
    }
/**
 * The only state is the final kind, so an instance gives the same answer for the same element on
 * every call.
 */
@Override
    public final boolean test(Object e) {
        switch (kind) {
case 0 -> {

                return FunctionalInterfaceLogic.e((MethodUsage) e);
            }
case 1 -> {

                return FunctionalInterfaceLogic.c((MethodUsage) e);
            }
case 2 -> {

                return FunctionalInterfaceLogic.b((Method) e);
            }
case 3 -> {

                return InferenceVariableType.c((ResolvedType) e);
            }
case 4 -> {

                return InferenceVariableType.b((ResolvedType) e);
            }
case 5 -> {

                // The element must be a ResolvedReferenceType. The result is true only for
                // java.lang.Object.
                return ((ResolvedReferenceType) e).isJavaLangObject();
            }
case 6 -> {

                return ExpressionCompatibleWithType.d((ReturnStmt) e);
            }
case 7 -> {

                return ExpressionCompatibleWithType.e((ReturnStmt) e);
            }
case 8 -> {

                return ExpressionCompatibleWithType.b((Parameter) e);
            }
case 9 -> {

                // Kinds 9 and 10 accept any Exception subtype, since the cast is to Exception
                // itself.
                return CombinedTypeSolver.ExceptionHandlers.a((Exception) e);
            }
case 10 -> {

                return CombinedTypeSolver.ExceptionHandlers.c((Exception) e);
            }
case 11 -> {

                return RecordDeclaration.q0((BodyDeclaration) e);
            }
case 12 -> {

                return TypeDeclaration.n0((BodyDeclaration) e);
            }
case 13 -> {

                return Expression.f0((Node) e);
            }
case 14 -> {

                return Name.f0((Node) e);
            }
case 15 -> {

                return NodeWithJavadoc.k((Comment) e);
            }
case 16 -> {

                return NodeWithMembers.B((BodyDeclaration) e);
            }
case 17 -> {

                return NodeWithMembers.i((BodyDeclaration) e);
            }
case 18 -> {

                return NodeWithMembers.x((BodyDeclaration) e);
            }
case 19 -> {

                return NodeWithMembers.z((BodyDeclaration) e);
            }
case 20 -> {

                // Kind 20 is the only NodeWithMembers case that takes a ConstructorDeclaration
                // rather than any BodyDeclaration.
                return NodeWithMembers.K((ConstructorDeclaration) e);
            }
case 21 -> {

                return NodeWithMembers.j((BodyDeclaration) e);
            }
case 22 -> {

                return Java1_0Validator.v((AssertStmt) e);
            }
case 23 -> {

                return Java1_0Validator.u((YieldStmt) e);
            }
case 24 -> {

                return Java1_0Validator.m((UnionType) e);
            }
case 25 -> {

                return Java1_0Validator.D((LambdaExpr) e);
            }
case 26 -> {

                return Java1_0Validator.i((ModuleDeclaration) e);
            }
case 27 -> {

                return Java1_0Validator.c((SwitchExpr) e);
            }
case 28 -> {

                return Java1_0Validator.J((InstanceOfExpr) e);
            }
            default -> {
                // Reached for kind 29 and any unlisted value. A mismatched element type throws
                // ClassCastException here too.
                return Java1_0Validator.z((ClassOrInterfaceDeclaration) e);
            }
        }
    }

}
