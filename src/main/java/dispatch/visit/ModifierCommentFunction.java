/*
 * Wraps a ModifierVisitor as a Function over comments. apply casts its argument to Comment, calls
 * accept with the stored visitor and node, and returns what the visitor gives back.
 */
package dispatch.visit;

import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.visitor.ModifierVisitor;

import java.util.function.Function;

// Forwards the comment to one of the visitor's callbacks, selected by kind.
public final class ModifierCommentFunction
implements Function
{
  public final int kind;
  public final ModifierVisitor visitor;
  public final Object node;

  public ModifierCommentFunction(ModifierVisitor visitor, Object node, int kind)
  {
    this.kind = kind;
    this.visitor = visitor;
    this.node = node;
  }

  @Override
  public final Object apply(Object object)
  {
    // Cases 0 to 5 and the fallback all make the same call, so the result does not depend on kind.
    // Any argument that is not a Comment fails the cast, and a null argument fails with a
    // NullPointerException.
    switch (this.kind) {
      case 0: {
        return ((Comment) object).accept(this.visitor, this.node);
      }
      case 1: {
        return ((Comment) object).accept(this.visitor, this.node);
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
        return ((Comment) object).accept(this.visitor, this.node);
      }
    }

    return ((Comment) object).accept(this.visitor, this.node);
  }
}
