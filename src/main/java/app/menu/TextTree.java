package app.menu;

/**
 * A nested menu's entry: entries sort by order, then by kind. An entry without a text of its own
 * gives an empty one.
 */
public abstract class TextTree implements MenuItem {
    public abstract int getKind();

    @Override
    public String getText() {
        return "";
    }

    @Override
    public final int compareTo(Object other) {
        MenuItem item = (MenuItem) other;
        int byOrder = Integer.compare(getOrder(), item.getOrder());
        if (byOrder != 0 || !(item instanceof TextTree)) {
            return byOrder;
        }
        return Integer.compare(getKind(), ((TextTree) item).getKind());
    }
}
