/*
 * Turns a JavaParser visitor plus one argument into a Consumer whose accept visits a single node.
 * The kind chosen at construction fixes the node type accept casts to. The node's own accept then
 * invokes the visitor's visit overload for its runtime class, passing the stored argument. Two
 * kinds accept whole NodeLists rather than single nodes.
 */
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

public final class ParameterVisitConsumer implements Consumer {

    // Selects which visitor callback receives the node.
    public final int kind;
    /**
     * Cast to VoidVisitorAdapter<Object> on use so the Object-typed arg can be passed; the cast is
     * not checked against the visitor's real type parameter.
     */
    public final VoidVisitorAdapter<?> visitor;
    public final Object arg;

    /**
     * No range check: kinds outside 0 to 28 fall to the AnnotationExpr default.
     */
    public ParameterVisitConsumer(VoidVisitorAdapter<?> visitor, Object arg, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.arg = arg;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object node) {
        // A node whose type does not match the kind throws ClassCastException at the cast, before
        // anything is visited; a null node throws NullPointerException on the accept call.
        switch (kind) {
            // The generic argument is erased, so this checks only for a NodeList; kind 27 makes
            // the same runtime call, handing the whole list to the visitor's NodeList overload.
            case 0 -> ((NodeList<AnnotationExpr>) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            // Kinds 1, 2, 3, 5, 9, 11, 14, 16, 18, 22 to 26 and 28 all take this Comment path.
            case 1 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 2 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 3 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 4 -> ((Parameter) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 5 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 6 -> ((BodyDeclaration<?>) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 7 -> ((Modifier) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 8 -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 9 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 10 -> ((SwitchEntry) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 11 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 12 -> ((Name) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            // Kinds 13 and 19 to 21 share the Expression cast; the concrete expression class picks
            // the overload.
            case 13 -> ((Expression) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 14 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 15 -> ((Name) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 16 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 17 -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 18 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 19 -> ((Expression) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 20 -> ((Expression) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 21 -> ((Expression) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 22 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 23 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 24 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 25 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 26 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 27 -> ((NodeList<?>) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 28 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            // Matches kinds 8 and 17, so kind 29 or -1 visits an annotation exactly as kind 8
            // would.
            default -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
        }
    }
}
