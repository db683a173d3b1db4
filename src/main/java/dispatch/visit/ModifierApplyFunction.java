package dispatch.visit;

import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.expr.SimpleName;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.visitor.ModifierVisitor;

import java.util.function.Function;

// Forwards the argument to one of the visitor's callbacks, selected by kind.
public final class ModifierApplyFunction
implements Function
{
  /**
   * Chosen once at construction and final, so every apply call on this instance takes the same
   * branch.
   */
  public final int kind;
  public final ModifierVisitor visitor;
  /**
   * Passed unchanged as the second argument to whichever callback the kind selects.
   */
  public final Object node;

  public ModifierApplyFunction(ModifierVisitor visitor, Object node, int kind)
  {
    this.kind = kind;
    this.visitor = visitor;
    this.node = node;
  }

  @Override
  public final Object apply(Object object)
  {
    // Each case casts the argument to the type its callback takes. A mismatched object throws
    // ClassCastException before the call, while null passes every cast.
    switch (this.kind) {
      case 0: {
        return ModifierVisitor.q0(this.visitor, this.node, (Comment) object);
      }
      case 1: {
        return ModifierVisitor.E0(this.visitor, this.node, (Comment) object);
      }
      case 2: {
        // Kinds 2, 5 and 22 expect an Expression, not a Comment.
        return ModifierVisitor.J0(this.visitor, this.node, (Expression) object);
      }
      case 3: {
        return ModifierVisitor.X0(this.visitor, this.node, (Comment) object);
      }
      case 4: {
        return ModifierVisitor.q1(this.visitor, this.node, (Comment) object);
      }
      case 5: {
        return ModifierVisitor.W(this.visitor, this.node, (Expression) object);
      }
      case 6: {
        return ModifierVisitor.z0(this.visitor, this.node, (Comment) object);
      }
      case 7: {
        // Kinds 7, 12 and 15 take a ClassOrInterfaceType, a SimpleName and a Name.
        return ModifierVisitor.v0(this.visitor, this.node, (ClassOrInterfaceType) object);
      }
      case 8: {
        return ModifierVisitor.s0(this.visitor, this.node, (Comment) object);
      }
      case 9: {
        return ModifierVisitor.d(this.visitor, this.node, (Comment) object);
      }
      case 10: {
        return ModifierVisitor.f0(this.visitor, this.node, (Comment) object);
      }
      case 11: {
        return ModifierVisitor.c1(this.visitor, this.node, (Comment) object);
      }
      case 12: {
        return ModifierVisitor.h0(this.visitor, this.node, (SimpleName) object);
      }
      case 13: {
        return ModifierVisitor.d1(this.visitor, this.node, (Comment) object);
      }
      case 14: {
        return ModifierVisitor.b1(this.visitor, this.node, (Comment) object);
      }
      case 15: {
        return ModifierVisitor.w1(this.visitor, this.node, (Name) object);
      }
      case 16: {
        return ModifierVisitor.V0(this.visitor, this.node, (Comment) object);
      }
      case 17: {
        return ModifierVisitor.D(this.visitor, this.node, (Comment) object);
      }
      case 18: {
        return ModifierVisitor.e(this.visitor, this.node, (Comment) object);
      }
      case 19: {
        return ModifierVisitor.r(this.visitor, this.node, (Comment) object);
      }
      case 20: {
        return ModifierVisitor.M(this.visitor, this.node, (Comment) object);
      }
      case 21: {
        return ModifierVisitor.d0(this.visitor, this.node, (Comment) object);
      }
      case 22: {
        return ModifierVisitor.a(this.visitor, this.node, (Expression) object);
      }
      case 23: {
        return ModifierVisitor.S(this.visitor, this.node, (Comment) object);
      }
      case 24: {
        return ModifierVisitor.t0(this.visitor, this.node, (Comment) object);
      }
      case 25: {
        return ModifierVisitor.N0(this.visitor, this.node, (Comment) object);
      }
      case 26: {
        return ModifierVisitor.l1(this.visitor, this.node, (Comment) object);
      }
      case 27: {
        return ModifierVisitor.y0(this.visitor, this.node, (Comment) object);
      }
      case 28: {
        return ModifierVisitor.F0(this.visitor, this.node, (Comment) object);
      }
    }

    // Any kind outside 0 to 28, including negatives, ends here rather than failing, and the
    // argument is cast to Comment.
    return ModifierVisitor.m(this.visitor, this.node, (Comment) object);
  }
}
