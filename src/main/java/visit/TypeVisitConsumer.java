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

/**
 * Raw Consumer dispatching on selector. Each branch casts the Object element to its callback's
 * parameter type, so a wrong pairing throws ClassCastException.
 */
public final class TypeVisitConsumer implements Consumer {
  // Picks which visitor callback handles each accepted element.
  public final int selector;
  public final VoidVisitorAdapter visitor;
  public final Object node;

  /**
   * Final fields tie this instance to one visitor, node and selector for its whole life.
   */
  public TypeVisitConsumer(VoidVisitorAdapter visitor, Object node, int selector) {
    this.selector = selector;
    this.visitor = visitor;
    this.node = node;
  }

  @Override
  public final void accept(Object element) {
    // One callback per element, since every case returns. A null element passes any cast and is
    // handed on as null.
    switch(selector) {
      case 0:
        VoidVisitorAdapter.k2(this.visitor, this.node, (Type)element);
        return;
      case 1:
        VoidVisitorAdapter.l2(this.visitor, this.node, (Comment)element);
        return;
      case 2:
        VoidVisitorAdapter.p3(this.visitor, this.node, (ReferenceType)element);
        return;
      case 3:
        VoidVisitorAdapter.n3(this.visitor, this.node, (AnnotationExpr)element);
        return;
      case 4:
        VoidVisitorAdapter.b1(this.visitor, this.node, (Comment)element);
        return;
      case 5:
        VoidVisitorAdapter.s2(this.visitor, this.node, (MemberValuePair)element);
        return;
      case 6:
        VoidVisitorAdapter.O2(this.visitor, this.node, (Comment)element);
        return;
      case 7:
        VoidVisitorAdapter.X2(this.visitor, this.node, (ReferenceType)element);
        return;
      case 8:
        VoidVisitorAdapter.K1(this.visitor, this.node, (AnnotationExpr)element);
        return;
      case 9:
        VoidVisitorAdapter.Q2(this.visitor, this.node, (BodyDeclaration)element);
        return;
      case 10:
        VoidVisitorAdapter.i1(this.visitor, this.node, (Comment)element);
        return;
      case 11:
        VoidVisitorAdapter.a1(this.visitor, this.node, (Expression)element);
        return;
      case 12:
        VoidVisitorAdapter.o1(this.visitor, this.node, (Comment)element);
        return;
      case 13:
        VoidVisitorAdapter.d3(this.visitor, this.node, (Name)element);
        return;
      case 14:
        VoidVisitorAdapter.O1(this.visitor, this.node, (Comment)element);
        return;
      case 15:
        VoidVisitorAdapter.U2(this.visitor, this.node, (ReferenceType)element);
        return;
      case 16:
        VoidVisitorAdapter.Q1(this.visitor, this.node, (ReferenceType)element);
        return;
      case 17:
        VoidVisitorAdapter.j(this.visitor, this.node, (AnnotationExpr)element);
        return;
      case 18:
        VoidVisitorAdapter.V(this.visitor, this.node, (Comment)element);
        return;
      case 19:
        VoidVisitorAdapter.m2(this.visitor, this.node, (Comment)element);
        return;
      // Any selector other than 0 to 19, including negatives, ends here and is cast to Modifier.
      // This differs from the other two dispatchers, whose fallback casts to Comment.
      default:
        VoidVisitorAdapter.c3(this.visitor, this.node, (Modifier)element);
    }
  }
}
