/*
 * Predicate that checks whether an AST node, resolved declaration, type or plain string carries a
 * given name; the kind chooses how the argument is cast and how its name is read. Most kinds
 * compare against name with exact, case-sensitive equals. Kind 15 instead tests a suffix of the
 * fully qualified name. Kind 25 tests whether any variable of a field declaration matches, by
 * reusing this class with kind 24. Kinds 16 to 21, 27 and 28 throw IllegalStateException, and any
 * kind above 28 compares the toString of a ReferenceType.
 */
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
import com.github.javaparser.ast.expr.TypePatternExpr;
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

public final class JavaParserPredicate implements Predicate {
    public final String name;
    /**
     * Fixed per instance; several kinds share the same check, for example 0, 4 and 24 all match a
     * VariableDeclarator by name.
     */
    public final int kind;

    /**
     * Takes name before kind, the reverse order of JavaParserArgSupplier(kind, arg).
     */
    public JavaParserPredicate(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final boolean test(Object o) {
        switch (this.kind) {
            case 0:
                // Because name is the argument of equals, a null name makes this test return false
                // rather than throw.
                return ((VariableDeclarator)o).getNameAsString().equals(this.name);
            case 1:
                return ((TypePatternExpr)o).getNameAsString().equals(this.name);
            case 2:
                return ((ResolvedFieldDeclaration)o).getName().equals(this.name);
            case 3:
                return ((Parameter)o).getNameAsString().equals(this.name);
            case 4:
                return ((VariableDeclarator)o).getNameAsString().equals(this.name);
            case 5:
                return ((SimpleName)o).asString().equals(this.name);
            case 6:
                return ((NameExpr)o).getNameAsString().equals(this.name);
            case 7:
                // Kind 7 reads only the simple identifier, so a nested type Outer.Inner matches
                // "Inner", not "Outer.Inner".
                return ((TypeDeclaration)o).getName().getId().equals(this.name);
            case 8:
                return ((MethodCallExpr)o).getNameAsString().equals(this.name);
            case 9:
                // Kinds 9 and 10 need the fully qualified name, for example "java.util.List"
                // rather than "List".
                return ((ResolvedReferenceType)o).getQualifiedName().equals(this.name);
            case 10:
                return ((ResolvedReferenceType)o).getQualifiedName().equals(this.name);
            case 11:
                return ((ResolvedMethodDeclaration)o).getName().equals(this.name);
            case 12:
                // Kind 12 compares strings directly, and a null argument throws
                // NullPointerException.
                return ((String)o).equals(this.name);
            case 13:
                return ((ResolvedTypeParameterDeclaration)o).getName().equals(this.name);
            case 14:
                return ((ResolvedReferenceTypeDeclaration)o).getName().equals(this.name);
            case 15:
                // A plain suffix test: name "Bar" matches "a.b.Bar" and also "a.b.FooBar". get()
                // throws NoSuchElementException when getFullyQualifiedName is empty.
                return ((ClassOrInterfaceDeclaration)o).getFullyQualifiedName().get().endsWith(this.name);
            case 16:
                throw new IllegalStateException("No predicate of kind " + this.kind);
            case 17:
                throw new IllegalStateException("No predicate of kind " + this.kind);
            case 18:
                throw new IllegalStateException("No predicate of kind " + this.kind);
            case 19:
                throw new IllegalStateException("No predicate of kind " + this.kind);
            case 20:
                throw new IllegalStateException("No predicate of kind " + this.kind);
            case 21:
                throw new IllegalStateException("No predicate of kind " + this.kind);
            case 22:
                // Kinds 22 and 23 use only the last identifier of the annotation name, so @a.b.Foo
                // matches "Foo".
                return ((AnnotationExpr)o).getName().getIdentifier().equals(this.name);
            case 23:
                return ((AnnotationExpr)o).getName().getIdentifier().equals(this.name);
            case 24:
                return ((VariableDeclarator)o).getNameAsString().equals(this.name);
            case 25:
                // Each declarator is tested by a new kind-24 predicate with the same name, so the
                // field "int a, b;" matches name "b".
                return ((FieldDeclaration)o).getVariables().stream().anyMatch(new JavaParserPredicate(this.name, 24));
            case 26:
                return ((MethodDeclaration)o).getNameAsString().equals(this.name);
            case 27:
                throw new IllegalStateException("No predicate of kind " + this.kind);
            case 28:
                throw new IllegalStateException("No predicate of kind " + this.kind);
            default:
                // Reached for kinds above 28 and for negative kinds. toString prints the type as
                // written in source, so "List<String>" and "java.util.List<String>" do not match
                // each other.
                return ((ReferenceType)o).toString().equals(this.name);

        }
    }
}
