package dispatch.visit;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.EnumConstantDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.CatchClause;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

/**
 * Wraps one visitor, its argument and a kind so that a raw Consumer call is routed to a single
 * callback. The fields never change after construction. Kind numbers are local to this class and
 * mean something different in the sibling consumers.
 */
public final class ModifierVisitConsumer implements Consumer {

    // Selects which visitor callback receives the node.
    public final int kind;
    public final VoidVisitorAdapter<?> visitor;
    public final Object arg;

    /**
     * No check is made on kind. An unexpected value is not rejected here and instead falls through
     * to the default branch on each accept.
     */
    public ModifierVisitConsumer(VoidVisitorAdapter<?> visitor, Object arg, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.arg = arg;
    }

    /**
     * The visitor cast to VoidVisitorAdapter<Object> is unchecked because of erasure, so it cannot
     * fail whatever argument type the visitor was declared with.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object node) {
        // The cast for the chosen kind throws ClassCastException when the node has another type,
        // and no callback runs. A null node passes the cast. Most kinds take a Comment, and others
        // share Modifier, ClassOrInterfaceType or BodyDeclaration, so a mistaken kind within one
        // of those groups invokes the wrong callback without error.
        switch (kind) {
            case 0 -> VoidVisitorAdapter.m0((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 1 -> VoidVisitorAdapter.J0((VoidVisitorAdapter<Object>) visitor, arg, (Modifier) node);
            case 2 -> VoidVisitorAdapter.B1((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 3 -> VoidVisitorAdapter.J((VoidVisitorAdapter<Object>) visitor, arg, (ClassOrInterfaceType) node);
            case 4 -> VoidVisitorAdapter.t3((VoidVisitorAdapter<Object>) visitor, arg, (ClassOrInterfaceType) node);
            case 5 -> VoidVisitorAdapter.I1((VoidVisitorAdapter<Object>) visitor, arg, (ClassOrInterfaceType) node);
            case 6 -> VoidVisitorAdapter.P2((VoidVisitorAdapter<Object>) visitor, arg, (Modifier) node);
            case 7 -> VoidVisitorAdapter.t1((VoidVisitorAdapter<Object>) visitor, arg, (TypeParameter) node);
            case 8 -> VoidVisitorAdapter.Z2((VoidVisitorAdapter<Object>) visitor, arg, (BodyDeclaration<?>) node);
            case 9 -> VoidVisitorAdapter.O0((VoidVisitorAdapter<Object>) visitor, arg, (Modifier) node);
            case 10 -> VoidVisitorAdapter.P((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
            case 11 -> VoidVisitorAdapter.c0((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 12 -> VoidVisitorAdapter.j1((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 13 -> VoidVisitorAdapter.c2((VoidVisitorAdapter<Object>) visitor, arg, (Name) node);
            case 14 -> VoidVisitorAdapter.S((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 15 -> VoidVisitorAdapter.h3((VoidVisitorAdapter<Object>) visitor, arg, (EnumConstantDeclaration) node);
            case 16 -> VoidVisitorAdapter.d2((VoidVisitorAdapter<Object>) visitor, arg, (ClassOrInterfaceType) node);
            case 17 -> VoidVisitorAdapter.A2((VoidVisitorAdapter<Object>) visitor, arg, (VariableDeclarator) node);
            case 18 -> VoidVisitorAdapter.I((VoidVisitorAdapter<Object>) visitor, arg, (BodyDeclaration<?>) node);
            case 19 -> VoidVisitorAdapter.i((VoidVisitorAdapter<Object>) visitor, arg, (Modifier) node);
            case 20 -> VoidVisitorAdapter.l((VoidVisitorAdapter<Object>) visitor, arg, (AnnotationExpr) node);
            case 21 -> VoidVisitorAdapter.w((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 22 -> VoidVisitorAdapter.E1((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 23 -> VoidVisitorAdapter.I2((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 24 -> VoidVisitorAdapter.g1((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            case 25 -> VoidVisitorAdapter.p((VoidVisitorAdapter<Object>) visitor, arg, (CatchClause) node);
            case 26 -> VoidVisitorAdapter.R1((VoidVisitorAdapter<Object>) visitor, arg, (BlockStmt) node);
            case 27 -> VoidVisitorAdapter.B0((VoidVisitorAdapter<Object>) visitor, arg, (Expression) node);
            case 28 -> VoidVisitorAdapter.Y2((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
            // Any kind outside 0 to 28, including negatives, ends here and requires a Comment.
            default -> VoidVisitorAdapter.e1((VoidVisitorAdapter<Object>) visitor, arg, (Comment) node);
        }
    }
}
