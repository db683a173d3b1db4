/*
 * Function that applies one of many small operations, chosen by a fixed kind number, to JavaParser
 * AST nodes, resolved types, reflected methods, file names and package names. Each kind casts its
 * argument to the type it expects and returns one derived value, so a mismatched argument fails
 * with ClassCastException. Kinds 7, 8, 9, 12, 13, 17, 18, 22, 25 and 28 throw
 * IllegalStateException instead of returning. Any kind outside 0 to 28 behaves like kind 14.
 */
package app.javaparser.dispatch;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.CompactConstructorDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.stmt.LocalClassDeclarationStmt;
import com.github.javaparser.ast.stmt.LocalRecordDeclarationStmt;
import com.github.javaparser.ast.stmt.ReturnStmt;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.resolution.Navigator;
import com.github.javaparser.resolution.declarations.ResolvedMethodDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedTypeParameterDeclaration;
import com.github.javaparser.resolution.logic.FunctionalInterfaceLogic;
import com.github.javaparser.resolution.logic.InferenceContext;
import com.github.javaparser.resolution.model.SymbolReference;
import com.github.javaparser.resolution.types.ResolvedReferenceType;
import com.github.javaparser.resolution.types.ResolvedTypeVariable;
import com.github.javaparser.symbolsolver.resolution.typeinference.constraintformulas.ExpressionCompatibleWithType;
import com.github.javaparser.utils.CodeGenerationUtils;
import com.github.javaparser.utils.Utils;
import app.resolution.dispatch.ReflectParameterFunction;

import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.function.Function;

public final class JavaParserFunction implements Function {
    /**
     * Fixed at construction; selects the branch of apply on every call.
     */
    public final int kind;

    public JavaParserFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the ClassOrInterfaceDeclaration view. When that view is empty, as
                // for an EnumDeclaration, it throws the IllegalStateException built by
                // JavaParserArgSupplier kind 0, which names the declaration's class.
                return ((TypeDeclaration<?>) obj).toClassOrInterfaceDeclaration().orElseThrow((Supplier<IllegalStateException>) new JavaParserArgSupplier(0, obj));
            case 1:
                // Kind 1 formats a reflected method as name(params), joined with commas and no
                // spaces, after mapping each parameter through ReflectParameterFunction. For
                // example, a method foo whose parameters map to "int" and "String" gives
                // "foo(int,String)", and a method with no parameters gives "foo()".
                return String.format("%s(%s)", ((Method) obj).getName(), String.join(",", (Iterable) Arrays.stream(((Method) obj).getParameters()).map(new ReflectParameterFunction()).collect(Collectors.toList())));
            case 2:
                return ((ResolvedReferenceType) obj).asReferenceType();
            case 3:
                return ((ResolvedMethodDeclaration) obj).getQualifiedSignature();
            case 4:
                return new ResolvedTypeVariable((ResolvedTypeParameterDeclaration) obj);
            case 5:
                // Kind 5: for a return statement without an expression, Optional.get throws
                // NoSuchElementException.
                return ((ReturnStmt) obj).getExpression().get();
            case 6:
                return SymbolReference.solved((ResolvedReferenceTypeDeclaration) obj);
            case 7:
                throw new IllegalStateException("No function of kind " + this.kind);
            case 8:
                throw new IllegalStateException("No function of kind " + this.kind);
            case 9:
                throw new IllegalStateException("No function of kind " + this.kind);
            case 10:
                // Kind 10 maps storage to its file name, and kind 11 removes the extension from
                // such a name, for example "Foo.java" becomes "Foo".
                return ((CompilationUnit.Storage) obj).getFileName();
            case 11:
                return Utils.removeFileExtension((String) obj);
            case 12:
                throw new IllegalStateException("No function of kind " + this.kind);
            case 13:
                throw new IllegalStateException("No function of kind " + this.kind);
            case 14:
                return ((PackageDeclaration) obj).getNameAsString();
            case 15:
                // Kind 15 turns a dotted package name into a relative path, for example "a.b.c"
                // becomes a/b/c with the platform separator.
                return Paths.get(CodeGenerationUtils.packageToPath((String) obj));
            case 16:
                return new Modifier((Modifier.Keyword) obj);
            case 17:
                throw new IllegalStateException("No function of kind " + this.kind);
            case 18:
                throw new IllegalStateException("No function of kind " + this.kind);
            case 19:
                return ((Node) obj).toString();
            case 20:
                return ((Type) obj).asString();
            case 21:
                // Kinds 21 and 24 are type tests that return a Boolean rather than a transformed
                // value.
                return obj instanceof LocalClassDeclarationStmt;
            case 22:
                throw new IllegalStateException("No function of kind " + this.kind);
            case 23:
                // Kinds 23, 26 and 27 only cast, so they return the same object and fail at once
                // on a wrong type.
                return (CompactConstructorDeclaration) obj;
            case 24:
                return obj instanceof LocalRecordDeclarationStmt;
            case 25:
                throw new IllegalStateException("No function of kind " + this.kind);
            case 26:
                return (CallableDeclaration) obj;
            case 27:
                return (TypeDeclaration) obj;
            case 28:
                throw new IllegalStateException("No function of kind " + this.kind);
            default:
                // Same as kind 14; reached by any kind above 28 or below 0.
                return ((PackageDeclaration) obj).getNameAsString();
        }
    }


}
