package dispatch.visit;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.stmt.SwitchEntry;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

/**
 * Packs a visitor, its argument and a kind into a raw Consumer that routes every accepted node to
 * a single callback. The fields are set once. Kind numbers here do not match the callbacks chosen
 * by the same numbers in the other consumer classes.
 */
public final class ParameterVisitConsumer implements Consumer {

    // Selects which visitor callback receives the node.
    public final int kind;
    public final VoidVisitorAdapter<?> visitor;
    public final Object arg;

    /**
     * The constructor accepts any kind. Values outside 0 to 28 are not rejected and go to the
     * default branch on accept.
     */
    public ParameterVisitConsumer(VoidVisitorAdapter<?> visitor, Object arg, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.arg = arg;
    }

    /**
     * Erasure makes the visitor cast and the NodeList casts unchecked, so none of them can fail at
     * runtime on a type argument.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object node) {
        // A node that does not have the cast type for the kind throws ClassCastException before
        // the callback is called. A null node passes. Many kinds share Comment, Expression, Name
        // or AnnotationExpr, so choosing the wrong kind among those calls another callback with no
        // error.
        switch (kind) {
            // Only the NodeList is checked. Its elements are not, so a list of non-annotation
            // nodes passes too.
            case 0 -> VoidVisitorAdapter.Z((VoidVisitorAdapter<Object>) visitor, arg, (NodeList<AnnotationExpr>) node);
            case 1 -> VoidVisitorAdapter.a3((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 2 -> VoidVisitorAdapter.a((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 3 -> VoidVisitorAdapter.c1((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 4 -> VoidVisitorAdapter.c((VoidVisitorAdapter<Object>) visitor, arg, (Parameter) node);
            case 5 -> VoidVisitorAdapter.U((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 6 -> VoidVisitorAdapter.i0((VoidVisitorAdapter<Object>) visitor, arg, (BodyDeclaration<?>) node);
            case 7 -> VoidVisitorAdapter.w0((VoidVisitorAdapter<Object>) visitor, arg, (Modifier) node);
            case 8 -> VoidVisitorAdapter.q3((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
            case 9 -> VoidVisitorAdapter.N2((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 10 -> VoidVisitorAdapter.N((VoidVisitorAdapter<Object>) visitor, arg, (SwitchEntry) node);
            case 11 -> VoidVisitorAdapter.v3((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 12 -> VoidVisitorAdapter.z0((VoidVisitorAdapter<Object>) visitor, arg, (Name) node);
            case 13 -> VoidVisitorAdapter.A0((VoidVisitorAdapter<Object>) visitor, arg, (Expression) node);
            case 14 -> VoidVisitorAdapter.H2((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 15 -> VoidVisitorAdapter.f((VoidVisitorAdapter<Object>) visitor, arg, (Name) node);
            case 16 -> VoidVisitorAdapter.g3((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 17 -> VoidVisitorAdapter.V1((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
            case 18 -> VoidVisitorAdapter.s0((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 19 -> VoidVisitorAdapter.p1((VoidVisitorAdapter<Object>) visitor, arg, (Expression) node);
            case 20 -> VoidVisitorAdapter.d((VoidVisitorAdapter<Object>) visitor, arg, (Expression) node);
            case 21 -> VoidVisitorAdapter.Z0((VoidVisitorAdapter<Object>) visitor, arg, (Expression) node);
            case 22 -> VoidVisitorAdapter.k3((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 23 -> VoidVisitorAdapter.E0((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 24 -> VoidVisitorAdapter.h((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 25 -> VoidVisitorAdapter.h0((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 26 -> VoidVisitorAdapter.C1((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 27 -> VoidVisitorAdapter.p2((VoidVisitorAdapter<Object>) visitor, arg, (NodeList<?>) node);
            case 28 -> VoidVisitorAdapter.s1((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            // Every kind other than 0 to 28, including negatives, lands here and requires an
            // AnnotationExpr.
            default -> VoidVisitorAdapter.l0((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
        }
    }
}
