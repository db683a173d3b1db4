package completion;

import app.editor.CompletionItem;
import app.editor.CompletionRows;
import app.editor.tasks.SpannableText;

import classindex.DeclarationNode;

import com.daltalin.core.CoreContext;

import editor.indent.TextQueries;

import java.util.ArrayList;
import java.util.List;

/**
 * The completion items of the Java declarations a lookup found: each offers its simple name and
 * shows its qualified name beside it.
 */
public final class CompletionItems {
    private CompletionItems() {
    }

    public static List<CompletionItem> create(Iterable<?> nodes, CoreContext context) {
        List<CompletionItem> items = new ArrayList<>();
        for (Object node : nodes) {
            items.add(new Declaration((DeclarationNode) node));
        }
        return items;
    }

    /** One declaration (package, class, field, method or constructor) as a completion entry. */
    public static final class Declaration implements CompletionItem {
        public final DeclarationNode node;

        public Declaration(DeclarationNode node) {
            this.node = node;
        }

        @Override
        public boolean matches(String query) {
            return TextQueries.matchesQuery(node.getName(), query);
        }

        @Override
        public void insert(SpannableText text, int offset) {
            text.insert(offset, node.getName());
        }

        @Override
        public void content(V.p_2 composer) {
            CompletionRows.itemRow(null, node.getName(), node.getQualifiedName(), composer, 0);
        }
    }
}
