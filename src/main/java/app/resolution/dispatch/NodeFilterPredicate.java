/*
 * A single Predicate class whose kind picks a comparison between the tested object and one
 * captured subject. The comparisons are identity with a node, absence from a collection or comment
 * collection, a signature or keyword match, option equality, or set membership.
 */
package app.resolution.dispatch;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.comments.CommentsCollection;
import com.github.javaparser.ast.nodeTypes.NodeWithModifiers;
import com.github.javaparser.printer.configuration.ConfigurationOption;
import com.github.javaparser.printer.configuration.DefaultPrinterConfiguration;
import com.github.javaparser.resolution.logic.InferenceVariableType;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.CompilationUnitContext;

import java.util.Collection;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Predicate bound to one captured subject; the kind selects the check against the tested object.
 */
public final class NodeFilterPredicate implements Predicate {

    public final int kind;
    public final Object subject;

    /**
     * The kind comes first here. The subject's expected class depends on the kind and is checked
     * only by the casts in test.
     */
    public NodeFilterPredicate(int kind, Object subject) {

        this.kind = kind;
        this.subject = subject;
    }
@Override
    public final boolean test(Object node) {
        switch(kind) {

            case 0 -> {

                throw new IllegalStateException("No predicate of kind " + kind);
            }

            case 1 -> {

                // Compares references, so a structurally equal copy of the subject node does not
                // match.
                return (Node) node == (Node) subject;
            }
            case 2 -> {

                // contains uses equality, and Node.equals compares structure, so a distinct node
                // equal to a member is treated as present.
                return !((Collection) subject).contains((Node) node);
            }
            case 3 -> {

                // Signature equality covers the name and parameter types, not the return type or
                // modifiers.
                return ((CallableDeclaration) node).getSignature().equals((CallableDeclaration.Signature) subject);
            }
            case 4 -> {

                return ((Modifier) node).getKeyword() == (Modifier.Keyword) subject;
            }
            case 5 -> {

                return ((ConfigurationOption) node).equals((ConfigurationOption) subject);
            }
            case 6 -> {

                throw new IllegalStateException("No predicate of kind " + kind);
            }
            case 7 -> {


                final Set ignoringActions = (Set) subject;
                return ignoringActions.contains(node);
            }
            default -> {

                // Reached for kind 8 and above and for negative kinds; returns true when the
                // comment is not in the collection.
                return !((CommentsCollection) subject).contains((Comment) node);
            }
        }
    }

}
