package dispatch.visit;

import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.ReceiverParameter;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.Name;
import com.github.javaparser.ast.modules.ModuleDeclaration;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.visitor.ModifierVisitor;

import java.util.function.Function;

// Forwards the argument to one of the visitor's callbacks, selected by kind.
public final class ModifierDeclarationFunction
implements Function
{
  /**
   * Fixed at construction, so one instance always dispatches to the same callback.
   */
  public final int kind;
  public final ModifierVisitor visitor;
  /**
   * Handed unchanged as the second argument to the selected callback, alongside visitor.
   */
  public final Object node;

  public ModifierDeclarationFunction(ModifierVisitor visitor, Object node, int kind)
  {
    this.kind = kind;
    this.visitor = visitor;
    this.node = node;
  }

  @Override
  public final Object apply(Object object)
  {
    // Most kinds cast the argument to Comment. Kinds 1, 2, 6, 7, 11, 17, 20 and 25 expect
    // ModuleDeclaration, PackageDeclaration, ReferenceType, ReferenceType, ReceiverParameter,
    // Name, Expression and Expression instead. A wrong type throws ClassCastException, while null
    // passes any cast.
    switch (this.kind) {
      case 0: {
        return ModifierVisitor.T(this.visitor, this.node, (Comment) object);
      }
      case 1: {
        return ModifierVisitor.a1(
                   this.visitor,
                   this.node,
                   (ModuleDeclaration) object);
      }
      case 2: {
        return ModifierVisitor.w0(
                   this.visitor,
                   this.node,
                   (PackageDeclaration) object);
      }
      case 3: {
        return ModifierVisitor.A0(this.visitor, this.node, (Comment) object);
      }
      case 4: {
        return ModifierVisitor.s1(this.visitor, this.node, (Comment) object);
      }
      case 5: {
        return ModifierVisitor.R0(this.visitor, this.node, (Comment) object);
      }
      case 6: {
        // Kinds 6 and 7 both accept a ReferenceType but reach different callbacks, so swapping
        // them changes behaviour with no type error.
        return ModifierVisitor.g(
                   this.visitor,
                   this.node,
                   (ReferenceType) object);
      }
      case 7: {
        return ModifierVisitor.i(
                   this.visitor,
                   this.node,
                   (ReferenceType) object);
      }
      case 8: {
        return ModifierVisitor.P(this.visitor, this.node, (Comment) object);
      }
      case 9: {
        return ModifierVisitor.p(this.visitor, this.node, (Comment) object);
      }
      case 10: {
        return ModifierVisitor.y(this.visitor, this.node, (Comment) object);
      }
      case 11: {
        return ModifierVisitor.B0(
                   this.visitor,
                   this.node,
                   (ReceiverParameter) object);
      }
      case 12: {
        return ModifierVisitor.j1(this.visitor, this.node, (Comment) object);
      }
      case 13: {
        return ModifierVisitor.K0(this.visitor, this.node, (Comment) object);
      }
      case 14: {
        return ModifierVisitor.f1(this.visitor, this.node, (Comment) object);
      }
      case 15: {
        return ModifierVisitor.t1(this.visitor, this.node, (Comment) object);
      }
      case 16: {
        return ModifierVisitor.Q0(this.visitor, this.node, (Comment) object);
      }
      case 17: {
        return ModifierVisitor.O0(this.visitor, this.node, (Name) object);
      }
      case 18: {
        return ModifierVisitor.v(this.visitor, this.node, (Comment) object);
      }
      case 19: {
        return ModifierVisitor.Q(this.visitor, this.node, (Comment) object);
      }
      case 20: {
        return ModifierVisitor.e1(
                   this.visitor,
                   this.node,
                   (Expression) object);
      }
      case 21: {
        return ModifierVisitor.W0(this.visitor, this.node, (Comment) object);
      }
      case 22: {
        return ModifierVisitor.H0(this.visitor, this.node, (Comment) object);
      }
      case 23: {
        return ModifierVisitor.X(this.visitor, this.node, (Comment) object);
      }
      case 24: {
        return ModifierVisitor.w(this.visitor, this.node, (Comment) object);
      }
      case 25: {
        return ModifierVisitor.O(this.visitor, this.node, (Expression) object);
      }
      case 26: {
        return ModifierVisitor.Y(this.visitor, this.node, (Comment) object);
      }
      case 27: {
        return ModifierVisitor.l(this.visitor, this.node, (Comment) object);
      }
      case 28: {
        return ModifierVisitor.n1(this.visitor, this.node, (Comment) object);
      }
    }

    // Kinds outside 0 to 28 reach this fallback and treat the argument as a Comment.
    return ModifierVisitor.b(this.visitor, this.node, (Comment) object);
  }
}
