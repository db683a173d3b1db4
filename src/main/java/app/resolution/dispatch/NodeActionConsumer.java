/*
 * Bundles three captured values and a kind into one Consumer so different per-element actions can
 * share a class. receiver, context and argument change meaning with the kind. For kind 5 they are
 * a reference type, a work queue and a result list that collects that type's direct ancestors. For
 * kind 9 they are a record component, a problem reporter and the record, used to check a component
 * accessor's return type. Each call to accept runs only the case matching kind.
 */
package app.resolution.dispatch;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.body.RecordDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.type.VarType;
import com.github.javaparser.ast.validator.ProblemReporter;
import com.github.javaparser.ast.validator.language_level_validations.chunks.RecordDeclarationValidator;
import com.github.javaparser.ast.validator.language_level_validations.chunks.VarValidator;
import com.github.javaparser.printer.DefaultPrettyPrinterVisitor;
import com.github.javaparser.printer.PrettyPrintVisitor;
import com.github.javaparser.resolution.Context;
import com.github.javaparser.resolution.declarations.ResolvedFieldDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.logic.InferenceVariableType;
import com.github.javaparser.resolution.types.ResolvedReferenceType;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.symbolsolver.javaparsermodel.contexts.IfStatementContext;
import com.github.javaparser.symbolsolver.javaparsermodel.declarations.JavaParserClassDeclaration;
import com.github.javaparser.symbolsolver.javaparsermodel.declarations.JavaParserInterfaceDeclaration;
import com.github.javaparser.symbolsolver.resolution.typeinference.constraintformulas.ExpressionCompatibleWithType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Consumer holding three captured values; the kind selects the action run on each accepted element.
 */
public final class NodeActionConsumer implements Consumer {

    /**
     * Kinds 0 to 9 each have a case. Any other value runs the default branch.
     */
    public final int kind;
    /**
     * Each case casts these to a different class, so a value of the wrong class for the chosen
     * kind fails with ClassCastException when accept runs, not at construction.
     */
    public final Object receiver;
    public final Object context;
    public final Object argument;

    /**
     * Here the kind comes last, after the three captured values.
     */
    public NodeActionConsumer(Object receiver, Object context, Object argument, int kind) {

        this.kind     = kind;
        this.receiver = receiver;
        this.context  = context;
        this.argument = argument;
    }

    @Override
    public final void accept(Object t) {

        switch (kind) {
            case 0 -> {

                final ResolvedType tv = (ResolvedType) t;
                throw new IllegalStateException("No action of kind " + kind);
            }
            case 1 -> {

                final Expression that = (Expression) t;
                throw new IllegalStateException("No action of kind " + kind);
            }
            case 2 -> {

                final ReceiverParameter parameter = (ReceiverParameter) t;
                throw new IllegalStateException("No action of kind " + kind);
            }
            case 3 -> {

                final ReceiverParameter parameter = (ReceiverParameter) t;
                throw new IllegalStateException("No action of kind " + kind);
            }
            case 4 -> {

                final ReceiverParameter parameter = (ReceiverParameter) t;
                throw new IllegalStateException("No action of kind " + kind);
            }
            case 5 -> {

                final ResolvedReferenceTypeDeclaration decl = (ResolvedReferenceTypeDeclaration) t;
                // Copying into a LinkedHashSet drops repeated ancestors while keeping their order.
                // The ancestors come from the captured receiver, so t only has to pass the cast
                // above.
                for (ResolvedReferenceType ancestor : new LinkedHashSet<>(((ResolvedReferenceType) receiver).getDirectAncestors())) {
                    ((LinkedList) context).add(ancestor);
                    // ArrayList.contains uses equals and scans the whole list, which keeps the
                    // result free of duplicates. Example: ancestors A and B with a list of [B]
                    // append A and B to the queue and leave the list as [B, A].
                    if (!((ArrayList) argument).contains(ancestor)) {
                        ((ArrayList) argument).add(ancestor);
                    }
                }
            }
            case 6 -> {

                final Statement s = (Statement) t;
                throw new IllegalStateException("No action of kind " + kind);
            }
            case 7 -> {

                final ResolvedFieldDeclaration typeAppliedField = (ResolvedFieldDeclaration) t;
                throw new IllegalStateException("No action of kind " + kind);
            }
            case 8 -> {

                final ResolvedFieldDeclaration typeAppliedField = (ResolvedFieldDeclaration) t;
                throw new IllegalStateException("No action of kind " + kind);
            }
            case 9 -> {

                final MethodDeclaration toUpdate = (MethodDeclaration) t;
                final Parameter parameter = (Parameter) receiver;
                // Type.equals compares the written AST types, so a component declared with a
                // simple class name and an accessor using the qualified name do not match.
                if (!toUpdate.getType().equals(parameter.getType())) {
                    ((ProblemReporter) context).report((RecordDeclaration) argument, String.format("Incorrect component accessor return type. Expected: '%s', found: '%s'.", parameter.getTypeAsString(), toUpdate.getTypeAsString()));
                }
            }
            default -> {

                final VariableDeclarator it = (VariableDeclarator) t;
                throw new IllegalStateException("No action of kind " + kind);
            }
        }
    }
}
