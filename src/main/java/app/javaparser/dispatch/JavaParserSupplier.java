package app.javaparser.dispatch;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.comments.CommentsCollection;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.type.VarType;
import com.github.javaparser.resolution.Navigator;
import com.github.javaparser.symbolsolver.JavaSymbolSolver;
import com.github.javaparser.symbolsolver.javaparsermodel.JavaParserFacade;
import com.github.javaparser.symbolsolver.javaparsermodel.TypeExtractor;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.AbstractJavaParserContext;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.AnonymousClassDeclarationContext;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.JavaParserTypeDeclarationAdapter;
import com.github.javaparser.symbolsolver.resolution.typesolvers.ClassLoaderTypeSolver;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class JavaParserSupplier implements Supplier {
    public final int kind;

    public JavaParserSupplier(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kinds 0, 9 and 11 return a new exception without throwing it, so the caller decides
        // whether to throw. These, like kinds 4 and 26, build a new object on every get rather
        // than reusing one.
        switch (this.kind) {
            case 0:
                return new IllegalArgumentException();
            case 1:
                return Navigator.d();
            case 2:
                return ClassLoaderTypeSolver.a();
            case 3:
                return Node.U();
            case 4:
                // Each get returns a separate empty list, so filling one never affects another
                // caller's list.
                return new NodeList();
            case 5:
                return VariableDeclarationExpr.h0();
            case 6:
                return VariableDeclarationExpr.i0();
            case 7:
                return VarType.g0();
            case 8:
                return VarType.f0();
            case 9:
                return new AssertionError();
            case 10:
                return JavaSymbolSolver.c();
            case 11:
                return new IllegalStateException();
            case 12:
                return JavaParserFacade.a();
            case 13:
                return TypeExtractor.b();
            case 14:
                return TypeExtractor.j();
            case 15:
                return AbstractJavaParserContext.k();
            case 16:
                return AbstractJavaParserContext.i();
            case 17:
                return AbstractJavaParserContext.g();
            case 18:
                return AbstractJavaParserContext.f();
            case 19:
                return AbstractJavaParserContext.h();
            case 20:
                return AnonymousClassDeclarationContext.t();
            case 21:
                return JavaParserTypeDeclarationAdapter.g();
            case 22:
                return JavaParserTypeDeclarationAdapter.f();
            case 23:
                return JavaParserTypeDeclarationAdapter.b();
            case 24:
                return JavaParserTypeDeclarationAdapter.h();
            case 25:
                return JavaParserTypeDeclarationAdapter.e();
            case 26:
                return new ArrayList();
            case 27:
                return CommentsCollection.e();
            case 28:
                return CommentsCollection.d();
            // Any kind outside 0 to 28, including a negative one, ends here.
            default:
                return CommentsCollection.h();

        }
    }
}
