/*
 * Wraps a TreeVisitor as a Consumer of nodes. Each node received is handed to one of three
 * TreeVisitor entry points, chosen by kind when the instance is built.
 */
package dispatch.visit;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.visitor.TreeVisitor;

import java.util.function.Consumer;

// Hands each node to the tree visitor: post-order (0), pre-order (1) or process (otherwise).
public final class TreeVisitorConsumer
implements Consumer
{
  public final int kind;
  public final TreeVisitor visitor;

  public TreeVisitorConsumer(TreeVisitor visitor, int kind)
  {
    this.kind = kind;
    this.visitor = visitor;
  }

  @Override
  public final void accept(Object object)
  {
    // Kind 0 visits children before the node, and kind 1 visits the node before its children. Any
    // other value, negative included, calls process, the per-node hook that both traversals
    // invoke.
    switch (this.kind) {
      case 0: {
        this.visitor.visitPostOrder((Node) object);

        return;
      }
      case 1: {
        this.visitor.visitPreOrder((Node) object);

        return;
      }
    }

    this.visitor.process((Node) object);
  }
}
