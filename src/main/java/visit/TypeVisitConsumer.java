/*
 * Wraps a JavaParser VoidVisitorAdapter as a Consumer whose accept casts each element to the type
 * picked by the selector. It then calls the element's accept with the stored visitor and argument,
 * which reaches the visit overload for the element's runtime class.
 */
package visit;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.MemberValuePair;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

public final class TypeVisitConsumer implements Consumer {
  // Picks which visitor callback handles each accepted element.
  public final int selector;
  /**
   * The visitor used for every element this consumer accepts.
   */
  public final VoidVisitorAdapter visitor;
  /**
   * The same value is passed as the argument of every accept call.
   */
  public final Object node;

  /**
   * Stores the values without checking the selector's range.
   */
  public TypeVisitConsumer(VoidVisitorAdapter visitor, Object node, int selector) {
    this.selector = selector;
    this.visitor = visitor;
    this.node = node;
  }

  @Override
  public final void accept(Object element) {
    // Cases with equal casts, such as 1, 4 and 6 for Comment, behave the same. A mismatched
    // element, for example a Name under selector 0, throws ClassCastException. A null element
    // passes the cast and then throws NullPointerException at the call.
    switch(selector) {
      case 0:
        ((Type)element).accept(this.visitor, this.node);
        return;
      case 1:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 2:
        ((ReferenceType)element).accept(this.visitor, this.node);
        return;
      case 3:
        ((AnnotationExpr)element).accept(this.visitor, this.node);
        return;
      case 4:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 5:
        ((MemberValuePair)element).accept(this.visitor, this.node);
        return;
      case 6:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 7:
        ((ReferenceType)element).accept(this.visitor, this.node);
        return;
      case 8:
        ((AnnotationExpr)element).accept(this.visitor, this.node);
        return;
      case 9:
        ((BodyDeclaration)element).accept(this.visitor, this.node);
        return;
      case 10:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 11:
        ((Expression)element).accept(this.visitor, this.node);
        return;
      case 12:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 13:
        ((Name)element).accept(this.visitor, this.node);
        return;
      case 14:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 15:
        ((ReferenceType)element).accept(this.visitor, this.node);
        return;
      case 16:
        ((ReferenceType)element).accept(this.visitor, this.node);
        return;
      case 17:
        ((AnnotationExpr)element).accept(this.visitor, this.node);
        return;
      case 18:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 19:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      // Selectors outside 0 to 19 are handled as Modifier elements here, not as Comment elements
      // the way the other two consumers' default cases are.
      default:
        ((Modifier)element).accept(this.visitor, this.node);
    }
  }
}
