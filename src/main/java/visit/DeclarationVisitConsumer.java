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

/**
 * Raw Consumer: accept gets Object, and the selector fixes which cast and callback apply. Pairing
 * a selector with elements of another type throws ClassCastException on the first element.
 */
public final class DeclarationVisitConsumer implements Consumer {
  // Picks which visitor callback handles each accepted element.
  public final int selector;
  public final VoidVisitorAdapter visitor;
  public final Object node;

  /**
   * The fields are final, so the visitor, node and selector chosen here stay fixed for every
   * element this instance accepts.
   */
  public DeclarationVisitConsumer(VoidVisitorAdapter visitor, Object node, int selector) {
    this.selector = selector;
    this.visitor = visitor;
    this.node = node;
  }

  @Override
  public final void accept(Object element) {
    // Exactly one callback runs per element because each case returns. The same node goes to every
    // call, whatever the element. Null elements survive the casts and reach the callback
    // unchanged.
    switch(selector) {
      case 0:
        VoidVisitorAdapter.p0(this.visitor, this.node, (Comment)element);
        return;
      case 1:
        // This selector expects a NodeList as the element, not one node from a list.
        VoidVisitorAdapter.Y0(this.visitor, this.node, (NodeList)element);
        return;
      case 2:
        VoidVisitorAdapter.Y1(this.visitor, this.node, (Comment)element);
        return;
      case 3:
        VoidVisitorAdapter.b0(this.visitor, this.node, (Type)element);
        return;
      case 4:
        VoidVisitorAdapter.e2(this.visitor, this.node, (Comment)element);
        return;
      case 5:
        VoidVisitorAdapter.l1(this.visitor, this.node, (Comment)element);
        return;
      case 6:
        VoidVisitorAdapter.z(this.visitor, this.node, (Parameter)element);
        return;
      case 7:
        VoidVisitorAdapter.M0(this.visitor, this.node, (BlockStmt)element);
        return;
      case 8:
        VoidVisitorAdapter.W0(this.visitor, this.node, (Modifier)element);
        return;
      case 9:
        VoidVisitorAdapter.M2(this.visitor, this.node, (Parameter)element);
        return;
      case 10:
        VoidVisitorAdapter.k(this.visitor, this.node, (ReceiverParameter)element);
        return;
      case 11:
        VoidVisitorAdapter.x(this.visitor, this.node, (ReferenceType)element);
        return;
      case 12:
        VoidVisitorAdapter.o3(this.visitor, this.node, (TypeParameter)element);
        return;
      case 13:
        VoidVisitorAdapter.L2(this.visitor, this.node, (AnnotationExpr)element);
        return;
      case 14:
        VoidVisitorAdapter.K2(this.visitor, this.node, (Comment)element);
        return;
      case 15:
        VoidVisitorAdapter.x0(this.visitor, this.node, (Expression)element);
        return;
      case 16:
        VoidVisitorAdapter.v2(this.visitor, this.node, (BodyDeclaration)element);
        return;
      case 17:
        VoidVisitorAdapter.X1(this.visitor, this.node, (ReceiverParameter)element);
        return;
      case 18:
        VoidVisitorAdapter.C(this.visitor, this.node, (AnnotationExpr)element);
        return;
      case 19:
        VoidVisitorAdapter.h2(this.visitor, this.node, (Comment)element);
        return;
      case 20:
        VoidVisitorAdapter.s(this.visitor, this.node, (Expression)element);
        return;
      case 21:
        VoidVisitorAdapter.d0(this.visitor, this.node, (Modifier)element);
        return;
      case 22:
        VoidVisitorAdapter.U0(this.visitor, this.node, (AnnotationExpr)element);
        return;
      case 23:
        VoidVisitorAdapter.y2(this.visitor, this.node, (Comment)element);
        return;
      case 24:
        VoidVisitorAdapter.x1(this.visitor, this.node, (Expression)element);
        return;
      case 25:
        VoidVisitorAdapter.G1(this.visitor, this.node, (Statement)element);
        return;
      case 26:
        VoidVisitorAdapter.r(this.visitor, this.node, (Comment)element);
        return;
      case 27:
        VoidVisitorAdapter.b2(this.visitor, this.node, (Type)element);
        return;
      case 28:
        VoidVisitorAdapter.F2(this.visitor, this.node, (TypeParameter)element);
        return;
      // Selectors outside 0 to 28, negatives included, fall here and need Comment elements. A typo
      // in a selector therefore shows up as a ClassCastException, not as a missing case.
      default:
        VoidVisitorAdapter.F(this.visitor, this.node, (Comment)element);
    }
  }
}
