// Stand-in for Compose UI's LayoutNode: a plain node that keeps what the screen would show, nothing is laid out or drawn.
package androidx.compose.ui.node;

import androidx.compose.foundation.ModifierData;
import androidx.compose.foundation.text.TextFieldElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Unlike Compose's LayoutNode, nothing is measured, placed or drawn. The node keeps only its
 * children, parent, modifier and the role, label and value it shows. It adds test helpers that
 * walk the tree and call the modifiers' callbacks: printTree, find, click and type.
 */
public class LayoutNode implements node.LayoutNodeRef {
    public static final H0.n_2 CONSTRUCTOR = LayoutNode::new;

    public final List<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public Object measurePolicy;
    public Object locals;
    public Modifier modifier = i0.o_2.a;
    public int compositeKeyHash;
    public String role;
    public String label;
    public Object value;
    public String contentDescription;

    /** Emits one node like the runtime's ComposeNode: the role, label, value and modifier are set on each composition. */
    public static void emit(Composer composer, String role, String label, Object value, Modifier modifier,
            Function2<? super Composer, ? super Integer, ?> content) {
        // This starts a reusable node, as ReusableComposeNode does. It also skips the check on the
        // applier's type that Compose's ComposeNode makes first.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(new Object[] {role, label, value, modifier}, (LayoutNode node, Object[] v) -> {
            node.role = (String) v[0];
            node.label = (String) v[1];
            node.value = v[2];
            node.modifier = v[3] == null ? i0.o_2.a : (Modifier) v[3];
            return Unit.INSTANCE;
        });
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode();
    }

    public void insertAt(int index, LayoutNode child) {
        // Compose's insertAt throws when the child already has a parent; here the child is taken
        // from its old parent without any check.
        child.parent = this;
        children.add(index, child);
    }

    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            children.remove(index).parent = null;
        }
    }

    public List<Modifier.Element> elements() {
        List<Modifier.Element> out = new ArrayList<>();
        collect(modifier, out);
        return out;
    }

    private static void collect(Modifier m, List<Modifier.Element> out) {
        if (m instanceof CombinedModifier) {
            collect(((CombinedModifier) m).outer, out);
            collect(((CombinedModifier) m).inner, out);
        } else if (m instanceof Modifier.Element) {
            out.add((Modifier.Element) m);
        }
    }

    private <T> T element(Class<T> type) {
        for (Modifier.Element e : elements()) {
            if (type.isInstance(e)) {
                return type.cast(e);
            }
        }
        return null;
    }

    /** The text a user sees for this node: its label, else its content description. */
    public String text() {
        return label != null ? label : contentDescription;
    }

    private boolean shown() {
        return role != null || text() != null || !elements().isEmpty() && (element(OnClickElement.class) != null
                || element(TextInputElement.class) != null || element(ToggleElement.class) != null);
    }

    /** The tree as indented text, one shown node a line: role, "label", = value, [actions]. */
    public String printTree() {
        StringBuilder sb = new StringBuilder();
        print(sb, 0);
        return sb.toString();
    }

    private void print(StringBuilder sb, int depth) {
        int next = depth;
        if (shown()) {
            sb.append("  ".repeat(depth)).append(role != null ? role : "Node");
            if (text() != null) {
                sb.append(" \"").append(text()).append('"');
            }
            Object v = currentValue();
            if (v != null) {
                sb.append(" = ").append(v);
            }
            OnClickElement click = element(OnClickElement.class);
            if (click != null) {
                sb.append(click.getOnClick() != null ? " [click]" : " [disabled]");
            }
            sb.append('\n');
            next = depth + 1;
        }
        for (LayoutNode child : children) {
            child.print(sb, next);
        }
    }

    private Object currentValue() {
        if (value != null) {
            return value instanceof android.view.View ? value.getClass().getSimpleName() : value;
        }
        TextInputElement input = element(TextInputElement.class);
        if (input != null) {
            // A text field's style, and whether its lines scroll sideways instead of wrapping, follow its text.
            Object style = input instanceof TextFieldElement ? ((TextFieldElement) input).textStyle : null;
            boolean scrolls = elements().stream().anyMatch(e -> e instanceof ModifierData && ((ModifierData) e).name.equals("horizontalScroll"));
            return "\"" + input.getValue() + "\"" + (style != null ? " " + style : "") + (scrolls ? " [horizontalScroll]" : "");
        }
        ToggleElement toggle = element(ToggleElement.class);
        return toggle != null ? (toggle.getChecked() ? "on" : "off") : null;
    }

    /** The first node, depth first, whose label or content description equals the given text. */
    public LayoutNode find(String text) {
        if (text.equals(text())) {
            return this;
        }
        for (LayoutNode child : children) {
            LayoutNode found = child.find(text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks this node, or the nearest ancestor that takes a click (a button around its text). */
    public boolean click() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            ToggleElement toggle = n.element(ToggleElement.class);
            if (toggle != null && toggle.getOnCheckedChange() != null) {
                toggle.getOnCheckedChange().invoke(!toggle.getChecked());
                return true;
            }
            OnClickElement click = n.element(OnClickElement.class);
            if (click != null) {
                if (click.getOnClick() == null) {
                    return false;
                }
                click.getOnClick().invoke();
                return true;
            }
        }
        return false;
    }

    /** Replaces the text of this node's text field (or the one it belongs to, or the first one inside it). */
    public boolean type(String text) {
        TextInputElement input = null;
        for (LayoutNode n = this; n != null && input == null; n = n.parent) {
            input = n.element(TextInputElement.class);
        }
        if (input == null) {
            input = firstInput();
        }
        if (input == null) {
            return false;
        }
        input.getOnValueChange().invoke(input.getValue() instanceof TextFieldValue ? new TextFieldValue(text) : text);
        return true;
    }

    private TextInputElement firstInput() {
        TextInputElement input = element(TextInputElement.class);
        for (int i = 0; input == null && i < children.size(); i++) {
            input = children.get(i).firstInput();
        }
        return input;
    }

    @Override
    public String toString() {
        return printTree();
    }
}
