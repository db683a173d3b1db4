package app.javaparser.dispatch;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.expr.PatternExpr;
import com.github.javaparser.ast.expr.SimpleName;
import com.github.javaparser.ast.nodeTypes.NodeWithAnnotations;
import com.github.javaparser.ast.nodeTypes.NodeWithMembers;
import com.github.javaparser.ast.nodeTypes.NodeWithParameters;
import com.github.javaparser.ast.nodeTypes.NodeWithThrownExceptions;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.resolution.Context;
import com.github.javaparser.resolution.Navigator;
import com.github.javaparser.resolution.declarations.ResolvedFieldDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedMethodDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedTypeParameterDeclaration;
import com.github.javaparser.resolution.logic.InferenceContext;
import com.github.javaparser.resolution.logic.MethodResolutionLogic;
import com.github.javaparser.resolution.model.typesystem.ReferenceTypeImpl;
import com.github.javaparser.resolution.types.ResolvedReferenceType;
import com.github.javaparser.symbolsolver.declarations.common.MethodDeclarationCommonLogic;
import com.github.javaparser.symbolsolver.resolution.typesolvers.ClassLoaderTypeSolver;

import java.util.function.Predicate;

/**
 * Holds a name and a kind fixed at construction. Each test forwards the name and the element to
 * the check that kind selects.
 */
public final class JavaParserPredicate implements Predicate {
    public final String name;
    public final int kind;

    public JavaParserPredicate(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final boolean test(Object o) {
        // The element must have the type cast for the chosen kind. Any other type fails with
        // ClassCastException when test runs, not at construction. A null element passes every cast
        // and reaches the check as null.
        switch (this.kind) {
            case 0:
                return Context.d(this.name, (VariableDeclarator)o);
            case 1:
                return Context.b(this.name, (PatternExpr)o);
            case 2:
                return Context.c(this.name, (ResolvedFieldDeclaration)o);
            case 3:
                return Context.a(this.name, (Parameter)o);
            case 4:
                return Navigator.a(this.name, (VariableDeclarator)o);
            case 5:
                return Navigator.i(this.name, (SimpleName)o);
            case 6:
                return Navigator.e(this.name, (NameExpr)o);
            case 7:
                // Kinds 7 and 16 through 21 pass the element first and the name second; every
                // other kind passes the name first.
                return Navigator.h((TypeDeclaration)o, this.name);
            case 8:
                return Navigator.g(this.name, (MethodCallExpr)o);
            case 9:
                return InferenceContext.d(this.name, (ResolvedReferenceType)o);
            case 10:
                return InferenceContext.a(this.name, (ResolvedReferenceType)o);
            case 11:
                return MethodResolutionLogic.e(this.name, (ResolvedMethodDeclaration)o);
            case 12:
                return ReferenceTypeImpl.v(this.name, (String)o);
            case 13:
                return MethodDeclarationCommonLogic.c(this.name, (ResolvedTypeParameterDeclaration)o);
            case 14:
                return ClassLoaderTypeSolver.b(this.name, (ResolvedReferenceTypeDeclaration)o);
            case 15:
                return CompilationUnit.t0(this.name, (ClassOrInterfaceDeclaration)o);
            case 16:
                return CompilationUnit.s0((TypeDeclaration)o, this.name);
            case 17:
                return CompilationUnit.j0((TypeDeclaration)o, this.name);
            case 18:
                return CompilationUnit.p0((TypeDeclaration)o, this.name);
            case 19:
                return CompilationUnit.g0((TypeDeclaration)o, this.name);
            case 20:
                return CompilationUnit.n0((TypeDeclaration)o, this.name);
            case 21:
                return CompilationUnit.q0((TypeDeclaration)o, this.name);
            case 22:
                return NodeWithAnnotations.F(this.name, (AnnotationExpr)o);
            case 23:
                return NodeWithAnnotations.D(this.name, (AnnotationExpr)o);
            case 24:
                return NodeWithMembers.f(this.name, (VariableDeclarator)o);
            case 25:
                return NodeWithMembers.I(this.name, (FieldDeclaration)o);
            case 26:
                return NodeWithMembers.h(this.name, (MethodDeclaration)o);
            case 27:
                return NodeWithParameters.O(this.name, (Parameter)o);
            case 28:
                return NodeWithParameters.a(this.name, (Parameter)o);
            // Any kind outside 0 to 28, including a negative one, lands here and expects a
            // ReferenceType.
            default:
                return NodeWithThrownExceptions.J(this.name, (ReferenceType)o);

        }
    }
}
