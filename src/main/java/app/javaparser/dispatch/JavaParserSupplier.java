/*
 * Supplier with no argument that, chosen by kind, returns a new exception for an Optional's
 * orElseThrow, an unsolved SymbolReference, or a fresh empty collection. Exceptions are returned,
 * not thrown, so the caller decides when to throw them. Each call creates a new object, so two
 * calls never share a collection. Kinds 7, 8, 12 to 14 and 21 to 25 throw IllegalStateException
 * from get itself.
 */
package app.javaparser.dispatch;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.comments.CommentsCollection;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.type.VarType;
import com.github.javaparser.resolution.Navigator;
import com.github.javaparser.resolution.model.SymbolReference;
import com.github.javaparser.symbolsolver.JavaSymbolSolver;
import com.github.javaparser.symbolsolver.javaparsermodel.JavaParserFacade;
import com.github.javaparser.symbolsolver.javaparsermodel.TypeExtractor;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.AbstractJavaParserContext;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.AnonymousClassDeclarationContext;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.JavaParserTypeDeclarationAdapter;
import com.github.javaparser.symbolsolver.resolution.typesolvers.ClassLoaderTypeSolver;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.function.Supplier;

public final class JavaParserSupplier implements Supplier {
    /**
     * Fixed at construction; chooses the object that get builds.
     */
    public final int kind;

    public JavaParserSupplier(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new IllegalArgumentException();
            case 1:
                return new IllegalStateException("Parent not found, the node does not appear to be inserted in a correct AST");
            case 2:
                // Kind 2 returns a value instead of an exception: an unsolved SymbolReference
                // whose isSolved() is false.
                return SymbolReference.unsolved();
            case 3:
                return new IllegalStateException("The node is not inserted in a CompilationUnit");
            case 4:
                // Kinds 4 to 6 each give a new, empty, raw NodeList.
                return new NodeList();
            case 5:
                return new NodeList();
            case 6:
                return new NodeList();
            case 7:
                throw new IllegalStateException("No supplier of kind " + this.kind);
            case 8:
                throw new IllegalStateException("No supplier of kind " + this.kind);
            case 9:
                // Kind 9 yields an AssertionError, which is an Error rather than an Exception, so
                // catch (Exception e) does not catch it once it is thrown.
                return new AssertionError();
            case 10:
                return new RuntimeException("This constructor cannot be found in its parent. This seems wrong");
            case 11:
                return new IllegalStateException();
            case 12:
                throw new IllegalStateException("No supplier of kind " + this.kind);
            case 13:
                throw new IllegalStateException("No supplier of kind " + this.kind);
            case 14:
                throw new IllegalStateException("No supplier of kind " + this.kind);
            case 15:
                // Kinds 15 to 19 build identical exceptions, so the message alone cannot tell them
                // apart.
                return new RuntimeException("TypeDeclaration unexpectedly empty.");
            case 16:
                return new RuntimeException("TypeDeclaration unexpectedly empty.");
            case 17:
                return new RuntimeException("TypeDeclaration unexpectedly empty.");
            case 18:
                return new RuntimeException("TypeDeclaration unexpectedly empty.");
            case 19:
                return new RuntimeException("TypeDeclaration unexpectedly empty.");
            case 20:
                return new RuntimeException("Parent context unexpectedly empty.");
            case 21:
                throw new IllegalStateException("No supplier of kind " + this.kind);
            case 22:
                throw new IllegalStateException("No supplier of kind " + this.kind);
            case 23:
                throw new IllegalStateException("No supplier of kind " + this.kind);
            case 24:
                throw new IllegalStateException("No supplier of kind " + this.kind);
            case 25:
                throw new IllegalStateException("No supplier of kind " + this.kind);
            case 26:
                return new ArrayList();
            case 27:
                // Kinds 27, 28 and any kind outside 0 to 28 give a TreeSet ordered by node begin
                // position. The TreeSet treats two nodes whose begin positions compare equal as
                // one element, so the second one is not added.
                return new TreeSet(Node.NODE_BY_BEGIN_POSITION);
            case 28:
                return new TreeSet(Node.NODE_BY_BEGIN_POSITION);
            default:
                return new TreeSet(Node.NODE_BY_BEGIN_POSITION);

        }
    }
}
