package dispatch.visit;

import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.visitor.ModifierVisitor;

import java.util.function.Function;

// Forwards the argument to one of the visitor's callbacks, selected by kind.
public final class ModifierStatementFunction
implements Function
{
  /**
   * Fixed at construction, so one instance always takes the same branch.
   */
  public final int kind;
  public final ModifierVisitor visitor;
  /**
   * Forwarded unchanged as the second argument of the selected callback.
   */
  public final Object node;

  public ModifierStatementFunction(ModifierVisitor visitor, Object node, int kind)
  {
    this.kind = kind;
    this.visitor = visitor;
    this.node = node;
  }

  @Override
  public final Object apply(Object object)
  {
    // Most kinds cast to Comment. Kinds 1 and 15 take Expression, 5 Statement, 10 and 24
    // ReceiverParameter, 13 NodeList, 23 BlockStmt and 27 Name. A mismatched argument throws
    // ClassCastException, and null passes every cast.
    switch (this.kind) {
      case 0: {
        return ModifierVisitor.K(this.visitor, this.node, (Comment) object);
      }
      case 1: {
        return ModifierVisitor.x0(
                   this.visitor,
                   this.node,
                   (Expression) object);
      }
      case 2: {
        return ModifierVisitor.J(this.visitor, this.node, (Comment) object);
      }
      case 3: {
        return ModifierVisitor.k1(this.visitor, this.node, (Comment) object);
      }
      case 4: {
        return ModifierVisitor.x(this.visitor, this.node, (Comment) object);
      }
      case 5: {
        return ModifierVisitor.p0(
                   this.visitor,
                   this.node,
                   (Statement) object);
      }
      case 6: {
        return ModifierVisitor.f(this.visitor, this.node, (Comment) object);
      }
      case 7: {
        return ModifierVisitor.E(this.visitor, this.node, (Comment) object);
      }
      case 8: {
        return ModifierVisitor.B(this.visitor, this.node, (Comment) object);
      }
      case 9: {
        return ModifierVisitor.R(this.visitor, this.node, (Comment) object);
      }
      case 10: {
        // Kinds 10 and 24 share the ReceiverParameter argument type but go to different callbacks,
        // so a wrong kind is not caught by the cast.
        return ModifierVisitor.F(
                   this.visitor,
                   this.node,
                   (ReceiverParameter) object);
      }
      case 11: {
        return ModifierVisitor.r0(this.visitor, this.node, (Comment) object);
      }
      case 12: {
        return ModifierVisitor.I(this.visitor, this.node, (Comment) object);
      }
      case 13: {
        // NodeList is used raw here, so the cast checks only the list type and not its elements.
        return ModifierVisitor.c0(
                   this.visitor,
                   this.node,
                   (NodeList) object);
      }
      case 14: {
        return ModifierVisitor.g0(this.visitor, this.node, (Comment) object);
      }
      case 15: {
        return ModifierVisitor.m0(
                   this.visitor,
                   this.node,
                   (Expression) object);
      }
      case 16: {
        return ModifierVisitor.n0(this.visitor, this.node, (Comment) object);
      }
      case 17: {
        return ModifierVisitor.A(this.visitor, this.node, (Comment) object);
      }
      case 18: {
        return ModifierVisitor.G0(this.visitor, this.node, (Comment) object);
      }
      case 19: {
        return ModifierVisitor.r1(this.visitor, this.node, (Comment) object);
      }
      case 20: {
        return ModifierVisitor.Z(this.visitor, this.node, (Comment) object);
      }
      case 21: {
        return ModifierVisitor.t(this.visitor, this.node, (Comment) object);
      }
      case 22: {
        return ModifierVisitor.C0(this.visitor, this.node, (Comment) object);
      }
      case 23: {
        // BlockStmt is narrower than the Statement accepted by kind 5, so a non-block statement
        // fails this cast.
        return ModifierVisitor.c(
                   this.visitor,
                   this.node,
                   (BlockStmt) object);
      }
      case 24: {
        return ModifierVisitor.e0(
                   this.visitor,
                   this.node,
                   (ReceiverParameter) object);
      }
      case 25: {
        return ModifierVisitor.b0(this.visitor, this.node, (Comment) object);
      }
      case 26: {
        return ModifierVisitor.j0(this.visitor, this.node, (Comment) object);
      }
      case 27: {
        return ModifierVisitor.z(this.visitor, this.node, (Name) object);
      }
      case 28: {
        return ModifierVisitor.v1(this.visitor, this.node, (Comment) object);
      }
    }

    // Any kind other than 0 to 28, negatives included, lands here and casts to Comment.
    return ModifierVisitor.m1(this.visitor, this.node, (Comment) object);
  }
}
