package app.javaparser.dispatch;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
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
import com.github.javaparser.utils.Utils;

import java.lang.reflect.Method;
import java.util.function.Function;

/**
 * The only state is kind. apply maps its argument through the call or accessor that kind selects.
 */
public final class JavaParserFunction implements Function {
    public final int kind;

    public JavaParserFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must match the cast for the chosen kind, or apply fails with
        // ClassCastException. Where an instance method is called directly, as in kinds 3, 10, 14,
        // 19 and 20, a null argument throws NullPointerException.
        switch (this.kind) {
            case 0:
                return Navigator.f((TypeDeclaration) obj);
            case 1:
                return FunctionalInterfaceLogic.a((Method) obj);
            case 2:
                return InferenceContext.e((ResolvedReferenceType) obj);
            case 3:
                return ((ResolvedMethodDeclaration) obj).getQualifiedSignature();
            case 4:
                // Kinds 4 and 16 always build a new wrapper around the argument instead of
                // returning an existing object.
                return new ResolvedTypeVariable((ResolvedTypeParameterDeclaration) obj);
            case 5:
                return ExpressionCompatibleWithType.a((ReturnStmt) obj);
            case 6:
                return SymbolReference.solved((ResolvedReferenceTypeDeclaration) obj);
            case 7:
                return CompilationUnit.r0((TypeDeclaration) obj);
            case 8:
                return CompilationUnit.m0((TypeDeclaration) obj);
            case 9:
                return CompilationUnit.o0((TypeDeclaration) obj);
            case 10:
                return ((CompilationUnit.Storage) obj).getFileName();
            case 11:
                // Strips the extension from a file name, so "Foo.java" gives "Foo".
                return Utils.removeFileExtension((String) obj);
            case 12:
                return CompilationUnit.h0((TypeDeclaration) obj);
            case 13:
                return CompilationUnit.l0((TypeDeclaration) obj);
            case 14:
                return ((PackageDeclaration) obj).getNameAsString();
            case 15:
                return CompilationUnit.Storage.b((String) obj);
            case 16:
                return new Modifier((Modifier.Keyword) obj);
            case 17:
                return Node.R((CompilationUnit) obj);
            case 18:
                return Node.b0((CompilationUnit) obj);
            case 19:
                return ((Node) obj).toString();
            case 20:
                return ((Type) obj).asString();
            case 21:
                return ClassOrInterfaceDeclaration.q0((Node) obj);
            case 22:
                return FieldDeclaration.f0((ClassOrInterfaceDeclaration) obj);
            case 23:
                return RecordDeclaration.r0((BodyDeclaration) obj);
            case 24:
                return RecordDeclaration.s0((Node) obj);
            case 25:
                return TypeDeclaration.f0((Node) obj);
            case 26:
                return TypeDeclaration.p0((BodyDeclaration) obj);
            case 27:
                return TypeDeclaration.g0((TypeDeclaration) obj);
            case 28:
                return TypeDeclaration.k0((Node) obj);
            // Any kind outside 0 to 28, including a negative one, ends here and expects a
            // PackageDeclaration.
            default:
                return TypeDeclaration.o0((PackageDeclaration) obj);
        }
    }


}
