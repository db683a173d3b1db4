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
   * Fixed at construction, so an instance always calls the same callback.
   */
  public final int kind;
  public final VoidVisitorAdapter adapter;
  /**
   * Passed unchanged as the second argument of the selected callback.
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
    // Most kinds cast to Comment. Kinds 8, 10, 11 and 25 take AnnotationExpr; 9, 15 and 19 take
    // Modifier; 13 Expression; 20 Parameter; 21 ReceiverParameter; 23 ReferenceType; 24
    // TypeParameter; and 28 ImportDeclaration.
    switch (this.kind) {
      case 0: {
        VoidVisitorAdapter.g2(this.adapter, this.node, (Comment) object);
        // Each branch returns so that the call after the switch runs only for unmatched kinds.
        return;
      }
      case 1: {
        VoidVisitorAdapter.W1(this.adapter, this.node, (Comment) object);
        return;
      }
      case 2: {
        VoidVisitorAdapter.N1(this.adapter, this.node, (Comment) object);
        return;
      }
      case 3: {
        VoidVisitorAdapter.y(this.adapter, this.node, (Comment) object);
        return;
      }
      case 4: {
        VoidVisitorAdapter.g0(this.adapter, this.node, (Comment) object);
        return;
      }
      case 5: {
        VoidVisitorAdapter.x2(this.adapter, this.node, (Comment) object);
        return;
      }
      case 6: {
        VoidVisitorAdapter.L(this.adapter, this.node, (Comment) object);
        return;
      }
      case 7: {
        VoidVisitorAdapter.H(this.adapter, this.node, (Comment) object);
        return;
      }
      case 8: {
        // Kinds 8, 10, 11 and 25 all cast to AnnotationExpr, so a wrong kind among them passes the
        // cast yet calls a different callback.
        VoidVisitorAdapter.T0(
            this.adapter,
            this.node,
            (AnnotationExpr) object);
        return;
      }
      case 9: {
        VoidVisitorAdapter.G0(
            this.adapter,
            this.node,
            (Modifier) object);
        // Kinds 9, 15 and 19 share the Modifier cast in the same way, and only the kind tells them
        // apart.
        return;
      }
      case 10: {
        VoidVisitorAdapter.u1(
            this.adapter,
            this.node,
            (AnnotationExpr) object);
        return;
      }
      case 11: {
        VoidVisitorAdapter.A1(
            this.adapter,
            this.node,
            (AnnotationExpr) object);
        return;
      }
      case 12: {
        VoidVisitorAdapter.R2(this.adapter, this.node, (Comment) object);
        return;
      }
      case 13: {
        VoidVisitorAdapter.T2(
            this.adapter,
            this.node,
            (Expression) object);
        return;
      }
      case 14: {
        VoidVisitorAdapter.D(this.adapter, this.node, (Comment) object);
        return;
      }
      case 15: {
        VoidVisitorAdapter.i3(this.adapter, this.node, (Modifier) object);
        return;
      }
      case 16: {
        VoidVisitorAdapter.X0(this.adapter, this.node, (Comment) object);
        return;
      }
      case 17: {
        VoidVisitorAdapter.G(this.adapter, this.node, (Comment) object);
        return;
      }
      case 18: {
        VoidVisitorAdapter.o0(this.adapter, this.node, (Comment) object);
        return;
      }
      case 19: {
        VoidVisitorAdapter.o2(this.adapter, this.node, (Modifier) object);
        return;
      }
      case 20: {
        VoidVisitorAdapter.T(this.adapter, this.node, (Parameter) object);
        return;
      }
      case 21: {
        VoidVisitorAdapter.Q0(
            this.adapter,
            this.node,
            (ReceiverParameter) object);
        return;
      }
      case 22: {
        VoidVisitorAdapter.q0(this.adapter, this.node, (Comment) object);
        return;
      }
      case 23: {
        VoidVisitorAdapter.q1(
            this.adapter,
            this.node,
            (ReferenceType) object);
        return;
      }
      case 24: {
        VoidVisitorAdapter.R(this.adapter, this.node, (TypeParameter) object);
        return;
      }
      case 25: {
        VoidVisitorAdapter.P0(
            this.adapter,
            this.node,
            (AnnotationExpr) object);
        return;
      }
      case 26: {
        VoidVisitorAdapter.f3(this.adapter, this.node, (Comment) object);
        return;
      }
      case 27: {
        VoidVisitorAdapter.R0(this.adapter, this.node, (Comment) object);
        return;
      }
      case 28: {
        VoidVisitorAdapter.f2(
            this.adapter,
            this.node,
            (ImportDeclaration) object);
        return;
      }
    }

    // Kinds outside 0 to 28 fall through to Y and cast to ModuleDeclaration, unlike the Modifier
    // dispatchers, whose fallback takes a Comment. Passing a Comment with an unmatched kind throws
    // ClassCastException.
    VoidVisitorAdapter.Y(
        this.adapter,
        this.node,
        (ModuleDeclaration) object);
  }
}
