/*
 * Bundles a JavaParser visitor, the argument for its visit calls, and an integer kind into a
 * Consumer. Each accept casts the given object to the node type the kind selects and calls the
 * node's accept. That call dispatches back to the visitor overload for the node's runtime class,
 * along with the stored argument. The kind is fixed at construction, so one instance always uses
 * one branch.
 */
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
 * Raw Consumer: the compiler accepts any object here, and a mismatch with kind shows up as a
 * ClassCastException inside accept.
 */
public final class TypeVisitConsumer implements Consumer {

    // Selects which visitor callback receives the node.
    public final int kind;
    public final VoidVisitorAdapter<?> visitor;
    public final Object arg;

    /**
     * kind is stored as given; values outside 0 to 28 reach the default Expression branch.
     */
    public TypeVisitConsumer(VoidVisitorAdapter<?> visitor, Object arg, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.arg = arg;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object node) {
        // Kinds 1, 2, 5, 7, 9, 11, 12, 14, 16, 17, 19, 26 and 27 cast to Comment; kinds 8, 13, 20
        // and 25 cast to AnnotationExpr.
        switch (kind) {
            case 0 -> ((SimpleName) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 1 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 2 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 3 -> ((BodyDeclaration<?>) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 4 -> ((PatternExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 5 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 6 -> ((Name) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 7 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 8 -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 9 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 10 -> ((ModuleDirective) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 11 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 12 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 13 -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 14 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 15 -> ((SwitchEntry) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 16 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 17 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            // Kinds 18 and 21 accept any Type subclass, so a PrimitiveType or a
            // ClassOrInterfaceType both pass and reach their own visit overloads.
            case 18 -> ((Type) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 19 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 20 -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 21 -> ((Type) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 22 -> ((Modifier) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            // Narrower than kinds 18 and 21: a ClassOrInterfaceType passes this cast, but a
            // PrimitiveType throws ClassCastException.
            case 23 -> ((ReferenceType) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 24 -> ((TypeParameter) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 25 -> ((AnnotationExpr) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 26 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 27 -> ((Comment) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            case 28 -> ((Expression) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
            // Kind 28 and every kind outside 0 to 28 share this Expression path; for example, kind
            // 40 with a NameExpr reaches visit(NameExpr, arg).
            default -> ((Expression) node).accept((VoidVisitorAdapter<Object>) visitor, arg);
        }
    }
}
