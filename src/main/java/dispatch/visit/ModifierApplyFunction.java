/*
 * Wraps a javaparser ModifierVisitor as a java.util.function.Function that works on one AST
 * element at a time. apply casts its argument to the node type picked by kind, then calls that
 * element's accept with the stored visitor and node, and returns whatever the visitor returns. All
 * three fields are fixed at construction and are read by every call. So an instance always applies
 * the same visitor and extra argument, and always expects the same kind of element.
 */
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
   * Picks the cast used in apply. Values 0 to 28 are matched explicitly, and any other value,
   * negative ones included, ends at the Comment cast after the switch.
   */
  public final int kind;
  public final ModifierVisitor visitor;
  /**
   * Passed unchanged as the second argument of every accept call, so the visitor receives it
   * alongside each element.
   */
  public final Object node;

  /**
   * Nothing is checked here. If kind does not match the objects later passed to apply, that only
   * shows up as a ClassCastException inside apply.
   */
  public ModifierApplyFunction(ModifierVisitor visitor, Object node, int kind)
  {
    this.kind = kind;
    this.visitor = visitor;
    this.node = node;
  }

  @Override
  public final Object apply(Object object)
  {
    // The argument must be an instance of the type named in its case: kind 12 accepts a
    // SimpleName, but kind 7 rejects the same object at the ClassOrInterfaceType cast. A null
    // argument passes any cast and then fails on the accept call with a NullPointerException.
    switch (this.kind) {
      case 0: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 1: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 2: {
        // Kinds 2, 5 and 22 take any Expression subclass. accept reaches the visitor overload for
        // the runtime class, so the cast only needs a type that declares accept.
        return ((Expression) object).accept(this.visitor, this.node);
      }
      case 3: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 4: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 5: {
        return ((Expression) object).accept(this.visitor, this.node);
      }
      case 6: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 7: {
        // Only a ClassOrInterfaceType gets through here; other type nodes, such as primitive
        // types, fail the cast.
        return ((ClassOrInterfaceType) object).accept(this.visitor, this.node);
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
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 12: {
        return ((SimpleName) object).accept(this.visitor, this.node);
      }
      case 13: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 14: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 15: {
        // Name and SimpleName are separate javaparser classes, so kind 15 rejects a SimpleName and
        // kind 12 rejects a Name.
        return ((Name) object).accept(this.visitor, this.node);
      }
      case 16: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 17: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 18: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 19: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 20: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 21: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 22: {
        return ((Expression) object).accept(this.visitor, this.node);
      }
      case 23: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 24: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 25: {
        return ((Comment) object).accept(this.visitor, this.node);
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

    // Reached for any kind above 28 or below 0, and returns the visitor's result the same way the
    // matched cases do.
    return ((Comment) object).accept(this.visitor, this.node);
  }
}
