package dispatch.visit;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.expr.SimpleName;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

/**
 * Adapts visitor callbacks to the raw Consumer interface. All three fields are fixed at
 * construction. The same kind number selects a different callback in each consumer class, so a
 * kind value means something only together with this class.
 */
public final class MiscVisitConsumer implements Consumer {

    // Selects which visitor callback receives the node.
    public final int kind;
    public final VoidVisitorAdapter<?> visitor;
    public final Object arg;

    /**
     * The kind is not range-checked here. Any int is accepted, and values outside 0 to 28 reach
     * the default branch when accept runs.
     */
    public MiscVisitConsumer(VoidVisitorAdapter<?> visitor, Object arg, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.arg = arg;
    }

    /**
     * Erasure means the casts to VoidVisitorAdapter<Object> and to parameterised NodeList types
     * are never checked at runtime. A visitor of any argument type passes them.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object node) {
        // The node must have the type cast for the chosen kind, or ClassCastException is thrown
        // before any callback runs. A null node passes every cast unchanged. Many kinds share a
        // node type, such as Comment or AnnotationExpr, so a wrong kind among those is not caught
        // and simply calls another callback.
        switch (kind) {
            case 0 -> VoidVisitorAdapter.t2((VoidVisitorAdapter<Object>) visitor, arg, (PackageDeclaration) node);
            case 1 -> VoidVisitorAdapter.m3((VoidVisitorAdapter<Object>) visitor, arg, (TypeDeclaration<?>) node);
            case 2 -> VoidVisitorAdapter.b3((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 3 -> VoidVisitorAdapter.A((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
            case 4 -> VoidVisitorAdapter.Q((VoidVisitorAdapter<Object>) visitor, arg, (ClassOrInterfaceType) node);
            case 5 -> VoidVisitorAdapter.y0((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
            case 6 -> VoidVisitorAdapter.v((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 7 -> VoidVisitorAdapter.S1((VoidVisitorAdapter<Object>) visitor, arg, (Modifier) node);
            case 8 -> VoidVisitorAdapter.t0((VoidVisitorAdapter<Object>) visitor, arg, (VariableDeclarator) node);
            case 9 -> VoidVisitorAdapter.w1((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
            case 10 -> VoidVisitorAdapter.g((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 11 -> VoidVisitorAdapter.k1((VoidVisitorAdapter<Object>) visitor, arg, (Expression) node);
            case 12 -> VoidVisitorAdapter.a2((VoidVisitorAdapter<Object>) visitor, arg, (Expression) node);
            // Only the NodeList itself is checked. Its element type is erased, so a list holding
            // other nodes also passes.
            case 13 -> VoidVisitorAdapter.L1((VoidVisitorAdapter<Object>) visitor, arg, (NodeList<VariableDeclarator>) node);
            case 14 -> VoidVisitorAdapter.b((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 15 -> VoidVisitorAdapter.D2((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 16 -> VoidVisitorAdapter.F0((VoidVisitorAdapter<Object>) visitor, arg, (NodeList<?>) node);
            case 17 -> VoidVisitorAdapter.C2((VoidVisitorAdapter<Object>) visitor, arg, (Expression) node);
            case 18 -> VoidVisitorAdapter.w3((VoidVisitorAdapter<Object>) visitor, arg, (Expression) node);
            case 19 -> VoidVisitorAdapter.t((VoidVisitorAdapter<Object>) visitor, arg, (NodeList<?>) node);
            case 20 -> VoidVisitorAdapter.u2((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 21 -> VoidVisitorAdapter.j3((VoidVisitorAdapter<Object>) visitor, arg, (SimpleName) node);
            case 22 -> VoidVisitorAdapter.z2((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 23 -> VoidVisitorAdapter.e3((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 24 -> VoidVisitorAdapter.L0((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
            case 25 -> VoidVisitorAdapter.E((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
            case 26 -> VoidVisitorAdapter.v0((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 27 -> VoidVisitorAdapter.z1((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
            case 28 -> VoidVisitorAdapter.B2((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            // Every kind other than 0 to 28, including negatives, lands here and requires a Name
            // node.
            default -> VoidVisitorAdapter.d1((VoidVisitorAdapter<Object>) visitor, arg, (Name) node);
        }
    }
}
