package browser;

/**
 * An item sorted by its order first, then by its text.
 */
public interface OrderedItem {
    int getOrder();

    String getText();
}
