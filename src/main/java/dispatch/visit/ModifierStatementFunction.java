/*
 * Wraps a ModifierVisitor as a Function over statement-related elements: statements, blocks,
 * expressions, receiver parameters, names, node lists and comments. apply casts its argument to
 * the type that kind picks, calls accept with the stored visitor and node, and returns the
 * visitor's result to the caller. The three fields are fixed at construction, so every call on one
 * instance uses the same cast, visitor and extra argument.
 */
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
   * Range 0 to 28 is matched explicitly, and every other value falls through to the Comment cast
   * at the end of apply.
   */
  public final int kind;
  public final ModifierVisitor visitor;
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
    // A wrong argument type fails at the cast with a ClassCastException, and a null argument
    // passes the cast but fails at accept with a NullPointerException. In neither case is the
    // visitor reached.
    switch (this.kind) {
      case 0: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 1: {
        return ((Expression) object).accept(this.visitor, this.node);
      }
      case 2: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 3: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 4: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 5: {
        // Kind 5 takes any Statement, while kind 23 takes only a BlockStmt. An ExpressionStmt, for
        // example, succeeds with kind 5 but fails with kind 23.
        return ((Statement) object).accept(this.visitor, this.node);
      }
      case 6: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 7: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 8: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 9: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 10: {
        return ((ReceiverParameter) object).accept(this.visitor, this.node);
      }
      case 11: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 12: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 13: {
        // Here the argument is a whole NodeList rather than a single node. accept on it reaches
        // the visitor's NodeList overload, and that overload's return value is passed back.
        return ((NodeList) object).accept(this.visitor, this.node);
      }
      case 14: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 15: {
        return ((Expression) object).accept(this.visitor, this.node);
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
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 23: {
        return ((BlockStmt) object).accept(this.visitor, this.node);
      }
      case 24: {
        // Kinds 10 and 24 both cast to ReceiverParameter, so they behave identically.
        return ((ReceiverParameter) object).accept(this.visitor, this.node);
      }
      case 25: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 26: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 27: {
        // Only a Name passes this cast; SimpleName is a different javaparser class and is
        // rejected.
        return ((Name) object).accept(this.visitor, this.node);
      }
      case 28: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
    }

    // Reached for kinds outside 0 to 28; the visitor's result is returned unchanged.
    return ((Comment) object).accept(this.visitor, this.node);
  }
}
