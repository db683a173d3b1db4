package dispatch.visit;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.expr.PatternExpr;
import com.github.javaparser.ast.expr.SimpleName;
import com.github.javaparser.ast.modules.ModuleDirective;
import com.github.javaparser.ast.stmt.SwitchEntry;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

/**
 * Binds a visitor, an argument and a kind into a raw Consumer whose accept forwards each node to
 * one callback. The fields are final. The mapping from kind to callback belongs to this class
 * alone, and the sibling consumers use the same numbers for other callbacks.
 */
public final class TypeVisitConsumer implements Consumer {

    // Selects which visitor callback receives the node.
    public final int kind;
    public final VoidVisitorAdapter<?> visitor;
    public final Object arg;

    /**
     * The kind is stored without validation. Values above 28 or below 0 all reach the default
     * branch.
     */
    public TypeVisitConsumer(VoidVisitorAdapter<?> visitor, Object arg, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.arg = arg;
    }

    /**
     * The cast of visitor to VoidVisitorAdapter<Object> is unchecked because of erasure and never
     * fails at runtime, whatever the visitor's declared argument type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object node) {
        // A node of the wrong type for the kind throws ClassCastException before the callback. A
        // null node passes any cast. Several kinds accept Comment, AnnotationExpr or Expression,
        // and a ReferenceType node also passes the Type casts of kinds 18 and 21, so a wrong kind
        // in those groups calls another callback silently.
        switch (kind) {
            case 0 -> VoidVisitorAdapter.q2((VoidVisitorAdapter<Object>) visitor, arg, (SimpleName) node);
            case 1 -> VoidVisitorAdapter.V0((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 2 -> VoidVisitorAdapter.j0((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 3 -> VoidVisitorAdapter.B((VoidVisitorAdapter<Object>) visitor, arg, (BodyDeclaration<?>) node);
            case 4 -> VoidVisitorAdapter.E2((VoidVisitorAdapter<Object>) visitor, arg, (PatternExpr) node);
            case 5 -> VoidVisitorAdapter.n1((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 6 -> VoidVisitorAdapter.e((VoidVisitorAdapter<Object>) visitor, arg, (Name) node);
            case 7 -> VoidVisitorAdapter.U1((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 8 -> VoidVisitorAdapter.r1((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
            case 9 -> VoidVisitorAdapter.y1((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 10 -> VoidVisitorAdapter.I0((VoidVisitorAdapter<Object>) visitor, arg, (ModuleDirective) node);
            case 11 -> VoidVisitorAdapter.F1((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 12 -> VoidVisitorAdapter.u((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 13 -> VoidVisitorAdapter.Z1((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
            case 14 -> VoidVisitorAdapter.r3((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 15 -> VoidVisitorAdapter.S0((VoidVisitorAdapter<Object>) visitor, arg, (SwitchEntry) node);
            case 16 -> VoidVisitorAdapter.n((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 17 -> VoidVisitorAdapter.f0((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 18 -> VoidVisitorAdapter.h1((VoidVisitorAdapter<Object>) visitor, arg, (Type) node);
            case 19 -> VoidVisitorAdapter.X((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 20 -> VoidVisitorAdapter.W2((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
            case 21 -> VoidVisitorAdapter.H0((VoidVisitorAdapter<Object>) visitor, arg, (Type) node);
            case 22 -> VoidVisitorAdapter.m1((VoidVisitorAdapter<Object>) visitor, arg, (Modifier) node);
            case 23 -> VoidVisitorAdapter.M1((VoidVisitorAdapter<Object>) visitor, arg, (ReferenceType) node);
            case 24 -> VoidVisitorAdapter.j2((VoidVisitorAdapter<Object>) visitor, arg, (TypeParameter) node);
            case 25 -> VoidVisitorAdapter.H1((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
            case 26 -> VoidVisitorAdapter.M((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 27 -> VoidVisitorAdapter.V2((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 28 -> VoidVisitorAdapter.J1((VoidVisitorAdapter<Object>) visitor, arg, (Expression) node);
            // Reached for every kind outside 0 to 28, including negatives, and requires an
            // Expression node.
            default -> VoidVisitorAdapter.T1((VoidVisitorAdapter<Object>) visitor, arg, (Expression) node);
        }
    }
}
