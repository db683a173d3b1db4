/*
 * Wraps a ModifierVisitor as a Function over declaration-level elements of the tree, such as
 * module and package declarations, receiver parameters, reference types and names. apply casts its
 * argument to the type that kind picks, then calls that element's accept with the stored visitor
 * and node, and returns the visitor's result. The fields are set once in the constructor and
 * shared by every call. So each instance expects one element type and always hands the visitor the
 * same extra argument.
 */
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
   * Selects the cast in apply. Values outside 0 to 28 are not matched by the switch and use the
   * Comment cast after it.
   */
  public final int kind;
  public final ModifierVisitor visitor;
  public final Object node;

  /**
   * Arguments are stored as given, without checks, so any mismatch with kind surfaces only when
   * apply runs.
   */
  public ModifierDeclarationFunction(ModifierVisitor visitor, Object node, int kind)
  {
    this.kind = kind;
    this.visitor = visitor;
    this.node = node;
  }

  @Override
  public final Object apply(Object object)
  {
    // Each case casts to a fixed type: kind 1 requires a ModuleDeclaration, kind 2 a
    // PackageDeclaration, and kinds 6 and 7 any ReferenceType. A PackageDeclaration passed with
    // kind 1 therefore throws a ClassCastException before the visitor runs.
    switch (this.kind) {
      case 0: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 1: {
        return ((ModuleDeclaration) object).accept(this.visitor, this.node);
      }
      case 2: {
        return ((PackageDeclaration) object).accept(this.visitor, this.node);
      }
      case 3: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 4: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 5: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 6: {
        return ((ReferenceType) object).accept(this.visitor, this.node);
      }
      case 7: {
        return ((ReferenceType) object).accept(this.visitor, this.node);
      }
      case 8: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 9: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 10: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 11: {
        // Only a ReceiverParameter passes this cast; a plain Parameter node is a different class
        // and is rejected.
        return ((ReceiverParameter) object).accept(this.visitor, this.node);
      }
      case 12: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 13: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 14: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 15: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 16: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 17: {
        // Name is a separate class from SimpleName in javaparser, so a SimpleName passed with kind
        // 17 fails the cast.
        return ((Name) object).accept(this.visitor, this.node);
      }
      case 18: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 19: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 20: {
        // Kinds 20 and 25 take any Expression subclass, and accept dispatches to the visitor
        // overload for the concrete class.
        return ((Expression) object).accept(this.visitor, this.node);
      }
      case 21: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 22: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 23: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 24: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 25: {
        return ((Expression) object).accept(this.visitor, this.node);
      }
      case 26: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 27: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 28: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
    }

    // Kinds above 28 or below 0 reach this line, and its result is returned just as in the matched
    // cases. A null argument fails here, as in every case, with a NullPointerException from the
    // accept call.
    return ((Comment) object).accept(this.visitor, this.node);
  }
}
