/*
 * Adapts a JavaParser VoidVisitorAdapter to the Consumer interface, so a visitor can be applied to
 * elements handed over one at a time, for example by a forEach or an Optional's ifPresent. The
 * constructor fixes a visitor, an argument and a selector. Then accept casts each element to the
 * node type the selector names and calls that element's accept with the stored visitor and
 * argument.
 */
package visit;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.function.Consumer;

public final class DeclarationVisitConsumer implements Consumer {
  // Picks which visitor callback handles each accepted element.
  public final int selector;
  /**
   * Receives every element's accept call, so one consumer instance runs the same visitor over all
   * elements it is given.
   */
  public final VoidVisitorAdapter visitor;
  /**
   * Passed unchanged as the extra argument of each accept call, so every visit made through this
   * consumer sees the same value.
   */
  public final Object node;

  /**
   * Stores the values as given. A selector outside 0 to 28 is not rejected here; accept later
   * treats it like the default case.
   */
  public DeclarationVisitConsumer(VoidVisitorAdapter visitor, Object node, int selector) {
    this.selector = selector;
    this.visitor = visitor;
    this.node = node;
  }

  @Override
  public final void accept(Object element) {
    // Cases differ only in the static cast; the accept call still dispatches to the visit overload
    // for the element's runtime class. An element that is not an instance of the cast type, such
    // as a Comment under selector 3, throws ClassCastException before any visit. A null element
    // passes the cast and then fails with NullPointerException at the call.
    switch(selector) {
      case 0:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 1:
        ((NodeList)element).accept(this.visitor, this.node);
        return;
      case 2:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 3:
        ((Type)element).accept(this.visitor, this.node);
        return;
      case 4:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 5:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 6:
        ((Parameter)element).accept(this.visitor, this.node);
        return;
      case 7:
        ((BlockStmt)element).accept(this.visitor, this.node);
        return;
      case 8:
        ((Modifier)element).accept(this.visitor, this.node);
        return;
      case 9:
        ((Parameter)element).accept(this.visitor, this.node);
        return;
      case 10:
        ((ReceiverParameter)element).accept(this.visitor, this.node);
        return;
      case 11:
        ((ReferenceType)element).accept(this.visitor, this.node);
        return;
      case 12:
        ((TypeParameter)element).accept(this.visitor, this.node);
        return;
      case 13:
        ((AnnotationExpr)element).accept(this.visitor, this.node);
        return;
      case 14:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 15:
        ((Expression)element).accept(this.visitor, this.node);
        return;
      case 16:
        ((BodyDeclaration)element).accept(this.visitor, this.node);
        return;
      case 17:
        ((ReceiverParameter)element).accept(this.visitor, this.node);
        return;
      case 18:
        ((AnnotationExpr)element).accept(this.visitor, this.node);
        return;
      case 19:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 20:
        ((Expression)element).accept(this.visitor, this.node);
        return;
      case 21:
        ((Modifier)element).accept(this.visitor, this.node);
        return;
      case 22:
        ((AnnotationExpr)element).accept(this.visitor, this.node);
        return;
      case 23:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 24:
        ((Expression)element).accept(this.visitor, this.node);
        return;
      case 25:
        ((Statement)element).accept(this.visitor, this.node);
        return;
      case 26:
        ((Comment)element).accept(this.visitor, this.node);
        return;
      case 27:
        ((Type)element).accept(this.visitor, this.node);
        return;
      case 28:
        ((TypeParameter)element).accept(this.visitor, this.node);
        return;
      // Reached by any selector other than 0 to 28, such as 29 or -1, so such elements must be
      // Comment instances.
      default:
        ((Comment)element).accept(this.visitor, this.node);
    }
  }
}
