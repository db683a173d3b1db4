/*
 * Adapts a JavaParser visitor and a fixed argument to the Consumer interface, with an integer kind
 * that decides which node type each incoming object is cast to. accept performs that cast and
 * calls the node's accept, which dispatches back to the visitor's visit overload for the node's
 * runtime class. Nothing is stored between calls, so one instance can be reused for many nodes of
 * the same type.
 */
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
 * Raw Consumer, so callers may pass any Object; type mistakes show up only as ClassCastException
 * inside accept.
 */
public final class ModifierVisitConsumer implements Consumer {

    // Selects which visitor callback receives the node.
    public final int kind;
    public final VoidVisitorAdapter<?> visitor;
    public final Object arg;

    /**
     * kind is not validated; an unknown value simply falls to the default Comment branch.
     */
    public ModifierVisitConsumer(VoidVisitorAdapter<?> visitor, Object arg, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.arg = arg;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object node) {
        // Many kinds cast to the same type and behave identically here, for example 3, 4, 5 and 16
        // all visit a ClassOrInterfaceType.
        switch (kind) {
            // Comment is the branch for kinds 0, 2, 11, 12, 14, 21, 22, 23, 24, 28 and the
            // default; the visit overload is picked by the comment's concrete subclass.
            case 0 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 1 -> ((Modifier) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 2 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 3 -> ((ClassOrInterfaceType) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 4 -> ((ClassOrInterfaceType) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 5 -> ((ClassOrInterfaceType) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 6 -> ((Modifier) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 7 -> ((TypeParameter) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            // A BodyDeclaration subclass keeps its own overload, so a MethodDeclaration sent with
            // kind 8 or 18 reaches visit(MethodDeclaration, arg).
            case 8 -> ((BodyDeclaration<?>) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 9 -> ((Modifier) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 10 -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 11 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 12 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 13 -> ((Name) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 14 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 15 -> ((EnumConstantDeclaration) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 16 -> ((ClassOrInterfaceType) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 17 -> ((VariableDeclarator) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 18 -> ((BodyDeclaration<?>) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 19 -> ((Modifier) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 20 -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 21 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 22 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 23 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 24 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            // Kind 25 needs a CatchClause; any other node, such as the BlockStmt expected by kind
            // 26, throws ClassCastException before the visitor runs.
            case 25 -> ((CatchClause) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 26 -> ((BlockStmt) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 27 -> ((Expression) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 28 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            // Reached by kind 29 and above and by negative kinds, so kind 100 acts exactly like
            // kind 0.
            default -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
        }
    }
}
