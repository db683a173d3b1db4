/*
 * Wraps a javaparser VoidVisitorAdapter as a Consumer, so it can be applied to one element at a
 * time: comments, annotations, modifiers, parameters, types, type parameters, import and module
 * declarations. accept casts its argument to the type kind picks and calls that element's accept
 * with the stored adapter and node. This runs the adapter's matching visit overload purely for its
 * effects, and nothing is returned. The fields are fixed at construction and shared by every call.
 */
package dispatch.visit;

import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.modules.ModuleDeclaration;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

// Forwards the argument to one of the adapter's callbacks, selected by kind.
public final class VoidVisitorConsumer
implements Consumer
{
  /**
   * Values 0 to 28 are matched by the switch. Any other value casts to ModuleDeclaration, unlike
   * the function classes in this package, whose fallback is Comment.
   */
  public final int kind;
  public final VoidVisitorAdapter adapter;
  /**
   * Passed as the second argument to each visit, so the adapter sees the same value for every
   * element this consumer receives.
   */
  public final Object node;

  public VoidVisitorConsumer(VoidVisitorAdapter adapter, Object node, int kind)
  {
    this.kind = kind;
    this.adapter = adapter;
    this.node = node;
  }

  @Override
  public final void accept(Object object)
  {
    // A mismatched argument throws a ClassCastException before the adapter runs. A null argument
    // passes the cast and fails at accept with a NullPointerException.
    switch (this.kind) {
      case 0: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      case 1: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      case 2: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      case 3: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      case 4: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      case 5: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      case 6: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      case 7: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      // Kinds 8, 10, 11 and 25 take any AnnotationExpr subclass, and accept then picks the adapter
      // overload for the concrete annotation form.
      case 8: {
        ((AnnotationExpr) object).accept(this.adapter, this.node);
        return;
      }
      // Kinds 9, 15 and 19 all cast to Modifier and therefore behave the same.
      case 9: {
        ((Modifier) object).accept(this.adapter, this.node);
        return;
      }
      case 10: {
        ((AnnotationExpr) object).accept(this.adapter, this.node);
        return;
      }
      case 11: {
        ((AnnotationExpr) object).accept(this.adapter, this.node);
        return;
      }
      case 12: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      case 13: {
        ((Expression) object).accept(this.adapter, this.node);
        return;
      }
      case 14: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      case 15: {
        ((Modifier) object).accept(this.adapter, this.node);
        return;
      }
      case 16: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      case 17: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      case 18: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      case 19: {
        ((Modifier) object).accept(this.adapter, this.node);
        return;
      }
      // Parameter and ReceiverParameter are separate javaparser classes, so kind 20 rejects a
      // receiver parameter and kind 21 rejects an ordinary one.
      case 20: {
        ((Parameter) object).accept(this.adapter, this.node);
        return;
      }
      case 21: {
        ((ReceiverParameter) object).accept(this.adapter, this.node);
        return;
      }
      case 22: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      // TypeParameter extends ReferenceType in javaparser, so kind 23 accepts a type parameter as
      // well. Kind 24 accepts only a TypeParameter.
      case 23: {
        ((ReferenceType) object).accept(this.adapter, this.node);
        return;
      }
      case 24: {
        ((TypeParameter) object).accept(this.adapter, this.node);
        return;
      }
      case 25: {
        ((AnnotationExpr) object).accept(this.adapter, this.node);
        return;
      }
      case 26: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      case 27: {
        ((Comment) object).accept(this.adapter, this.node);
        return;
      }
      // Only an ImportDeclaration passes. Its visit handles the import's name, so annotations and
      // comments elsewhere in the file are not reached from here.
      case 28: {
        ((ImportDeclaration) object).accept(this.adapter, this.node);
        return;
      }
    }

    ((ModuleDeclaration) object).accept(this.adapter, this.node);
  }
}
