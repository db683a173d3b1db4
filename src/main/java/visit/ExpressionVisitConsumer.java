/*
 * Lets a JavaParser VoidVisitorAdapter be run wherever a Consumer is expected. One instance stores
 * a visitor, an argument and a selector, all final. For each element it receives, accept casts the
 * element to the type the selector picks and then calls the element's own accept with that visitor
 * and argument. That call then reaches the visit method for the element's runtime class.
 */
package visit;

import com.github.javaparser.ast.ArrayCreationLevel;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.ArrayInitializerExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

public final class ExpressionVisitConsumer implements Consumer {
  // Picks which visitor callback handles each accepted element.
  public final int selector;
  /**
   * The visitor that every accepted element is handed to; it is shared by all calls on this
   * instance.
   */
  public final VoidVisitorAdapter visitor;
  /**
   * Forwarded untouched as the second argument of every accept call made here.
   */
  public final Object node;

  /**
   * Keeps the three values without validation; an out-of-range selector only shows up in accept,
   * where it falls to the default case.
   */
  public ExpressionVisitConsumer(VoidVisitorAdapter visitor, Object node, int selector) {
    this.selector = selector;
    this.visitor = visitor;
    this.node = node;
  }

  @Override
  public final void accept(Object element) {
    // Several selectors cast to the same type and so behave identically; only the cast changes
    // between cases. The element must already be an instance of that type: for example, selector
    // 12 with a Comment element throws ClassCastException and no visit happens.
    switch(selector) {
      case 0:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 1:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 2:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 3:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 4:
        ((AnnotationExpr)element).accept(this.visitor, this.node);
        return;
      case 5:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 6:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 7:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 8:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 9:
        ((Statement)element).accept(this.visitor, this.node);
        return;
      case 10:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 11:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 12:
        ((Type)element).accept(this.visitor, this.node);
        return;
      case 13:
        ((ArrayInitializerExpr)element).accept(this.visitor, this.node);
        return;
      case 14:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 15:
        ((ArrayCreationLevel)element).accept(this.visitor, this.node);
        return;
      case 16:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 17:
        ((ClassOrInterfaceType)element).accept(this.visitor, this.node);
        return;
      // Under this selector the element is a whole NodeList, not a single node, and it is visited
      // through the list's own accept.
      case 18:
        ((NodeList)element).accept(this.visitor, this.node);
        return;
      case 19:
        ((AnnotationExpr)element).accept(this.visitor, this.node);
        return;
      case 20:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 21:
        ((Expression)element).accept(this.visitor, this.node);
        return;
      case 22:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 23:
        ((AnnotationExpr)element).accept(this.visitor, this.node);
        return;
      case 24:
        ((Expression)element).accept(this.visitor, this.node);
        return;
      case 25:
        ((ClassOrInterfaceType)element).accept(this.visitor, this.node);
        return;
      case 26:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 27:
        ((Statement)element).accept(this.visitor, this.node);
        return;
      case 28:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      // Any selector outside 0 to 28, such as 40, lands here, so the element is expected to be a
      // Comment.
      default:
        ((Comment)element).accept(this.visitor, this.node);
    }
  }
}
