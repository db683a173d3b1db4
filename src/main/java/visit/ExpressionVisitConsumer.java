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

/**
 * Raw Consumer, so accept receives Object and each branch casts it to the type its callback takes.
 * Callers must feed a selector only elements of that type.
 */
public final class ExpressionVisitConsumer implements Consumer {
  // Picks which visitor callback handles each accepted element.
  public final int selector;
  public final VoidVisitorAdapter visitor;
  public final Object node;

  /**
   * All fields are final, so an instance stays bound to one visitor, node and selector. Routing
   * elements to another callback needs a new instance.
   */
  public ExpressionVisitConsumer(VoidVisitorAdapter visitor, Object node, int selector) {
    this.selector = selector;
    this.visitor = visitor;
    this.node = node;
  }

  @Override
  public final void accept(Object element) {
    // A mismatched element fails with ClassCastException at the cast, before any callback runs. A
    // null element passes every cast and reaches the callback as null. Each case returns, so
    // exactly one callback runs per element.
    switch(selector) {
      case 0:
        VoidVisitorAdapter.C0(this.visitor, this.node, (Comment)element);
        return;
      case 1:
        VoidVisitorAdapter.u0(this.visitor, this.node, (Comment)element);
        return;
      case 2:
        VoidVisitorAdapter.w2(this.visitor, this.node, (Comment)element);
        return;
      case 3:
        VoidVisitorAdapter.r0(this.visitor, this.node, (Comment)element);
        return;
      case 4:
        VoidVisitorAdapter.v1(this.visitor, this.node, (AnnotationExpr)element);
        return;
      case 5:
        VoidVisitorAdapter.J2(this.visitor, this.node, (Comment)element);
        return;
      case 6:
        VoidVisitorAdapter.G2(this.visitor, this.node, (Comment)element);
        return;
      case 7:
        VoidVisitorAdapter.D0(this.visitor, this.node, (Comment)element);
        return;
      case 8:
        VoidVisitorAdapter.q(this.visitor, this.node, (Comment)element);
        return;
      case 9:
        VoidVisitorAdapter.r2(this.visitor, this.node, (Statement)element);
        return;
      case 10:
        VoidVisitorAdapter.D1(this.visitor, this.node, (Comment)element);
        return;
      case 11:
        VoidVisitorAdapter.K(this.visitor, this.node, (Comment)element);
        return;
      case 12:
        VoidVisitorAdapter.O(this.visitor, this.node, (Type)element);
        return;
      case 13:
        VoidVisitorAdapter.f1(this.visitor, this.node, (ArrayInitializerExpr)element);
        return;
      case 14:
        VoidVisitorAdapter.i2(this.visitor, this.node, (Comment)element);
        return;
      case 15:
        VoidVisitorAdapter.N0(this.visitor, this.node, (ArrayCreationLevel)element);
        return;
      case 16:
        VoidVisitorAdapter.n2(this.visitor, this.node, (Comment)element);
        return;
      case 17:
        VoidVisitorAdapter.s3(this.visitor, this.node, (ClassOrInterfaceType)element);
        return;
      case 18:
        // Unlike the other branches, this selector receives a whole NodeList rather than a single
        // node.
        VoidVisitorAdapter.l3(this.visitor, this.node, (NodeList)element);
        return;
      case 19:
        VoidVisitorAdapter.m(this.visitor, this.node, (AnnotationExpr)element);
        return;
      case 20:
        VoidVisitorAdapter.P1(this.visitor, this.node, (Comment)element);
        return;
      case 21:
        VoidVisitorAdapter.e0(this.visitor, this.node, (Expression)element);
        return;
      case 22:
        VoidVisitorAdapter.a0(this.visitor, this.node, (Comment)element);
        return;
      case 23:
        VoidVisitorAdapter.u3(this.visitor, this.node, (AnnotationExpr)element);
        return;
      case 24:
        VoidVisitorAdapter.n0(this.visitor, this.node, (Expression)element);
        return;
      case 25:
        VoidVisitorAdapter.W(this.visitor, this.node, (ClassOrInterfaceType)element);
        return;
      case 26:
        VoidVisitorAdapter.S2(this.visitor, this.node, (Comment)element);
        return;
      case 27:
        VoidVisitorAdapter.o(this.visitor, this.node, (Statement)element);
        return;
      case 28:
        VoidVisitorAdapter.k0(this.visitor, this.node, (Comment)element);
        return;
      // Every selector not listed, including negatives and values above 28, lands here and is cast
      // to Comment.
      default:
        VoidVisitorAdapter.K0(this.visitor, this.node, (Comment)element);
    }
  }
}
