package menu;

/**
 * The column of a menu that can open a nested one: the file row's menu composes its entries in it.
 */
public class NestedMenuScope extends MenuScope {
}
