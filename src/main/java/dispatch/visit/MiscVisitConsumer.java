/*
 * Stores a JavaParser visitor, its argument and a kind code, and exposes them as a plain Consumer
 * so one node can be visited later. On accept, the kind picks a cast of the incoming object to a
 * node type. That node's accept then calls back the visitor's matching visit overload with the
 * stored argument. The fields are final, so an instance routes every node through the same branch.
 */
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

public final class MiscVisitConsumer implements Consumer {

    // Selects which visitor callback receives the node.
    public final int kind;
    /**
     * Cast to VoidVisitorAdapter<Object> at each call, since a wildcard-typed visitor cannot take
     * the Object-typed arg.
     */
    public final VoidVisitorAdapter<?> visitor;
    public final Object arg;

    /**
     * Any int is accepted: values above 28 or below 0 select the default branch.
     */
    public MiscVisitConsumer(VoidVisitorAdapter<?> visitor, Object arg, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.arg = arg;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object node) {
        // The cast runs first, so a node that does not match its kind throws ClassCastException
        // and nothing is visited; a null node passes the cast and fails on accept.
        switch (kind) {
            case 0 -> ((PackageDeclaration) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 1 -> ((TypeDeclaration<?>) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            // The call is virtual, so each comment subclass still reaches its own visit overload;
            // kinds 2, 6, 10, 14, 15, 20, 22, 23, 26 and 28 run this same code.
            case 2 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 3 -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 4 -> ((ClassOrInterfaceType) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 5 -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 6 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 7 -> ((Modifier) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 8 -> ((VariableDeclarator) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 9 -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 10 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 11 -> ((Expression) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 12 -> ((Expression) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            // Checks only that the object is a NodeList, not its elements; the whole list goes to
            // the visitor's NodeList overload.
            case 13 -> ((NodeList<VariableDeclarator>) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 14 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 15 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 16 -> ((NodeList<?>) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 17 -> ((Expression) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 18 -> ((Expression) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 19 -> ((NodeList<?>) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 20 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 21 -> ((SimpleName) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 22 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 23 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 24 -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 25 -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 26 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 27 -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 28 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            // Taken for kind 29, -1 and any other value outside 0 to 28; only a Name node passes
            // the cast here.
            default -> ((Name) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
        }
    }
}
